/*
 * Builds a ProgressDialog for the given Activity with the message and both cancel flags applied,
 * but does not show it; the caller calls show() and later dismiss().
 */
package com.prirotra.pro.qx.common.util;

import android.app.Activity;
import android.app.ProgressDialog;

public class DialogUtil {
	public static ProgressDialog getDialog(Activity aty, String msgStr,
			boolean isCanceled, boolean isCanceledOnTouchOutside) {
		ProgressDialog dialog = new ProgressDialog(aty);
		dialog.setMessage(msgStr);
		dialog.setCancelable(isCanceled);
		dialog.setCanceledOnTouchOutside(isCanceledOnTouchOutside);
		return dialog;
	}
}
