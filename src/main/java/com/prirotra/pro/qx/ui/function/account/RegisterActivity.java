/*
 * Runs the registration screen, where the phone field holds the account as either a mobile number
 * or an email. Text watchers keep the submit button enabled only while account and password are
 * non-empty. The phone watcher also enables the code button once the text is longer than ten
 * characters and enable is true. On submit, validate classifies the account into registerType,
 * which asyncRegister uses to fill the email parameter. A status 1 reply saves the account under
 * "account" and shows a dialog that returns result 200. countdown and handler together drive a
 * seconds label on the code button.
 */
package com.prirotra.pro.qx.ui.function.account;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.braterio.pro.qx.R;
import com.prirotra.pro.qx.common.data.HttpUrl;
import com.prirotra.pro.qx.common.util.HttpHelper;
import com.prirotra.pro.qx.common.util.ValidateUtil;
import com.prirotra.pro.qx.ui.BaseActivity;
import com.prirotra.pro.qx.ui.view.CustomDialog;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.RequestParams;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 注册界面
 */
public class RegisterActivity extends BaseActivity implements View.OnClickListener, TextWatcher, HttpHelper.ICallBackData {

	private TextView mBackTv;
	private LinearLayout associtionSelectLl;
	private EditText mPhoneEt;
	private EditText mPwdEt;
	private EditText mEmailEt;
	private EditText mVcodeEt;
	private Button mSubmitBt;
	private Button mGetVcodeBt;
	/**
	 * Seconds shown on the code button. countdown sets it to 60 and handler decrements it on the
	 * main thread, while the countdown thread reads it to decide when to stop.
	 */
	private int leftTime;
	private boolean isFirst = true;
	/**
	 * Gates the phone watcher from enabling the code button. countdown clears it, and the
	 * countdown thread sets it back once it reads leftTime as 2.
	 */
	private boolean enable = true;
	private TextView mSsocitionTv;

	private String mMobile;
	private String mPasswd;
	//1手机注册 2邮箱注册 3其它
	private int registerType = 3;


