/*
 * Holds its own copy of a comment list, so later changes to the caller's list do not show here; a
 * null list stays null.
 */
package com.prirotra.pro.qx.ui.view.floorview;

import com.prirotra.pro.qx.entity.Comment;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class SubComments {

	private List<Comment> list;

	// 复制传入的列表
	public SubComments(List<Comment> list) {
		if (list != null) {
			this.list = new ArrayList<Comment>(list);
		} else {
			this.list = null;
		}
	}

	public Comment get(int ind) {
		return list.get(ind);
	}
	
	public int getFloorNum(){
		// The floor number is taken from the last comment in the list.
		return list.get(list.size()-1).getFloorNum();
	}

	public Iterator<Comment> iterator() {
		// With no list this returns null rather than an empty iterator, so callers must check.
		if (list == null) {
			return null;
		}
		return list.iterator();
	}

	public int size() {
		return list == null ? 0 : list.size();
	}
}
