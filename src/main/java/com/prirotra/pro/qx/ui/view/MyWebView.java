package com.prirotra.pro.qx.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.webkit.WebView;

public class MyWebView extends WebView {
	public MyWebView(Context context) {
		super(context);
	}

	public MyWebView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public MyWebView(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
	}

	/**
	 * Claims the gesture and stops the parent from intercepting while the horizontal scroll is
	 * inside its range, letting the page scroll sideways. At the left or right edge the parent may
	 * take the sideways swipe.
	 */
	@Override
	public boolean onInterceptTouchEvent(MotionEvent event) {
		if (this.getScrollX()<=0){
			getParent().requestDisallowInterceptTouchEvent(false);
			return false;
		}else if (this.getScrollX()+this.getWidth()<this.computeHorizontalScrollRange()){
			this.requestFocus();
			getParent().requestDisallowInterceptTouchEvent(true);
			return true;
		}
		return false;
	}
}
