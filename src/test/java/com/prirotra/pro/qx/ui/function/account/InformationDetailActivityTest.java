/*
 * Checks that the detail screen shows the profile of the user whose id is stored under "user_id".
 * The values arrive asynchronously, so the test waits for the name field before reading all four
 * fields.
 */
package com.prirotra.pro.qx.ui.function.account;

import static org.junit.Assert.assertEquals;

import android.widget.TextView;

import com.braterio.pro.qx.R;
import com.prirotra.pro.qx.AppTestBase;
import com.prirotra.pro.qx.common.util.SharePreferencesHelper;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

public class InformationDetailActivityTest extends AppTestBase {

	private static InformationDetailActivity open(int userId) {
		// Stored before the activity is built, so the id is already present when the screen
		// starts.
		SharePreferencesHelper.getInstance(RuntimeEnvironment.getApplication()).saveInteger("user_id", userId);
		return Robolectric.buildActivity(InformationDetailActivity.class).setup().get();
	}

	private static String text(InformationDetailActivity a, int id) {
		return ((TextView) a.findViewById(id)).getText().toString();
	}

	@Test
	public void showsSignedInUsersDetails() {
		InformationDetailActivity a = open(1);
		// Only the name field is polled; the other three are asserted right after it, so they must
		// be filled no later than the name.
		waitFor(() -> text(a, R.id.account_infomation_detail_name_et).length() > 0);
		assertEquals("13800138000", text(a, R.id.account_infomation_detail_name_et));
		assertEquals("文联用户", text(a, R.id.account_infomation_detail_nickname_et));
		assertEquals("13800138000", text(a, R.id.account_infomation_detail_phone_et));
		assertEquals("user@example.com", text(a, R.id.account_infomation_detail_email_et));
	}
}
