/*
 * Runs MainActivity against the local backend. It checks that loading the channels builds the top
 * tabs, the fragments and the stored ChannelItem rows, and that tab taps move the pager. It also
 * covers the search and account icons starting their screens, a newer version raising the upgrade
 * dialog, a failed load showing a retry tip, and two back presses finishing every open activity.
 * Each test builds its own activity through start() and waits with waitFor, because answers arrive
 * on other threads.
 */
package com.prirotra.pro.qx.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.braterio.pro.qx.R;
import com.lidroid.xutils.DbUtils;
import com.prirotra.pro.qx.AppTestBase;
import com.prirotra.pro.qx.entity.ChannelItem;
import com.prirotra.pro.qx.ui.function.account.AccountH5Activity;
import com.prirotra.pro.qx.ui.function.news.NewsFragment;
import com.prirotra.pro.qx.ui.function.search.SearchActivity;
import com.prirotra.pro.qx.ui.function.video.VideoFragment;
import com.prirotra.pro.qx.ui.view.MyViewPager;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import backend.Backend;

public class MainActivityTest extends AppTestBase {

	private MainActivity main;
	private LinearLayout tabs;

	private void start() {
		main = Robolectric.buildActivity(MainActivity.class).setup().get();
		tabs = main.findViewById(R.id.top_group_content);
	}

	@Test
	public void showsTwoChannelsStoresThemAndOpensSearchAndAccount() throws Exception {
		start();
		waitFor(() -> tabs.getChildCount() > 0);
		assertEquals(2, tabs.getChildCount());
		assertEquals("资讯", ((TextView) tabs.getChildAt(0)).getText().toString());
		assertEquals("视频", ((TextView) tabs.getChildAt(1)).getText().toString());
		assertTrue(main.mFragments.get(0) instanceof NewsFragment);
		assertTrue(main.mFragments.get(1) instanceof VideoFragment);
		// The channels are also written to the app's database through DbUtils; the second stored
		// row must carry channel id 102.
		List<ChannelItem> stored = DbUtils.create(main).findAll(ChannelItem.class);
		assertEquals(2, stored.size());
		assertEquals(102, stored.get(1).getChannelId());

		// A tab tap moves the pager to that index and leaves only that tab selected.
		tabs.getChildAt(1).performClick();
		assertEquals(1, ((MyViewPager) main.findViewById(R.id.viewpager)).getCurrentItem());
		assertTrue(tabs.getChildAt(1).isSelected());
		assertFalse(tabs.getChildAt(0).isSelected());

		main.findViewById(R.id.iv_search).performClick();
		// getNextStartedActivity removes the intent it returns, so each click is checked against
		// its own intent.
		assertEquals(SearchActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
		main.findViewById(R.id.iv_account).performClick();
		assertEquals(AccountH5Activity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
	}

	@Test
	public void newerBackendVersionShowsUpgradeDialog() {
		start();
		// The dialog appears only after the version answer arrives, so the test polls for any
		// dialog at all.
		waitFor(() -> ShadowDialog.getLatestDialog() != null);
		Dialog dialog = ShadowDialog.getLatestDialog();
		assertTrue(dialog.isShowing());
		assertEquals("发现新版本 1.1", ((TextView) dialog.findViewById(R.id.tv_title)).getText().toString());
		// Confirming must start a VIEW intent for the APK link and close the dialog.
		dialog.findViewById(R.id.update_btn_ok).performClick();
		Intent download = shadowOf(main).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, download.getAction());
		assertTrue(download.getDataString().endsWith("/apk/wenlian-1.1.apk"));
		assertFalse(dialog.isShowing());
	}

	@Test
	public void failureShowsTipAndTapReloads() throws Exception {
		// Stopping the backend makes the first load fail. The finally block restarts it on the
		// same port, so later tests keep a live server even if an assertion here fails.
		int port = backend.port();
		backend.stop();
		TextView tip;
		try {
			start();
			tip = main.findViewById(R.id.nodata_tips);
			waitFor(() -> tip.getVisibility() == View.VISIBLE);
			assertEquals("网络异常或服务器错误", ShadowToast.getTextOfLatestToast());
			assertEquals("点击页面重新加载", tip.getText().toString());
			assertEquals(0, tabs.getChildCount());
		} finally {
			backend = Backend.start(port, null);
		}
		// The tap comes after the backend is back, so the reload succeeds, two tabs appear and the
		// tip is hidden.
		tip.performClick();
		waitFor(() -> tabs.getChildCount() == 2);
		assertEquals(View.GONE, tip.getVisibility());
	}

	@Test
	public void backTwiceClosesEveryScreen() {
		start();
		// A second activity is open so the test can show that the second back press finishes it
		// too, not only main.
		SearchActivity search = Robolectric.buildActivity(SearchActivity.class).setup().get();
		main.onBackPressed();
		// The first press only shows a toast and leaves main running.
		assertEquals("再按一次退出", ShadowToast.getTextOfLatestToast());
		assertFalse(main.isFinishing());
		main.onBackPressed();
		assertTrue(main.isFinishing());
		assertTrue(search.isFinishing());
	}
}
