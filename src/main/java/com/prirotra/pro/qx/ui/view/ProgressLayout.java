/*
 * RelativeLayout that adds a centred spinner and a message text in its constructor; every other
 * child counts as content. The show methods switch visibility among spinner, content and text so
 * that exactly one state is visible. Before any show call, the spinner and text are hidden and the
 * content appears as declared.
 */
package com.prirotra.pro.qx.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

/**
 * 包裹内容的布局：可切换为加载中（居中转圈）、内容、或提示文字三种状态。
 * 提示文字不拦截点击，点击整个布局由布局自身的OnClickListener处理（用于重新加载）。
 */
public class ProgressLayout extends RelativeLayout {

	private ProgressBar mProgressBar;
	private TextView mErrorText;

	public ProgressLayout(Context context, AttributeSet attrs) {
		super(context, attrs);
		LayoutParams params = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
		params.addRule(CENTER_IN_PARENT);
		mProgressBar = new ProgressBar(context);
		mProgressBar.setVisibility(View.GONE);
		// These two are added before the XML children are inflated, so they sit at indexes 0 and 1
		// and the layout's children follow.
		addView(mProgressBar, params);

		params = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
		params.addRule(CENTER_IN_PARENT);
		mErrorText = new TextView(context);
		mErrorText.setTextSize(16);
		mErrorText.setTextColor(0xff666666);
		mErrorText.setVisibility(View.GONE);
		addView(mErrorText, params);
	}

	/** 显示转圈，隐藏内容 */
	public void showProgress() {
		setContentVisibility(View.GONE);
		mErrorText.setVisibility(View.GONE);
		mProgressBar.setVisibility(View.VISIBLE);
	}

	/** 显示内容，隐藏转圈和提示文字 */
	public void showContent() {
		setContentVisibility(View.VISIBLE);
		mErrorText.setVisibility(View.GONE);
		mProgressBar.setVisibility(View.GONE);
	}

	/** 用提示文字代替内容 */
	public void showErrorText(String text) {
		setContentVisibility(View.GONE);
		mProgressBar.setVisibility(View.GONE);
		mErrorText.setText(text);
		mErrorText.setVisibility(View.VISIBLE);
	}

	public boolean isProgress() {
		// The state is read back from visibility instead of being stored separately, so it matches
		// what is on screen.
		return mProgressBar.getVisibility() == View.VISIBLE;
	}

	public boolean isError() {
		return mErrorText.getVisibility() == View.VISIBLE;
	}

	// 内容即除转圈和提示文字以外的所有子View
	private void setContentVisibility(int visibility) {
		for (int i = 0; i < getChildCount(); i++) {
			View child = getChildAt(i);
			// Children are matched by identity, so views added at runtime also count as content.
			if (child != mProgressBar && child != mErrorText) {
				child.setVisibility(visibility);
			}
		}
	}
}
