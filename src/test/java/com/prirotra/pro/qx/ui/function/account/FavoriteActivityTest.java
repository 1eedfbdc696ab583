/*
 * Tests the favourites screen against the backend. Setup goes over plain HTTP, then the login
 * state the screen reads is written to preferences and GlobalData. drag scrolls the inner list to
 * one end and sends a down, move and up gesture to the pull-to-refresh wrapper. The tests cover
 * listing, opening a detail and removing a favourite there, paging by pulling up, reloading by
 * pulling down, and the empty state.
 */
package com.prirotra.pro.qx.ui.function.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HeaderViewListAdapter;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.braterio.pro.qx.R;
import com.prirotra.pro.qx.AppTestBase;
import com.prirotra.pro.qx.common.data.GlobalData;
import com.prirotra.pro.qx.common.data.HttpUrl;
import com.prirotra.pro.qx.common.util.SharePreferencesHelper;
import com.prirotra.pro.qx.ui.function.news.DetailActivity;
import com.prirotra.pro.qx.ui.view.pulltorefresh.PullToRefreshListView;

import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

public class FavoriteActivityTest extends AppTestBase {

	private FavoriteActivity fav;
	private PullToRefreshListView ptr;
	private ListView lv;

	/**
	 * Setting doOutput makes HttpURLConnection send a POST with the form as its body; the answer
	 * body is returned as UTF-8 text.
	 */
	private static String post(String action, String form) throws Exception {
		HttpURLConnection c = (HttpURLConnection) new URL(HttpUrl.QX + action).openConnection();
		c.setDoOutput(true);
		c.getOutputStream().write(form.getBytes(StandardCharsets.UTF_8));
		return new String(c.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
	}

	/** 在后台注册一个新用户、收藏新闻 1..n（新收藏的在前），按 LoginActivity 的方式登录，再打开收藏页 */
	private void openWithFavourites(int n) throws Exception {
		// nanoTime keeps the user name unique, so each test starts with a user who has no earlier
		// favourites.
		String name = "fav" + System.nanoTime();
		post("registerUser.action", "userName=" + name + "&pwd=p");
		int id = new JSONObject(post("loginUser.action", "userName=" + name + "&pwd=p")).getInt("userId");
		for (int i = 1; i <= n; i++) {
			post("collection/saveCollectionInfo.action", "userId=" + id + "&contentId=" + i + "&state=1");
		}
		SharePreferencesHelper sp = SharePreferencesHelper.getInstance(RuntimeEnvironment.getApplication());
		sp.saveBoolean("login", true);
		sp.saveInteger("user_id", id);
		GlobalData.isLogin = true;
		fav = Robolectric.buildActivity(FavoriteActivity.class).setup().get();
		ptr = fav.findViewById(R.id.account_favorite_lv);
		lv = ptr.getRefreshableView();
		// 等 ProgressLayout 的转圈（第一个子 View）消失
		waitFor(() -> !((ViewGroup) fav.findViewById(R.id.account_favorite_pl)).getChildAt(0).isShown());
	}

	private ListAdapter items() {
		// The list's adapter wraps the data adapter together with the refresh header, so counts
		// and positions here leave out header rows.
		return ((HeaderViewListAdapter) lv.getAdapter()).getWrappedAdapter();
	}

	private String title(int position) {
		View row = items().getView(position, null, lv);
		return ((TextView) row.findViewById(R.id.account_favorite_item_title)).getText().toString();
	}

	/** 把列表滚到头（direction -1）或尾（1），再从 fromY 拖到 toY */
	private void drag(int direction, float fromY, float toY) {
		// Scrolls a full height at a time until canScrollList reports the end, so the readiness
		// check sees the first or last row fully visible.
		while (lv.canScrollList(direction)) {
			lv.scrollListBy(direction * lv.getHeight());
		}
		long t = SystemClock.uptimeMillis();
		// With x fixed at 100, going from 400 to 50 moves up and pulls at the end, while going
		// from 50 to 400 moves down and pulls at the start.
		ptr.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 100, fromY, 0));
		ptr.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_MOVE, 100, toY, 0));
		ptr.dispatchTouchEvent(MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_UP, 100, toY, 0));
	}

	@Test
	public void listsFavouritesAndDropsOneRemovedInDetail() throws Exception {
		openWithFavourites(2);
		assertEquals(2, items().getCount());
		assertEquals("“翰墨丹青”书画名家作品展开幕", title(0));
		// ListView position 1 is the first data row, because the refresh header holds position 0;
		// with newest first that row is favourite 2.
		lv.performItemClick(null, 1, 0);
		Intent intent = shadowOf(fav).getNextStartedActivity();
		assertEquals(DetailActivity.class.getName(), intent.getComponent().getClassName());
		assertEquals("favlorToNewsDetail", intent.getStringExtra("from"));
		assertEquals(2, intent.getIntExtra("id", -1));

		DetailActivity detail = Robolectric.buildActivity(DetailActivity.class, intent).setup().get();
		detail.findViewById(R.id.action_favor).performClick();
		waitFor(() -> "取消收藏成功".equals(ShadowToast.getTextOfLatestToast()));
		detail.findViewById(R.id.common_top_left_tv).performClick();
		// Leaving the detail screen sets result 200; delivering that result to the favourites
		// screen with the same intent should remove the un-favourited row.
		assertEquals(200, shadowOf(detail).getResultCode());
		shadowOf(fav).receiveResult(intent, 200, null);
		assertEquals(1, items().getCount());
		assertEquals("市文联召开第八次代表大会", title(0));
	}

	@Test
	public void pullUpAppendsUntilShortPageAndPullDownReloads() throws Exception {
		openWithFavourites(12);
		// Twelve favourites load as a first page of ten.
		assertEquals(10, items().getCount());
		// Pulling up at the end fetches the remaining two.
		drag(1, 400, 50);
		waitFor(() -> items().getCount() == 12);
		// After a page shorter than ten, another pull up starts no load; startsLoading tells this
		// by the missing no-network toast.
		assertFalse(startsLoading(() -> drag(1, 400, 50)));
		assertEquals("市文联召开第八次代表大会", title(11));
		// Pulling down reloads from the first page, so the count drops back to ten and a pull up
		// loads again.
		drag(-1, 50, 400);
		waitFor(() -> items().getCount() == 10);
		assertTrue(startsLoading(() -> drag(1, 400, 50)));
	}

	@Test
	public void noFavouritesSaysSo() throws Exception {
		openWithFavourites(0);
		// The progress layout's second child is the tip shown when nothing was loaded.
		TextView tip = (TextView) ((ViewGroup) fav.findViewById(R.id.account_favorite_pl)).getChildAt(1);
		assertTrue(tip.isShown());
		assertEquals("暂无收藏", tip.getText().toString());
	}
}
