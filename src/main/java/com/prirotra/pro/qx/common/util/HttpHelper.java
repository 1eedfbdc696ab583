/*
 * Wraps one xUtils HttpUtils to POST a request and pass the string response, or the failure, to a
 * caller-supplied ICallBackData along with an int action that lets one callback tell requests
 * apart. Context, callback, action, dialog flags and message are set through the constructors or
 * setters before send. send stores the url and params, optionally shows a progress dialog, logs
 * the request, and posts with or without a body. Each response path dismisses any showing dialog
 * before calling the callback. The anonymous callbacks read callBack and action when the response
 * arrives, so changing either after send affects a request still pending.
 */
package com.prirotra.pro.qx.common.util;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.os.Message;

import com.lidroid.xutils.HttpUtils;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.RequestParams;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;
import com.lidroid.xutils.http.client.HttpRequest;
import com.lidroid.xutils.util.PreferencesCookieStore;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class HttpHelper {
	public static final int EXCEPTION = -1;
	public static final int MESSAGECODE = 0;

	HttpUtils http;
	private Context mContext;
	RequestParams params;
	private ICallBackData callBack = null;
	String url;
	/**
	 * Set true only by the constructor that takes showMessage or by setShow; send checks it to
	 * decide whether to open a dialog.
	 */
	private boolean isShow = false;
	private boolean isCanceledOnTouchOutside = false;
	// 加载时是否可以取消，默认
	private boolean isCanceled = true;
	private Dialog loadingDialog;

	/**
	 * Stays 0 with the two-argument constructor; it is passed back unchanged on success and on
	 * failure.
	 */
	private int action;
	private String showMessage = "加载中...";
	/**
	 * The same Message object goes to every handleData call this helper makes, so it is shared
	 * across its requests.
	 */
	private Message msg = new Message();
	/**
	 * handleData receives the raw response body on success; onFailure receives the xUtils error
	 * and message, plus the action.
	 */
	public interface ICallBackData {
		public void handleData(Message msg,int action, String content);
		public void onFailure(HttpException error, String message,int action);
	}

	/**
	 * @param mContext
	 * @param callBack
	 */
	public HttpHelper(Context mContext, ICallBackData callBack) {
		this.mContext = mContext;
		this.callBack = callBack;
		http = new HttpUtils();
	}
	public HttpHelper(Context mContext, ICallBackData callBack,int action) {
		this.mContext = mContext;
		this.callBack = callBack;
		this.action = action;
		http = new HttpUtils();
	}
	/**
	 * 有网络对话上的调用方法
	 * 
	 * @param mContext
	 * @param callBack
	 * @param showMessage
	 *            要显示的提示消息，不设置直接是null
	 */
	public HttpHelper(Context mContext, ICallBackData callBack, String showMessage,
			int action) {
		this.mContext = mContext;
		this.callBack = callBack;
		this.isShow = true;
		this.showMessage = showMessage;
		this.action = action;
		http = new HttpUtils();

	}


	/**
	 * 创建进度条的对话框
	 * 
	 * @return Dialog 返回一个加载条对话框
	 */
	private ProgressDialog getDialog(Activity aty, String msgStr) {
		ProgressDialog dialog = new ProgressDialog(aty);
		dialog.setMessage(showMessage);
		dialog.setCancelable(isCanceled);
		dialog.setCanceledOnTouchOutside(isCanceledOnTouchOutside);
		return dialog;
	}

	// ----测试输出方法----------------------------------------------------------------
	public static SimpleDateFormat DF_DEBUG_INFO = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

	/**
	 * Does nothing unless LogUtil logging is on. It then prints the time and url, plus the body
	 * params, or request = null when either params or its body list is null.
	 */
	private static void printHttpDebugInfo(RequestParams params, String url) {
		if (LogUtil.getIsLog()) {
			LogUtil.systemout("time = " + DF_DEBUG_INFO.format(new Date()));
			LogUtil.systemout("------------------------------------------");
			LogUtil.systemout("url = " + url);
			if (params != null) {
				List requestData = params.getBodyParams();
				if (requestData != null) {
					LogUtil.systemout("request = " + requestData.toString());
				} else {
					LogUtil.systemout("request = null");
				}
			} else {
				LogUtil.systemout("request = null");
			}
		}
	}

	/**
	 * Has no flag check of its own and relies on LogUtil.systemout to stay silent when logging is
	 * off.
	 */
	private static void printHttpResponseDebugInfo(String result) {
		if (result != null) {
			LogUtil.systemout("result = " + result);
		} else {
			LogUtil.systemout("网络获取数据为空");
		}
	}

	public HttpUtils getHttpUtils() {
		return this.http;
	}

	public boolean isCanceled() {
		return isCanceled;
	}

	public boolean isCanceledOnTouchOutside() {
		return isCanceledOnTouchOutside;
	}
	
	/**
	 * Each call attaches a new xUtils PreferencesCookieStore built from mContext, so cookies that
	 * store keeps in preferences are reused from earlier requests.
	 */
	public void send(String url, RequestParams params) {

		PreferencesCookieStore cookieStore = new PreferencesCookieStore(mContext);
		http.configCookieStore(cookieStore);
		this.params = params;
		this.url = url;
		// When isShow is true and mContext is set, mContext must be an Activity, because it is
		// cast before the dialog is built.
		if (isShow && mContext != null) {
			loadingDialog = getDialog((Activity) mContext, showMessage);
			loadingDialog.show();
		}
		printHttpDebugInfo(this.params, this.url);
		// Null params use the send overload without a body; otherwise params go out as the request
		// body.
		if (this.params == null) {
			this.http.send(HttpRequest.HttpMethod.POST, this.url, new RequestCallBack<String>() {
				@Override
				public void onStart() {
				}
				
				@Override
				public void onSuccess(ResponseInfo<String> responseInfo) {
					printHttpResponseDebugInfo(responseInfo.result);
					// The isShowing check skips dismissing a dialog that is already closed, for
					// example one the user cancelled, since isCanceled defaults to true.
					if (isShow && loadingDialog != null && loadingDialog.isShowing()) {
						loadingDialog.dismiss();
					}
					// With a null callback, the response is only logged.
					if (callBack != null) {
						callBack.handleData(msg,action,responseInfo.result);
					}
				}
				
				@Override
				public void onFailure(HttpException error, String message) {
					if (isShow && loadingDialog != null && loadingDialog.isShowing()) {
						loadingDialog.dismiss();
					}
					if (callBack != null) {
						callBack.onFailure(error, message, action);
					}
					LogUtil.systemout(message);
				}

				@Override
				public void onLoading(long total, long current, boolean isUploading) {
				
				}
			});
		}else{
			// Same handling as the no-body branch; the only difference is the failure log prefix.
			this.http.send(HttpRequest.HttpMethod.POST, this.url, this.params, new RequestCallBack<String>() {
				@Override
				public void onStart() {
				}
				
				@Override
				public void onSuccess(ResponseInfo<String> responseInfo) {
					printHttpResponseDebugInfo(responseInfo.result);
					if (isShow && loadingDialog != null && loadingDialog.isShowing()) {
						loadingDialog.dismiss();
					}
					if (callBack != null) {
						callBack.handleData(msg,action,responseInfo.result);
					}
				}
				
				@Override
				public void onFailure(HttpException error, String message) {
					if (isShow && loadingDialog != null && loadingDialog.isShowing()) {
						loadingDialog.dismiss();
					}
					if (callBack != null) {
						callBack.onFailure(error, message, action);
					}
					LogUtil.systemout("error->" + message);
				}
				
				@Override
				public void onLoading(long total, long current, boolean isUploading) {
					
				}
			});
		}
		
	}

	/**
	 * Takes effect for any response that arrives after this call, including one for a request
	 * already sent.
	 */
	public void setAction(int action) {
		this.action = action;
	}

	public void setCallBack(ICallBackData callBack) {
		this.callBack = callBack;
	}

	public void setCanceled(boolean isCanceled) {
		this.isCanceled = isCanceled;
	}

	public void setCanceledOnTouchOutside(boolean isCanceledOnTouchOutside) {
		this.isCanceledOnTouchOutside = isCanceledOnTouchOutside;
	}

	/**
	 * The next send uses this context both for the cookie store and for the dialog.
	 */
	public void setContext(Context mContext) {
		this.mContext = mContext;
	}

	public void setParams(RequestParams params) {
		this.params = params;
	}

	public void setShow(boolean isShow) {
		this.isShow = isShow;
	}

	public void setShowMessage(String showMessage) {
		this.showMessage = showMessage;
	}
}
