/*
 * Shows a password form with a new-password field, a repeat field and a submit button. onCreate
 * sets the account_change_pwd layout and then calls init, which needs that layout for its lookups
 * and sets the title. init registers this activity for clicks on the submit button and on the top
 * back text. onClick acts only on the back text, finishing the activity; every other id falls to
 * the default branch.
 */
package com.prirotra.pro.qx.ui.function.account;

import android.os.Bundle;
import android.view.View;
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

public class ChangePwdActivity extends BaseActivity implements View.OnClickListener{
	//顶部返回
	private TextView mBackTextView;
	private EditText mNewPwd;
	private EditText mAgainPwd;
	private Button mSubmitButton;
	
	private void asyncChangePwd(){
		RequestParams requestParams = new RequestParams();
		requestParams.addBodyParameter("userName", "10000000000");
		requestParams.addBodyParameter("pwd", "PASSWORD_PLACEHOLDER");
		
		HttpUtils utils = new HttpUtils();
		utils.send(HttpRequest.HttpMethod.POST, HttpUrl.URL_LOGIN, requestParams, new RequestCallBack<String>() {

			@Override
			public void onFailure(HttpException e, String response) {
				System.out.println(response);
			}

			@Override
			public void onSuccess(ResponseInfo<String> result) {
				System.out.println(result.result);
			}
		});
	}
	
	/**
	 * 初始化view
	 * @param title 标题
	 */
	private void init(String title){
		// The common top bar title is set from the argument; onCreate passes a fixed string.
		TextView textView = (TextView) findViewById(R.id.common_top_title);
		textView.setText(title);
		
		mNewPwd = (EditText) findViewById(R.id.account_chage_pwd_new_et);
		mAgainPwd = (EditText) findViewById(R.id.account_chage_pwd_new_again_et);
		mSubmitButton = (Button) findViewById(R.id.account_chage_pwd_submit_bt);
		
		mBackTextView = (TextView) findViewById(R.id.common_top_left_tv);
		
		// Both views share this activity's onClick, which tells them apart by view id.
		mSubmitButton.setOnClickListener(this);
		mBackTextView.setOnClickListener(this);
		
	}
	
	@Override
	public void onClick(View view) {
		switch (view.getId()) {
		// The top back text closes this screen without sending anything.
		case R.id.common_top_left_tv://顶部导航栏--返回
			finish();
			break;
		default:
			break;
		}
		
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Must precede init, because every findViewById there reads this layout.
		setContentView(R.layout.account_change_pwd);
		
		init("输入密码");
		
	}

}
