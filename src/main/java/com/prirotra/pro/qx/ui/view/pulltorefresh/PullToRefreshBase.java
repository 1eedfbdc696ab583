/*
 * A subclass supplies the scrollable view and tells whether it sits at its top or bottom. This
 * base watches vertical drags and starts a pull once the movement passes the touch slop at the
 * matching edge. It updates the header text as the pull grows, and on a release past
 * PULL_THRESHOLD it marks itself refreshing and calls the listener. The caller ends a refresh with
 * onRefreshComplete, and until then no new pull can start.
 */
package com.prirotra.pro.qx.ui.view.pulltorefresh;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.LinearLayout;

/**
 * 下拉刷新/上拉加载的容器：竖直LinearLayout，子View为可刷新的View（由子类创建）。
 * 在可刷新View顶部下拉、或（BOTH模式下）在底部上拉超过一定距离后松手，回调OnRefreshListener。
 */
public abstract class PullToRefreshBase<T extends View> extends LinearLayout {

	public enum Mode {
		/** 下拉刷新 */
		PULL_FROM_START,
		/** 上拉加载 */
		PULL_FROM_END,
		/** 两者都可以 */
		BOTH
	}

	public interface OnRefreshListener<V extends View> {
		void onRefresh(PullToRefreshBase<V> refreshView);
	}

	/** 拖动超过该距离（像素）后松手即刷新 */
	private static final int PULL_THRESHOLD = 60;

	private T mRefreshableView;
	private LoadingLayout mHeaderLayout;
	private OnRefreshListener<T> mOnRefreshListener;
	private Mode mMode = Mode.PULL_FROM_START;
	private Mode mCurrentMode = Mode.PULL_FROM_START;
	private boolean mRefreshing;
	private int mTouchSlop;
	private float mDownY;
	/** 正在拖动的方向，null表示没有在拖动 */
	private Mode mPullMode;

	public PullToRefreshBase(Context context, AttributeSet attrs) {
		super(context, attrs);
		setOrientation(VERTICAL);
		mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
		mHeaderLayout = new LoadingLayout(context);
		// createRefreshableView runs inside this constructor, before the subclass's own field
		// initialisers run, so implementations cannot rely on those fields.
		mRefreshableView = createRefreshableView(context);
		addView(mRefreshableView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
	}

	/** 创建可刷新的View，在构造方法中调用 */
	protected abstract T createRefreshableView(Context context);

	/** 可刷新View是否已到顶部 */
	protected abstract boolean isReadyForPullStart();

	/** 可刷新View是否已到底部 */
	protected abstract boolean isReadyForPullEnd();

	public T getRefreshableView() {
		return mRefreshableView;
	}

	public void setMode(Mode mode) {
		mMode = mode;
	}

	/** 触发当前这次刷新的拖动方向：PULL_FROM_START或PULL_FROM_END */
	public Mode getCurrentMode() {
		return mCurrentMode;
	}

	public void setOnRefreshListener(OnRefreshListener<T> listener) {
		mOnRefreshListener = listener;
	}

	/** 刷新头部，可设置最后更新时间 */
	public LoadingLayout getLoadingLayoutProxy() {
		return mHeaderLayout;
	}

	/** 结束刷新，头部回到空闲状态 */
	public void onRefreshComplete() {
		mRefreshing = false;
		mHeaderLayout.reset();
	}

	@Override
	public boolean onInterceptTouchEvent(MotionEvent ev) {
		switch (ev.getAction()) {
		case MotionEvent.ACTION_DOWN:
			mDownY = ev.getY();
			// Clearing mPullMode on each down means every gesture decides afresh whether it is a
			// pull.
			mPullMode = null;
			break;
		case MotionEvent.ACTION_MOVE:
			if (mPullMode == null) {
				startPullIfNeeded(ev.getY());
			}
			break;
		}
		// 开始拖动后拦截，之后的事件交给onTouchEvent
		return mPullMode != null;
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		switch (event.getAction()) {
		case MotionEvent.ACTION_DOWN:
			// 子View没有处理按下事件时，由自己接收后续事件
			mDownY = event.getY();
			mPullMode = null;
			return true;
		case MotionEvent.ACTION_MOVE:
			if (mPullMode == null) {
				startPullIfNeeded(event.getY());
			} else if (mPullMode == Mode.PULL_FROM_START) {
				// End pulls show nothing while dragging; only start pulls update the header label.
				mHeaderLayout.showPull(pulledDistance(event.getY()) > PULL_THRESHOLD);
			}
			return true;
		case MotionEvent.ACTION_UP:
			if (mPullMode != null) {
				// Example, assuming a 16 px slop: down at y 100, then a move to 130 starts a start
				// pull with the pull label, a move to 170 shows the release label, and a release
				// at 170 (70 > 60) starts a refresh.
				if (pulledDistance(event.getY()) > PULL_THRESHOLD) {
					startRefresh(mPullMode);
				} else {
					mHeaderLayout.reset();
				}
				mPullMode = null;
			}
			return true;
		case MotionEvent.ACTION_CANCEL:
			if (mPullMode != null) {
				mHeaderLayout.reset();
				mPullMode = null;
			}
			return true;
		}
		return false;
	}

	// 超过touch slop且方向允许时开始拖动；刷新中或没有监听器时不拖动
	private void startPullIfNeeded(float y) {
		// While refreshing, or when there is no listener to call, gestures pass through as normal
		// scrolling.
		if (mRefreshing || mOnRefreshListener == null) {
			return;
		}
		float dy = y - mDownY;
		if (dy > mTouchSlop && isReadyForPullStart()) {
			mPullMode = Mode.PULL_FROM_START;
			mHeaderLayout.showPull(dy > PULL_THRESHOLD);
		} else if (dy < -mTouchSlop && mMode == Mode.BOTH && isReadyForPullEnd()) {
			mPullMode = Mode.PULL_FROM_END;
		}
	}

	// 沿拖动方向拉出的距离
	private float pulledDistance(float y) {
		// Positive when the finger moved in the pull direction: down for start pulls, up for end
		// pulls.
		return mPullMode == Mode.PULL_FROM_START ? y - mDownY : mDownY - y;
	}

	private void startRefresh(Mode mode) {
		mRefreshing = true;
		mCurrentMode = mode;
		if (mode == Mode.PULL_FROM_START) {
			mHeaderLayout.showRefreshing();
		} else {
			// The header only shows top pulls, so an end refresh just keeps it reset.
			mHeaderLayout.reset();
		}
		// The listener runs on the UI thread inside the touch event, and it can read
		// getCurrentMode to learn which edge triggered it.
		mOnRefreshListener.onRefresh(this);
	}
}
