/*
 * Shows a password-recovery form built from the email layout, with fields for an address and a
 * verification code. Clicks go through onClick: the back label closes the screen and the submit
 * button opens ChangePwdActivity. A touch that reaches the activity itself hides the soft
 * keyboard.
 */
package com.prirotra.pro.qx.ui.function.account;

import android.content.Intent;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.braterio.pro.qx.R;
import com.prirotra.pro.qx.common.data.HttpUrl;
import com.prirotra.pro.qx.ui.BaseActivity;
import com.lidroid.xutils.HttpUtils;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.RequestParams;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;
import com.lidroid.xutils.http.client.HttpRequest;

public class FindPwdByPhoneActivity extends BaseActivity implements View.OnClickListener{
	private TextView mEmailTv,mEmailVCodeTv ,mBackTextView;
	private EditText mEmailVCodeEt,mEmailEt;
	private Button mEmailVCodeBt,mSubmitButton;

	/**
	 * Looked up once in init so onTouchEvent can hide the keyboard without fetching the service on
	 * every touch.
	 */
	private InputMethodManager manager;

	private void init(String title){
		TextView common_top_title = (TextView)findViewById(R.id.common_top_title);
		common_top_title.setText(title);
		mSubmitButton = (Button) findViewById(R.id.forget_pwd_submit_bt);
		mBackTextView = (TextView) findViewById(R.id.common_top_left_tv);
		mEmailTv = (TextView) findViewById(R.id.account_forget_email_tv);
		mEmailVCodeTv = (TextView) findViewById(R.id.account_forget_email_vcode_tv);
		mEmailEt = (EditText) findViewById(R.id.account_forget_email_et);
		mEmailVCodeEt = (EditText) findViewById(R.id.account_forget_email_vcode_et);
		mEmailVCodeBt = (Button) findViewById(R.id.account_forget_email_vcode_bt);

		mSubmitButton.setOnClickListener(this);
		mBackTextView.setOnClickListener(this);
		mEmailVCodeBt.setOnClickListener(this);

		manager = ((InputMethodManager) getSystemService(INPUT_METHOD_SERVICE));
	}
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.account_forget_pwd_by_email);
		init("找回密码");
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
			case R.id.common_top_left_tv:
				finish();
				break;
			case R.id.forget_pwd_submit_bt:
				// Goes straight to ChangePwdActivity; nothing typed in the fields is read or sent
				// first.
				startActivity(new Intent(this,ChangePwdActivity.class));
				break;
		}

	}

	private void asyncLogin() {
		RequestParams params = new RequestParams();
    	/* 
    	 * 传入参数
    	 * userName, pwd */

		params.addBodyParameter("userName", "10000000000");
		params.addBodyParameter("pwd", "YOUR_PASSWORD");
		HttpRequest.HttpMethod method = HttpRequest.HttpMethod.POST;
		String url = HttpUrl.URL_LOGIN;
		HttpUtils http = new HttpUtils();
		http.send(method, url, params, new RequestCallBack<String>() {
			@Override
			public void onFailure(HttpException e, String s) {
				System.out.println(s);
			}

			@Override
			public void onSuccess(ResponseInfo<String> objectResponseInfo) {
				System.out.println(objectResponseInfo.result);
			}
		});
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		// Activity.onTouchEvent only gets touches that no view consumed, so a press on empty space
		// dismisses the keyboard.
		if(event.getAction()==MotionEvent.ACTION_DOWN){
			// Both checks are needed: with no focused view, or one not yet attached to a window,
			// there is no token to pass to hideSoftInputFromWindow.
			if(getCurrentFocus()!=null&&getCurrentFocus().getWindowToken() != null){
				manager.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
			}
		}
		return super.onTouchEvent(event);
	}
}
