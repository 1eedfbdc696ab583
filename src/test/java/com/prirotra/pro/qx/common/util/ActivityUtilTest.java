package com.prirotra.pro.qx.common.util;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.prirotra.pro.qx.AppTestBase;
import com.prirotra.pro.qx.ui.function.account.FindPwdWayActivity;
import com.prirotra.pro.qx.ui.function.contacts.FindFriendsActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

public class ActivityUtilTest extends AppTestBase {

	@Test
	public void popAllKeepsOnlyTheGivenClassAndNullClosesAll() {
		Activity kept = Robolectric.buildActivity(FindFriendsActivity.class).setup().get();
		Activity other = Robolectric.buildActivity(FindPwdWayActivity.class).setup().get();
		Activity other2 = Robolectric.buildActivity(FindPwdWayActivity.class).setup().get();
		ActivityUtil.getInstance().popAllActivityExceptOne(FindFriendsActivity.class);
		assertTrue(other.isFinishing() && other2.isFinishing());
		assertFalse(kept.isFinishing());
		ActivityUtil.getInstance().popAllActivityExceptOne(null);
		assertTrue(kept.isFinishing());
	}
}
