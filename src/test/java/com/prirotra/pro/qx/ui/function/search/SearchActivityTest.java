package com.prirotra.pro.qx.ui.function.search;

import static com.prirotra.pro.qx.ui.function.news.NewsFragmentTest.pullDown;
import static com.prirotra.pro.qx.ui.function.news.NewsFragmentTest.pullUp;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;

import com.braterio.pro.qx.R;
import com.prirotra.pro.qx.AppTestBase;
import com.prirotra.pro.qx.common.data.HttpUrl;
import com.prirotra.pro.qx.entity.News;
import com.prirotra.pro.qx.ui.function.news.NewsFragmentTest;
import com.prirotra.pro.qx.ui.view.pulltorefresh.PullToRefreshListView;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import backend.Backend;

public class SearchActivityTest extends AppTestBase {

	private SearchActivity search;
	private PullToRefreshListView list;

	@Before
	public void open() {
		search = Robolectric.buildActivity(SearchActivity.class).setup().get();
		list = search.findViewById(R.id.search_lv);
	}

	private String tip() {
		return NewsFragmentTest.tip(search.findViewById(R.id.search_pl));
	}

	/** Result rows shown (the list holds the pull header first). */
	private int rows() {
		return list.getRefreshableView().getCount() - 1;
	}

	private void search(String keyword) {
		((EditText) search.findViewById(R.id.search_et)).setText(keyword);
		search.findViewById(R.id.iv_search).performClick();
	}

	private Intent tapRow(int i) {
		shadowOf(list.getRefreshableView()).performItemClick(i + 1);
		return shadowOf(search).getNextStartedActivity();
	}

	@Test
	public void searchesTheKeywordAndOpensArticlesAndVideos() {
		assertEquals("输入关键字搜索更多内容", tip());
		search("活动");
		waitFor(() -> rows() == 6);
		assertNull(tip());
		assertEquals("文艺志愿服务周活动安排", ((News) list.getRefreshableView().getItemAtPosition(1)).getTitle());

		Intent video = tapRow(0);
		assertEquals(HttpUrl.URL_VIDEO + 31, video.getStringExtra("newsUrl"));
		assertTrue(video.getBooleanExtra("videoview", false));
		Intent article = tapRow(1);
		assertEquals(HttpUrl.URL_NEWS_CONTENT + "?id=22&typeName=1", article.getStringExtra("newsUrl"));
		assertEquals(22, article.getIntExtra("id", 0));
		assertFalse(article.getBooleanExtra("videoview", true));
	}

	@Test
	public void pullUpAppendsUntilAShortPageAndPullDownReloads() {
		search("协会");
		waitFor(() -> rows() == 10);
		pullUp(list);
		waitFor(() -> rows() == 12);
		assertFalse(startsLoading(() -> pullUp(list)));
		assertEquals("作家协会青年作家创作研讨会举行", ((News) list.getRefreshableView().getItemAtPosition(12)).getTitle());
		pullDown(list);
		waitFor(() -> rows() == 10);
		assertTrue(startsLoading(() -> pullUp(list)));
	}

	@Test
	public void refusedPullUpEndsItsLoading() throws Exception {
		search("协会");
		waitFor(() -> rows() == 10);
		refused("服务器繁忙", () -> {
			pullUp(list);
			waitFor(() -> "服务器繁忙".equals(ShadowToast.getTextOfLatestToast()));
		});
		assertTrue(startsLoading(() -> pullUp(list)));
	}

	@Test
	public void keywordMatchingNothingSaysSo() {
		search("没有这个词");
		waitFor(() -> tip() != null);
		assertEquals("没有与关键字相关的内容", tip());
	}

	@Test
	public void failedSearchSaysSoAndATapRetries() throws Exception {
		int port = backend.port();
		backend.stop();
		try {
			search("活动");
			waitFor(() -> tip() != null);
			assertEquals("加载失败，点击页面重新加载", tip());
			assertEquals("网络异常或服务器错误", ShadowToast.getTextOfLatestToast());
		} finally {
			backend = Backend.start(port, null);
		}
		search.findViewById(R.id.search_pl).performClick();
		waitFor(() -> rows() == 6);
		assertNull(tip());
	}
}
