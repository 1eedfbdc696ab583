package com.prirotra.pro.qx.ui.function.video;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.braterio.pro.qx.R;
import com.prirotra.pro.qx.AppTestBase;
import com.prirotra.pro.qx.common.data.HttpUrl;
import com.prirotra.pro.qx.ui.MainActivity;
import com.prirotra.pro.qx.ui.view.MyViewPager;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWebView;

public class VideoFragmentTest extends AppTestBase {

	private static final String INDEX = HttpUrl.VIDEO_START + "index.htm?p=mobile";
	private static final String DEEPER = HttpUrl.VIDEO_START + "4/index.htm?p=mobile";

	private MainActivity main;
	private LinearLayout tabs;
	private WebView web;

	@Before
	public void openVideoTab() {
		main = Robolectric.buildActivity(MainActivity.class).setup().get();
		tabs = main.findViewById(R.id.top_group_content);
		waitFor(() -> tabs.getChildCount() == 2 && main.mFragments.get(1).getView() != null);
		tabs.getChildAt(1).performClick();
		web = main.mFragments.get(1).getView().findViewById(R.id.index_video_wv);
	}

	/** Tells the page's client it finished, with the title a real web view reports (Robolectric's gives the URL). */
	private void pageFinished(final String title) {
		WebView titled = new WebView(main) {
			@Override
			public String getTitle() {
				return title;
			}
		};
		shadowOf(web).getWebViewClient().onPageFinished(titled, web.getOriginalUrl());
	}

	/** Whether the channel pager takes a finger down (MyViewPager refuses it while locked). */
	private boolean swipeable() {
		long now = SystemClock.uptimeMillis();
		return ((MyViewPager) main.findViewById(R.id.viewpager))
				.onTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 100, 100, 0));
	}

	@Test
	public void browsesTheChannelPage() {
		ShadowWebView shadow = shadowOf(web);
		assertEquals(INDEX, shadow.getLastLoadedUrl());
		// the user follows a link from the index page to a video's page
		shadow.pushEntryToHistory(INDEX);
		shadow.pushEntryToHistory(DEEPER);
		pageFinished("民间艺术节开幕式精彩视频回顾");
		assertEquals("民间艺术节开幕式精彩视频回顾", ((TextView) main.findViewById(R.id.top_title_tv)).getText().toString());
		assertEquals(View.VISIBLE, main.findViewById(R.id.top_tv_ll).getVisibility());
		assertEquals(View.GONE, main.findViewById(R.id.top_logo_tv).getVisibility());
		assertFalse(swipeable());

		main.findViewById(R.id.top_left_tv).performClick();
		assertEquals(INDEX, web.getOriginalUrl());
		pageFinished("文联艺术");
		assertEquals(View.VISIBLE, main.findViewById(R.id.top_logo_tv).getVisibility());
		assertEquals(View.GONE, main.findViewById(R.id.top_tv_ll).getVisibility());
		assertTrue(swipeable());

		shadow.pushEntryToHistory(DEEPER);
		tabs.getChildAt(1).performClick();
		assertEquals(INDEX, web.getOriginalUrl());
	}

	@Test
	public void fullScreenVideoHidesTheTopBarUntilBack() {
		final boolean[] hidden = new boolean[1];
		View video = new View(main);
		shadowOf(web).getWebChromeClient().onShowCustomView(video, () -> hidden[0] = true);
		assertEquals(View.GONE, main.findViewById(R.id.top_ll).getVisibility());
		assertTrue((main.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_FULLSCREEN) != 0);
		assertEquals(main.findViewById(R.id.index_video_full_view), video.getParent());

		main.onBackPressed();
		assertTrue(hidden[0]);
		assertNull(video.getParent());
		assertEquals(View.VISIBLE, main.findViewById(R.id.top_ll).getVisibility());
		assertEquals(0, main.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_FULLSCREEN);
		assertNull(ShadowToast.getTextOfLatestToast());
	}
}
