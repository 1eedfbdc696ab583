/*
 * Runs the account center screen. onCreate sets the layout, binds every menu row to this activity
 * as its click listener, shows the user name and loads the avatar. It also registers a receiver
 * for the head_change broadcast, which onDestroy unregisters. The avatar comes from
 * GlobalData.headUrl when it is known; otherwise a request tagged with flag 2 fetches it, and
 * handleData stores the returned URL in GlobalData and preferences before drawing it rounded.
 * Login state is read from GlobalData.isLogin on each check, so logged-out users tapping the
 * header or favorites are sent to LoginActivity. Clearing the cache first shows a confirmation
 * with the summed size of three directories.
 */
package com.prirotra.pro.qx.ui.function.account;

import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.braterio.pro.qx.R;
import com.prirotra.pro.qx.common.data.HttpUrl;
import com.prirotra.pro.qx.common.data.GlobalData;
import com.prirotra.pro.qx.common.util.BitmapUtil;
import com.prirotra.pro.qx.common.util.DialogUtil;
import com.prirotra.pro.qx.common.util.FileUtil;
import com.prirotra.pro.qx.common.util.HttpHelper;
import com.prirotra.pro.qx.common.util.StringUtil;
import com.prirotra.pro.qx.ui.BaseActivity;
import com.prirotra.pro.qx.ui.app.MyApplication;
import com.prirotra.pro.qx.ui.view.CustomDialog;
import com.lidroid.xutils.BitmapUtils;
import com.lidroid.xutils.bitmap.BitmapDisplayConfig;
import com.lidroid.xutils.bitmap.callback.BitmapLoadCallBack;
import com.lidroid.xutils.bitmap.callback.BitmapLoadFrom;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.RequestParams;
import com.lidroid.xutils.util.OtherUtils;

import java.io.File;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 账户中心
 */
