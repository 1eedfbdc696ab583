/*
 * Reads the default display's metrics through the activity's WindowManager and returns the width
 * or height in pixels, filling a fresh DisplayMetrics on each call.
 */
package com.prirotra.pro.qx.common.util;

import android.app.Activity;
import android.util.DisplayMetrics;

public class ScreenUtil {

	public static int getWindowsWidth(Activity activity) {
		DisplayMetrics dm = new DisplayMetrics();
		activity.getWindowManager().getDefaultDisplay().getMetrics(dm);
		return dm.widthPixels;
	}

	public static int getWindowsHeight(Activity activity) {
		DisplayMetrics dm = new DisplayMetrics();
		activity.getWindowManager().getDefaultDisplay().getMetrics(dm);
		return dm.heightPixels;
	}
}
