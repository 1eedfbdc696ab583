/*
 * Exercises registration end to end against the backend. A new account registers, and the success
 * dialog finishes the screen with result code 200. The login screen, handed that result, shows the
 * new account prefilled, and logging in with it opens MainActivity. A second case checks that an
 * already registered number only produces the backend's toast and leaves the screen open.
 */
package com.prirotra.pro.qx.ui.function.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import com.braterio.pro.qx.R;
import com.prirotra.pro.qx.AppTestBase;
import com.prirotra.pro.qx.ui.MainActivity;
import com.prirotra.pro.qx.ui.view.CustomDialog;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

public class RegisterActivityTest extends AppTestBase {

	/**
	 * Builds the screen from the given intent, types both fields and submits immediately; the
	 * response comes later, so callers wait for its effect.
	 */
	private static RegisterActivity register(Intent intent, String account, String pwd) {
		RegisterActivity register = Robolectric.buildActivity(RegisterActivity.class, intent).setup().get();
		((EditText) register.findViewById(R.id.register_phone_et)).setText(account);
		((EditText) register.findViewById(R.id.register_password_et)).setText(pwd);
		register.findViewById(R.id.register_submit_bt).performClick();
		return register;
	}

	@Test
	public void registersThenLogsInWithTheNewAccount() {
		LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
		// Following the link from login gives the exact intent login started, and that same intent
		// is later handed back with the result.
		login.findViewById(R.id.top_right_tv).performClick();
		Intent intent = shadowOf(login).getNextStartedActivity();
		// nanoTime gives each run an address not used before, so the registration is not refused
		// as taken.
		String account = "r" + System.nanoTime() + "@example.com";
		RegisterActivity register = register(intent, account, "secret");
		waitFor(() -> ShadowDialog.getLatestDialog() instanceof CustomDialog);
		Dialog dialog = ShadowDialog.getLatestDialog();
		assertEquals("注册成功,请登录", ((TextView) dialog.findViewById(R.id.custom_dialog_content_tv)).getText().toString());
		dialog.findViewById(R.id.custom_dialog_confirm_btn).performClick();
		assertTrue(register.isFinishing());
		// 200 is the code the login screen is fed on the next step.
		assertEquals(200, shadowOf(register).getResultCode());

		// No data intent is passed back, yet the next assertion still expects the login field to
		// hold the new address.
		shadowOf(login).receiveResult(intent, 200, null);
		EditText accountEt = login.findViewById(R.id.account_login_account_et);
		assertEquals(account, accountEt.getText().toString());
		((EditText) login.findViewById(R.id.account_login_pwd_et)).setText("secret");
		login.findViewById(R.id.login_submit_bt).performClick();
		waitFor(() -> login.isFinishing());
		assertEquals(MainActivity.class.getName(), shadowOf(login).getNextStartedActivity().getComponent().getClassName());
	}

	@Test
	public void takenAccountShowsBackendMessage() {
		RegisterActivity register = register(new Intent(), "13800138000", "x");
		// The rejection text comes from the backend, so the toast is polled rather than read at
		// once.
		waitFor(() -> "该账号已被注册".equals(ShadowToast.getTextOfLatestToast()));
		assertFalse(register.isFinishing());
		assertFalse(ShadowDialog.getLatestDialog() instanceof CustomDialog);
	}
}
