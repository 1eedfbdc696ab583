package com.prirotra.pro.qx.ui.function.news;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.support.v4.view.ViewPager;
import android.widget.ImageView;
import android.widget.TextView;

import com.braterio.pro.qx.R;
import com.prirotra.pro.qx.AppTestBase;
import com.prirotra.pro.qx.common.data.HttpUrl;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

public class PicArrayActivityTest extends AppTestBase {

	@Test
	public void pagesWithCaptionAndIndexThenBackCloses() {
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), PicArrayActivity.class)
				.putExtra("title", "图集：春季美术写生作品精选")
				.putExtra("picArray", new ArrayList<>(List.of(HttpUrl.HOST + "/pic/6_1.png", HttpUrl.HOST + "/pic/6_2.png",
						HttpUrl.HOST + "/pic/6_3.png")))
				.putExtra("conArray", new ArrayList<>(List.of("江南水乡的清晨", "山间古村落", "湖畔春色")));
		PicArrayActivity activity = Robolectric.buildActivity(PicArrayActivity.class, intent).setup().get();
		ViewPager pager = activity.findViewById(R.id.picAyViewPager);
		TextView title = activity.findViewById(R.id.picAyTitle);
		TextView caption = activity.findViewById(R.id.picAyContent);
		assertEquals(3, pager.getAdapter().getCount());
		assertEquals("1/3 图集：春季美术写生作品精选", title.getText().toString());
		assertEquals("江南水乡的清晨", caption.getText().toString());

		waitFor(() -> pager.getChildCount() > 0 && ((ImageView) pager.getChildAt(0)).getDrawable() instanceof BitmapDrawable
				&& ((BitmapDrawable) ((ImageView) pager.getChildAt(0)).getDrawable()).getBitmap().getWidth() == 120);

		pager.setCurrentItem(2, false);
		assertEquals("3/3 图集：春季美术写生作品精选", title.getText().toString());
		assertEquals("湖畔春色", caption.getText().toString());

		activity.findViewById(R.id.backIv).performClick();
		assertTrue(activity.isFinishing());
	}
}
