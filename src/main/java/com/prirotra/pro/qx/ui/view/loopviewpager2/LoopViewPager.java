/*
 * Wraps a caller's PagerAdapter in LoopPagerAdapter, which in loop mode adds one page at each end
 * and shifts every position by one through toOuter. mInnerListener forwards page events with outer
 * positions to the listener set by setInternalPageChangeListener, and on idle it jumps silently
 * off the edge pages. mDataObserver relays data changes from the caller's adapter to the wrapper.
 */
package com.prirotra.pro.qx.ui.view.loopviewpager2;

import android.content.Context;
import android.database.DataSetObserver;
import android.os.Parcelable;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

/**
 * 可循环滑动的ViewPager。
 * 循环时内部适配器有size+2页，内部第p页向传入的适配器请求位置p-1（即-1和size也会被请求，
 * 由传入的适配器自行折算）；滑动停在第0页时跳到第size页，停在第size+1页时跳到第1页。
 * getCurrentItem/setCurrentItem使用内部位置。
 */
public class LoopViewPager extends ViewPager {

	public interface OnPageChangeListener extends ViewPager.OnPageChangeListener {
	}

	private PagerAdapter mAdapter;
	private boolean mLoopEnable = true;
	private OnPageChangeListener mListener;

	// 传入的适配器数据变化时通知内部适配器
	private DataSetObserver mDataObserver = new DataSetObserver() {
		@Override
		public void onChanged() {
			// super.getAdapter is used because getAdapter here returns the caller's adapter, not
			// the wrapper that ViewPager needs to refresh.
			LoopViewPager.super.getAdapter().notifyDataSetChanged();
		}
	};

	private ViewPager.OnPageChangeListener mInnerListener = new ViewPager.OnPageChangeListener() {

		@Override
		public void onPageSelected(int position) {
			if (mListener != null) {
				mListener.onPageSelected(toOuter(position));
			}
		}

		@Override
		public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
			if (mListener != null) {
				mListener.onPageScrolled(toOuter(position), positionOffset, positionOffsetPixels);
			}
		}

		@Override
		public void onPageScrollStateChanged(int state) {
			// 停在两端的替身页时，无动画跳到对应的真实页
			if (mLoopEnable && state == SCROLL_STATE_IDLE) {
				int count = mAdapter.getCount();
				int current = getCurrentItem();
				// With 3 pages the inner count is 5: resting on inner 0 (outer -1) jumps to inner
				// 3, the last real page, and resting on inner 4 jumps to inner 1, the first real
				// page.
				if (current == 0) {
					setCurrentItem(count, false);
				} else if (current == count + 1) {
					setCurrentItem(1, false);
				}
			}
			if (mListener != null) {
				mListener.onPageScrollStateChanged(state);
			}
		}
	};

	public LoopViewPager(Context context, AttributeSet attrs) {
		super(context, attrs);
		// The listener is installed through super so the edge jumps work; a later
		// setOnPageChangeListener call would replace it and stop them.
		super.setOnPageChangeListener(mInnerListener);
	}

	@Override
	public void setAdapter(PagerAdapter adapter) {
		if (mAdapter != null) {
			// Detaches the observer from the previous adapter so that adapter's changes no longer
			// refresh this pager.
			mAdapter.unregisterDataSetObserver(mDataObserver);
		}
		mAdapter = adapter;
		// adapter must be non-null, since the observer is registered on it right away.
		mAdapter.registerDataSetObserver(mDataObserver);
		wrapAdapter();
	}

	/** 返回传入的适配器（不是内部包装的适配器） */
	@Override
	public PagerAdapter getAdapter() {
		return mAdapter;
	}

	/** 是否循环，默认循环；在setAdapter之后调用时重新设置适配器 */
	public void setLoopEnable(boolean loopEnable) {
		if (mLoopEnable == loopEnable) {
			return;
		}
		mLoopEnable = loopEnable;
		// Without an adapter the flag is only stored, and the next setAdapter applies it.
		if (mAdapter != null) {
			wrapAdapter();
		}
	}

	/** 页面变化监听，位置为传入适配器的位置（循环时可能是-1或size） */
	public void setInternalPageChangeListener(OnPageChangeListener listener) {
		mListener = listener;
	}

	// 用新的包装适配器替换，循环时从内部第1页（第一张）开始
	private void wrapAdapter() {
		super.setAdapter(new LoopPagerAdapter());
		// A new wrapper resets the pager to the first real page: inner 1 in loop mode, 0
		// otherwise.
		setCurrentItem(mLoopEnable ? 1 : 0, false);
	}

	private int toOuter(int position) {
		return mLoopEnable ? position - 1 : position;
	}

	/** 把内部位置转换后转发给传入的适配器 */
	private class LoopPagerAdapter extends PagerAdapter {

		@Override
		public int getCount() {
			return mLoopEnable ? mAdapter.getCount() + 2 : mAdapter.getCount();
		}

		@Override
		public Object instantiateItem(ViewGroup container, int position) {
			return mAdapter.instantiateItem(container, toOuter(position));
		}

		@Override
		public void destroyItem(ViewGroup container, int position, Object object) {
			mAdapter.destroyItem(container, toOuter(position), object);
		}

		@Override
		public void setPrimaryItem(ViewGroup container, int position, Object object) {
			mAdapter.setPrimaryItem(container, toOuter(position), object);
		}

		@Override
		public void startUpdate(ViewGroup container) {
			mAdapter.startUpdate(container);
		}

		@Override
		public void finishUpdate(ViewGroup container) {
			mAdapter.finishUpdate(container);
		}

		@Override
		public boolean isViewFromObject(View view, Object object) {
			return mAdapter.isViewFromObject(view, object);
		}

		@Override
		public int getItemPosition(Object object) {
			int position = mAdapter.getItemPosition(object);
			// These are flag values, not positions, so they pass through unshifted.
			if (position == POSITION_UNCHANGED || position == POSITION_NONE) {
				return position;
			}
			return mLoopEnable ? position + 1 : position;
		}

		@Override
		public Parcelable saveState() {
			return mAdapter.saveState();
		}

		@Override
		public void restoreState(Parcelable state, ClassLoader loader) {
			mAdapter.restoreState(state, loader);
		}
	}
}
