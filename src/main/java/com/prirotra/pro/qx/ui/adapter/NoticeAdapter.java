/*
 * Binds News items to text-only rows inflated from news_notice_item, reusing rows through a
 * ViewHolder kept in each view's tag. Each row shows the title and content, a bracketed editor
 * label and a labelled comment count.
 */
package com.prirotra.pro.qx.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.braterio.pro.qx.R;
import com.prirotra.pro.qx.entity.News;

import java.util.List;

public class NoticeAdapter extends BaseAdapter {
	/**
	 * Must be non-null; getCount, getItem and getView all read it directly.
	 */
	private List<News> mDatas;
	private Context mContext;

	public NoticeAdapter(List<News> datas, Context context) {
		this.mDatas = datas;
		this.mContext = context;
		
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

		News nnews = mDatas.get(position);
		ViewHolder holder = null;

		// Reused rows take their holder from the tag; only newly inflated rows pay for the four
		// findViewById lookups.
		if (convertView != null) {
			holder = (ViewHolder) convertView.getTag();
		} else {
			convertView = LayoutInflater.from(mContext).inflate(
					R.layout.news_notice_item, parent, false);
			holder = new ViewHolder();
			holder.title = (TextView) convertView
					.findViewById(R.id.news_nnews_item_title);
			holder.content = (TextView) convertView
					.findViewById(R.id.news_nnews_item_content);
			holder.editor = (TextView) convertView
					.findViewById(R.id.news_nnews_item_editor);
			holder.commentCount = (TextView) convertView
					.findViewById(R.id.news_nnews_item_commentcount);
			convertView.setTag(holder);
		}
		holder.title.setText(nnews.getTitle());
		holder.content.setText(nnews.getContent());
		// String concatenation turns a null editor into the text "null" between the bars rather
		// than throwing.
		holder.editor.setText("|"+nnews.getEditor()+" 栏目编辑|");
		// The count follows a fixed label and a space, so a count of 5 renders as "评论 5".
		holder.commentCount.setText("评论 "+nnews.getCommentCount());
		
		return convertView;
	}

	public List<News> getmDatas() {
		return mDatas;
	}

	/**
	 * Swaps the reference only; call notifyDataSetChanged afterwards to redraw.
	 */
	public void setmDatas(List<News> mDatas) {
		this.mDatas = mDatas;
	}
	/**
	 * Caches the four text views so recycled rows skip the lookups.
	 */
	private static class ViewHolder {
		private TextView title;
		private TextView content;
		private TextView editor;
		private TextView commentCount;
	}

}
