/*
 * Checks that the account web screen loads its page under the host taken from the qx.host
 * property. It then checks that the back call on the JavaScript interface finishes the activity
 * and detaches the WebView from its parent.
 */
package com.prirotra.pro.qx.ui.function.account;

import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.webkit.WebView;

import com.prirotra.pro.qx.AppTestBase;

import org.junit.Test;
import org.robolectric.Robolectric;

public class AccountH5ActivityTest extends AppTestBase {

	@Test
	public void loadsH5PageUnderServerSettingAndJsBackCloses() {
		AccountH5Activity activity = Robolectric.buildActivity(AccountH5Activity.class).setup().get();
		WebView web = activity.findViewById(100);
		// HttpUrl.WEBVIEWURL, under the qx.host setting
		waitFor(() -> (System.getProperty("qx.host") + "/publicApp/mobile/index.htm").equals(shadowOf(web).getLastLoadedUrl()));

		AccountH5Activity.JsValueCallback js = (AccountH5Activity.JsValueCallback) shadowOf(web)
				.getJavascriptInterface("js_call_android");
		// The interface is called directly, as page script would call it, and its effect is
		// awaited through the main looper.
		js.js_back();
		waitFor(activity::isFinishing);
		assertNull(web.getParent());
	}
}
