/*
 * Stand-in for xUtils 2 (com.lidroid.xutils), written for this app with only the members the app calls.
 */
package com.lidroid.xutils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;
import android.widget.ImageView;

import com.lidroid.xutils.bitmap.BitmapDisplayConfig;
import com.lidroid.xutils.bitmap.callback.BitmapLoadCallBack;
import com.lidroid.xutils.bitmap.callback.BitmapLoadFrom;
import com.lidroid.xutils.util.OtherUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Map;
import java.util.WeakHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * 在后台下载网络图片，字节缓存在 xBitmapCache 文件夹里，解码后在主线程显示。
 */
public class BitmapUtils {
	/**
	 * Unlike xUtils' BitmapUtils, which also keeps decoded images in a memory cache and scales
	 * them down to fit the view, this stub caches only the downloaded bytes on disk and always
	 * decodes them at full size.
	 */
	private static final ExecutorService EXECUTOR = Executors.newFixedThreadPool(3);
	/** 连接和读取的超时，毫秒 */
	private static final int TIMEOUT = 15000;

	private final Context context;
	private final Handler handler = new Handler(Looper.getMainLooper());
	private final BitmapDisplayConfig displayConfig = new BitmapDisplayConfig();
	private int loadingImage;
	private int loadFailedImage;
	/** 每个 View 最后一次要显示的地址；列表复用 View 时旧的结果不再显示 */
	private final Map<ImageView, String> latestUrls = new WeakHashMap<ImageView, String>();

	public BitmapUtils(Context context) {
		this.context = context.getApplicationContext();
	}

	/** 加载中显示的图片 */
	public void configDefaultLoadingImage(int resId) {
		loadingImage = resId;
	}

	/** 加载失败显示的图片 */
	public void configDefaultLoadFailedImage(int resId) {
		loadFailedImage = resId;
	}

	/** 解码用的 Bitmap.Config */
	public void configDefaultBitmapConfig(Bitmap.Config config) {
		displayConfig.setBitmapConfig(config);
	}

	public void display(ImageView view, String url) {
		display(view, url, null);
	}

	/**
	 * 先显示加载中的图片，再在后台取图；callBack 不为 null 时把结果交给它，而不是设到 view 上。
	 */
	public void display(final ImageView view, final String url, final BitmapLoadCallBack<ImageView> callBack) {
		if (loadingImage != 0) {
			view.setImageResource(loadingImage);
		}
		latestUrls.put(view, url);
		if (url == null || url.length() == 0) {
			showFailed(view, url, callBack);
			return;
		}
		final Bitmap.Config config = displayConfig.getBitmapConfig();
		EXECUTOR.execute(new Runnable() {
			@Override
			public void run() {
				BitmapLoadFrom from = BitmapLoadFrom.DISK_CACHE;
				Bitmap bitmap;
				try {
					File dir = new File(OtherUtils.getDiskCacheDir(context, "xBitmapCache"));
					File file = new File(dir, Integer.toHexString(url.hashCode()));
					BitmapFactory.Options options = new BitmapFactory.Options();
					options.inPreferredConfig = config;
					if (file.exists()) {
						bitmap = BitmapFactory.decodeFile(file.getPath(), options);
					} else {
						from = BitmapLoadFrom.URI;
						byte[] bytes = download(url);
						bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.length, options);
						// 只缓存能解码的图片；先写临时文件再改名，别的线程不会读到写了一半的文件
						if (bitmap != null) {
							dir.mkdirs();
							File tmp = File.createTempFile("img", null, dir);
							FileOutputStream out = new FileOutputStream(tmp);
							out.write(bytes);
							out.close();
							tmp.renameTo(file);
						}
					}
				} catch (IOException e) {
					bitmap = null;
				}
				final Bitmap result = bitmap;
				final BitmapLoadFrom resultFrom = from;
				handler.post(new Runnable() {
					@Override
					public void run() {
						if (!url.equals(latestUrls.get(view))) {
							return;
						}
						if (result == null) {
							showFailed(view, url, callBack);
						} else if (callBack != null) {
							callBack.onLoadCompleted(view, url, result, displayConfig, resultFrom);
						} else {
							view.setImageBitmap(result);
						}
					}
				});
			}
		});
	}

	private void showFailed(ImageView view, String url, BitmapLoadCallBack<ImageView> callBack) {
		Drawable failed = loadFailedImage != 0 ? context.getResources().getDrawable(loadFailedImage) : null;
		if (callBack != null) {
			callBack.onLoadFailed(view, url, failed);
		} else {
			view.setImageDrawable(failed);
		}
	}

	private static byte[] download(String url) throws IOException {
		HttpURLConnection conn = (HttpURLConnection) new URL(url).openConnection();
		conn.setConnectTimeout(TIMEOUT);
		conn.setReadTimeout(TIMEOUT);
		try {
			return HttpUtils.readAll(conn.getInputStream());
		} finally {
			conn.disconnect();
		}
	}
}
