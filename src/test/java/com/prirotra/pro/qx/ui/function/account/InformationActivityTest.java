/*
 * Checks the account screen for a signed-in user. Its details row must start
 * InformationDetailActivity. Logout must pass through a confirm dialog and a result dialog, reset
 * the stored login and broadcast a change. Login state is seeded both in SharePreferencesHelper
 * and in the static GlobalData fields, since the test asserts that both are cleared.
 */
package com.prirotra.pro.qx.ui.function.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.view.View;
import android.widget.TextView;

import com.braterio.pro.qx.R;
import com.prirotra.pro.qx.AppTestBase;
import com.prirotra.pro.qx.common.data.GlobalData;
import com.prirotra.pro.qx.common.util.SharePreferencesHelper;
import com.prirotra.pro.qx.ui.view.CustomDialog;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

public class InformationActivityTest extends AppTestBase {

	/**
	 * Reads the message text of a dialog built on the custom_dialog layout, used for both the
	 * confirm and the result dialog.
	 */
	private static String content(Dialog dialog) {
		return ((TextView) dialog.findViewById(R.id.custom_dialog_content_tv)).getText().toString();
	}

	@Test
	public void detailsRowAndLogout() {
		SharePreferencesHelper sp = SharePreferencesHelper.getInstance(RuntimeEnvironment.getApplication());
		// Seeded values make the reset visible: user_id goes from 1 to -1 and passw from "123456"
		// to "".
		sp.saveBoolean("login", true);
		sp.saveInteger("user_id", 1);
		sp.saveString("passw", "123456");
		GlobalData.isLogin = true;
		GlobalData.userId = 1;
		InformationActivity info = Robolectric.buildActivity(InformationActivity.class).setup().get();
		info.findViewById(R.id.account_infomatioan_to_detail).performClick();
		assertEquals(InformationDetailActivity.class.getName(),
				shadowOf(info).getNextStartedActivity().getComponent().getClassName());

		View logout = info.findViewById(R.id.account_logout_submit_bt);
		assertEquals(View.VISIBLE, logout.getVisibility());
		logout.performClick();
		Dialog confirm = ShadowDialog.getLatestDialog();
		assertEquals("退出登录？", content(confirm));
		confirm.findViewById(R.id.custom_dialog_confirm_btn).performClick();
		// The result dialog appears asynchronously; the wait also requires a dialog other than
		// confirm, since confirm is itself a CustomDialog and would satisfy instanceof at once.
		waitFor(() -> ShadowDialog.getLatestDialog() instanceof CustomDialog && ShadowDialog.getLatestDialog() != confirm);
		Dialog done = ShadowDialog.getLatestDialog();
		assertEquals("注销成功", content(done));
		assertFalse(GlobalData.isLogin || sp.getBoolean("login"));
		assertEquals(-1, (int) sp.getInteger("user_id"));
		assertEquals("", sp.getString("passw"));
		assertEquals(View.GONE, logout.getVisibility());
		// Searches every intent the application broadcast during the test for the "head_change"
		// action.
		assertTrue(shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents().stream()
				.anyMatch(i -> "head_change".equals(i.getAction())));
		// Confirming the result dialog is what finishes the account screen.
		done.findViewById(R.id.custom_dialog_confirm_btn).performClick();
		assertTrue(info.isFinishing());
	}
}
