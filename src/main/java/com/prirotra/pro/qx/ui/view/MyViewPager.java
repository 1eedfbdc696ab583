/*
 * ViewPager whose swipe paging can be switched off: when mCanScroll is false, both touch hooks
 * return false without reaching ViewPager's handlers, so drags are ignored while setCurrentItem
 * still works.
 */
package com.prirotra.pro.qx.ui.view;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.MotionEvent;

/**
 * 可禁止手势滑动的ViewPager，代码中的setCurrentItem不受影响
 */
public class MyViewPager extends ViewPager {

	private boolean mCanScroll = true;

	public MyViewPager(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	/**
	 * 设置是否允许手势翻页
	 */
	public void setCanScroll(boolean canScroll) {
		mCanScroll = canScroll;
	}

	@Override
	public boolean onInterceptTouchEvent(MotionEvent ev) {
		return mCanScroll && super.onInterceptTouchEvent(ev);
	}

	@Override
	public boolean onTouchEvent(MotionEvent ev) {
		return mCanScroll && super.onTouchEvent(ev);
	}
}
