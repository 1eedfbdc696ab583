/*
 * Loads the signed-in user's profile. onCreate shows a spinner and posts the stored user_id to the
 * profile URL through HttpHelper with action 1. The HttpHelper callbacks then fill four text
 * fields, or replace the content with an error text.
 */
package com.prirotra.pro.qx.ui.function.account;

import android.os.Bundle;
import android.os.Message;
import android.widget.TextView;

import com.braterio.pro.qx.R;
import com.prirotra.pro.qx.common.data.HttpUrl;
import com.prirotra.pro.qx.common.util.HttpHelper;
import com.prirotra.pro.qx.ui.BaseActivity;
import com.prirotra.pro.qx.ui.view.ProgressLayout;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.RequestParams;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 详细资料
 */
public class InformationDetailActivity extends BaseActivity implements HttpHelper.ICallBackData {

	private ProgressLayout mProgressLayout;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.account_infomation_detail);
		((TextView) findViewById(R.id.top_title)).setText("详细资料");
		initBackBt();
		mProgressLayout = (ProgressLayout) findViewById(R.id.account_information_detail_pl);
		mProgressLayout.showProgress();
		RequestParams params = new RequestParams();
		// user_id falls back to -1 when nothing is stored, and it is sent as a string body
		// parameter.
		params.addBodyParameter("userId", mSpHelper.getInteger("user_id", -1) + "");
		new HttpHelper(this, this, 1).send(HttpUrl.URL_PERSONINFO_GET, params);
	}

	@Override
	public void handleData(Message msg, int action, String content) {
		try {
			JSONObject json = new JSONObject(content);
			// Only status 1 counts as success; optString turns a missing field into an empty
			// string instead of throwing.
			if (json.getInt("status") == 1) {
				((TextView) findViewById(R.id.account_infomation_detail_name_et)).setText(json.optString("userName"));
				((TextView) findViewById(R.id.account_infomation_detail_nickname_et)).setText(json.optString("nickName"));
				((TextView) findViewById(R.id.account_infomation_detail_phone_et)).setText(json.optString("phone"));
				((TextView) findViewById(R.id.account_infomation_detail_email_et)).setText(json.optString("email"));
				mProgressLayout.showContent();
			} else {
				// If msg is missing, getString throws and the catch below shows the generic error
				// instead.
				mProgressLayout.showErrorText(json.getString("msg"));
			}
		} catch (JSONException e) {
			e.printStackTrace();
			mProgressLayout.showErrorText("网络异常或服务器错误");
		}
	}

	@Override
	public void onFailure(HttpException error, String message, int action) {
		// A network failure shows the same generic error text as a bad response.
		mProgressLayout.showErrorText("网络异常或服务器错误");
	}
}
