/*
 * Shows a swipeable gallery of images whose URLs, per-image captions and a title arrive as intent
 * extras. onCreate inflates the layout, sets mContext and injects the annotated views before init
 * runs, because init uses all three. init builds one ImageView per URL and starts an asynchronous
 * bitmap load into each. The PicAyViewPagerAdapter then hands those same views to the pager. A
 * scroll listener keeps the "index/count title" header and the caption in step with the visible
 * page.
 */
package com.prirotra.pro.qx.ui.function.news;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.braterio.pro.qx.R;
import com.prirotra.pro.qx.common.util.BitmapHelp;
import com.prirotra.pro.qx.ui.BaseActivity;
import com.prirotra.pro.qx.ui.view.loopviewpager2.LoopViewPager;
import com.lidroid.xutils.BitmapUtils;
import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.bitmap.BitmapDisplayConfig;
import com.lidroid.xutils.bitmap.callback.BitmapLoadCallBack;
import com.lidroid.xutils.bitmap.callback.BitmapLoadFrom;
import com.lidroid.xutils.view.annotation.ViewInject;

import java.util.ArrayList;

public class PicArrayActivity extends BaseActivity {
	private Context mContext;
	private PicAyViewPagerAdapter mPicAyAdapter;
	/**
	 * Holds one view per entry of picArray, in the same order, so an index into either list refers
	 * to the same picture.
	 */
	private ArrayList<ImageView> imageViews; // PicArray 大图
	private ArrayList<String> picArray;
	private ArrayList<String> conArray;
	private String title;
	private BitmapUtils bitmapUtils;

	@ViewInject(R.id.picAyTitle)
	TextView picAyTitle;
	@ViewInject(R.id.picAyContent)
	TextView picAyContent;
	@ViewInject(R.id.picAyViewPager)
	LoopViewPager picAyViewPager;
	@ViewInject(R.id.backIv)
	ImageView backIv;

	/**
	 * Needs mContext and the injected views to be set first, so it only runs from onCreate after
	 * ViewUtils.inject.
	 */
	private void init() {
		initBitampUtil();
		picArray = (ArrayList<String>) getIntent().getSerializableExtra(
				"picArray");
		// A missing or empty list ends setup here, leaving the pager without an adapter and the
		// back button without a listener.
		if (picArray == null || picArray.size() < 1)
			return;
		conArray = (ArrayList<String>) getIntent().getSerializableExtra(
				"conArray");
		title = getIntent().getStringExtra("title");
		picAyTitle.setText(title);
		// Until the first scroll, the header shows only the bare title and the caption of the
		// first picture.
		picAyContent.setText(conArray.get(0));
		imageViews = new ArrayList<ImageView>(picArray.size());
		// 添加
		for (int i = 0; i < picArray.size(); i++) {
			ImageView imageView = new ImageView(mContext);
			imageViews.add(imageView);
			// Each load runs asynchronously and its callback puts the decoded bitmap into the view
			// it was given. A failed load does nothing in the callback.
			bitmapUtils.display(imageViews.get(i), picArray.get(i),
					new BitmapLoadCallBack<ImageView>() {
						@Override
						public void onLoadCompleted(ImageView view, String uri,
								Bitmap bitmap, BitmapDisplayConfig config,
								BitmapLoadFrom from) {
							view.setImageBitmap(bitmap);
						}

						@Override
						public void onLoadFailed(ImageView view, String uri,
								Drawable drawable) {

						}
					});
		}
		backIv.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				PicArrayActivity.this.finish();
			}
		});
		mPicAyAdapter = new PicAyViewPagerAdapter();
		picAyViewPager.setAdapter(mPicAyAdapter);
		picAyViewPager
				.setInternalPageChangeListener(new LoopViewPager.OnPageChangeListener() {
					@Override
					public void onPageSelected(int position) {
					}

					@Override
					public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
						// Maps any pager position into 0..size-1, negatives included: with 3
						// images, position 4 gives (3+1)%3 = 1 and position -1 gives (3-1)%3 = 2.
						int newPostion = (imageViews.size() + position % imageViews.size()) % imageViews.size();
						// With 5 images and index 1 this produces "2/5 " followed by the title,
						// since the shown counter is 1-based.
						picAyTitle.setText((newPostion + 1) + "/"+ imageViews.size() + " " + title);
						picAyContent.setText(conArray.get(newPostion));
					}
					
					@Override
					public void onPageScrollStateChanged(int state) {
					}
				});
		picAyViewPager.setLoopEnable(false);
	}

	private void initBitampUtil() {
		bitmapUtils = BitmapHelp.getBitmapUtils(mContext);
		bitmapUtils.configDefaultLoadingImage(R.drawable.loading_pic);
		bitmapUtils.configDefaultLoadFailedImage(R.drawable.loading_pic);
		// RGB_565 stores 2 bytes per pixel instead of 4 for ARGB_8888, halving bitmap memory at
		// the cost of alpha.
		bitmapUtils.configDefaultBitmapConfig(Bitmap.Config.RGB_565);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.news_pic_array);
		mContext = this;
		ViewUtils.inject(this);
		init();
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
	}

	class PicAyViewPagerAdapter extends PagerAdapter {
		public PicAyViewPagerAdapter() {
		}

		@Override
		public int getCount() {
			return picArray.size();
		}

		@Override
		public boolean isViewFromObject(View view, Object obj) {
			// Identity works because instantiateItem returns the ImageView itself as the page key.
			return view == obj;
		}

		@Override
		public Object instantiateItem(ViewGroup container, int position) {
			// instantiateItem reuses the prebuilt view for the wrapped index rather than creating
			// one. The same index therefore always yields the same view instance.
			position = (imageViews.size() + position % imageViews.size()) % imageViews.size();
			container.addView(imageViews.get(position));
			return imageViews.get(position);
		}

		@Override
		public void destroyItem(View container, int position, Object object) {
			// Wraps the position the same way as instantiateItem, so the view that was added is
			// the one removed.
			position = (imageViews.size() + position % imageViews.size()) % imageViews.size();
			((LoopViewPager) container).removeView(imageViews.get(position));
		}
	}

}
