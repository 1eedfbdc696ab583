/*
 * Hosts a two-page swipeable view of friends and groups inside the contacts screen, with two text
 * tabs above it. Tabs and swipes both drive the same ViewPager: a tab click only changes the
 * current page, and the page-change listener then moves the selected state to the matching tab, so
 * tab highlighting follows the pager rather than the click.
 */
package com.prirotra.pro.qx.ui.function.contacts;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.braterio.pro.qx.R;
import com.prirotra.pro.qx.ui.BaseFragment;

import java.util.ArrayList;
import java.util.List;

public class ContactsFragment extends BaseFragment implements View.OnClickListener{

	private TextView mFriendsTv, mGroupTv;
	private ViewPager mVp;
	/**
	 * Page order for the adapter: index 0 is the friends page and index 1 the groups page, which
	 * both the click handler and the page-change handler assume.
	 */
	private List<Fragment> mFragments = new ArrayList<Fragment>();
	private Fragment mFriendsFragment, mGroupFragment;
	
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.contacts, container, false);
		mVp = (ViewPager) view.findViewById(R.id.contacts_vp);
		mFriendsTv =(TextView) view.findViewById(R.id.contacts_friends);
		mGroupTv = (TextView) view.findViewById(R.id.contacts_group);
		mFriendsFragment = new FriendsFragment();
		mGroupFragment = new GroupFragment();
		mFragments.add(mFriendsFragment);
		mFragments.add(mGroupFragment);
		// Starts with the friends tab selected to match the pager's initial page 0.
		mFriendsTv.setSelected(true);
		mGroupTv.setSelected(false);
		mFriendsTv.setOnClickListener(this);
		mGroupTv.setOnClickListener(this);
		// The child fragment manager nests the pages inside this fragment rather than in the
		// activity.
		mVp.setAdapter(new MyViewPagerAdapter(
				getChildFragmentManager()));
		mVp.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
			
			@Override
			public void onPageSelected(int position) {
				// Any position other than 0 selects the group tab, which holds because the adapter
				// has exactly two pages.
				if (position == 0) {
					mFriendsTv.setSelected(true);
					mGroupTv.setSelected(false);
				} else {
					mFriendsTv.setSelected(false);
					mGroupTv.setSelected(true);
				}
			}
			
			@Override
			public void onPageScrolled(int arg0, float arg1, int arg2) {
				
			}
			
			@Override
			public void onPageScrollStateChanged(int arg0) {
				
			}
		});
		return view;
	}

	
	
	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.contacts_friends: 
			mVp.setCurrentItem(0);
			break;

		case R.id.contacts_group:
			mVp.setCurrentItem(1);
			break;
		}
	}



	public class MyViewPagerAdapter extends FragmentPagerAdapter {

		public MyViewPagerAdapter(FragmentManager fm) {
			super(fm);
		}

		@Override
		public int getCount() {
			return mFragments.size();
		}

		@Override
		public Fragment getItem(int arg0) {
			return mFragments.get(arg0);
		}

	}

	@Override
	public void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);
	}

}
