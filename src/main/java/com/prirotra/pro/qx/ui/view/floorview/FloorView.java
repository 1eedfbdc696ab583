/*
 * Stacks quoted comment floors vertically; each floor is built by a SubFloorFactory and wrapped in
 * its own copy of the bound drawable with 4dp padding. setComments, setFactory and setBoundDrawer
 * must all be called before init, which clears and rebuilds the views.
 */
package com.prirotra.pro.qx.ui.view.floorview;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import com.prirotra.pro.qx.entity.Comment;

import java.util.ArrayList;
import java.util.List;

/**
 * 楼中楼：竖直排列被引用的各楼层，每层用边框图包围。
 * 超过5层时只显示前两层和后两层，中间是一个可点击展开的折叠层。
 */
public class FloorView extends LinearLayout {

	private static final int MAX_SHOW = 5;

	private SubComments mComments;
	private SubFloorFactory mFactory;
	private Drawable mBoundDrawer;

	public FloorView(Context context, AttributeSet attrs) {
		super(context, attrs);
		setOrientation(VERTICAL);
	}

	public void setComments(SubComments comments) {
		mComments = comments;
	}

	public void setFactory(SubFloorFactory factory) {
		mFactory = factory;
	}

	/** 每个楼层的边框 */
	public void setBoundDrawer(Drawable boundDrawer) {
		mBoundDrawer = boundDrawer;
	}

	/** 按评论重新生成楼层 */
	public void init() {
		removeAllViews();
		// 引用列表中可能有空位（缺失的楼层），跳过
		final List<Comment> comments = new ArrayList<Comment>();
		for (int i = 0; i < mComments.size(); i++) {
			if (mComments.get(i) != null) {
				comments.add(mComments.get(i));
			}
		}
		// Null entries were dropped above, so the limit applies to real comments only.
		if (comments.size() <= MAX_SHOW) {
			for (Comment comment : comments) {
				addFloor(mFactory.buildSubFloor(comment, this), -1);
			}
			return;
		}
		final int size = comments.size();
		addFloor(mFactory.buildSubFloor(comments.get(0), this), -1);
		addFloor(mFactory.buildSubFloor(comments.get(1), this), -1);
		// The folded floor is built from the third comment's data.
		final View hideView = mFactory.buildSubHideFloor(comments.get(2), this);
		hideView.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				// 点击后用被折叠的第3层至倒数第3层替换折叠层
				int index = indexOfChild(hideView);
				removeView(hideView);
				for (int i = 2; i < size - 2; i++) {
					addFloor(mFactory.buildSubFloor(comments.get(i), FloorView.this), index++);
				}
			}
		});
		addFloor(hideView, -1);
		addFloor(mFactory.buildSubFloor(comments.get(size - 2), this), -1);
		addFloor(mFactory.buildSubFloor(comments.get(size - 1), this), -1);
	}

	// 给楼层加上边框（每层一份边框图）后加入到index位置，-1为末尾
	private void addFloor(View floor, int index) {
		// At density 2 the padding is 8px.
		int padding = (int) (4 * getResources().getDisplayMetrics().density);
		// Each floor gets a new drawable from the constant state, because one Drawable instance
		// cannot hold different bounds for several views.
		floor.setBackground(mBoundDrawer.getConstantState().newDrawable());
		floor.setPadding(padding, padding, padding, padding);
		addView(floor, index);
	}
}
