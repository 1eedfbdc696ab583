/*
 * Stand-in for xUtils 2 (com.lidroid.xutils), written for this app with only the members the app calls.
 */
package com.lidroid.xutils.bitmap;

import android.graphics.Bitmap;

/**
 * 显示图片的设置：解码用的 Bitmap.Config。
 */
public class BitmapDisplayConfig {
	private Bitmap.Config bitmapConfig = Bitmap.Config.ARGB_8888;

	public Bitmap.Config getBitmapConfig() {
		return bitmapConfig;
	}

	public void setBitmapConfig(Bitmap.Config bitmapConfig) {
		this.bitmapConfig = bitmapConfig;
	}
}
