/*
 * Verifies that AssocitionAdapter shows the check icon only on the row whose id matches
 * setSelectedId, including when a row view is reused for another item. The two items are parsed
 * from JSON with Gson, and a plain FrameLayout serves as the parent.
 */
package com.prirotra.pro.qx.ui.adapter;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.braterio.pro.qx.R;
import com.google.gson.Gson;
import com.prirotra.pro.qx.AppTestBase;
import com.prirotra.pro.qx.entity.Association;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.List;

public class AssocitionAdapterTest extends AppTestBase {

	@Test
	public void onlySelectedAssociationIsChecked() {
		Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
		Association[] list = new Gson().fromJson("[{\"id\":1,\"name\":\"作家协会\"},{\"id\":2,\"name\":\"美术家协会\"}]",
				Association[].class);
		AssocitionAdapter adapter = new AssocitionAdapter(List.of(list), activity);
		adapter.setSelectedId(2);
		FrameLayout parent = new FrameLayout(activity);

		// Position 1 is the item with id 2, the selected one, so its check icon is visible.
		View row = adapter.getView(1, null, parent);
		assertEquals("美术家协会", ((TextView) row.findViewById(R.id.associton_name_tv)).getText().toString());
		assertEquals(View.VISIBLE, row.findViewById(R.id.associton_check_icon).getVisibility());
		// 复用的行不带着别人的勾
		row = adapter.getView(0, row, parent);
		assertEquals("作家协会", ((TextView) row.findViewById(R.id.associton_name_tv)).getText().toString());
		assertEquals(View.GONE, row.findViewById(R.id.associton_check_icon).getVisibility());
	}
}
