/*
 * Feeds a fixed list of fragments to a ViewPager and also serves as that pager's page-change
 * listener, and the constructor wires both roles. When a page is selected, it pauses the fragment
 * it last recorded as current, resumes the new one if that fragment is already added, and then
 * records the new index. Scroll, state and selection events are passed on to an optional
 * OnExtraPageChangeListener.
 */
package com.prirotra.pro.qx.ui.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.ViewGroup;

import java.util.List;

/**
 * Fragment与ViewPager的适配器类，对Fragment切换和状态进行良好的控制
 * 
 */
public class FragmentViewPagerAdapter extends FragmentStatePagerAdapter implements ViewPager.OnPageChangeListener {

	private List<Fragment> fragments; // 每个Fragment对应一个页面
	private ViewPager viewPager;
	private FragmentManager fragmentManager; // Activity中的FragmentManager
	/**
	 * Starts at 0 to match the pager's first page; onPageSelected reads it to find the fragment to
	 * pause before overwriting it.
	 */
	private int currentPageIndex = 0;

	@Override
	public void destroyItem(ViewGroup container, int position, Object object) {
		super.destroyItem(container, position, object);

	}

	public FragmentViewPagerAdapter(FragmentManager fm, ViewPager viewPager, List<Fragment> fragments) {
		super(fm);

		this.fragments = fragments;
		this.fragmentManager = fm;
		this.viewPager = viewPager;
		// Registering here means callers need not set the adapter or listener themselves; any
		// page-change listener set earlier through this setter is replaced.
		this.viewPager.setAdapter(this);
		this.viewPager.setOnPageChangeListener(this);
	}

	@Override
	public int getCount() {
		return fragments.size();
	}

	/**
	 * 得到当前页的位置
	 * 
	 * @return
	 */
	public int getCurrentPageIndex() {
		return currentPageIndex;
	}

	@Override
	public Fragment getItem(int position) {
		return fragments.get(position);
	}

	/**
	 * 得到自定义的OnExtraPageChangeListener
	 * 
	 * @return
	 */
	public OnExtraPageChangeListener getOnExtraPageChangeListener() {
		return onExtraPageChangeListener;
	}

	@Override
	public Object instantiateItem(ViewGroup container, int position) {
		return super.instantiateItem(container, position);
	}

	@Override
	public void onPageScrollStateChanged(int state) {
		if (onExtraPageChangeListener != null) {
			onExtraPageChangeListener.onExtraPageScrollStateChanged(state);
		}
	}

	/**
	 * 将滑动事件转发给自定义OnExtraPageChangeListener处理
	 */
	@Override
	public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
		if (onExtraPageChangeListener != null) {
			onExtraPageChangeListener.onExtraPageScrolled(position, positionOffset, positionOffsetPixels);
		}
	}

	/**
	 * 切换页面时暂停前一页，并恢复已添加的当前页
	 */
	@Override
	public void onPageSelected(int position) {
		// The previous fragment is paused before currentPageIndex changes; updating the index
		// first would pause the newly selected page instead.
		Fragment fragment = fragments.get(currentPageIndex);
		fragment.onPause();

		// Example: a swipe from page 0 to page 2 pauses fragment 0, and resumes fragment 2 only if
		// it is already added.
		if (fragments.get(position).isAdded()) {
			fragments.get(position).onResume(); // 示加载显示
		}
		currentPageIndex = position;
		if (onExtraPageChangeListener != null) { // 调用自定义OnExtraPageChangeListener完成滑动事件
			onExtraPageChangeListener.onExtraPageSelected(position);
		}
	}

	// 监听事件的设置
	private OnExtraPageChangeListener onExtraPageChangeListener;

	public void setOnExtraPageChangeListener(OnExtraPageChangeListener listener) {
		this.onExtraPageChangeListener = listener;
	}

	/**
	 * 自定义的监听器
	 * 
	 * 
	 */
	public static class OnExtraPageChangeListener {
		/**
		 * The bodies are empty so a subclass overrides only the events it needs.
		 */
		public void onExtraPageScrollStateChanged(int state) {
		}

		public void onExtraPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
		}

		public void onExtraPageSelected(int position) {
		}
	}

}
