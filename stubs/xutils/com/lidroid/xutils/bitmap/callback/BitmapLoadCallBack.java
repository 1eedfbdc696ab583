/*
 * Stand-in for xUtils 2 (com.lidroid.xutils), written for this app with only the members the app calls.
 */
package com.lidroid.xutils.bitmap.callback;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.view.View;

import com.lidroid.xutils.bitmap.BitmapDisplayConfig;

/**
 * 图片加载结果的回调，在主线程调用；有了它 BitmapUtils 就不再自己把图片设到 View 上。
 */
public abstract class BitmapLoadCallBack<T extends View> {

	public abstract void onLoadCompleted(T container, String uri, Bitmap bitmap, BitmapDisplayConfig config,
			BitmapLoadFrom from);

	/** @param drawable 加载失败的默认图，没设置时为 null */
	public abstract void onLoadFailed(T container, String uri, Drawable drawable);
}
