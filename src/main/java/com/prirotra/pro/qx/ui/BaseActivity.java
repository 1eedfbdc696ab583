/*
 * Base for the app's activities: onCreate caches the application context and the preferences
 * helper and registers the activity with ActivityUtil, and onDestroy unregisters it. Its helpers
 * cover toasts, connectivity, navigation, the top back button and full-screen toggling. Subclasses
 * must call super.onCreate before they use mSpHelper or mAppContext.
 */
package com.prirotra.pro.qx.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.Toast;

import com.braterio.pro.qx.R;
import com.prirotra.pro.qx.common.util.ActivityUtil;
import com.prirotra.pro.qx.common.util.SharePreferencesHelper;
import com.prirotra.pro.qx.common.util.StringUtil;

/**
 * 界面基类：入栈出栈、提示、网络判断、全屏
 */
public class BaseActivity extends Activity {

	protected Context mAppContext;
	protected SharePreferencesHelper mSpHelper;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		mAppContext = getApplicationContext();
		mSpHelper = SharePreferencesHelper.getInstance(this);
		ActivityUtil.getInstance().pushActivity(this);
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		ActivityUtil.getInstance().popActivity(this);
	}

	/**
	 * 消息提示
	 */
	protected void showTips(String msg) {
		// Messages that StringUtil.isEmpty rejects are not shown.
		if (!StringUtil.isEmpty(msg)) {
			Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
		}
	}

	/**
	 * 是否有可用网络
	 */
	protected boolean hasNetWork() {
		ConnectivityManager manager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo info = manager.getActiveNetworkInfo();
		// getActiveNetworkInfo returns null when there is no active network, and that case counts
		// as offline.
		return info != null && info.isConnected();
	}

	protected void toActivity(Class<?> cls) {
		startActivity(new Intent(this, cls));
	}

	/**
	 * 顶部返回按钮
	 */
	protected void initBackBt() {
		// Needs a layout that contains top_left_tv, so call this after setContentView; the button
		// finishes this activity.
		findViewById(R.id.top_left_tv).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				finish();
			}
		});
	}

	/**
	 * 设置全屏
	 */
	public void setFullScreen() {
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);
	}

	/**
	 * 退出全屏
	 */
	public void quitFullScreen() {
		final WindowManager.LayoutParams attrs = getWindow().getAttributes();
		// Clears only the full-screen bit and keeps the other existing flags, then also drops
		// FLAG_LAYOUT_NO_LIMITS.
		attrs.flags &= (~WindowManager.LayoutParams.FLAG_FULLSCREEN);
		getWindow().setAttributes(attrs);
		getWindow().clearFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
	}
}
