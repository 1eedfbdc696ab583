/*
 * Shows one banner page of a looping pager. The image at url loads through a shared xUtils
 * BitmapUtils, and once it has loaded a play icon appears over it if mediaPath is not empty.
 * onCreate must run before onCreateView because it creates and configures bitmapUtils. Tapping the
 * image reports this page's index to the ViewPagerItemOnClick set from outside.
 */
package com.prirotra.pro.qx.ui.view.loopviewpager2;

import android.annotation.SuppressLint;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.braterio.pro.qx.R;
import com.prirotra.pro.qx.common.util.BitmapHelp;
import com.prirotra.pro.qx.common.util.StringUtil;
import com.lidroid.xutils.BitmapUtils;
import com.lidroid.xutils.bitmap.BitmapDisplayConfig;
import com.lidroid.xutils.bitmap.callback.BitmapLoadCallBack;
import com.lidroid.xutils.bitmap.callback.BitmapLoadFrom;

@SuppressLint("ValidFragment")
public class ListViewFragment extends Fragment {
	private int index;// 当前page的位置
	private String url;// 网络图片url
	private ViewPagerItemOnClick viewPagerItemOnClick;
	private BitmapUtils bitmapUtils;
	private String mediaPath;
	
	public ListViewFragment( ){
		
	}
	
	public ListViewFragment(String url, int index,String mediaPath) {
		this.url = url;
		this.index = index;
		this.mediaPath=mediaPath;
	}
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		 // The same loading_pic drawable serves as both the loading and the load-failed
		 // placeholder.
		 bitmapUtils = BitmapHelp.getBitmapUtils(getActivity());
		//设置默认显示的图片
		bitmapUtils.configDefaultLoadingImage(R.drawable.loading_pic);
		//设置默认加载失败显示的图片
		bitmapUtils.configDefaultLoadFailedImage(R.drawable.loading_pic);
		// RGB_565 stores two bytes per pixel with no alpha, half the memory of ARGB_8888.
		bitmapUtils.configDefaultBitmapConfig(Bitmap.Config.RGB_565);
	}
	
	/**
	 * 加载图片 item，有媒体地址时显示播放图标
	 */
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.news_nnews_banner_item, container, false);
		final ImageView imageView = (ImageView)view.findViewById(R.id.news_news_banner_item_iv);
		final ImageView playIv= (ImageView)view.findViewById(R.id.news_news_banner_item_play_iv);
		// The play icon starts hidden, so it stays hidden while loading and for pages without
		// media.
		playIv.setVisibility(View.GONE);
		bitmapUtils.display(imageView, url,new BitmapLoadCallBack<ImageView>() {	
			@Override
			public void onLoadFailed(ImageView imageView, String uri, Drawable drawable) {
			}

			@Override
			public void onLoadCompleted(ImageView imageView, String uri,
					Bitmap bitmap, BitmapDisplayConfig config,
					BitmapLoadFrom from) {
				if(StringUtil.isNotEmpty(mediaPath)){
					playIv.setVisibility(View.VISIBLE);
				}
				// A custom callback takes over display, so the loaded bitmap has to be set on the
				// view here.
				imageView.setImageBitmap(bitmap);
			}

		});
		imageView.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// index is the page position fixed at construction; taps made before a listener is
				// set are ignored.
				if (viewPagerItemOnClick != null) {
					viewPagerItemOnClick.viewpagerItemOnclick(index);
				}
			}
		});
		return view;
	}

	public interface ViewPagerItemOnClick {
		public void viewpagerItemOnclick(int index);
	}

	public void setViewPagerItemOnClick(ViewPagerItemOnClick viewPagerItemOnClick) {
		this.viewPagerItemOnClick = viewPagerItemOnClick;
	}

}
