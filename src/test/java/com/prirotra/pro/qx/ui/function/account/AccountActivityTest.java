/*
 * Covers the account screen signed out, signed in, and while clearing the cache. tap() clicks a
 * view and returns the class name of the activity it started, or null, so each row's target can be
 * checked. The signed-in test writes the preferences and GlobalData before building the activity.
 * It then waits for the head image to load from the backend and for a head_change broadcast to
 * redraw the name.
 */
package com.prirotra.pro.qx.ui.function.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;
import android.widget.TextView;

import com.braterio.pro.qx.R;
import com.prirotra.pro.qx.AppTestBase;
import com.prirotra.pro.qx.common.data.GlobalData;
import com.prirotra.pro.qx.common.util.SharePreferencesHelper;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public class AccountActivityTest extends AppTestBase {

	private AccountActivity account;

	/**
	 * getNextStartedActivity removes the intent it returns, so a later tap never sees an earlier
	 * one.
	 */
	private String tap(int id) {
		account.findViewById(id).performClick();
		Intent next = shadowOf(account).getNextStartedActivity();
		return next == null ? null : next.getComponent().getClassName();
	}

	private String name() {
		return ((TextView) account.findViewById(R.id.account_login_tv)).getText().toString();
	}

	@Test
	public void signedOutRowsLeadToLogin() {
		account = Robolectric.buildActivity(AccountActivity.class).setup().get();
		assertEquals("用户未登录", name());
		assertEquals(LoginActivity.class.getName(), tap(R.id.account_favorite_ll));
		assertEquals(LoginActivity.class.getName(), tap(R.id.account_header_ly));
		tap(R.id.account_offline_ll);
		assertEquals("暂未开通", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void signedInShowsNameAndHeadAndRefreshesOnBroadcast() {
		SharePreferencesHelper sp = SharePreferencesHelper.getInstance(RuntimeEnvironment.getApplication());
		sp.saveString("nick_name", "13800138000");
		// Login state is set before the activity is built, because the name is asserted straight
		// after setup.
		GlobalData.isLogin = true;
		GlobalData.userId = 1;
		account = Robolectric.buildActivity(AccountActivity.class).setup().get();
		assertEquals("13800138000", name());
		ImageView head = account.findViewById(R.id.account_head_iv);
		// Waits until the ImageView holds a bitmap 90 pixels wide, the width this test expects of
		// the loaded head image.
		waitFor(() -> {
			Drawable d = head.getDrawable();
			return d instanceof BitmapDrawable && ((BitmapDrawable) d).getBitmap().getWidth() == 90;
		});
		assertTrue(GlobalData.headUrl.endsWith("/pic/head1.png"));
		assertEquals(FavoriteActivity.class.getName(), tap(R.id.account_favorite_ll));
		assertEquals(InformationActivity.class.getName(), tap(R.id.account_header_ly));

		GlobalData.isLogin = false;
		// With GlobalData now signed out, the broadcast should make the screen show the signed-out
		// name again.
		account.sendBroadcast(new Intent("head_change"));
		waitFor(() -> "用户未登录".equals(name()));
	}

	@Test
	public void clearCacheShowsSizeAndEmptiesDirs() throws IOException {
		account = Robolectric.buildActivity(AccountActivity.class).setup().get();
		File sub = new File(account.getCacheDir(), "sub");
		sub.mkdirs();
		// The 1024 bytes in the files directory plus 512 in a cache subdirectory make 1536 bytes,
		// shown as 1.50KB; the subdirectory shows that nested files are counted.
		write(new File(account.getFilesDir(), "a"), 1024);
		write(new File(sub, "b"), 512);
		account.findViewById(R.id.account_cache_ll).performClick();
		Dialog dialog = ShadowDialog.getLatestDialog();
		assertEquals("当前缓存为1.50KB,是否清除缓存？",
				((TextView) dialog.findViewById(R.id.custom_dialog_content_tv)).getText().toString());
		dialog.findViewById(R.id.custom_dialog_confirm_btn).performClick();
		assertEquals("清除缓存成功", ShadowToast.getTextOfLatestToast());
		// A count of zero means the subdirectory itself was removed as well, not just the files in
		// it.
		assertEquals(0, account.getFilesDir().list().length + account.getCacheDir().list().length);
		account.findViewById(R.id.account_cache_ll).performClick();
		// An empty cache formats as 0.00B.
		assertEquals("当前缓存为0.00B,是否清除缓存？", ((TextView) ShadowDialog.getLatestDialog()
				.findViewById(R.id.custom_dialog_content_tv)).getText().toString());
	}

	private static void write(File file, int bytes) throws IOException {
		try (FileOutputStream out = new FileOutputStream(file)) {
			out.write(new byte[bytes]);
		}
	}
}
