/*
 * Shows a fixed array of ready-made views as ViewPager pages. A view is added to the pager when
 * its page is instantiated and removed when its page is destroyed. Each view object serves as its
 * own page key, so isViewFromObject is an identity check, and no page state is saved or restored.
 */
package com.prirotra.pro.qx.ui.adapter;

import android.os.Parcelable;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;

/**
 * Pager 适配器
 */
public class MyPagerAdapter extends PagerAdapter {
	public MyPagerAdapter(View[] mListViews) {
		this.mListViews = mListViews;
	}

	private View[] mListViews;

	@Override
	public int getCount() {
		return mListViews.length;
	}

	@Override
	public void destroyItem(View container, int position, Object object) {
		((ViewPager) container).removeView(mListViews[position]);
	}

	@Override
	public Object instantiateItem(View container, int position) {
		((ViewPager) container).addView(mListViews[position], 0);
		return mListViews[position];
	}

	@Override
	public boolean isViewFromObject(View view, Object obj) {
		return view == obj;
	}

	@Override
	public void finishUpdate(View container) {

	}

	@Override
	public void restoreState(Parcelable state, ClassLoader loader) {

	}

	@Override
	public Parcelable saveState() {
		// Returning null leaves the pager no adapter state to pass back to restoreState.
		return null;
	}

	@Override
	public void startUpdate(View container) {
	}
}
