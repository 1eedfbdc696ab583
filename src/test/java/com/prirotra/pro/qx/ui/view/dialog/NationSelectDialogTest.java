package com.prirotra.pro.qx.ui.view.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Activity;
import android.content.res.Resources;
import android.view.View;

import com.braterio.pro.qx.R;
import com.prirotra.pro.qx.AppTestBase;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.ArrayList;
import java.util.List;

public class NationSelectDialogTest extends AppTestBase {

	@Test
	public void wheelReportsChosenItemAndButtonsClose() {
		Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
		NationSelectDialog dialog = new NationSelectDialog(activity, R.style.CustomDialog, R.layout.nation_select_dialog, 1);
		List<String> chosen = new ArrayList<>();
		dialog.setDataChangeLister(chosen::add);
		dialog.show();
		dialog.initFirstData();

		View wheel = dialog.findViewById(R.id.nation_select_dialog);
		wheel.findViewById(Resources.getSystem().getIdentifier("increment", "id", "android")).performClick();
		assertEquals(List.of("中共党员", "中共预备党员"), chosen);

		dialog.findViewById(R.id.nation_select_dialog_confirm_btn).performClick();
		assertFalse(dialog.isShowing());
	}
}
