/*
 * Builds comment rows that show date, user name and content. For a comment with a parent, the row
 * also holds a nested FloorView of the earlier floors in that thread. addSubFloors collects those
 * floors from the same comment list by parent id and floor number.
 */
package com.prirotra.pro.qx.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.braterio.pro.qx.R;
import com.prirotra.pro.qx.entity.Comment;
import com.prirotra.pro.qx.ui.view.floorview.FloorView;
import com.prirotra.pro.qx.ui.view.floorview.SubComments;
import com.prirotra.pro.qx.ui.view.floorview.SubFloorFactory;

import java.util.ArrayList;
import java.util.List;

public class NewsCommentAdapter extends BaseAdapter{

	private List<Comment> mDatas;
	private Context mContext;
	
	
	public NewsCommentAdapter(List<Comment> mDatas, Context mContext) {
		this.mDatas = mDatas;
		this.mContext = mContext;
	}

	@Override
	public int getCount() {
		return mDatas.size();
	}

	@Override
	public Object getItem(int position) {
		return mDatas.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}
	

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		Comment bean = mDatas.get(position);

		// A new row is inflated on every call and convertView is not reused, so a FloorView built
		// for one comment is never bound to another.
		convertView = LayoutInflater.from(mContext).inflate(R.layout.comment_list_item, parent, false);
		ViewHolder holder = new ViewHolder();
		holder.floor_date = (TextView) convertView.findViewById(R.id.floor_date);
		holder.floor_username = (TextView) convertView.findViewById(R.id.floor_username);
		holder.floor_content = (TextView) convertView.findViewById(R.id.floor_content);
		holder.subFloors = (FloorView) convertView.findViewById(R.id.sub_floors);// 引用楼层布局
		holder.floor_date.setText(bean.getDate());
		holder.floor_username.setText(bean.getUserName());
		holder.floor_content.setText(bean.getContent());

		// 设置楼中楼适配器
		if (bean.getParentId() != -1) {
			// The nested view asks for floorNum - 1 entries, so a comment on floor 1 asks for 0,
			// and addSubFloors returns null for that.
			SubComments subcomments = new SubComments(addSubFloors(bean.getParentId(), bean.getFloorNum() - 1));	
			holder.subFloors.setComments(subcomments);// 设置回复实体数据集合
			holder.subFloors.setFactory(new SubFloorFactory());// 设置楼层工厂，用于获取楼层布局
			
			holder.subFloors.setBoundDrawer(mContext.getResources().getDrawable(R.drawable.bound));// 设置分割线颜色
			holder.subFloors.init();// 最终生成楼中楼布局
		} else {
			// 不存在子楼层时隐藏楼层布局
			holder.subFloors.setVisibility(View.GONE);
		}

		return convertView;
	}

	private static class ViewHolder {
		TextView floor_date;
		TextView floor_username;
		TextView floor_content;
		FloorView subFloors;
	}

	/**
	 * Example: cid 7 and floorNum 2 make a two-slot array. The comment with id 7 and a reply to 7
	 * on floor 1 both target slot 0, so whichever comes later in mDatas is kept, and a reply on
	 * floor 2 fills slot 1. Unmatched slots stay null but are still added, so a positive floorNum
	 * gives exactly floorNum entries.
	 */
	private List<Comment> addSubFloors(long cid, int floorNum) {
		if(floorNum == 0) return null;
		
		Comment[] comments = new Comment[floorNum];
		
		for (Comment myComment : mDatas) {
			if(myComment.getId() ==cid)
				comments[0] = myComment;
			if (myComment.getParentId() == cid
					&& myComment.getFloorNum() <= floorNum)
				comments[myComment.getFloorNum() - 1] = myComment;
		}
		
		List<Comment> data = new ArrayList<Comment>();
		for (int i = 0; i < comments.length; i++) {
			data.add(comments[i]);
		}
		return data;

	}

	public List<Comment> getmDatas() {
		return mDatas;
	}

	public void setmDatas(List<Comment> mDatas) {
		this.mDatas = mDatas;
	}

	

}
