/*
 * Logs in through the real login screen against the backend, confirms that the login flag, the
 * user id and a JSESSIONID cookie were stored, then checks that clearData removes the cookies,
 * resets the stored login values and clears the GlobalData login fields.
 */
package com.prirotra.pro.qx.common.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.widget.EditText;

import com.braterio.pro.qx.R;
import com.lidroid.xutils.util.PreferencesCookieStore;
import com.prirotra.pro.qx.AppTestBase;
import com.prirotra.pro.qx.common.data.GlobalData;
import com.prirotra.pro.qx.ui.function.account.LoginActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

public class SharePreferencesHelperTest extends AppTestBase {

	@Test
	public void clearDataDropsLoginCookiesAndFlags() {
		Application app = RuntimeEnvironment.getApplication();
		LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
		((EditText) login.findViewById(R.id.account_login_account_et)).setText("13800138000");
		((EditText) login.findViewById(R.id.account_login_pwd_et)).setText("123456");
		login.findViewById(R.id.login_submit_bt).performClick();
		SharePreferencesHelper sp = SharePreferencesHelper.getInstance(app);
		// The login answer arrives asynchronously, so the test polls the stored login flag instead
		// of asserting right after the click.
		waitFor(() -> sp.getBoolean("login"));
		assertEquals(1, sp.getInteger("user_id").intValue());
		assertEquals("JSESSIONID", new PreferencesCookieStore(app).getCookies("127.0.0.1", "/").get(0).getName());

		// Everything after this line checks the reset values: false, -1 and an empty password
		// string.
		sp.clearData();
		assertTrue(new PreferencesCookieStore(app).getCookies("127.0.0.1", "/").isEmpty());
		assertFalse(sp.getBoolean("login"));
		assertEquals(-1, sp.getInteger("user_id").intValue());
		assertEquals("", sp.getString("passw"));
		assertFalse(GlobalData.isLogin);
		assertEquals(-1, GlobalData.userId);
	}
}
