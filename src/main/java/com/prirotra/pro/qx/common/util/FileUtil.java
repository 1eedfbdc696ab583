/*
 * Sums the byte sizes of a directory tree, and formats a byte count with two decimals in B, KB, MB
 * or GB using steps of 1024.
 */
package com.prirotra.pro.qx.common.util;

import java.io.File;
import java.text.DecimalFormat;

public class FileUtil {

	/**
	 * 目录下所有文件的字节数，目录不存在时为0
	 */
	public static long getDirSize(File dir) {
		File[] files = dir.listFiles();
		// listFiles returns null for a path that is not a directory or cannot be read, so such a
		// path counts as 0.
		if (files == null) {
			return 0;
		}
		long size = 0;
		for (File file : files) {
			size += file.isDirectory() ? getDirSize(file) : file.length();
		}
		return size;
	}

	/**
	 * 格式化文件大小：B、KB、MB、GB，两位小数
	 */
	public static String formatFileSize(long size) {
		DecimalFormat df = new DecimalFormat("0.00");
		// Example: 1536 falls into the KB branch and yields 1.50KB, while 1023 stays at 1023.00B.
		if (size < 1024) {
			return df.format(size) + "B";
		} else if (size < 1024 * 1024) {
			return df.format(size / 1024.0) + "KB";
		} else if (size < 1024 * 1024 * 1024) {
			return df.format(size / (1024.0 * 1024)) + "MB";
		}
		return df.format(size / (1024.0 * 1024 * 1024)) + "GB";
	}
}
