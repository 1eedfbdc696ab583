/*
 * Pull-to-refresh header with a status line and an optional last-updated line. The content block
 * stays GONE until PullToRefreshBase calls showPull or showRefreshing, and reset hides it again
 * and restores the pull label.
 */
package com.prirotra.pro.qx.ui.view.pulltorefresh;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * 下拉刷新的头部：状态文字和最后更新时间。空闲时内容隐藏（高度为0），拖动和刷新时显示。
 */
public class LoadingLayout extends LinearLayout {

	private static final String PULL_LABEL = "下拉刷新";
	private static final String RELEASE_LABEL = "松开刷新";
	private static final String REFRESHING_LABEL = "正在刷新...";

	private LinearLayout mContent;
	private TextView mStatusText;
	private TextView mLastUpdatedText;

	public LoadingLayout(Context context) {
		super(context);
		// Sets 10dp of top and bottom padding, for example 20px at density 2.
		int padding = (int) (10 * getResources().getDisplayMetrics().density);
		mContent = new LinearLayout(context);
		mContent.setOrientation(VERTICAL);
		mContent.setGravity(Gravity.CENTER_HORIZONTAL);
		mContent.setPadding(0, padding, 0, padding);
		mStatusText = new TextView(context);
		mStatusText.setTextSize(15);
		mStatusText.setTextColor(0xff333333);
		mStatusText.setText(PULL_LABEL);
		mContent.addView(mStatusText);
		mLastUpdatedText = new TextView(context);
		mLastUpdatedText.setTextSize(12);
		mLastUpdatedText.setTextColor(0xff666666);
		// The last-updated line stays hidden until a label is set.
		mLastUpdatedText.setVisibility(View.GONE);
		mContent.addView(mLastUpdatedText);
		mContent.setVisibility(View.GONE);
		addView(mContent, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
	}

	/** 设置头部显示的最后更新时间 */
	public void setLastUpdatedLabel(CharSequence label) {
		mLastUpdatedText.setText(label);
		// Once set, the line stays visible, since reset only touches the status text and the
		// content block.
		mLastUpdatedText.setVisibility(View.VISIBLE);
	}

	// 拖动中：未到刷新距离显示"下拉刷新"，超过显示"松开刷新"
	void showPull(boolean releaseToRefresh) {
		// PullToRefreshBase passes true once the pull goes past its 60 px threshold.
		mStatusText.setText(releaseToRefresh ? RELEASE_LABEL : PULL_LABEL);
		mContent.setVisibility(View.VISIBLE);
	}

	void showRefreshing() {
		mStatusText.setText(REFRESHING_LABEL);
		mContent.setVisibility(View.VISIBLE);
	}

	// 回到空闲：文字复原，内容收起
	void reset() {
		mStatusText.setText(PULL_LABEL);
		mContent.setVisibility(View.GONE);
	}
}
