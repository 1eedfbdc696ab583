/*
 * Starts the news detail screen for news 24 with the extras the list sends, and checks it against
 * the running backend. It covers the page or live URL loaded in the WebView and the
 * ImgDetailActivity launch from a tapped picture. It also covers favoriting, which needs login and
 * is confirmed on the backend, comments sent from the dialog, and the comment list opened from the
 * count. backendNews reads the backend's list over HTTP directly, so assertions see server state
 * and not only what the screen shows.
 */
package com.prirotra.pro.qx.ui.function.news;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.braterio.pro.qx.R;
import com.prirotra.pro.qx.AppTestBase;
import com.prirotra.pro.qx.common.data.GlobalData;
import com.prirotra.pro.qx.common.data.HttpUrl;
import com.prirotra.pro.qx.common.util.SharePreferencesHelper;
import com.prirotra.pro.qx.ui.function.account.LoginActivity;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.List;

public class DetailActivityTest extends AppTestBase {

	/**
	 * Every intent and every backendNews lookup uses this id, so the favorite and comment tests
	 * all change the same record.
	 */
	private static final int NEWS_ID = 24;

	/**
	 * Sets the extras a caller would pass, with the key "commentNUm" as spelled; liveurl is added
	 * only when given, so otherwise the activity sees no such extra.
	 */
	private static DetailActivity start(String from, String liveUrl) {
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), DetailActivity.class)
				.putExtra("newsUrl", HttpUrl.URL_NEWS_CONTENT + "?id=" + NEWS_ID + "&typeName=1")
				.putExtra("id", NEWS_ID).putExtra("commentNUm", "2").putExtra("from", from);
		if (liveUrl != null) {
			intent.putExtra("liveurl", liveUrl);
		}
		return Robolectric.buildActivity(DetailActivity.class, intent).setup().get();
	}

	/**
	 * Marks user 1 as logged in both in preferences and in GlobalData; without this, the favor
	 * click starts LoginActivity instead.
	 */
	private static void signIn() {
		SharePreferencesHelper sp = SharePreferencesHelper.getInstance(RuntimeEnvironment.getApplication());
		sp.saveBoolean("login", true);
		sp.saveInteger("user_id", 1);
		GlobalData.isLogin = true;
		GlobalData.userId = 1;
	}

	/** The news NEWS_ID as user 1 sees it in the backend's news list. */
	private static JSONObject backendNews() throws Exception {
		URL url = new URL(HttpUrl.URL_NEWS_LIST + "?newstype=101&startid=1&offset=100&userId=1");
		// try-with-resources closes the stream even when the loop returns early with a match.
		try (InputStream in = url.openStream()) {
			JSONArray list = new JSONObject(new String(in.readAllBytes(), StandardCharsets.UTF_8)).getJSONArray("newsList");
			for (int i = 0; i < list.length(); i++) {
				if (list.getJSONObject(i).getInt("id") == NEWS_ID) {
					return list.getJSONObject(i);
				}
			}
		}
		// Reached only when no entry in the list carries NEWS_ID.
		throw new AssertionError("news " + NEWS_ID + " not listed");
	}

	private static int favIcon(DetailActivity activity) {
		ImageView favor = activity.findViewById(R.id.action_favor);
		// Reads which drawable resource the favor icon was inflated from; the tests compare it
		// with the two favor drawables to tell the state.
		return shadowOf(favor.getDrawable()).getCreatedFromResId();
	}

	@Test
	public void loadsNewsAndOpensTappedPicture() {
		DetailActivity activity = start(null, null);
		WebView web = activity.findViewById(R.id.news_detail_wv);
		// With no live URL, the WebView loads the newsUrl extra unchanged.
		assertEquals(HttpUrl.URL_NEWS_CONTENT + "?id=" + NEWS_ID + "&typeName=1", shadowOf(web).getLastLoadedUrl());
		assertEquals("2", ((TextView) activity.findViewById(R.id.action_comment_count)).getText().toString());

		// onPageFinished is invoked by hand because Robolectric's WebView loads nothing; the
		// client then loads a javascript: URL, which the next line checks.
		shadowOf(web).getWebViewClient().onPageFinished(web, shadowOf(web).getLastLoadedUrl());
		assertTrue(shadowOf(web).getLastLoadedUrl().startsWith("javascript:"));

		DetailActivity.JavascriptInterface images = (DetailActivity.JavascriptInterface) shadowOf(web)
				.getJavascriptInterface("imagelistner");
		// The list string ends with a comma, yet the expected list has three entries, so the empty
		// last piece is dropped; b.png sits at position 1, which becomes selectIndex.
		images.openImage("http://h/a.png,http://h/b.png,http://h/c.png,", "http://h/b.png");
		Intent started = shadowOf(activity).getNextStartedActivity();
		assertEquals(ImgDetailActivity.class.getName(), started.getComponent().getClassName());
		assertEquals(List.of("http://h/a.png", "http://h/b.png", "http://h/c.png"), started.getStringArrayListExtra("infos"));
		assertEquals(1, started.getIntExtra("selectIndex", -1));
	}

	@Test
	public void liveUrlLoadsAndStarWithoutLoginOpensLogin() {
		// With liveurl set, that URL is loaded instead of newsUrl.
		String live = HttpUrl.URL_VIDEO + "2";
		DetailActivity activity = start(null, live);
		assertEquals(live, shadowOf((WebView) activity.findViewById(R.id.news_detail_wv)).getLastLoadedUrl());

		// No signIn here, so the favor click is expected to start LoginActivity rather than change
		// any state.
		activity.findViewById(R.id.action_favor).performClick();
		assertEquals(LoginActivity.class.getName(),
				shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
	}

	@Test
	public void favouriteAddedAndRemovedAgain() throws Exception {
		signIn();
		DetailActivity activity = start(null, null);
		assertEquals(R.drawable.ic_action_favor, favIcon(activity));

		activity.findViewById(R.id.action_favor).performClick();
		// Favoriting is asynchronous; the toast marks its completion, after which the icon, the
		// broadcast and the backend are checked.
		waitFor(() -> "收藏成功".equals(ShadowToast.getTextOfLatestToast()));
		assertEquals(R.drawable.ic_action_favor_on_normal, favIcon(activity));
		// reduce((a, b) -> b) keeps the last favor_change broadcast of the test; get fails if none
		// was sent.
		Intent change = shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents().stream()
				.filter(i -> "favor_change".equals(i.getAction())).reduce((a, b) -> b).get();
		assertEquals(1, change.getIntExtra("favorState", 0));
		assertEquals(NEWS_ID, change.getIntExtra("id", 0));
		// The backend reports state 1 after favoriting and -1 after the second click removes it.
		assertEquals(1, backendNews().getInt("state"));

		activity.findViewById(R.id.action_favor).performClick();
		waitFor(() -> "取消收藏成功".equals(ShadowToast.getTextOfLatestToast()));
		assertEquals(R.drawable.ic_action_favor, favIcon(activity));
		assertEquals(-1, backendNews().getInt("state"));
	}

	@Test
	public void writtenCommentTextReachesBackend() throws Exception {
		// Read before the screen opens, so the wait below detects exactly one new comment.
		int before = backendNews().getInt("commentNum");
		DetailActivity activity = start(null, null);
		activity.findViewById(R.id.action_write_comment_fl).performClick();
		Dialog dialog = ShadowDialog.getLatestDialog();
		assertTrue(dialog.isShowing());
		Button send = dialog.findViewById(R.id.comment_dialog_sent_bt);
		// Send stays disabled while the comment field is empty.
		assertFalse(send.isEnabled());

		((EditText) dialog.findViewById(R.id.comment_dialog_et)).setText("写得好");
		assertTrue(send.isEnabled());
		send.performClick();
		// Sending closes the dialog at once, before the backend has answered.
		assertFalse(dialog.isShowing());
		// backendNews throws checked exceptions, which the lambda cannot, so they are rethrown
		// wrapped in RuntimeException.
		waitFor(() -> {
			try {
				return backendNews().getInt("commentNum") == before + 1;
			} catch (Exception e) {
				throw new RuntimeException(e);
			}
		});
		// The newest entry recorded by the backend is this comment: index 0 holds the news id and
		// index 3 the text.
		String[] sent = backend.comments().get(backend.comments().size() - 1);
		assertEquals(String.valueOf(NEWS_ID), sent[0]);
		assertEquals("写得好", sent[3]);
	}

	@Test
	public void commentCountOpensCommentList() {
		DetailActivity activity = start(null, null);
		// Only the start of CommentActivity is checked, not its contents.
		activity.findViewById(R.id.action_comment_fl).performClick();
		assertEquals(CommentActivity.class.getName(),
				shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
	}
}
