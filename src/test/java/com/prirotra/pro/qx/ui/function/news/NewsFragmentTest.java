/*
 * Tests the news channel inside MainActivity against the backend. It covers the first load of ten
 * rows with banner and headlines, paging by pull-up until a short page, and reload by pull-down.
 * It also covers banner auto-advance with wraparound, favor broadcasts reaching list and
 * headlines, and tips for an empty channel or a failed load. open and load set the shared fields,
 * rows, tapRow and tip read the page, and pull, pullUp and pullDown replay finger drags. Tests
 * that replace the backend restart it on the same port in a finally block, so later tests still
 * reach it.
 */
package com.prirotra.pro.qx.ui.function.news;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.braterio.pro.qx.R;
import com.prirotra.pro.qx.AppTestBase;
import com.prirotra.pro.qx.common.data.HttpUrl;
import com.prirotra.pro.qx.entity.News;
import com.prirotra.pro.qx.ui.MainActivity;
import com.prirotra.pro.qx.ui.view.pulltorefresh.PullToRefreshListView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;

import backend.Backend;

public class NewsFragmentTest extends AppTestBase {

	/**
	 * These three fields are set by open and read by every helper, so each test calls open,
	 * directly or through load, first.
	 */
	private MainActivity main;
	private View page;
	private PullToRefreshListView list;

	/** Opens the main screen and lets the news channel show for the first time (it loads 200 ms later). */
	private void open() {
		main = Robolectric.buildActivity(MainActivity.class).setup().get();
		// Waits until MainActivity holds both fragments and the first has a view; that view is the
		// news page.
		waitFor(() -> main.mFragments.size() == 2 && main.mFragments.get(0).getView() != null);
		page = main.mFragments.get(0).getView();
		list = page.findViewById(R.id.news_nnews_lv);
	}

	private void load() {
		open();
		// The first load fires 200 ms after the channel shows, so the clock is moved that far
		// before waiting for ten rows.
		advance(200);
		waitFor(() -> rows() == 10);
	}

	/** News rows shown (the list holds the pull header and the banner header first). */
	private int rows() {
		// The 2 subtracted is the pull header and the banner header.
		return list.getRefreshableView().getCount() - 2;
	}

	private Intent tapRow(int i) {
		// +2 skips both header rows, so i = 0 is the first news item.
		shadowOf(list.getRefreshableView()).performItemClick(i + 2);
		return shadowOf(main).getNextStartedActivity();
	}

	private String tip() {
		return tip(page.findViewById(R.id.news_nnews_pl));
	}

