/*
 * Pager adapter that serves pages straight from a fixed fragment list: the page count is the list
 * size and getItem returns the fragment at that position.
 */
package com.prirotra.pro.qx.ui.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import java.util.List;

/**
 * 主界面各栏目Fragment的适配器
 */
public class NewsFragmentPagerAdapter extends FragmentPagerAdapter {
	private List<Fragment> fragments;

	public NewsFragmentPagerAdapter(FragmentManager fm, List<Fragment> fragments) {
		super(fm);
		this.fragments = fragments;
	}

	@Override
	public int getCount() {
		return fragments.size();
	}

	@Override
	public Fragment getItem(int position) {
		return fragments.get(position);
	}
}
