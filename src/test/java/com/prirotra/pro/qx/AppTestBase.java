package com.prirotra.pro.qx;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;

import com.prirotra.pro.qx.common.data.GlobalData;
import com.prirotra.pro.qx.common.util.ActivityUtil;
import com.prirotra.pro.qx.common.util.BitmapHelp;
import com.prirotra.pro.qx.common.util.SharePreferencesHelper;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.lang.reflect.Field;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import backend.Backend;

/**
 * Starts the backend stand-in once on 127.0.0.1 and points the app at it (qx.host); resets the app's
 * static state that outlives one Robolectric application.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestBase {

	/** The running stand-in; a test that needs a failing network stops it and starts it again on the same port. */
	protected static Backend backend;

	static {
		// When qx.host is set from outside, no backend is started here and backend stays null, so
		// tests that stop or replace it need the local one.
		if (System.getProperty("qx.host") == null) {
			try {
				// Port 0 lets the system pick a free port; the actual port is read back through
				// port().
				backend = Backend.start(0, null);
				System.setProperty("qx.host", "http://127.0.0.1:" + backend.port());
			} catch (IOException e) {
				throw new RuntimeException(e);
			}
		}
	}

	@Before
	public void resetAppState() throws Exception {
		setStatic(SharePreferencesHelper.class, "instance", null);
		setStatic(ActivityUtil.class, "instance", null);
		setStatic(BitmapHelp.class, "bitmapUtils", null);
		GlobalData.isLogin = false;
		GlobalData.userId = -1;
		GlobalData.headUrl = null;
	}

	private static void setStatic(Class<?> cls, String name, Object value) throws Exception {
		Field field = cls.getDeclaredField(name);
		field.setAccessible(true);
		field.set(null, value);
	}

	/** Lets the main looper run until the condition holds (the backend answers on other threads). */
	protected static void waitFor(BooleanSupplier condition) {
		// Polls every 15 ms for at most 10 s, idling the main looper before each check so posted
		// callbacks get to run.
		long end = System.currentTimeMillis() + 10000;
		while (System.currentTimeMillis() < end) {
			shadowOf(Looper.getMainLooper()).idle();
			if (condition.getAsBoolean()) {
				return;
			}
			try {
				Thread.sleep(15);
			} catch (InterruptedException e) {
				throw new RuntimeException(e);
			}
		}
		fail("condition not reached in 10 s");
	}

	/**
	 * Whether a pull (up) on a list starts loading: run with no active network, as the app's hasNetWork()
	 * sees it, a started load says "请检查网络" at once.
	 */
	protected static boolean startsLoading(Runnable pull) {
		ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication()
				.getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo network = cm.getActiveNetworkInfo();
		// With no active network, hasNetWork() is false, so a load that starts shows the toast
		// instead of sending a request.
		shadowOf(cm).setActiveNetworkInfo(null);
		// Cleared so a toast from before the pull cannot make the result true.
		ShadowToast.reset();
		try {
			pull.run();
		} finally {
			// Restored in finally so a failing pull does not leave later steps offline.
			shadowOf(cm).setActiveNetworkInfo(network);
		}
		return "请检查网络".equals(ShadowToast.getTextOfLatestToast());
	}

	/**
	 * Runs the step against a server that refuses every request ({"status":0,"msg":msg}) on the stand-in's
	 * port, then brings the stand-in back.
	 */
	protected static void refused(String msg, Runnable step) throws IOException {
		int port = backend.port();
		// Stopped first because the replacement server binds the same port.
		backend.stop();
		HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
		server.createContext("/", ex -> {
			// Every path answers HTTP 200 with status 0, so the app must treat the JSON status as
			// the failure.
			byte[] body = ("{\"status\":0,\"msg\":\"" + msg + "\"}").getBytes(StandardCharsets.UTF_8);
			ex.sendResponseHeaders(200, body.length);
			ex.getResponseBody().write(body);
			ex.close();
		});
		server.start();
		try {
			step.run();
		} finally {
			server.stop(0);
			// Restarted on the same port, since qx.host still points there.
			backend = Backend.start(port, null);
		}
	}

	/** Moves the main looper's clock on, running what falls due. */
	protected static void advance(long millis) {
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
	}
}
