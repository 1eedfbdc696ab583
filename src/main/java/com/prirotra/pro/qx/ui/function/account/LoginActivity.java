/*
 * Runs the login screen. init sets the title, shows a register link at the top right, wires clicks
 * and text watchers, and prefills the account saved under the preference key "account". The submit
 * button stays enabled only while both fields are non-empty. On click, validate also requires the
 * account to be a mobile number or an email before asyncLogin posts userName and pwd through
 * HttpHelper. On status 1, handleData stores the user id, the login flag and the credentials, sets
 * GlobalData.isLogin, pops activities through ActivityUtil, and opens MainActivity.
 * RegisterActivity is started for a result, and result code 200 reloads the account it saved.
 */
package com.prirotra.pro.qx.ui.function.account;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.braterio.pro.qx.R;
import com.prirotra.pro.qx.common.data.HttpUrl;
import com.prirotra.pro.qx.common.data.GlobalData;
import com.prirotra.pro.qx.common.util.ActivityUtil;
import com.prirotra.pro.qx.common.util.HttpHelper;
import com.prirotra.pro.qx.common.util.StringUtil;
import com.prirotra.pro.qx.common.util.ValidateUtil;
import com.prirotra.pro.qx.ui.BaseActivity;
import com.prirotra.pro.qx.ui.MainActivity;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.RequestParams;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 登录页面
 */
public class LoginActivity extends BaseActivity implements View.OnClickListener, TextWatcher, HttpHelper.ICallBackData {

