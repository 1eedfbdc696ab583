/*
 * Checks that the welcome screen starts MainActivity no sooner than one second of wall-clock time
 * and finishes itself. waitFor keeps running the main looper while real time passes.
 */
package com.prirotra.pro.qx.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import com.prirotra.pro.qx.AppTestBase;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;

public class WelcomeActivityTest extends AppTestBase {

	@Test
	public void opensMainAfterAboutASecond() {
		long start = System.currentTimeMillis();
		WelcomeActivity welcome = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
		ShadowActivity shadow = shadowOf(welcome);
		waitFor(() -> shadow.peekNextStartedActivity() != null);
		assertTrue(System.currentTimeMillis() - start >= 1000);
		assertEquals(MainActivity.class.getName(), shadow.getNextStartedActivity().getComponent().getClassName());
		assertTrue(welcome.isFinishing());
	}
}