	/** Drags on a pull-to-refresh list from one height to another, as a finger would. */
	public static void pull(View view, float fromY, float toY) {
		// All three events share down time t and step 50 ms apart at a fixed x of 100, so the move
		// has a real duration.
		long t = SystemClock.uptimeMillis();
		view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 100, fromY, 0));
		view.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_MOVE, 100, toY, 0));
		view.dispatchTouchEvent(MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_UP, 100, toY, 0));
	}

	/** Scrolls the list to its end and pulls up there. */
	public static void pullUp(PullToRefreshListView list) {
		ListView lv = list.getRefreshableView();
		// Selecting the last item scrolls to the end, where an upward drag reaches the footer.
		lv.setSelection(lv.getCount() - 1);
		advance(100);
		// A 350 px upward drag, from y 400 to y 50.
		pull(list, 400, 50);
		advance(100);
	}

	/** Drags the list down until it is back at its top and its header says it refreshes; stops there, so one reload starts. */
	public static void pullDown(PullToRefreshListView list) {
		// The status text is the first child of the first child of the loading layout proxy.
		TextView status = (TextView) ((ViewGroup) list.getLoadingLayoutProxy().getChildAt(0)).getChildAt(0);
		// At most five drags; returning as soon as the header reads refreshing keeps a second
		// reload from starting.
		for (int i = 0; i < 5; i++) {
			pull(list, 50, 400);
			if ("正在刷新...".equals(status.getText().toString())) {
				return;
			}
			advance(100);
		}
	}

	/** The text a ProgressLayout shows in place of its content, or null. */
	public static String tip(ViewGroup layout) {
		for (int i = 0; i < layout.getChildCount(); i++) {
			View child = layout.getChildAt(i);
			// The first visible TextView child is taken as the tip; if none is visible, null is
			// returned, meaning the content is shown.
			if (child instanceof TextView && child.getVisibility() == View.VISIBLE) {
				return ((TextView) child).getText().toString();
			}
		}
		return null;
	}

	@Test
	public void loadsTenNewsWithHeaderAndOpensOne() {
		load();
		assertNull(tip());
		// Three banner dots, one per banner item.
		assertEquals(3, ((ViewGroup) page.findViewById(R.id.news_nnews_header_circle_group)).getChildCount());
		LinearLayout headlines = page.findViewById(R.id.news_nnews_scroll_news_ll);
		// The headline strip fills asynchronously, so it is polled for four entries.
		waitFor(() -> headlines.getChildCount() == 4);
		assertEquals("文联党组传达学习重要会议精神", ((TextView) headlines.getChildAt(0)).getText().toString());

		Intent detail = tapRow(0);
		assertEquals(DetailActivity.class.getName(), detail.getComponent().getClassName());
		assertEquals(HttpUrl.URL_NEWS_CONTENT + "?id=27&typeName=1", detail.getStringExtra("newsUrl"));
		assertEquals(27, detail.getIntExtra("id", 0));
		// -1 is the favor state the list passes for an item that is not favorited.
		assertEquals(-1, detail.getIntExtra("favorState", 0));
	}

	@Test
	public void pullUpAppendsUntilAShortPageAndPullDownReloads() {
		load();
		// Page sizes are 10, 10 and then 7; the third page is shorter than ten, so a further
		// pull-up starts no load.
		pullUp(list);
		waitFor(() -> rows() == 20);
		pullUp(list);
		waitFor(() -> rows() == 27);
		assertFalse(startsLoading(() -> pullUp(list)));
		// Position 2 + 20 is the first row of the third page.
		assertEquals("摄影家协会年度优秀作品揭晓", ((News) list.getRefreshableView().getItemAtPosition(2 + 20)).getTitle());
		pullDown(list);
		// Pull-down reloads only the first ten rows, and after it a pull-up loads again.
		waitFor(() -> rows() == 10);
		assertTrue(startsLoading(() -> pullUp(list)));
	}

	@Test
	public void refusedPullUpEndsItsLoading() throws Exception {
		load();
		// The pull-up is made while the backend refuses with "服务器繁忙"; afterward a new pull-up must
		// still start loading, so the failure must end the loading state.
		refused("服务器繁忙", () -> {
			pullUp(list);
			waitFor(() -> "服务器繁忙".equals(ShadowToast.getTextOfLatestToast()));
		});
		assertTrue(startsLoading(() -> pullUp(list)));
	}

	/** Index of the lit banner dot; every other dot shows the normal circle. */
	private int litDot() {
		ViewGroup dots = page.findViewById(R.id.news_nnews_header_circle_group);
		int lit = -1;
		for (int i = 0; i < dots.getChildCount(); i++) {
			int res = shadowOf(dots.getChildAt(i).getBackground()).getCreatedFromResId();
			if (res == R.drawable.cicle) {
				assertEquals(-1, lit);
				lit = i;
			} else {
				assertEquals(R.drawable.cicle_noral, res);
			}
		}
		return lit;
	}

	/** Lets the 5 s banner timer fire, then runs the display's frames that scroll the pager. */
	private void nextBanner() {
		// The 5000 ms step lets the banner timer fire once; the ten draws 50 ms apart then run the
		// frames that scroll the pager to the next page.
		advance(5000);
		View root = main.getWindow().getDecorView();
		Canvas canvas = new Canvas(Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888));
		for (int f = 0; f < 10; f++) {
			root.draw(canvas);
			advance(50);
		}
	}

	@Test
	public void bannerDotsAndTitleFollowTheFiveSecondAdvanceAndWrapAround() {
		load();
		TextView title = page.findViewById(R.id.news_nnews_header_title);
		waitFor(() -> ((ViewGroup) page.findViewById(R.id.news_nnews_header_circle_group)).getChildCount() == 3);
		assertEquals(0, litDot());
		nextBanner();
		assertEquals(1, litDot());
		assertEquals("全市群众书法美术作品展开展", title.getText().toString());
		nextBanner();
		nextBanner();
		// With three banners, three advances go 0→1→2→0, so dot 0 is lit again.
		assertEquals(0, litDot());
		assertEquals("“我们的节日·端午”诗会举行", title.getText().toString());

		ViewGroup pager = page.findViewById(R.id.news_nnews_header_vp);
		// The child whose left edge equals the pager's scroll offset is the page on screen, and
		// its image is the one clicked.
		for (int i = 0; i < pager.getChildCount(); i++) {
			if (pager.getChildAt(i).getLeft() == pager.getScrollX()) {
				pager.getChildAt(i).findViewById(R.id.news_news_banner_item_iv).performClick();
			}
		}
		Intent detail = shadowOf(main).getNextStartedActivity();
		// Back on banner 0, which opens news 27 with the same URL form as a list row.
		assertEquals(27, detail.getIntExtra("id", 0));
		assertEquals(HttpUrl.URL_NEWS_CONTENT + "?id=27&typeName=1", detail.getStringExtra("newsUrl"));
	}

	@Test
	public void pictureSetNewsOpensPicArrayAndFavourBroadcastReachesListAndHeadlines() {
		load();
		Intent pictures = tapRow(1);
		assertEquals(PicArrayActivity.class.getName(), pictures.getComponent().getClassName());
		assertEquals("图集：春季美术写生作品精选", pictures.getStringExtra("title"));
		assertEquals(3, ((List<?>) pictures.getSerializableExtra("picArray")).size());

		LinearLayout headlines = page.findViewById(R.id.news_nnews_scroll_news_ll);
		waitFor(() -> headlines.getChildCount() == 4);
		// Two favor_change broadcasts mark ids 25 and 16 as favorited; list row 3 and the fourth
		// headline, news 16, must then open with favorState 1.
		main.sendBroadcast(new Intent("favor_change").putExtra("id", 25).putExtra("favorState", 1));
		main.sendBroadcast(new Intent("favor_change").putExtra("id", 16).putExtra("favorState", 1));
		// The 10 ms step lets the receivers run before the taps.
		advance(10);
		assertEquals(1, tapRow(3).getIntExtra("favorState", 0));
		headlines.getChildAt(3).performClick();
		Intent detail = shadowOf(main).getNextStartedActivity();
		assertEquals(16, detail.getIntExtra("id", 0));
		assertEquals(1, detail.getIntExtra("favorState", 0));
	}

	@Test
	public void channelWithoutNewsSaysSo() throws Exception {
		// The port is saved before stopping, so the replacement backend listens where the app
		// already points.
		int port = backend.port();
		backend.stop();
		Path data = Files.createTempFile("qx", ".txt");
		// The data file holds only channel and version lines, so the first channel has no news to
		// list.
		Files.write(data, List.of("channel|1|104|资讯|/n", "channel|2|102|视频|/publicApp/video/jeecms/index.htm?p=mobile",
				"version|1|1.0||/a.apk"));
		try {
			backend = Backend.start(port, data.toString());
			open();
			advance(200);
			waitFor(() -> tip() != null);
			assertEquals("该栏目暂无新闻", tip());
		} finally {
			backend.stop();
			// Restarted with no data file on the same port, so the tests that follow see the
			// normal backend.
			backend = Backend.start(port, null);
			Files.delete(data);
		}
	}

	@Test
	public void failedLoadSaysSoAndATapRetries() throws Exception {
		open();
		int port = backend.port();
		// Stopped after open but before the 200 ms step, so the delayed first load hits a closed
		// port.
		backend.stop();
		try {
			advance(200);
			waitFor(() -> tip() != null);
			assertEquals("加载失败，点击页面重新加载", tip());
			assertEquals("网络异常或服务器错误", ShadowToast.getTextOfLatestToast());
		} finally {
			// Restarted before the retry tap, so the retry can succeed.
			backend = Backend.start(port, null);
		}
		// Tapping the progress layout retries the load; the backend is up again, so ten rows
		// arrive and the tip is gone.
		page.findViewById(R.id.news_nnews_pl).performClick();
		waitFor(() -> rows() == 10);
		assertNull(tip());
	}
}
