/*
 * Lazily builds one BitmapUtils on the application context and hands that same instance to every
 * caller, so all callers share its caches.
 */
package com.prirotra.pro.qx.common.util;

import android.content.Context;

import com.lidroid.xutils.BitmapUtils;

public class BitmapHelp {
	private static BitmapUtils bitmapUtils;

	/**
	 * 共用一个BitmapUtils
	 */
	public static BitmapUtils getBitmapUtils(Context context) {
		if (bitmapUtils == null) {
			bitmapUtils = new BitmapUtils(context.getApplicationContext());
		}
		return bitmapUtils;
	}
}
