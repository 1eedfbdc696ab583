/*
 * Binds a list of News items to rows inflated from news_nnews_item, recycling rows through a
 * ViewHolder stored in each row's tag. getView fills the title, content, editor and date text. It
 * then picks one of two image layouts by comparing the item's model name with a fixed literal. All
 * pictures load through one BitmapUtils instance configured in the constructor, and callers can
 * swap the list through setmDatas.
 */
package com.prirotra.pro.qx.ui.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.braterio.pro.qx.R;
import com.prirotra.pro.qx.common.util.StringUtil;
import com.prirotra.pro.qx.entity.News;
import com.lidroid.xutils.BitmapUtils;

import java.util.List;

public class NnewsAdapter2 extends BaseAdapter {
	/**
	 * Read directly on every adapter call, so it must be non-null; getCount calls size() on it.
	 */
	private List<News> mDatas;
	private Context mContext;
	private BitmapUtils bitmapUtils;

	private static class ViewHolder {
		private LinearLayout defType;
		private TextView title;
		private TextView content;
		private TextView editor;
		private TextView commentCount;
		private ImageView imageView;
		private ImageView playImageView;
	}

	/**
	 * The same drawable serves as placeholder while loading and after a failure. RGB_565 stores
	 * two bytes per pixel instead of the four of ARGB_8888, halving decoded bitmap memory.
	 */
	public NnewsAdapter2(List<News> datas, Context context) {
		this.mDatas = datas;
		this.mContext = context;
		bitmapUtils = new BitmapUtils(mContext);
		bitmapUtils.configDefaultLoadingImage(R.drawable.loading_pic_min);
		bitmapUtils.configDefaultLoadFailedImage(R.drawable.loading_pic_min);
		bitmapUtils.configDefaultBitmapConfig(Bitmap.Config.RGB_565);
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
		// The id is just the position, so ids shift whenever items are inserted or removed.
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {

		News nnews = mDatas.get(position);
		ViewHolder holder = null;

		// A recycled row already carries its holder in the tag, so the findViewById lookups run
		// only when a new row is inflated.
		if (convertView != null) {
			holder = (ViewHolder) convertView.getTag();
		} else {
			convertView = LayoutInflater.from(mContext).inflate(
					R.layout.news_nnews_item, parent, false);
			holder = new ViewHolder();
			holder.defType = (LinearLayout) convertView
					.findViewById(R.id.defType);
			holder.title = (TextView) convertView
					.findViewById(R.id.news_nnews_item_title);
			holder.content = (TextView) convertView
					.findViewById(R.id.news_nnews_item_content);
			holder.editor = (TextView) convertView
					.findViewById(R.id.news_nnews_item_editor);
			holder.commentCount = (TextView) convertView
					.findViewById(R.id.news_nnews_item_commentcount);
			holder.imageView = (ImageView) convertView
					.findViewById(R.id.news_nnews_item_iv);
			holder.playImageView = (ImageView) convertView
					.findViewById(R.id.news_nnews_item_item_play_iv);
			convertView.setTag(holder);
		}
		// Visibility is reset on every bind because a recycled row keeps whatever state the
		// previous item left; the branches below then switch the image and play icon on or off.
		holder.playImageView.setVisibility(View.GONE);
		holder.defType.setVisibility(View.VISIBLE);
		holder.title.setText(nnews.getTitle());
		holder.content.setText(nnews.getContent());
		String author = "";
		String source = "";
		if (!StringUtil.isEmpty(nnews.getEditor())) {
			author = nnews.getEditor();
		}
		if (!StringUtil.isEmpty(nnews.getSource())) {
			source = nnews.getSource();
		}

		holder.editor.setText(author);
		// The commentCount view is given the release date here, not a count.
		holder.commentCount.setText(nnews.getRelease_date());

		// Calling equals on the literal sends a null model name into this branch instead of
		// throwing. This branch blanks the editor text to three spaces and always shows the image
		// and the play icon, even when title_img is empty.
		if (!("首页").equals(nnews.getModel_name())) {

			holder.editor.setText("   ");
			holder.imageView.setVisibility(View.VISIBLE);
			bitmapUtils.display(holder.imageView, nnews.getTitle_img());
			holder.playImageView.setVisibility(View.VISIBLE);
		} else {
			// Only rows whose model name equals the literal reach here; with no title image the
			// image view is removed from layout, so the row shows text only.
			if (StringUtil.isNotEmpty(nnews.getTitle_img())) {
				holder.imageView.setVisibility(View.VISIBLE);
				bitmapUtils.display(holder.imageView, nnews.getTitle_img());
			} else {
				holder.imageView.setVisibility(View.GONE);
			}
		}
		return convertView;
	}

	public List<News> getmDatas() {
		return mDatas;
	}

	/**
	 * Replaces the reference only; the list on screen does not change until the caller invokes
	 * notifyDataSetChanged.
	 */
	public void setmDatas(List<News> mDatas) {
		this.mDatas = mDatas;
	}

}
