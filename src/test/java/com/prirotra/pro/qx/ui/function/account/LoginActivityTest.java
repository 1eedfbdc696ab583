/*
 * Covers the login screen. The submit button stays disabled until both fields have text. A valid
 * phone number and password sign in, store the account in SharePreferencesHelper and GlobalData,
 * finish other open activities and start MainActivity. A malformed account is refused before any
 * request, and a wrong password is refused by the backend.
 */
package com.prirotra.pro.qx.ui.function.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.Button;
import android.widget.EditText;

import com.braterio.pro.qx.R;
import com.prirotra.pro.qx.AppTestBase;
import com.prirotra.pro.qx.common.data.GlobalData;
import com.prirotra.pro.qx.common.util.SharePreferencesHelper;
import com.prirotra.pro.qx.ui.MainActivity;
import com.prirotra.pro.qx.ui.function.contacts.FindFriendsActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

public class LoginActivityTest extends AppTestBase {

	/**
	 * Reassigned by every fill call, so each step acts on the newest screen.
	 */
	private LoginActivity login;

	/**
	 * Builds a fresh LoginActivity and types both fields; nothing is submitted here.
	 */
	private void fill(String account, String pwd) {
		login = Robolectric.buildActivity(LoginActivity.class).setup().get();
		((EditText) login.findViewById(R.id.account_login_account_et)).setText(account);
		((EditText) login.findViewById(R.id.account_login_pwd_et)).setText(pwd);
	}

	@Test
	public void signsInSavesLoginAndOpensFreshMain() {
		// Opened first so the test can check that a successful login also finishes other live
		// activities, not only the login screen.
		FindFriendsActivity earlier = Robolectric.buildActivity(FindFriendsActivity.class).setup().get();
		fill("13800138000", "");
		Button submit = login.findViewById(R.id.login_submit_bt);
		// With only the account typed the button is disabled, and typing the password enables it
		// with no further action.
		assertFalse(submit.isEnabled());
		((EditText) login.findViewById(R.id.account_login_pwd_et)).setText("123456");
		assertTrue(submit.isEnabled());
		submit.performClick();
		// Login runs through the backend asynchronously; the assertions after this wait expect the
		// stored values to be written by the time the screen is finishing.
		waitFor(() -> login.isFinishing());
		assertEquals(MainActivity.class.getName(), shadowOf(login).getNextStartedActivity().getComponent().getClassName());
		assertTrue(earlier.isFinishing());
		SharePreferencesHelper sp = SharePreferencesHelper.getInstance(login);
		assertTrue(sp.getBoolean("login") && GlobalData.isLogin);
		assertEquals(1, (int) sp.getInteger("user_id"));
		assertEquals("13800138000", sp.getString("account"));
		assertEquals("123456", sp.getString("passw"));
	}

	@Test
	public void registerLinkAndForgotPassword() {
		fill("", "");
		login.findViewById(R.id.top_right_tv).performClick();
		Intent next = shadowOf(login).getNextStartedActivity();
		assertEquals(RegisterActivity.class.getName(), next.getComponent().getClassName());
		login.findViewById(R.id.account_login_forget_psw).performClick();
		// The forgot-password control only shows a toast here and starts no screen.
		assertEquals("暂未开启", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void refusesMalformedAccountAndWrongPassword() {
		// Ten digits, one short of the eleven-digit number that succeeds, are rejected locally, so
		// the toast is read at once without waiting.
		fill("1380013800", "123456");
		login.findViewById(R.id.login_submit_bt).performClick();
		assertEquals("请填写正确的手机号或邮箱", ShadowToast.getTextOfLatestToast());
		// A well-formed number with a wrong password does reach the backend, so its toast arrives
		// later and is polled; afterward nothing was started and the login flag stays false.
		fill("13800138000", "wrong");
		login.findViewById(R.id.login_submit_bt).performClick();
		waitFor(() -> "账号或密码错误".equals(ShadowToast.getTextOfLatestToast()));
		assertNull(shadowOf(login).getNextStartedActivity());
		assertFalse(SharePreferencesHelper.getInstance(login).getBoolean("login"));
	}
}