	private EditText mAccountEditText;
	private EditText mPasswordEditText;
	private Button mSubmitButton;
	private TextView mBackTextView;
	private TextView mForgetPswTextView;
	private TextView mRightTextView;
	private InputMethodManager manager;
	/**
	 * Holds the account last read from preferences by setAccountData. validate and asyncLogin read
	 * the field text into their own local variables instead.
	 */
	private String account;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.account_login);
		init("登录");

	}

	private void init(String title) {
		((TextView)findViewById(R.id.top_title)).setText(title);
		mAccountEditText = (EditText)findViewById(R.id.account_login_account_et);
		mPasswordEditText = (EditText)findViewById(R.id.account_login_pwd_et);
		mSubmitButton = (Button)findViewById(R.id.login_submit_bt);
		mBackTextView = (TextView)findViewById(R.id.top_left_tv);
		mForgetPswTextView = (TextView)findViewById(R.id.account_login_forget_psw);
		mRightTextView = (TextView)findViewById(R.id.top_right_tv);
		mRightTextView.setVisibility(View.VISIBLE);
		mRightTextView.setText("注册");
		mSubmitButton.setOnClickListener(this);
		mBackTextView.setOnClickListener(this);
		mForgetPswTextView.setOnClickListener(this);
		mRightTextView.setOnClickListener(this);
		mAccountEditText.addTextChangedListener(this);
		mPasswordEditText.addTextChangedListener(this);
		//读取账号
		setAccountData();
		manager = (InputMethodManager) getSystemService(Activity.INPUT_METHOD_SERVICE);
	}


	/**
	 * An empty saved value leaves the field untouched. A non-empty one replaces the text and puts
	 * the cursor at its end, so calling this again after registration overwrites the field only
	 * when an account is stored.
	 */
	private void setAccountData(){
		account = mSpHelper.getString("account", "");
		if(StringUtil.isNotEmpty(account)){
			
			mAccountEditText.setText(account);
			mAccountEditText.setSelection(account.length());
		}
	}
	/**
	 * 执行异步登录操作
	 */
	private void asyncLogin() {
		RequestParams params = new RequestParams();
		String account = mAccountEditText.getText().toString();
		String password = mPasswordEditText.getText().toString();
		params.addBodyParameter("userName", account);
		params.addBodyParameter("pwd", password);
		// The progress text and index 1 are passed to HttpHelper, and handleData does not branch
		// on the type it receives.
		HttpHelper httpHelper = new HttpHelper(this, this, "登录中...", 1);
		String url = HttpUrl.URL_LOGIN;
		httpHelper.send(url, params);

	}

	/**
	 * 表单验证
	 * @return
	 */
	private boolean validate() {
		// Only the account format decides the result: a mobile number or an email passes. The
		// password is read but not checked here; validateBt has already required it to be
		// non-empty for the button to be enabled.
		String account = mAccountEditText.getText().toString();
		String passwd = mPasswordEditText.getText().toString();
		if (ValidateUtil.isMobileNO(account) || ValidateUtil.isEmail(account)) {
			return true;
		} else {
			showTips("请填写正确的手机号或邮箱");
			return false;
		}
	}

	/**
	 * Requires at least one character in each field. For example, account "a" with an empty
	 * password returns false. Format problems are reported only later, by validate at click time.
	 */
	private boolean validateBt() {
		String account = mAccountEditText.getText().toString();
		String passwd = mPasswordEditText.getText().toString();
		if (account.length() > 0  && passwd.length() > 0) {
			return true;
		} else {
			return false;
		}
	}

	@Override
	public void afterTextChanged(Editable s) {
		// Both edit texts share this watcher, so the button state is recomputed after every edit
		// in either field.
		mSubmitButton.setEnabled(validateBt());
	}

	@Override
	public void beforeTextChanged(CharSequence s, int start, int count,
			int after) {

	}

	@Override
	public void onTextChanged(CharSequence s, int start, int before, int count) {

	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.login_submit_bt:// 提交登录
			if (validate()) {
				asyncLogin();
			}
			break;
		case R.id.top_left_tv:
			finish();
			break;
		case R.id.top_right_tv:
			Intent it = new Intent(this,RegisterActivity.class);
			// Request code 0 is passed, but onActivityResult looks only at the result code.
			startActivityForResult(it, 0);
			break;
		case R.id.account_login_forget_psw:
			showTips("暂未开启");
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
				// The account text is stored under both "account" and "nick_name", and the
				// password under "passw". InformationActivity empties "passw" and sets "user_id"
				// to -1 on logout.
				int uid = json.getInt("userId");
				mSpHelper.saveInteger("user_id", uid);

				mSpHelper.saveBoolean("login", true);
				//保存账号
				mSpHelper.saveString("account", mAccountEditText.getText().toString());
				mSpHelper.saveString("nick_name", mAccountEditText.getText().toString());
				mSpHelper.saveString("passw", mPasswordEditText.getText().toString());
				GlobalData.isLogin = true;
				// The activity stack managed by ActivityUtil is popped before MainActivity starts,
				// and this screen then finishes itself.
				ActivityUtil.getInstance().popAllActivityExceptOne(null);
				Intent intent = new Intent(this, MainActivity.class);
				startActivity(intent);	
				finish();
			}else{
				// A rejected login shows the server's own msg text. If that key is missing,
				// getString throws and the catch shows the generic tip instead.
				showTips(json.getString("msg"));
			}
		} catch (JSONException e) {
			e.printStackTrace();
			showTips("网络异常或服务器错误");
		}
	}
	
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		// Only result code 200, which RegisterActivity sets after a successful registration,
		// reloads the account. Leaving registration with back returns RESULT_CANCELED, which is
		// ignored.
		switch (resultCode) {
		case 200:
			setAccountData();
			break;

		default:
			break;
		}
	};
	
	@Override
	public boolean onTouchEvent(MotionEvent event) {
		// On ACTION_DOWN touches that no child view consumed, the keyboard is hidden for the
		// focused view, provided it has a window token.
		if (event.getAction() == MotionEvent.ACTION_DOWN) {  
			if (getCurrentFocus() != null && getCurrentFocus().getWindowToken() != null) {  
				manager.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS); 
			}
		}  
		return super.onTouchEvent(event);
	}

}
