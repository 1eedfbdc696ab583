package com.prirotra.pro.qx.ui.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.widget.TextView;

import com.braterio.pro.qx.R;
import com.prirotra.pro.qx.AppTestBase;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

public class BottomDialogTest extends AppTestBase {

	@Test
	public void itemGoesToListenerAndCancelCloses() {
		Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
		List<Integer> clicked = new ArrayList<>();
		BottomDialog bottom = new BottomDialog(activity, v -> clicked.add(v.getId())).builder();
		bottom.setFirstTvText("拍照");
		bottom.setSecondTvText("从相册选择");
		bottom.show();
		Dialog dialog = ShadowDialog.getLatestDialog();
		TextView second = dialog.findViewById(R.id.bottom_dialog_second_tv);
		assertEquals("从相册选择", second.getText().toString());
		assertEquals(View.GONE, dialog.findViewById(R.id.bottom_dialog_third_tv).getVisibility());

		second.performClick();
		assertEquals(List.of(R.id.bottom_dialog_second_tv), clicked);
		dialog.findViewById(R.id.bottom_dialog_cancel).performClick();
		assertFalse(dialog.isShowing());
	}
}
