/*
 * Fragment base that caches the application context and the preferences helper in onCreate and
 * offers toast and connectivity helpers; each helper uses mAppContext, so call them only after
 * onCreate.
 */
package com.prirotra.pro.qx.ui;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.widget.Toast;

import com.prirotra.pro.qx.common.util.SharePreferencesHelper;
import com.prirotra.pro.qx.common.util.StringUtil;

/**
 * Fragment基类
 */
public class BaseFragment extends Fragment {

	protected Context mAppContext;
	protected SharePreferencesHelper mSpHelper;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// getActivity() is non-null here because onCreate runs after the fragment is attached.
		mAppContext = getActivity().getApplicationContext();
		mSpHelper = SharePreferencesHelper.getInstance(mAppContext);
	}

	protected void showTips(String msg) {
		if (!StringUtil.isEmpty(msg)) {
			Toast.makeText(mAppContext, msg, Toast.LENGTH_SHORT).show();
		}
	}

	/**
	 * Shows the same plain toast as showTips.
	 */
	protected void showErrorCustomToast(String msg) {
		showTips(msg);
	}

	protected boolean hasNetWork() {
		ConnectivityManager manager = (ConnectivityManager) mAppContext.getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo info = manager.getActiveNetworkInfo();
		return info != null && info.isConnected();
	}
}
