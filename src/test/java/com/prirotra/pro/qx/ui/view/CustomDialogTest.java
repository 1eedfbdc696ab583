package com.prirotra.pro.qx.ui.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;

import com.braterio.pro.qx.R;
import com.prirotra.pro.qx.AppTestBase;

import org.junit.Test;
import org.robolectric.Robolectric;

public class CustomDialogTest extends AppTestBase {

	@Test
	public void cancelClosesAndConfirmRunsItsListener() {
		Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
		CustomDialog dialog = new CustomDialog(activity, R.style.CustomDialog, R.layout.customdialog, false);
		dialog.setBtnConfirmText("确定");
		dialog.setBtnCancelText("取消");
		int[] confirmed = new int[1];
		dialog.setBtnConfirmOnClickListener(v -> confirmed[0]++);
		dialog.show();
		View confirm = dialog.findViewById(R.id.custom_dialog_confirm_btn);
		assertEquals(View.VISIBLE, confirm.getVisibility());

		confirm.performClick();
		assertEquals(1, confirmed[0]);
		assertTrue(dialog.isShowing());
		dialog.findViewById(R.id.custom_dialog_cancel_btn).performClick();
		assertFalse(dialog.isShowing());
	}
}
