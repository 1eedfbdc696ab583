/*
 * Starts the image viewer the way DetailActivity does, with three backend picture URLs and index
 * 1. It checks that the pager opens on the tapped picture and that the label shows position plus
 * one over the count. Each page must show the image fetched from the backend, and paging must
 * update the label.
 */
package com.prirotra.pro.qx.ui.function.news;

import static org.junit.Assert.assertEquals;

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

public class ImgDetailActivityTest extends AppTestBase {

	@Test
	public void pagesFromTappedPicture() {
		ArrayList<String> urls = new ArrayList<>(List.of(HttpUrl.HOST + "/pic/24_a.png", HttpUrl.HOST + "/pic/24_b.png",
				HttpUrl.HOST + "/pic/24_c.png"));
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), ImgDetailActivity.class)
				.putStringArrayListExtra("infos", urls).putExtra("selectIndex", 1);
		ImgDetailActivity activity = Robolectric.buildActivity(ImgDetailActivity.class, intent).setup().get();
		ViewPager pager = activity.findViewById(R.id.news_img_vp);
		TextView index = activity.findViewById(R.id.new_img_index);
		assertEquals(3, pager.getAdapter().getCount());
		assertEquals(1, pager.getCurrentItem());
		// Item 1 is shown as "2/3": the current item plus one, over the count of three.
		assertEquals("2/3", index.getText().toString());

		// 每页显示从后台取到的图片（120 像素宽）
		waitFor(() -> {
			// Images load asynchronously; the wait ends only when there are three child pages and
			// each holds a bitmap 120 px wide, so a placeholder drawable does not pass.
			for (int i = 0; i < pager.getChildCount(); i++) {
				ImageView iv = pager.getChildAt(i).findViewById(R.id.news_img_item_iv);
				if (!(iv.getDrawable() instanceof BitmapDrawable) || ((BitmapDrawable) iv.getDrawable()).getBitmap().getWidth() != 120) {
					return false;
				}
			}
			return pager.getChildCount() == 3;
		});

		// Moving to item 2 must update the label to "3/3".
		pager.setCurrentItem(2);
		assertEquals("3/3", index.getText().toString());
	}
}
