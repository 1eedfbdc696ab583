/*
 * Application class whose clearAppCache empties the files, cache and xBitmapCache disk directories
 * while keeping the directories themselves.
 */
package com.prirotra.pro.qx.ui.app;

import android.app.Application;

import com.lidroid.xutils.util.OtherUtils;

import java.io.File;

/**
 * 应用程序
 */
public class MyApplication extends Application {

	/**
	 * 清除缓存：文件目录、缓存目录和图片缓存目录，保留配置
	 */
	public void clearAppCache() {
		clearDir(getFilesDir());
		clearDir(getCacheDir());
		clearDir(new File(OtherUtils.getDiskCacheDir(this, "xBitmapCache")));
	}

	private void clearDir(File dir) {
		File[] files = dir.listFiles();
		if (files == null) {
			return;
		}
		for (File file : files) {
			// Subdirectories are emptied first because File.delete cannot remove a non-empty
			// directory.
			if (file.isDirectory()) {
				clearDir(file);
			}
			file.delete();
		}
	}
}