	private InputMethodManager manager;


	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.account_register);
		init("注册");

	}

	@SuppressLint("HandlerLeak")
	private Handler handler = new Handler(){
		@Override
		public void handleMessage(Message msg) {
			// Each message with what 1 removes one second from the label. If the decrement lands
			// on 0, the label switches to the retry text and the button is enabled again.
			if(msg.what == 1){
				leftTime --;
				mGetVcodeBt.setText(leftTime + "s");
				if(leftTime == 0){
					mGetVcodeBt.setText("重新获取");
					mGetVcodeBt.setEnabled(true);
				}
			}
		};
	};

	@Override
	protected void onDestroy() {
		super.onDestroy();
	}

	@SuppressLint("HandlerLeak")
	private void init(String title) {
		((TextView)findViewById(R.id.top_title)).setText(title);
		mPhoneEt = (EditText)findViewById(R.id.register_phone_et);
		mPwdEt = (EditText)findViewById(R.id.register_password_et);
		mEmailEt = (EditText)findViewById(R.id.register_email_et);
		mVcodeEt = (EditText)findViewById(R.id.register_verification_et);
		mGetVcodeBt = (Button)findViewById(R.id.register_obtain_bt);
		mSubmitBt = (Button)findViewById(R.id.register_submit_bt);
		mBackTv = (TextView)findViewById(R.id.top_left_tv);
		mSsocitionTv = (TextView)findViewById(R.id.account_register_assocition);
		associtionSelectLl = (LinearLayout)findViewById(R.id.account_register_ll);
		mGetVcodeBt.setOnClickListener(this);
		mSubmitBt.setOnClickListener(this);
		mPwdEt.addTextChangedListener(this);
		mVcodeEt.addTextChangedListener(this);
		mBackTv.setOnClickListener(this);
		associtionSelectLl.setOnClickListener(this);
		// Unlike the shared watcher on the password and code fields, this one also gates the code
		// button. More than 10 characters (for example an 11-digit mobile number) while enable is
		// true turns it on; shorter text or a running countdown turns it off.
		mPhoneEt.addTextChangedListener(new TextWatcher() {

			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {}

			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

			@Override
			public void afterTextChanged(Editable s) {
				if(mPhoneEt.getText().length() > 10&&enable){
					mGetVcodeBt.setEnabled(true);
				}else{
					mGetVcodeBt.setEnabled(false);
				}
				mSubmitBt.setEnabled(validateBt());
			}
		});
		manager = (InputMethodManager) getSystemService(Activity.INPUT_METHOD_SERVICE);
	}


	/**
	 * 执行异步注册操作
	 */
	private void asyncRegister() {
		String account = mPhoneEt.getText().toString();
		String password = mPwdEt.getText().toString();
		RequestParams params = new RequestParams();
		// Type 1 (mobile) sends an empty email, and any other type sends the account as both
		// userName and email. onClick calls this only after validate returned true, which happens
		// only for types 1 and 2.
		if(registerType ==1){
			params.addBodyParameter("userName", account);
			params.addBodyParameter("email", "");
		}else{
			params.addBodyParameter("userName", account);
			params.addBodyParameter("email", account);
		}
		params.addBodyParameter("pwd", password);
		HttpHelper httpHelper = new HttpHelper(this, this, "注册中...", 1);
		httpHelper.setCanceled(false);
		httpHelper.setCanceledOnTouchOutside(false);
		String url = HttpUrl.URL_REGISTER;
		httpHelper.send(url, params);

	}

	/**
	 * 登录操作
	 */
	private void asyncLogin() {

	}

	/**
	 * 验证码操作
	 */
	private void asyncVerfication() {

	}

	/**
	 * 验证码操作
	 */
	private void asyncVerfication2() {
	}


	/**
	 * 表单验证
	 * @return
	 */
	private boolean validate() {
		String account = mPhoneEt.getText().toString();
		String pwd = mPwdEt.getText().toString();
		// A value matching both checks counts as a phone (type 1), because isPhone is tested
		// first.
		boolean isPhone = ValidateUtil.isMobileNO(account);
		boolean isEmail = ValidateUtil.isEmail(account);
		if(isPhone){
			registerType =1;
		}else if(isEmail){
			registerType = 2;
		}else{
			registerType = 3;
		}
		if (isPhone || isEmail) {
			return true;
		} else {
			showTips("请填写正确的手机号或者邮箱");
			return false;
		}

	}

	/**
	 * Uses the same rule as the login screen: at least one character in account and password. For
	 * example, "a" with password "b" enables submit, and format errors surface only in validate.
	 */
	private boolean validateBt() {
		String account = mPhoneEt.getText().toString();
		String pwd = mPwdEt.getText().toString();
		if (account.length() > 0 && pwd.length() > 0) {
			return true;
		} else {
			return false;
		}
	}
	/**
	 * The dialog cannot be cancelled. Confirming sets result 200, which LoginActivity's
	 * onActivityResult uses to reload the saved account, then closes this screen.
	 */
	private void showDialog(){
		final CustomDialog dialog = new CustomDialog(this, R.style.CustomDialog,R.layout.customdialog,false);
		dialog.setTitleText("提示");
		dialog.setContentText("注册成功,请登录");
		dialog.setBtnConfirmText("确定");
		dialog.setCancelable(false);
		dialog.setCanceledOnTouchOutside(false);
		dialog.setBtnConfirmOnClickListener(new android.view.View.OnClickListener() {

			@Override
			public void onClick(View v) {
				RegisterActivity.this.setResult(200);
				RegisterActivity.this.finish();
			}
		});
		dialog.show();
	}
	@Override
	public void afterTextChanged(Editable s) {

		// Shared by the password and code fields. The code field's text is not part of validateBt,
		// so edits there only re-run the same account-and-password check.
		mSubmitBt.setEnabled(validateBt());
	}

	@Override
	public void beforeTextChanged(CharSequence s, int start, int count,
			int after) {

	}

	@Override
	public void onTextChanged(CharSequence s, int start, int before, int count) {

	}

	/**
	 * 倒计时
	 */
	private void countdown(){
		// leftTime, the label and the button state are reset before the thread starts. enable is
		// cleared so the phone watcher cannot re-enable the button while counting.
		leftTime = 60;
		mGetVcodeBt.setText("60s");
		mGetVcodeBt.setEnabled(false);
		enable = false;
		// The thread only sleeps and posts messages, and every view change happens in handler on
		// the main thread. Its loop ends after the pass in which it reads leftTime as 2, and that
		// pass still posts one more tick.
		new Thread(new Runnable(){
			boolean flag = true;
			@Override
			public void run() {
				while(flag){
					if(leftTime == 2){
						flag = false;
						isFirst = false;
						enable = true;
					}
					try {
						Thread.sleep(1000);
					} catch (InterruptedException e) {
						e.printStackTrace();
					}
					handler.sendEmptyMessage(1);
				}
			}
		}).start();
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		// Only submit and back have actions here. The association row goes to default and does
		// nothing.
		case R.id.register_submit_bt://提交注册
			if (validate()) {
				asyncRegister();

			}
			break;
		case R.id.top_left_tv:
			finish();
			break;

		default:
			break;
		}

	}

	@Override
	public void onFailure(HttpException error, String msg, int type) {
		showTips("网络异常或服务器错误");
	}

	@Override
	public void handleData(Message msg, int type, String data) {
		try {
			JSONObject json = new JSONObject(data);
			int status = json.getInt("status");
			if(status == 1){
				// The account saved here is what LoginActivity's setAccountData reads back when it
				// receives result 200.
				String userName = mPhoneEt.getText().toString();
				mSpHelper.saveString("account", userName);
				showDialog();
			}else{
				showTips(json.getString("msg"));
			}
		} catch (JSONException e) {
			e.printStackTrace();
			showTips("网络异常或服务器错误");
		}
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		// As on the login screen, an unconsumed ACTION_DOWN hides the keyboard for the focused
		// view, provided it has a window token.
		if (event.getAction() == MotionEvent.ACTION_DOWN) {  
			if (getCurrentFocus() != null && getCurrentFocus().getWindowToken() != null) {  
				manager.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS); 
			}
		}  
		return super.onTouchEvent(event);
	}

}
