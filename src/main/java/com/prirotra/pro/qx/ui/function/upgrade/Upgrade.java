/*
 * Constructing an Upgrade builds and immediately shows a dialog with the version name and the
 * introduction; confirming opens apkurl with ACTION_VIEW, and cancelling closes the dialog. The
 * context must be an Activity so the dialog has a window to attach to.
 */
package com.prirotra.pro.qx.ui.function.upgrade;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.TextView;

import com.braterio.pro.qx.R;

/**
 * 版本更新提示框
 */
public class Upgrade {

	public Upgrade(final Context context, int versionCode, String versionName,
			String introduction, final String apkurl) {
		final Dialog dialog = new Dialog(context, R.style.CustomDialog);
		dialog.setContentView(R.layout.view_upgrade);
		((TextView) dialog.findViewById(R.id.tv_title)).setText("发现新版本 " + versionName);
		((TextView) dialog.findViewById(R.id.tv_message)).setText(introduction);
		dialog.findViewById(R.id.update_btn_ok).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// The system picks whichever app handles the URL, and the dialog closes after
				// launching it.
				context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(apkurl)));
				dialog.dismiss();
			}
		});
		dialog.findViewById(R.id.update_btn_cancel).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				dialog.dismiss();
			}
		});
		dialog.show();
	}
}
