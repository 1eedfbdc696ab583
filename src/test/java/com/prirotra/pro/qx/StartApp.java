/*
 * Walks the app from its launcher entry to the main screen under Robolectric, then prints the
 * channel tabs and the first page of news titles and saves a PNG of the window. Each activity is
 * built from the intent that the previous one started, until a MainActivity appears. Readiness is
 * judged by polling with waitFor and by moving the main looper's clock on, because the backend
 * answers on other threads.
 */
package com.prirotra.pro.qx;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.braterio.pro.qx.R;
import com.prirotra.pro.qx.ui.MainActivity;
import com.prirotra.pro.qx.ui.view.pulltorefresh.PullToRefreshListView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;

/**
 * The README's start command (not part of the test run): the host's part only. It launches the manifest's
 * launcher activity, starts each activity it asks for as Android would, lets the backend stand-in answer, then
 * prints the main screen's channel tabs and first-page news titles and saves a screenshot of it.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp extends AppTestBase {

	@Test
	public void start() throws Exception {
		Intent intent = RuntimeEnvironment.getApplication().getPackageManager()
				.getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
		Activity activity = launch(intent);
		// If some activity on the way never starts another, waitFor fails after its timeout and
		// the loop ends there.
		while (!(activity instanceof MainActivity)) {
			final Activity current = activity;
			waitFor(() -> shadowOf(current).peekNextStartedActivity() != null);
			activity = launch(shadowOf(current).getNextStartedActivity());
		}
		final LinearLayout tabs = activity.findViewById(R.id.top_group_content);
		waitFor(() -> tabs.getChildCount() > 0);
		// Runs main-looper work that falls due within 300 ms before the news list is read.
		advance(300);
		final ListView list = ((PullToRefreshListView) activity.findViewById(R.id.news_nnews_lv)).getRefreshableView();
		final ListAdapter adapter = list.getAdapter();
		// The adapter count includes the header rows, refresh header among them, so news has
		// arrived only once the count is above the header count.
		waitFor(() -> adapter.getCount() > list.getHeaderViewsCount());
		advance(100);

		StringBuilder tabTexts = new StringBuilder();
		for (int i = 0; i < tabs.getChildCount(); i++) {
			tabTexts.append(i == 0 ? "" : " | ").append(((TextView) tabs.getChildAt(i)).getText());
		}
		System.out.println("频道: " + tabTexts);
		// Starts after the headers so the printed news numbers begin at 1.
		for (int i = list.getHeaderViewsCount(); i < adapter.getCount(); i++) {
			View row = adapter.getView(i, null, list);
			// Rows whose picType view is visible carry their title in a different view.
			int titleId = row.findViewById(R.id.picType).getVisibility() == View.VISIBLE
					? R.id.news_nnews_item3_title : R.id.news_nnews_item_title;
			System.out.println("新闻 " + (i - list.getHeaderViewsCount() + 1) + ": "
					+ ((TextView) row.findViewById(titleId)).getText());
		}

		View root = activity.getWindow().getDecorView();
		// Draws the decor view at its laid-out size; NATIVE graphics mode is what makes the
		// drawing produce real pixels.
		Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
		root.draw(new Canvas(bitmap));
		// The path can be set with the screenshot system property; a relative path is resolved
		// against the working directory.
		File png = new File(System.getProperty("screenshot", "target/main-screen.png")).getAbsoluteFile();
		try (FileOutputStream out = new FileOutputStream(png)) {
			bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
		}
		System.out.println("截图: " + png);
	}

	@SuppressWarnings("unchecked")
	private static Activity launch(Intent intent) throws ClassNotFoundException {
		// Builds whichever activity class the intent's component names; setup takes it through
		// create, start and resume.
		Class<? extends Activity> cls = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
		return Robolectric.buildActivity(cls, intent).setup().get();
	}
}
