/*
 * Loads the comment list and checks that nine comments are listed newest first. It also checks how
 * quoted floors are folded inside a comment. A fold row expands in place when tapped. Header and
 * footer counts are subtracted from positions so indexes stay right whatever views the pull list
 * adds around the rows.
 */
package com.prirotra.pro.qx.ui.function.news;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.braterio.pro.qx.R;
import com.prirotra.pro.qx.AppTestBase;
import com.prirotra.pro.qx.ui.view.floorview.FloorView;
import com.prirotra.pro.qx.ui.view.pulltorefresh.PullToRefreshListView;

import org.junit.Test;
import org.robolectric.Robolectric;

public class CommentActivityTest extends AppTestBase {

	private static String text(View v, int id) {
		return ((TextView) v.findViewById(id)).getText().toString();
	}

	@Test
	public void newestFirstWithQuotedFloorsFoldedUntilTapped() {
		CommentActivity activity = Robolectric.buildActivity(CommentActivity.class).setup().get();
		ListView list = ((PullToRefreshListView) activity.findViewById(R.id.news_detail_comment_lv)).getRefreshableView();
		// The adapter count includes the pull list's header and footer views, which are removed
		// here to leave the nine comments.
		assertEquals(9, list.getAdapter().getCount() - list.getHeaderViewsCount() - list.getFooterViewsCount());

		// 最新的评论在前，引用了 7 层楼：显示前两层、折叠层、后两层
		View newest = list.getAdapter().getView(list.getHeaderViewsCount(), null, list);
		assertEquals("哈哈哈哈哈哈9", text(newest, R.id.floor_content));
		FloorView floors = newest.findViewById(R.id.sub_floors);
		assertEquals(5, floors.getChildCount());
		assertEquals("1", text(floors.getChildAt(0), R.id.sub_floor_num));
		assertEquals("哈哈哈哈哈哈2", text(floors.getChildAt(0), R.id.sub_floor_content));
		// Child 2 is the fold row, between floors 1–2 and 6–7, which is why child 4 is floor 7.
		View fold = floors.getChildAt(2);
		assertEquals(View.VISIBLE, fold.findViewById(R.id.hide_sub_floor_content).getVisibility());
		assertEquals("7", text(floors.getChildAt(4), R.id.sub_floor_num));

		fold.performClick();
		// Tapping replaces the fold row with the three hidden floors: 5 - 1 + 3 = 7 children,
		// numbered 1 to 7.
		assertEquals(7, floors.getChildCount());
		for (int i = 0; i < 7; i++) {
			assertEquals(String.valueOf(i + 1), text(floors.getChildAt(i), R.id.sub_floor_num));
		}

		// 正好 5 层不折叠，最早的评论没有引用
		View five = list.getAdapter().getView(list.getHeaderViewsCount() + 2, null, list);
		assertEquals("哈哈哈哈哈哈7", text(five, R.id.floor_content));
		FloorView fiveFloors = five.findViewById(R.id.sub_floors);
		assertEquals(5, fiveFloors.getChildCount());
		assertEquals("5", text(fiveFloors.getChildAt(4), R.id.sub_floor_num));
		View oldest = list.getAdapter().getView(list.getHeaderViewsCount() + 8, null, list);
		assertEquals("哈哈哈哈哈哈1", text(oldest, R.id.floor_content));
		// With no quotes the floor container is hidden as GONE rather than left empty.
		assertEquals(View.GONE, oldest.findViewById(R.id.sub_floors).getVisibility());
	}
}
