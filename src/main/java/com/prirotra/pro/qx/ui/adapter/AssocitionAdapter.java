/*
 * Binds a list of Association entries to list rows, showing each entry's name and a check mark on
 * the entry whose id matches the stored selected id. Rows are reused through a ViewHolder kept in
 * the row's tag, so the layout is inflated only when no old row is handed in.
 */
package com.prirotra.pro.qx.ui.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.braterio.pro.qx.R;
import com.prirotra.pro.qx.entity.Association;
import com.lidroid.xutils.BitmapUtils;

import java.util.List;

/**
 * 加入协会适配器
 * 
 */
public class AssocitionAdapter extends BaseAdapter {

	private List<Association> mDatas;
	private Context mContext;
	private BitmapUtils bitmapUtils;
	/**
	 * Starts at -1, so no row shows the check mark until setSelectedId is called, unless an
	 * entry's own id is -1.
	 */
	private int selectedId = -1;

	public AssocitionAdapter(List<Association> mDatas, Context mContext) {
		this.mDatas = mDatas;
		this.mContext = mContext;
		bitmapUtils = new BitmapUtils(mContext);
		bitmapUtils.configDefaultLoadingImage(R.drawable.loading_pic_min); // 设置加载图片
		bitmapUtils.configDefaultLoadFailedImage(R.drawable.loading_pic_min); // 设置失败图片
		bitmapUtils.configDefaultBitmapConfig(Bitmap.Config.RGB_565); // 设置图片的解码类型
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
		final Association bean = mDatas.get(position);
		// A recycled row already carries the ViewHolder that was put in its tag when the row was
		// first inflated below.
		if (convertView != null) {
			holder = (ViewHolder) convertView.getTag();
		} else {
			convertView = LayoutInflater.from(mContext).inflate(R.layout.account_assocition_item, parent, false);

			holder = new ViewHolder();
			holder.associtonIcon = (ImageView) convertView.findViewById(R.id.associton_icon);
			holder.checkedIcon = (ImageView) convertView.findViewById(R.id.associton_check_icon);
			holder.name = (TextView) convertView.findViewById(R.id.associton_name_tv);

			convertView.setTag(holder);
		}
		holder.name.setText(bean.getName());
		// Both branches set visibility because a recycled row may still show the check mark from
		// the entry it held before.
		if(bean.getId() == selectedId){
			holder.checkedIcon.setVisibility(View.VISIBLE);
		}else{
			holder.checkedIcon.setVisibility(View.GONE);
		}

		return convertView;
	}

	public List<Association> getmDatas() {
		return mDatas;
	}

	public void setmDatas(List<Association> mDatas) {
		this.mDatas = mDatas;
	}
	
	/**
	 * Only stores the id; rows already drawn keep their old check mark until getView binds them
	 * again.
	 */
	public void setSelectedId(int selectedId) {
		this.selectedId = selectedId;
	}
	
	private static class ViewHolder {
		private ImageView associtonIcon;
		private ImageView checkedIcon;
		private TextView name;
	}

}
