/*
 * Shows the account information screen and handles logout for the signed-in user. init binds the
 * title, back text, seven entry rows and the logout button to this activity as click listener, and
 * shows the button only when GlobalData.isLogin is set. Tapping logout opens a confirmation dialog
 * whose confirm button dismisses it and posts the logout request through HttpHelper with this
 * activity as callback. handleData parses the JSON reply. On status 1 it clears the login state in
 * memory and in stored preferences, broadcasts "head_change", and shows a result dialog that
 * closes the screen.
 */
package com.prirotra.pro.qx.ui.function.account;

import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.braterio.pro.qx.R;
import com.prirotra.pro.qx.common.data.HttpUrl;
import com.prirotra.pro.qx.common.data.GlobalData;
import com.prirotra.pro.qx.common.util.HttpHelper;
import com.prirotra.pro.qx.ui.BaseActivity;
import com.prirotra.pro.qx.ui.view.CustomDialog;
import com.lidroid.xutils.exception.HttpException;

import org.json.JSONException;
import org.json.JSONObject;

public class InformationActivity extends BaseActivity implements View.OnClickListener,HttpHelper.ICallBackData {

	private TextView mBackTv;

	private LinearLayout mToDetail;
	private LinearLayout mToContact;
	private LinearLayout mToWorkInfo;
	private LinearLayout mToOhterInfo;
	private LinearLayout mToVita;
	private LinearLayout mToAward;
	private LinearLayout mToAutobiography;
	private Button mLogoutBt;


	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.account_infomation);
		init("我的资料");

	}

	private void init(String title) {
		((TextView)findViewById(R.id.top_title)).setText(title);
		mBackTv = (TextView)findViewById(R.id.top_left_tv);
		mToDetail = (LinearLayout)findViewById(R.id.account_infomatioan_to_detail);
		mToContact = (LinearLayout)findViewById(R.id.account_infomatioan_to_contact);
		mToWorkInfo = (LinearLayout)findViewById(R.id.account_infomatioan_to_workinfo);
		mToOhterInfo = (LinearLayout)findViewById(R.id.account_infomatioan_to_other);
		mToVita = (LinearLayout)findViewById(R.id.account_infomatioan_to_vita);
		mToAward = (LinearLayout)findViewById(R.id.account_infomatioan_to_award);
		mToAutobiography = (LinearLayout)findViewById(R.id.account_infomatioan_to_autobiography);
		mLogoutBt = (Button)findViewById(R.id.account_logout_submit_bt);
		mBackTv.setOnClickListener(this);
		mToDetail.setOnClickListener(this);
		mToContact.setOnClickListener(this);
		mToWorkInfo.setOnClickListener(this);
		mToOhterInfo.setOnClickListener(this);
		mToVita.setOnClickListener(this);
		mToAward.setOnClickListener(this);
		mToAutobiography.setOnClickListener(this);
		mLogoutBt.setOnClickListener(this);
		// Visibility is decided once here from GlobalData.isLogin. It changes again only when
		// handleData hides the button after a successful logout.
		if(GlobalData.isLogin){
			mLogoutBt.setVisibility(View.VISIBLE);
		}else{
			mLogoutBt.setVisibility(View.GONE);
		}
	}

	/**
	 * Sends the logout request with no body parameters. index goes straight to HttpHelper, and the
	 * only caller passes 1.
	 */
	private void asyncLoginOut(int index){
		HttpHelper httpHelper = new HttpHelper(this, this, "注销中...", index);
		httpHelper.setCanceled(false);
		httpHelper.setCanceledOnTouchOutside(false);
		String url = HttpUrl.URL_LOGOUT;
		httpHelper.send(url, null);
	}

	/**
	 * Of the rows registered in init, only the back text, the detail row and the logout button
	 * have actions. Clicks on contact, work, other, vita, award and autobiography fall into
	 * default and do nothing.
	 */
	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.top_left_tv:
			finish();
			break;
		case R.id.account_infomatioan_to_detail:
			toActivity(InformationDetailActivity.class);
			break;
		case R.id.account_logout_submit_bt:
			showLogoutDialog();
			break;
		default:
			break;
		}
	}

	/**
	 * Only a reply whose status field is 1 counts as success, and any other status shows a
	 * server-error tip. A reply that is not JSON, or has no status, raises JSONException and shows
	 * the parse-failure tip.
	 */
	@Override
	public void handleData(Message msg, int type, String data) {
		try {
			JSONObject json = new JSONObject(data);
			int status = json.getInt("status");
			if(status == 1){
				// Login state is reset both in GlobalData and in the saved preferences, with
				// user_id set to -1. The "account" key is left as is, so LoginActivity can still
				// prefill it.
				mLogoutBt.setVisibility(View.GONE);
				GlobalData.isLogin = false;
				GlobalData.headUrl = "";
				mSpHelper.saveBoolean("login", false);
				mSpHelper.saveString("pic_url", "");
				mSpHelper.saveString("passw", "");
				mSpHelper.saveString("head_url", "");
				mSpHelper.saveInteger("user_id", -1);
				// Receivers registered for the "head_change" action are notified after head_url
				// has been emptied.
				Intent intent = new Intent("head_change");
				sendBroadcast(intent);
				showDialog();
			}else{
				showTips("服务器错误");
			}
		} catch (JSONException e) {
			e.printStackTrace();
			showTips("数据解析失败");
		}
	}

	@Override
	public void onFailure(HttpException error, String msg, int type) {
		showTips("网络异常或服务器错误");
	}
	/**
	 * The dialog cannot be cancelled by back or by an outside touch. Its confirm button is the
	 * only way out, and it closes this activity.
	 */
	private void showDialog(){
		final CustomDialog dialog = new CustomDialog(this, R.style.CustomDialog,R.layout.customdialog,false);
		dialog.setTitleText("提示");
		dialog.setContentText("注销成功");
		dialog.setBtnConfirmText("确定");
		dialog.setCancelable(false);
		dialog.setCanceledOnTouchOutside(false);
		dialog.setBtnConfirmOnClickListener(new android.view.View.OnClickListener() {

            @Override
            public void onClick(View v) {
            	InformationActivity.this.finish();
            }
        });
		dialog.show();
	}
	/**
	 * On confirm, the dialog is dismissed before the logout request is sent with index 1.
	 */
	private void showLogoutDialog(){
		final CustomDialog dialog = new CustomDialog(this, R.style.CustomDialog,R.layout.customdialog,false);
		dialog.setTitleText("注销");
		dialog.setContentText("退出登录？");
		dialog.setBtnConfirmText("退出");
		dialog.setBtnCancelText("取消");
		dialog.setBtnConfirmOnClickListener(new android.view.View.OnClickListener() {

            @Override
            public void onClick(View v) {
            	dialog.dismiss();
            	asyncLoginOut(1);
            }
        });
		dialog.show();
	}

}
