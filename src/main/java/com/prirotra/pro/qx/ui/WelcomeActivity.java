/*
 * Shows the welcome layout, then after a one-second pause on a background thread opens
 * MainActivity and finishes itself. It also has an auto-login request using saved credentials and
 * an activity-result handler, and both of those also end on MainActivity.
 */
package com.prirotra.pro.qx.ui;

import android.content.Intent;
import android.os.Bundle;

import com.braterio.pro.qx.R;
import com.prirotra.pro.qx.common.data.HttpUrl;
import com.prirotra.pro.qx.common.data.GlobalData;
import com.prirotra.pro.qx.common.util.ActivityUtil;
import com.prirotra.pro.qx.common.util.StringUtil;
import com.lidroid.xutils.HttpUtils;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.RequestParams;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;
import com.lidroid.xutils.http.client.HttpRequest;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 加载页面
 */
public class WelcomeActivity extends BaseActivity {

	// 使用保存的账号密码自动登录
	private void asyncLogin() {
		RequestParams params = new RequestParams();
		// Credentials come from mSpHelper. If the saved account is empty, no request is sent.
		final String account = mSpHelper.getString("account", "");
		final String pwd = mSpHelper.getString("passw", "");
		if (!StringUtil.isEmpty(account)) {
			params.addBodyParameter("userName", account);
			params.addBodyParameter("pwd", pwd);
			HttpUtils httpUtils = new HttpUtils();
			httpUtils.send(HttpRequest.HttpMethod.POST,
					HttpUrl.URL_LOGIN,
					params, new RequestCallBack<String>() {

						@Override
						public void onSuccess(ResponseInfo<String> responseInfo) {
							try {
								JSONObject jo = new JSONObject(
										responseInfo.result);
								int status = jo.getInt("status");
							// On status 1, the account (also stored as nick name), the password,
							// the user id and a login flag are saved, stacked activities are
							// closed and GlobalData.isLogin is set. An error status, bad JSON or a
							// network failure all still go to the main screen.
							if (status == 1) {
									mSpHelper.saveBoolean("login", true);
									mSpHelper.saveString("account", account);
									mSpHelper
											.saveString("nick_name", account);
									mSpHelper.saveString("passw", pwd);
									int user_id = jo.getInt("userId");
									mSpHelper.saveInteger("user_id", user_id);
									// 将栈中的Activity移除
									ActivityUtil.getInstance()
											.popAllActivityExceptOne(null);
									GlobalData.isLogin = true;
									toMain();
								} else {
									showTips(jo.getString("msg"));
									toMain();
								}
							} catch (JSONException e) {
								e.printStackTrace();
								toMain();
							}

						}

						@Override
						public void onFailure(HttpException error, String msg) {
							System.out.println(msg);
							toMain();
						}
					});
		}
	}

	private void toMain() {
		Intent intent = new Intent(WelcomeActivity.this, MainActivity.class);
		startActivity(intent);
		finish();
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) { // 登陆activity结束返回的intent，来跳入主页面
		super.onActivityResult(requestCode, resultCode, data);
		// Only a result code of 200 from the launched activity opens the main screen. Any other
		// code leaves this activity open.
		if (resultCode == 200) {
			Intent intent = new Intent(WelcomeActivity.this, MainActivity.class);
			startActivity(intent);
			finish();
		}
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.welcome);
		new Thread(new LoadingThread()).start();
	}

	class LoadingThread implements Runnable {
		@Override
		public void run() {
			try {
				// After one second this opens the main screen and finishes the welcome screen, so
				// Back does not return to it.
				Thread.sleep(1000);
				Intent intent = new Intent(WelcomeActivity.this,
						MainActivity.class);
				startActivity(intent);
				finish();
			} catch (Exception e) {
				e.printStackTrace();
			}
		}

	}

}