public class AccountActivity extends BaseActivity implements View.OnClickListener,
		HttpHelper.ICallBackData {

	/**
	 * Built in initBitampUtil; initHeadIcon and handleData both use it, so it must exist before
	 * either runs.
	 */
	private BitmapUtils bitmapUtils;

	// 头像布局
	private LinearLayout mHeaderLl;

	// 账号布局
	private LinearLayout mFavoriteLl;// 我的收藏
	private LinearLayout mOffLineLl;// 离线缓存
	private LinearLayout mMessageLl;// 消息中心

	private LinearLayout mWorksLl;
	private LinearLayout mOrdersLl;
	private LinearLayout mGuideLl;

	private LinearLayout mFinanceLl;// 我的余额
	private LinearLayout mSecurityLl;// 安全设置

	private LinearLayout mSettingLl;
	private LinearLayout mSuggestLl;
	private LinearLayout mCacheLl;
	private LinearLayout mAboutLl;

	private TextView mBackTv;
	private TextView mTitleTv;

	// 显示用户名，随登录状态切换
	private TextView mLoginTextView;
	/**
	 * On a successful load the view receives a rounded copy of the downloaded bitmap.
	 */
	private ImageView mHeadIcon;

	/**
	 * Sends the current user id as a body parameter. The flag 2 given to HttpHelper comes back in
	 * handleData or onFailure, and that is how the reply reaches the avatar case.
	 */
	private void asyncGetHead() {

		RequestParams params = new RequestParams();
		params.addBodyParameter("userId", GlobalData.userId + "");

		HttpHelper httpHelper = new HttpHelper(this, this, 2);
		httpHelper
				.send(HttpUrl.URL_GET_HEAND,
						params);

	}

	/**
	 * 广播接收器
	 */
	private BroadcastReceiver mBroadcastReceiver = new BroadcastReceiver() {
		@Override
		public void onReceive(Context context, Intent intent) {
			// The filter registers only head_change, so the action is always set here. That
			// broadcast refreshes the name and avatar from the current GlobalData and preferences.
			String action = intent.getAction();
			if (action.equals("head_change")) {
				showBt();
				initHeadIcon();
			}
		}
	};

	/**
	 * 清除缓存
	 * 
	 * @return 成功为true,失败为false
	 */
	private boolean clearCache() {
		// Returns true only when clearAppCache finishes without throwing; any exception is printed
		// and yields false. The progress dialog is shown before the call and dismissed after it,
		// on the calling thread.
		MyApplication myApplication = (MyApplication) getApplication();

		Dialog dialog = DialogUtil.getDialog(AccountActivity.this, "清除缓存...",
				true, true);
		dialog.show();
		boolean flag = false;
		try {
			myApplication.clearAppCache();
			flag = true;
		} catch (Exception e) {
			e.printStackTrace();
			flag = false;
		}
		dialog.dismiss();
		return flag;
	}

	/**
	 * 获取概要缓存大小
	 * 
	 * @return 缓存大小
	 */
	private String getCacheSize() {

		File file = mAppContext.getFilesDir();
		File file1 = mAppContext.getCacheDir();

		// The BitmapUtils disk cache directory is counted together with the app's files and cache
		// directories.
		String dirPath = OtherUtils.getDiskCacheDir(this, "xBitmapCache");
		File bitmapDir = new File(dirPath);
		long totalSize = 0;
		// The three directory sizes are summed before formatting; for example, 1000 + 2000 + 500
		// gives 3500 passed to formatFileSize.
		totalSize = totalSize + FileUtil.getDirSize(file)
				+ FileUtil.getDirSize(file1) + FileUtil.getDirSize(bitmapDir);
		String size = FileUtil.formatFileSize(totalSize);
		
		return size;
	}

	/**
	 * 初始化Bitmap
	 */
	private void initBitampUtil() {
		bitmapUtils = new BitmapUtils(this);
		// The default avatar is used both while loading and on failure. RGB_565 halves bitmap
		// memory compared with ARGB_8888.
		bitmapUtils.configDefaultLoadingImage(R.drawable.account_head);
		bitmapUtils.configDefaultLoadFailedImage(R.drawable.account_head);
		bitmapUtils.configDefaultBitmapConfig(Bitmap.Config.RGB_565);
	}

	private void initHeadIcon() {
		// 已登录则加载头像图片，头像地址未知时先从服务器获取
		// 未登录则显示默认头像
		if (GlobalData.isLogin) {
			if (StringUtil.isNotEmpty(GlobalData.headUrl)) {
				// The callback sets the image itself with a rounded copy; onLoadFailed is empty,
				// so a failed load leaves whatever the view already shows.
				bitmapUtils.display(mHeadIcon, GlobalData.headUrl,
						new BitmapLoadCallBack<ImageView>() {
							@Override
							public void onLoadCompleted(ImageView view,
									String uri, Bitmap bitmap,
									BitmapDisplayConfig config,
									BitmapLoadFrom from) {
								mHeadIcon.setImageBitmap(BitmapUtil.toRoundBitmap(bitmap));
							}

							@Override
							public void onLoadFailed(ImageView view,
									String uri, Drawable drawable) {

							}
						});
			} else {
				// When logged in but the URL is not yet known, the URL is fetched from the server,
				// and handleData completes the display when the reply arrives.
				asyncGetHead();
			}
		} else {
			// A logged-out user gets the bundled default avatar and no network request is made.
			mHeadIcon.setImageResource(R.drawable.account_head);
		}
	}

	/**
	 * 初始化各view
	 * 
	 * @param title
	 *            标题
	 */
	private void initView(String title) {
		mHeadIcon = (ImageView) findViewById(R.id.account_head_iv);
		mLoginTextView = (TextView) findViewById(R.id.account_login_tv);
		mBackTv = (TextView) findViewById(R.id.top_left_tv);
		mTitleTv = (TextView) findViewById(R.id.top_title);

		mHeaderLl = (LinearLayout) findViewById(R.id.account_header_ly);

		mFavoriteLl = (LinearLayout) findViewById(R.id.account_favorite_ll);
		mOffLineLl = (LinearLayout) findViewById(R.id.account_offline_ll);
		mMessageLl = (LinearLayout) findViewById(R.id.account_message_ll);

		mWorksLl = (LinearLayout) findViewById(R.id.account_works_ll);
		mOrdersLl = (LinearLayout) findViewById(R.id.account_orders_ll);
		mGuideLl = (LinearLayout) findViewById(R.id.account_guide_ll);

		mFinanceLl = (LinearLayout) findViewById(R.id.account_finance_ll);
		mSecurityLl = (LinearLayout) findViewById(R.id.account_security_setting_ll);

		mSettingLl = (LinearLayout) findViewById(R.id.account_setting_ll);
		mSuggestLl = (LinearLayout) findViewById(R.id.account_suggest_ll);
		mCacheLl = (LinearLayout) findViewById(R.id.account_cache_ll);
		mAboutLl = (LinearLayout) findViewById(R.id.account_about_ll);

		// Must come after the lookups above, since showBt writes to mLoginTextView.
		showBt();

		mTitleTv.setText(title);

		// Every row routes to onClick in this activity, which dispatches on the view id.
		mBackTv.setOnClickListener(this);

		mTitleTv.setOnClickListener(this);
		mHeaderLl.setOnClickListener(this);

		mFavoriteLl.setOnClickListener(this);
		mOffLineLl.setOnClickListener(this);
		mMessageLl.setOnClickListener(this);

		mWorksLl.setOnClickListener(this);
		mOrdersLl.setOnClickListener(this);
		mGuideLl.setOnClickListener(this);

		mFinanceLl.setOnClickListener(this);
		mSecurityLl.setOnClickListener(this);

		mSettingLl.setOnClickListener(this);
		mSuggestLl.setOnClickListener(this);
		mCacheLl.setOnClickListener(this);
		mAboutLl.setOnClickListener(this);

	}

	private void registerBoradcastReceiver() {
		IntentFilter intentFilter = new IntentFilter();
		intentFilter.addAction("head_change");
		// Must stay paired with the unregisterReceiver call in onDestroy.
		this.registerReceiver(mBroadcastReceiver, intentFilter);
	}

	private void showBt() {

		// Uses the saved nick_name first, falls back to the saved account when the nick name is
		// empty, and shows the logged-out text when not logged in.
		if (GlobalData.isLogin) {
			String nickName = mSpHelper.getString("nick_name", "");
			if (!TextUtils.isEmpty(nickName)) {
				mLoginTextView.setText(nickName);
			} else {
				String account = mSpHelper.getString("account", "");
				mLoginTextView.setText(account);
			}
		} else {
			mLoginTextView.setText("用户未登录");
		}
	}

	private void showClearCacheDialog(final String size) {
		final CustomDialog dialog = new CustomDialog(this, R.style.CustomDialog,
				R.layout.customdialog, false);
		dialog.setTitleText("提示");
		// The size appears only in the prompt text; clearing runs only from the confirm listener
		// below.
		dialog.setContentText("当前缓存为" + size + ",是否清除缓存？");
		dialog.setBtnConfirmText("清除");
		dialog.setBtnCancelText("取消");
		dialog.setBtnConfirmOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				// The confirmation is dismissed first, so the progress dialog from clearCache is
				// the only dialog showing while clearing.
				dialog.dismiss();
				// 清除缓存
				boolean success = clearCache();
				if (success) {
					showTips("清除缓存成功");
				} else {
					showTips("清除缓存失败");
				}
			}
		});
		dialog.show();
	}

	@Override
	public void handleData(Message msg, int flag, String result) {
		//加载头像
		switch (flag) {
		// Flag 2 matches the HttpHelper created in asyncGetHead.
		case 2:
			
			try {
				JSONObject jsonObject = new JSONObject(result);
				int status = jsonObject.getInt("status");
				// Status 1 means success. picUrl is kept in GlobalData and saved under head_url,
				// so later visits skip the request. Any other status shows the server's msg text.
				// A reply missing these keys throws JSONException, which is printed and otherwise
				// ignored.
				if(status == 1){
					GlobalData.headUrl = jsonObject.getString("picUrl");
					mSpHelper.saveString("head_url", GlobalData.headUrl);
					bitmapUtils.display(mHeadIcon, GlobalData.headUrl,
							new BitmapLoadCallBack<ImageView>() {
								@Override
								public void onLoadCompleted(ImageView view,
										String uri, Bitmap bitmap,
										BitmapDisplayConfig config,
										BitmapLoadFrom from) {
									mHeadIcon.setImageBitmap(BitmapUtil.toRoundBitmap(bitmap));
								}

								@Override
								public void onLoadFailed(ImageView view,
										String uri, Drawable drawable) {

								}
							});
				}else{
					String msgString = jsonObject.getString("msg");
					showTips(msgString);
				}
			} catch (JSONException e) {
				e.printStackTrace();
			}
			
			
			break;

		default:
			break;
		}
	}

	@Override
	public void onClick(View view) {
		Intent intent = null;
		switch (view.getId()) {
		case R.id.account_header_ly:// 修改个人资料
			// A logged-in user goes to the profile screen; anyone else is sent to login first.
			if(GlobalData.isLogin){
				intent = new Intent(AccountActivity.this,InformationActivity.class);
			}else{
				intent = new Intent(AccountActivity.this,LoginActivity.class);
			}
			startActivity(intent);
			break;
		case R.id.account_favorite_ll:// 我的收藏
			if(GlobalData.isLogin){
				intent = new Intent(AccountActivity.this,FavoriteActivity.class);
				// Started with request code 100.
				startActivityForResult(intent,100);
			}else{
				intent = new Intent(AccountActivity.this,LoginActivity.class);
				startActivity(intent);
			}
			
			break;
		case R.id.account_offline_ll:// 离线缓存
			// Every entry not yet available only shows the same tip.
			showTips("暂未开通");
			break;
		case R.id.account_message_ll:// 消息中心
			showTips("暂未开通");
			break;
		case R.id.account_works_ll:// 我的作品
			showTips("暂未开通");
			break;
		case R.id.account_orders_ll:// 我的订单
			showTips("暂未开通");
			break;
		case R.id.account_finance_ll:// 我的余额
			showTips("暂未开通");
			break;
		case R.id.account_security_setting_ll:// 安全设置
			showTips("暂未开通");
			break;
		case R.id.account_setting_ll:// 设置
			showTips("暂未开通");
			break;
		case R.id.account_suggest_ll:// 反馈和帮助
			showTips("暂未开通");
			break;
		case R.id.account_cache_ll:// 清除缓存
		
			// The size is measured at click time, so the prompt reflects the cache as it is now.
			showClearCacheDialog(getCacheSize());
			break;
		case R.id.account_about_ll:// 关于
			
			showTips("暂未开通");
			break;
		case R.id.top_left_tv:
			finish();
			break;

		default:
			break;
		}
		
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.account);
		String title = "个人中心";
		// initView and initBitampUtil must both run before initHeadIcon, which uses mHeadIcon and
		// bitmapUtils. The receiver is registered last, after both are ready.
		initView(title);
		// 初始化bitmapUtils
		initBitampUtil();
		initHeadIcon();
		registerBoradcastReceiver();
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		unregisterReceiver(mBroadcastReceiver);
	}

	@Override
	public void onFailure(HttpException e, String response, int flag) {
		//获取头像失败
		showTips("网络异常或服务器错误");
	}

}
