/*
 * Binds a list of Favorite entries to list rows that show a title, a summary, an optional picture
 * and a play icon over that picture. Rows are reused through a ViewHolder stored in the row's tag.
 * Pictures load through one BitmapUtils, which shows the big loading drawable while a picture
 * loads and if loading fails.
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
import com.prirotra.pro.qx.common.util.StringUtil;
import com.prirotra.pro.qx.entity.Favorite;
import com.lidroid.xutils.BitmapUtils;

import java.util.List;

/**
 * 收藏适配器
 * 
 */
public class FavoriteAdapter extends BaseAdapter {

	private List<Favorite> mDatas;
	private Context mContext;
	private BitmapUtils bitmapUtils;

	public FavoriteAdapter(List<Favorite> mDatas, Context mContext) {
		this.mDatas = mDatas;
		this.mContext = mContext;
		// One BitmapUtils serves the whole adapter, and the defaults set here apply to every
		// display call made in getView.
		bitmapUtils = new BitmapUtils(mContext);
		bitmapUtils.configDefaultLoadingImage(R.drawable.loading_pic_big); // 设置加载图片
		bitmapUtils.configDefaultLoadFailedImage(R.drawable.loading_pic_big); // 设置失败图片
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
		final Favorite favorite = mDatas.get(position);

		if (convertView != null) {
			holder = (ViewHolder) convertView.getTag();
		} else {
			convertView = LayoutInflater.from(mContext).inflate(R.layout.account_favorite_item, parent, false);

			holder = new ViewHolder();
			holder.iv = (ImageView) convertView.findViewById(R.id.account_favorite_item_iv);
			holder.playIv = (ImageView) convertView.findViewById(R.id.account_favorite_item_play_iv);
			holder.title = (TextView) convertView.findViewById(R.id.account_favorite_item_title);
			holder.content = (TextView) convertView.findViewById(R.id.account_favorite_item_content);

			convertView.setTag(holder);
		}

		// Reset first so a recycled row never keeps the play icon of its previous entry; it is
		// turned back on only when the entry has both a picture URL and a media path.
		holder.playIv.setVisibility(View.GONE);
		holder.title.setText(favorite.getTitle());
		holder.content.setText(favorite.getSummary());
		// Example: an entry with a picture URL and an empty media path shows the picture without
		// the play icon, and one with no picture URL hides both whatever its media path.
		if (StringUtil.isNotEmpty(favorite.getPicUrl())) {
			holder.iv.setVisibility(View.VISIBLE);
			if (StringUtil.isNotEmpty(favorite.getMediaPath())) {
				holder.playIv.setVisibility(View.VISIBLE);
			} else {
				holder.playIv.setVisibility(View.GONE);
			}
			// Called after visibility is set, so the image view is visible while the loading
			// drawable and then the picture are shown.
			bitmapUtils.display(holder.iv, favorite.getPicUrl());
		} else {
			holder.iv.setVisibility(View.GONE);
		}

		return convertView;
	}

	public List<Favorite> getmDatas() {
		return mDatas;
	}

	public void setmDatas(List<Favorite> mDatas) {
		this.mDatas = mDatas;
	}
	
	private static class ViewHolder {
		private ImageView iv;
		private ImageView playIv;
		private TextView title;
		private TextView content;
	}

}
