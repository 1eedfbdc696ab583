/*
 * Adapts a ListView to the pull-to-refresh base. The constructor puts the base's loading layout in
 * as the first, non-selectable header, and the two setters pass straight through to the inner
 * list. The two readiness checks tell the base when a pull may start at the top or at the bottom.
 */
package com.prirotra.pro.qx.ui.view.pulltorefresh;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListAdapter;
import android.widget.ListView;

/**
 * 下拉刷新的ListView。刷新头部是列表的第一个header（不可点击），
 * 所以调用者再添加的header和数据项的position都要减去它。
 */
public class PullToRefreshListView extends PullToRefreshBase<ListView> {

	public PullToRefreshListView(Context context, AttributeSet attrs) {
		super(context, attrs);
		getRefreshableView().addHeaderView(getLoadingLayoutProxy(), null, false);
	}

	@Override
	protected ListView createRefreshableView(Context context) {
		return new ListView(context);
	}

	public void setAdapter(ListAdapter adapter) {
		getRefreshableView().setAdapter(adapter);
	}

	public void setOnItemClickListener(AdapterView.OnItemClickListener listener) {
		getRefreshableView().setOnItemClickListener(listener);
	}

	// 第一项完全可见或列表为空
	@Override
	protected boolean isReadyForPullStart() {
		ListView lv = getRefreshableView();
		if (lv.getChildCount() == 0) {
			return true;
		}
		// A pull from the top may start only when position 0 is on screen and its top has not
		// scrolled into the top padding. With padding 0, a first child at top -1 gives false.
		return lv.getFirstVisiblePosition() == 0 && lv.getChildAt(0).getTop() >= lv.getPaddingTop();
	}

	// 最后一项完全可见或列表为空
	@Override
	protected boolean isReadyForPullEnd() {
		ListView lv = getRefreshableView();
		int childCount = lv.getChildCount();
		if (childCount == 0) {
			return true;
		}
		View last = lv.getChildAt(childCount - 1);
		// getCount includes header rows, so this asks whether the very last row is on screen with
		// its bottom inside the padded height.
		return lv.getLastVisiblePosition() == lv.getCount() - 1 && last.getBottom() <= lv.getHeight() - lv.getPaddingBottom();
	}
}
