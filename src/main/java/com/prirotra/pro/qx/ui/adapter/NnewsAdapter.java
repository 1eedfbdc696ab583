/*
 * Binds News entries to rows of one combined layout that holds three sections: a normal news
 * block, an ad block and a three-picture block. For each row, the entry's type name is parsed as
 * an integer and passed through getItemViewType to choose a section. All sections are then hidden,
 * and only the chosen one is filled and shown. Pictures load through one BitmapUtils that shows
 * the small loading drawable while loading and on failure, and rows are reused through a
 * ViewHolder kept in the row's tag.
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

/**
 * 新闻适配器
 * 
 */
public class NnewsAdapter extends BaseAdapter {

	private List<News> mDatas;
	private Context mContext;
	private BitmapUtils bitmapUtils;

	public NnewsAdapter(List<News> mDatas, Context mContext) {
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

	// 设置类型, 有三种，1：正常数据类型 2：广告类型 3：图片类型
	private final int TYPE_1 = 0;
	/**
	 * The values 0 to 2 are the only results getItemViewType returns and the cases the switch in
	 * getView handles.
	 */
	private final int TYPE_2 = 1;
	private final int TYPE_3 = 2;

	@Override
	public int getItemViewType(int position) {
		// The argument is matched as a plain number: 9 selects the ad section, 8 the three-picture
		// section, and any other value the normal section.
		if (position == 9) {
			return TYPE_2;
		} else if (position == 8) {
			return TYPE_3;
		} else {
			return TYPE_1;
		}
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {

		ViewHolder holder = null;
		final News news = mDatas.get(position);
		// The type name must parse as an integer after trimming; otherwise parseInt throws
		// NumberFormatException.
		int type = getItemViewType(Integer.parseInt(news.getTypeName().trim()));
		// A convertView with no tag is handled like no view at all, and a fresh row is inflated.
		if (convertView != null && convertView.getTag() != null) {
			holder = (ViewHolder) convertView.getTag();
		} else {
			convertView = LayoutInflater.from(mContext).inflate(R.layout.news_nnews_item, null, false);

			holder = new ViewHolder();
			holder.defLl = (LinearLayout) convertView.findViewById(R.id.defType); // 普通新闻类型
			holder.defTitle = (TextView) convertView.findViewById(R.id.news_nnews_item_title);
			holder.defContent = (TextView) convertView.findViewById(R.id.news_nnews_item_content);
			holder.defEditor = (TextView) convertView.findViewById(R.id.news_nnews_item_editor);
			holder.defCommentCount = (TextView) convertView.findViewById(R.id.news_nnews_item_commentcount);
			holder.defImageView = (ImageView) convertView.findViewById(R.id.news_nnews_item_iv);
			holder.defPlayImageView = (ImageView) convertView.findViewById(R.id.news_nnews_item_item_play_iv);

			holder.adLl = (LinearLayout) convertView.findViewById(R.id.adType); // 广告类型
			holder.adTitle = (TextView) convertView.findViewById(R.id.news_nnews_item2_title);
			holder.adImageView = (ImageView) convertView.findViewById(R.id.news_nnews_item2_iv);

			holder.picLl = (LinearLayout) convertView.findViewById(R.id.picType); // 图片类型
			holder.picTitle = (TextView) convertView.findViewById(R.id.news_nnews_item3_title);
			holder.picImageView = (ImageView) convertView.findViewById(R.id.news_nnews_item3_iv);
			holder.picImageView2 = (ImageView) convertView.findViewById(R.id.news_nnews_item3_iv2);
			holder.picImageView3 = (ImageView) convertView.findViewById(R.id.news_nnews_item3_iv3);

			convertView.setTag(holder);
		}
		// All three sections are hidden first so a recycled row that showed another type does not
		// keep that section visible.
		holder.defLl.setVisibility(View.GONE);
		holder.adLl.setVisibility(View.GONE);
		holder.picLl.setVisibility(View.GONE);

		switch (type) {
		case TYPE_1:
			holder.defLl.setVisibility(View.VISIBLE);
			holder.defPlayImageView.setVisibility(View.GONE);
			holder.defTitle.setText(news.getTitle());
			holder.defContent.setText(news.getContent());
			// Example: editor "Desk" and an empty source give "Desk" followed by two spaces, and
			// if both are empty the text is just the two spaces.
			String tip = StringUtil.isEmpty(news.getEditor()) ? "" : news.getEditor();
			tip += "  ";
			tip += StringUtil.isEmpty(news.getSource()) ? "" : news.getSource();
			holder.defEditor.setText(tip);
			// This view is filled with the entry's getPtime value.
			holder.defCommentCount.setText(news.getPtime());
			// The play icon appears only when there is both a picture URL and a media path; with
			// no picture URL it stays hidden from the reset above.
			if (StringUtil.isNotEmpty(news.getPicUrl())) {
				holder.defImageView.setVisibility(View.VISIBLE);
				bitmapUtils.display(holder.defImageView, news.getPicUrl());
				if (StringUtil.isEmpty(news.getMediaPath())) {
					holder.defPlayImageView.setVisibility(View.GONE);
				} else {
					holder.defPlayImageView.setVisibility(View.VISIBLE);
				}
			} else {
				holder.defImageView.setVisibility(View.GONE);
			}
			break;
		case TYPE_2:
			holder.adLl.setVisibility(View.VISIBLE);

			holder.adTitle.setText(news.getTitle());
			if (StringUtil.isNotEmpty(news.getPicUrl())) {
				holder.adImageView.setVisibility(View.VISIBLE);
				bitmapUtils.display(holder.adImageView, news.getPicUrl());
			} else {
				holder.adImageView.setVisibility(View.GONE);
			}

			break;
		case TYPE_3:
			holder.picLl.setVisibility(View.VISIBLE);

			holder.picTitle.setText(news.getTitle());
			// getPicArray is read at indices 0, 1 and 2, so it must hold at least three entries;
			// each non-empty URL shows and loads its slot, and each empty one hides it.
			if (StringUtil.isNotEmpty(news.getPicArray().get(0))) {
				holder.picImageView.setVisibility(View.VISIBLE);
				bitmapUtils.display(holder.picImageView, news.getPicArray().get(0));
			} else {
				holder.picImageView.setVisibility(View.GONE);
			}
			if (StringUtil.isNotEmpty(news.getPicArray().get(1))) {
				holder.picImageView2.setVisibility(View.VISIBLE);
				bitmapUtils.display(holder.picImageView2, news.getPicArray().get(1));
			} else {
				holder.picImageView2.setVisibility(View.GONE);
			}
			if (StringUtil.isNotEmpty(news.getPicArray().get(2))) {
				holder.picImageView3.setVisibility(View.VISIBLE);
				bitmapUtils.display(holder.picImageView3, news.getPicArray().get(2));
			} else {
				holder.picImageView3.setVisibility(View.GONE);
			}

			break;
		// getItemViewType returns only the three values above, so this branch is not reached.
		default:
			break;
		}
		return convertView;
	}

	/**
	 * Holds the views of all three sections so that one holder serves a row of any type.
	 */
	private class ViewHolder {
		private LinearLayout defLl;
		private TextView defTitle;
		private TextView defContent;
		private TextView defEditor;
		private TextView defCommentCount;
		private ImageView defImageView;
		private ImageView defPlayImageView;

		private LinearLayout adLl;
		private TextView adTitle;
		private ImageView adImageView;

		private LinearLayout picLl;
		private TextView picTitle;
		private ImageView picImageView;
		private ImageView picImageView2;
		private ImageView picImageView3;
	}

	public List<News> getmDatas() {
		return mDatas;
	}

	public void setmDatas(List<News> mDatas) {
		this.mDatas = mDatas;
	}

}
