/*
 * Checks that when the pager moves to another page, FragmentViewPagerAdapter pauses the old
 * fragment, resumes the new one, and only then calls the extra page-change listener. Page
 * fragments and the listener all append to one static events list, so the list records the whole
 * order. The list is cleared after the first layout so only the switch is compared.
 */
package com.prirotra.pro.qx.ui.adapter;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Bundle;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.prirotra.pro.qx.AppTestBase;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.ArrayList;
import java.util.List;

public class FragmentViewPagerAdapterTest extends AppTestBase {

	/**
	 * Static and shared by every Page and the listener; it is cleared only inside the test, after
	 * setup.
	 */
	static final List<String> events = new ArrayList<>();

	/** A page that logs its pause and resume. */
	public static class Page extends Fragment {
		static Page named(String name) {
			Page page = new Page();
			Bundle args = new Bundle();
			args.putString("name", name);
			page.setArguments(args);
			return page;
		}

		@Override
		public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle state) {
			return new TextView(getActivity());
		}

		@Override
		public void onPause() {
			super.onPause();
			events.add("pause " + getArguments().getString("name"));
		}

		@Override
		public void onResume() {
			super.onResume();
			events.add("resume " + getArguments().getString("name"));
		}
	}

	@Test
	public void switchingPagePausesOldResumesNewAndTellsListener() {
		FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
		ViewPager pager = new ViewPager(activity);
		// The fragment manager needs a container id to add the page fragments to the pager.
		pager.setId(0x7f0f0001);
		activity.setContentView(pager);
		FragmentViewPagerAdapter adapter = new FragmentViewPagerAdapter(activity.getSupportFragmentManager(), pager,
				List.of(Page.named("a"), Page.named("b")));
		adapter.setOnExtraPageChangeListener(new FragmentViewPagerAdapter.OnExtraPageChangeListener() {
			@Override
			public void onExtraPageSelected(int position) {
				events.add("selected " + position);
			}
		});
		// Lets the first fragment transactions run, so page a's first resume lands before the list
		// is cleared.
		shadowOf(Looper.getMainLooper()).idle();
		events.clear();

		pager.setCurrentItem(1);
		assertEquals(1, adapter.getCurrentPageIndex());
		// The order is asserted too: the listener is told after the pause and resume pair.
		assertEquals(List.of("pause a", "resume b", "selected 1"), events);
	}
}
