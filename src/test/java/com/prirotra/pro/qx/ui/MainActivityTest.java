package com.prirotra.pro.qx.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.LinearLayout;
import android.widget.TextView;

import com.braterio.pro.qx.R;
import com.prirotra.pro.qx.AppTestBase;

import org.junit.Test;
import org.robolectric.Robolectric;

public class MainActivityTest extends AppTestBase {

	@Test
	public void showsTwoChannelTabs() {
		MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
		final LinearLayout tabs = activity.findViewById(R.id.top_group_content);
		waitFor(() -> tabs.getChildCount() > 0);
		assertEquals(2, tabs.getChildCount());
		assertEquals("资讯", ((TextView) tabs.getChildAt(0)).getText().toString());
		assertTrue(tabs.getChildAt(0).isSelected());
	}
}
