/*
 * Stand-in for xUtils 2 (com.lidroid.xutils), written for this app with only the members the app calls.
 */
package com.lidroid.xutils.bitmap.callback;

/** 图片从哪里来 */
public enum BitmapLoadFrom {
	/**
	 * There is no MEMORY_CACHE, unlike xUtils, because this stub has no memory cache.
	 */
	DISK_CACHE, URI
}
