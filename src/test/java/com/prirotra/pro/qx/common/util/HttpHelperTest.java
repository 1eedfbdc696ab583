/*
 * Checks that HttpHelper shows a progress dialog while a request runs, routes the answer to
 * handleData or onFailure together with the action code it was built with, and dismisses the
 * dialog in both cases. Recorder keeps only the last callback as a string, so each test polls
 * until it is set.
 */
package com.prirotra.pro.qx.common.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.ProgressDialog;
import android.os.Message;

import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.RequestParams;
import com.prirotra.pro.qx.AppTestBase;
import com.prirotra.pro.qx.common.data.HttpUrl;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

public class HttpHelperTest extends AppTestBase {

	/** Records which callback came with which action. */
	private static class Recorder implements HttpHelper.ICallBackData {
		String result;

		@Override
		public void handleData(Message msg, int action, String content) {
			result = "data " + action + " " + content;
		}

		@Override
		public void onFailure(HttpException error, String message, int action) {
			result = "failure " + action;
		}
	}

	@Test
	public void answerGoesToHandleDataWithActionWhileDialogShows() {
		Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
		Recorder recorder = new Recorder();
		RequestParams params = new RequestParams();
		params.addBodyParameter("userId", "1");
		// Action 7 is given here so the test can check that the same number comes back with the
		// data.
		new HttpHelper(activity, recorder, "查询中...", 7).send(HttpUrl.URL_PERSONINFO_GET, params);
		ProgressDialog dialog = (ProgressDialog) ShadowDialog.getLatestDialog();
		assertTrue(dialog.isShowing());

		waitFor(() -> recorder.result != null);
		// Passing the result as the message shows the actual text whenever the prefix does not
		// match.
		assertTrue(recorder.result, recorder.result.startsWith("data 7 {\"status\":1,\"userName\":\"13800138000\""));
		assertFalse(dialog.isShowing());
	}

	@Test
	public void errorStatusGoesToOnFailureWithAction() {
		Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
		Recorder recorder = new Recorder();
		// Null params and a path the backend does not know; the expected outcome is onFailure with
		// action 3, not handleData.
		new HttpHelper(activity, recorder, "加载中...", 3).send(HttpUrl.QX + "no/such.action", null);
		ProgressDialog dialog = (ProgressDialog) ShadowDialog.getLatestDialog();

		waitFor(() -> recorder.result != null);
		assertEquals("failure 3", recorder.result);
		assertFalse(dialog.isShowing());
	}
}
