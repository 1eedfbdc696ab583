/*
 * Hosts ContactsMainFragment in a bare FragmentActivity. Clicking the title toggles between two
 * modes. Contacts mode has a two-page ViewPager with friends and groups tabs and a top-right text
 * button to FindFriendsActivity. Messages mode has a list with a top-right icon to SearchActivity.
 * advance moves the looper clock after each click so posted work runs.
 */
package com.prirotra.pro.qx.ui.function.contacts;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.braterio.pro.qx.R;
import com.prirotra.pro.qx.AppTestBase;
import com.prirotra.pro.qx.ui.function.search.SearchActivity;
import com.prirotra.pro.qx.ui.view.pulltorefresh.PullToRefreshListView;

import org.junit.Test;
import org.robolectric.Robolectric;

public class ContactsMainFragmentTest extends AppTestBase {

	/**
	 * Assigned at the start of the test, before find and opened read views through it.
	 */
	private FragmentActivity host;

	private View find(int id) {
		return host.findViewById(id);
	}

	/**
	 * Clicks a view and returns the class name of the activity it started; fails on null if the
	 * click started nothing.
	 */
	private String opened(int id) {
		find(id).performClick();
		return shadowOf(host).getNextStartedActivity().getComponent().getClassName();
	}

	@Test
	public void titleTogglesContactsAndMessages() {
		host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
		// Added to android.R.id.content so the fragment's views become the host's content; commit
		// is asynchronous, hence the advance that follows.
		host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, new ContactsMainFragment()).commit();
		advance(100);
		TextView title = (TextView) find(R.id.top_title);
		assertEquals("联系人 ▼", title.getText().toString());
		assertTrue(find(R.id.contacts_friends).isSelected());
		find(R.id.contacts_group).performClick();
		advance(100);
		// The groups tab moves the pager to page 1 and moves the selection from friends to groups.
		assertEquals(1, ((ViewPager) find(R.id.contacts_vp)).getCurrentItem());
		assertTrue(find(R.id.contacts_group).isSelected() && !find(R.id.contacts_friends).isSelected());
		assertEquals(FindFriendsActivity.class.getName(), opened(R.id.top_right_tv));

		title.performClick();
		advance(100);
		assertEquals("消    息 ▼", title.getText().toString());
		// In messages mode the pager and the top-right text button are hidden, and the top-right
		// icon is used instead.
		assertFalse(find(R.id.contacts_vp).isShown());
		assertFalse(find(R.id.top_right_tv).isShown());
		ListView messages = ((PullToRefreshListView) find(R.id.contacts_message_lv)).getRefreshableView();
		assertTrue(messages.isShown());
		// 位置 0 是刷新头部
		View row = messages.getAdapter().getView(1, null, messages);
		assertEquals("小明0", ((TextView) row.findViewById(R.id.contacts_message_name_tv)).getText().toString());
		// 11 is the refresh header plus ten message rows, the first named "小明0".
		assertEquals(11, messages.getAdapter().getCount());
		assertEquals(SearchActivity.class.getName(), opened(R.id.top_right_iv));

		// A second title click returns to contacts mode, showing the pager and hiding the list.
		title.performClick();
		advance(100);
		assertTrue(find(R.id.contacts_vp).isShown() && !find(R.id.contacts_message_lv).isShown());
	}
}
