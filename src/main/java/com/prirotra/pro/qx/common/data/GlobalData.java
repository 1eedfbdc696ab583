/*
 * Holds process-wide mutable static state: the login flag, user image URLs, the user id (-1 until
 * assigned) and screen measurements.
 */
package com.prirotra.pro.qx.common.data;

public class GlobalData {
	public static boolean isLogin = false;
	public static String headUrl;
	public static String picUrl;
	public static int userId = -1;
	// 屏幕宽度
	public static int screenW = 0;

	// 屏幕高度
	public static int screenH = 0;

	public static int topH = 0;

	public static int PLATFORM_ID = 0;
	public static int mNotTouchH;
}
