/*
 * Lets the user pick a password-recovery route by tapping one of two rows, each of which starts
 * the matching form screen.
 */
package com.prirotra.pro.qx.ui.function.account;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.braterio.pro.qx.R;
import com.prirotra.pro.qx.ui.BaseActivity;

public class FindPwdWayActivity extends BaseActivity implements View.OnClickListener{
	private void init(String title){
		TextView top_title = (TextView) findViewById(R.id.top_title);
		top_title.setText(title);
		findViewById(R.id.account_find_pwd_to_phone_ll).setOnClickListener(this);
		findViewById(R.id.account_find_pwd_to_email_ll).setOnClickListener(this);
		initBackBt();
	}
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.account_find_pwd_way);
		init("选择找回密码方式");
	}
	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.account_find_pwd_to_phone_ll:
			// Class names and rows are crossed: the phone row opens FindPwdByEmailActivity, which
			// loads the phone layout, and the email row opens FindPwdByPhoneActivity, which loads
			// the email layout.
			Intent intent = new Intent(FindPwdWayActivity.this,FindPwdByEmailActivity.class);
			startActivity(intent);
			break;
		case R.id.account_find_pwd_to_email_ll:
			Intent intent2 = new Intent(FindPwdWayActivity.this,FindPwdByPhoneActivity.class);
			startActivity(intent2);
			break;
		}
	}
}
