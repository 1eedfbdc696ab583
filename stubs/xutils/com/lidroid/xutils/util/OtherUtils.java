/*
 * Stand-in for xUtils 2 (com.lidroid.xutils), written for this app with only the members the app calls.
 */
package com.lidroid.xutils.util;

import android.content.Context;
import android.os.Environment;

import java.io.File;

public class OtherUtils {

	/**
	 * 缓存目录下名为 dirName 的文件夹路径：外部存储可用时在外部缓存目录下，否则在内部缓存目录下。
	 */
	public static String getDiskCacheDir(Context context, String dirName) {
		File cacheDir = null;
		if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
			cacheDir = context.getExternalCacheDir();
		}
		if (cacheDir == null) {
			cacheDir = context.getCacheDir();
		}
		return cacheDir.getPath() + File.separator + dirName;
	}
}
