/*
 * Converts dp to px by multiplying by the screen density and rounding; 3dp at density 1.5 gives
 * 4.5 + 0.5, which the cast turns into 5.
 */
package com.prirotra.pro.qx.common.util;

import android.content.Context;

public class UnitUtil {

	/**
	 * dp转px
	 */
	public static int dip2px(Context context, float dpValue) {
		final float scale = context.getResources().getDisplayMetrics().density;
		return (int) (dpValue * scale + 0.5f);
	}
}
