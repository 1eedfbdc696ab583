/*
 * Builds sub-comment rows from one shared layout, comment_sub_floor, which holds both a content
 * block and a collapsed block. Each builder inflates a fresh copy and shows exactly one block.
 * buildSubFloor fills the floor number, user name and text from a Comment, while buildSubHideFloor
 * shows the collapsed placeholder with an expand arrow and does not read its comment.
 */
package com.prirotra.pro.qx.ui.view.floorview;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.braterio.pro.qx.R;
import com.prirotra.pro.qx.entity.Comment;

public class SubFloorFactory {
	
	/**
	 * 显示内容的子楼层
	 * 
	 * @param comment
	 * @param parent
	 * @return View
	 */
	public View buildSubFloor(Comment comment, ViewGroup parent) {
		LayoutInflater inflater = (LayoutInflater) parent.getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		// The view is inflated with a null root, so the XML root's layout params only take effect
		// once the caller adds it to a parent; parent here only supplies the Context.
		View view = inflater.inflate(R.layout.comment_sub_floor, null);
		RelativeLayout showContent = (RelativeLayout) view.findViewById(R.id.show_sub_floor_content);
		RelativeLayout hideContent = (RelativeLayout) view.findViewById(R.id.hide_sub_floor_content);
		showContent.setVisibility(View.VISIBLE);
		hideContent.setVisibility(View.GONE);
		TextView floorNum = (TextView)view.findViewById(R.id.sub_floor_num);
		TextView userName = (TextView)view.findViewById(R.id.sub_floor_username);
		TextView content = (TextView)view.findViewById(R.id.sub_floor_content);
		// The floor number is an int, so it is turned into a String first; setText given an int
		// would treat it as a string resource id.
		floorNum.setText(String.valueOf(comment.getFloorNum()));
		userName.setText(comment.getUserName());
		content.setText(comment.getContent());
		return view;
	}
	
	/**
	 * 折叠的子楼层（带展开箭头）
	 * @param comment
	 * @param parent
	 * @return View
	 */
	public View buildSubHideFloor(Comment comment, ViewGroup parent) {
		LayoutInflater inflater = (LayoutInflater) parent.getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		View view = inflater.inflate(R.layout.comment_sub_floor, null);
		RelativeLayout showContent = (RelativeLayout) view.findViewById(R.id.show_sub_floor_content);
		RelativeLayout hideContent = (RelativeLayout) view.findViewById(R.id.hide_sub_floor_content);
		showContent.setVisibility(View.GONE);
		hideContent.setVisibility(View.VISIBLE);
		TextView textView = (TextView) view.findViewById(R.id.hide_text);
		textView.setCompoundDrawablesWithIntrinsicBounds(R.drawable.biz_tie_comment_expand_arrow,0,0,0);
		// Hiding the progress bar leaves only the arrow and text in the collapsed row.
		view.findViewById(R.id.hide_pb).setVisibility(View.GONE);
		return view;
	}
}
