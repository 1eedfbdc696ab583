/*
 * Binds a list of Message entries to list rows that show each message's name, time and content.
 * The first call for a row inflates the layout and keeps its views in a ViewHolder set as the
 * row's tag, and later calls read them back from that tag.
 */
package com.prirotra.pro.qx.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.braterio.pro.qx.R;
import com.prirotra.pro.qx.entity.Message;

import java.util.List;

/**
 * 消息适配器
 * 
 */
public class MassageAdapter extends BaseAdapter {

	private List<Message> mDatas;
	private Context mContext;


	/**
	 * The list is stored as given, so getCount and getView read the caller's current contents each
	 * time they run.
	 */
	public MassageAdapter(List<Message> mDatas, Context mContext) {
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

		ViewHolder holder = null;
		final Message bean = mDatas.get(position);
		// Rows this adapter inflates get their tag in the else branch, so a recycled row carries
		// its ViewHolder.
		if (convertView != null) {
			holder = (ViewHolder) convertView.getTag();
		} else {
			convertView = LayoutInflater.from(mContext).inflate(R.layout.contacts_message_item, parent, false);

			holder = new ViewHolder();
			holder.name = (TextView) convertView.findViewById(R.id.contacts_message_name_tv);
			holder.time = (TextView) convertView.findViewById(R.id.contacts_message_time_tv);
			holder.content = (TextView) convertView.findViewById(R.id.contacts_message_content_tv);
			holder.iv = (ImageView) convertView.findViewById(R.id.contacts_message_item_iv);

			convertView.setTag(holder);
		}

		// All three texts are set on every call so a recycled row shows nothing from its previous
		// message.
		holder.name.setText(bean.getName());
		holder.time.setText(bean.getTime());
		holder.content.setText(bean.getContent());

		return convertView;
	}

	public List<Message> getmDatas() {
		return mDatas;
	}

	public void setmDatas(List<Message> mDatas) {
		this.mDatas = mDatas;
	}

	private static class ViewHolder {

		private ImageView iv;
		private TextView name;
		private TextView time;
		private TextView content;
	}

}
