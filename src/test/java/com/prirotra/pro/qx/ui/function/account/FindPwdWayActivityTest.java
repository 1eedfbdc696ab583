/*
 * Drives the password-recovery screens under Robolectric. From the way-picker screen, each of the
 * two rows must start a recovery screen. Each recovery screen's submit button must start
 * ChangePwdActivity. Every screen's top-left control must finish that screen. The helper next
 * clicks a view, checks which activity the click started, then builds that activity from the
 * captured intent.
 */
package com.prirotra.pro.qx.ui.function.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import com.braterio.pro.qx.R;
import com.prirotra.pro.qx.AppTestBase;

import org.junit.Test;
import org.robolectric.Robolectric;

public class FindPwdWayActivityTest extends AppTestBase {

	/** 点击 id 后打开的下一页，未打开时测试失败 */
	private static Activity next(Activity from, int id, Class<? extends Activity> expected) {
		from.findViewById(id).performClick();
		// getNextStartedActivity consumes the recorded intent, so repeated calls on the same
		// activity each see one later launch; if the click started nothing, the next line fails on
		// null.
		Intent intent = shadowOf(from).getNextStartedActivity();
		assertEquals(expected.getName(), intent.getComponent().getClassName());
		// Building from the captured intent rather than a new one keeps whatever extras the source
		// screen put into it.
		return Robolectric.buildActivity(expected, intent).setup().get();
	}

	@Test
	public void eachWayLeadsToChangePasswordAndBackCloses() {
		Activity way = Robolectric.buildActivity(FindPwdWayActivity.class).setup().get();
		Activity byPhone = next(way, R.id.account_find_pwd_to_phone_ll, FindPwdByEmailActivity.class);
		// Both rows are clicked on the same picker; because the first call consumed its intent,
		// this check sees only the second launch.
		Activity byEmail = next(way, R.id.account_find_pwd_to_email_ll, FindPwdByPhoneActivity.class);
		assertEquals("找回密码", ((TextView) byPhone.findViewById(R.id.common_top_title)).getText().toString());
		next(byEmail, R.id.forget_pwd_submit_bt, ChangePwdActivity.class);
		Activity change = next(byPhone, R.id.forget_pwd_submit_bt, ChangePwdActivity.class);
		assertEquals("输入密码", ((TextView) change.findViewById(R.id.common_top_title)).getText().toString());
		// The three inner screens share the common_top_left_tv back control, so one loop covers
		// them; the picker uses top_left_tv and is checked on its own.
		for (Activity a : new Activity[] { change, byPhone, byEmail }) {
			a.findViewById(R.id.common_top_left_tv).performClick();
			assertTrue(a.isFinishing());
		}
		way.findViewById(R.id.top_left_tv).performClick();
		assertTrue(way.isFinishing());
	}
}
