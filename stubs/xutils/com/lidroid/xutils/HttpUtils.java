/*
 * Stand-in for xUtils 2 (com.lidroid.xutils), written for this app with only the members the app calls.
 */
package com.lidroid.xutils;

import android.os.Handler;
import android.os.Looper;

import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.RequestParams;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;
import com.lidroid.xutils.http.client.HttpRequest;
import com.lidroid.xutils.util.PreferencesCookieStore;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpCookie;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * 在后台线程发 HTTP 请求，回调在主线程。
 */
public class HttpUtils {
	private static final ExecutorService EXECUTOR = Executors.newCachedThreadPool();
	/** 连接和读取的超时，毫秒 */
	private static final int TIMEOUT = 15000;

	private final Handler handler = new Handler(Looper.getMainLooper());
	private PreferencesCookieStore cookieStore;

	/** 之后的请求带上这个存储里的 Cookie，并把应答的 Cookie 存进去 */
	public void configCookieStore(PreferencesCookieStore cookieStore) {
		this.cookieStore = cookieStore;
	}

	public void send(HttpRequest.HttpMethod method, String url, RequestCallBack<String> callBack) {
		send(method, url, null, callBack);
	}

	/**
	 * 发请求。POST 把 params 作为 UTF-8 表单放在请求体里（params 为 null 时请求体为空）。
	 * 2xx 应答回调 onSuccess，内容是 UTF-8 文本；IO 异常或其他状态码回调 onFailure。
	 */
	public void send(final HttpRequest.HttpMethod method, final String url, final RequestParams params,
			final RequestCallBack<String> callBack) {
		// Unlike xUtils' HttpUtils, which is built on Apache HttpClient, this stub never calls
		// onLoading. Its send also returns nothing, where xUtils returns an HttpHandler that can
		// cancel the request.
		final PreferencesCookieStore store = cookieStore;
		handler.post(new Runnable() {
			@Override
			public void run() {
				callBack.onStart();
			}
		});
		EXECUTOR.execute(new Runnable() {
			@Override
			public void run() {
				try {
					final String result = request(method, url, params, store);
					handler.post(new Runnable() {
						@Override
						public void run() {
							callBack.onSuccess(new ResponseInfo<String>(result));
						}
					});
				} catch (final HttpException e) {
					handler.post(new Runnable() {
						@Override
						public void run() {
							callBack.onFailure(e, e.getMessage());
						}
					});
				}
			}
		});
	}

	/** 在当前线程执行请求，返回应答内容 */
	private static String request(HttpRequest.HttpMethod method, String url, RequestParams params,
			PreferencesCookieStore store) throws HttpException {
		HttpURLConnection conn = null;
		try {
			URL u = new URL(url);
			conn = (HttpURLConnection) u.openConnection();
			conn.setConnectTimeout(TIMEOUT);
			conn.setReadTimeout(TIMEOUT);
			conn.setRequestMethod(method.name());
			if (store != null) {
				String path = u.getPath().length() == 0 ? "/" : u.getPath();
				StringBuilder cookieHeader = new StringBuilder();
				for (HttpCookie cookie : store.getCookies(u.getHost(), path)) {
					if (cookieHeader.length() > 0) {
						cookieHeader.append("; ");
					}
					cookieHeader.append(cookie.getName()).append('=').append(cookie.getValue());
				}
				if (cookieHeader.length() > 0) {
					conn.setRequestProperty("Cookie", cookieHeader.toString());
				}
			}
			if (method == HttpRequest.HttpMethod.POST) {
				byte[] body = formBody(params).getBytes("UTF-8");
				conn.setDoOutput(true);
				conn.setRequestProperty("Content-Type", "application/x-www-form-urlencoded; charset=UTF-8");
				conn.setFixedLengthStreamingMode(body.length);
				OutputStream out = conn.getOutputStream();
				out.write(body);
				out.close();
			}
			int code = conn.getResponseCode();
			if (store != null) {
				for (Map.Entry<String, List<String>> header : conn.getHeaderFields().entrySet()) {
					if ("Set-Cookie".equalsIgnoreCase(header.getKey())) {
						for (String value : header.getValue()) {
							for (HttpCookie cookie : HttpCookie.parse(value)) {
								store.addCookie(u.getHost(), cookie);
							}
						}
					}
				}
			}
			if (code < 200 || code >= 300) {
				throw new HttpException(code + " " + conn.getResponseMessage());
			}
			return new String(readAll(conn.getInputStream()), "UTF-8");
		} catch (IOException e) {
			throw new HttpException(e);
		} finally {
			if (conn != null) {
				conn.disconnect();
			}
		}
	}

	/** 读完并关闭输入流 */
	static byte[] readAll(InputStream in) throws IOException {
		ByteArrayOutputStream bytes = new ByteArrayOutputStream();
		byte[] buffer = new byte[4096];
		int n;
		while ((n = in.read(buffer)) != -1) {
			bytes.write(buffer, 0, n);
		}
		in.close();
		return bytes.toByteArray();
	}

	/** name=value&... ，名字和值都按 UTF-8 编码 */
	private static String formBody(RequestParams params) throws IOException {
		StringBuilder body = new StringBuilder();
		if (params != null) {
			for (RequestParams.NameValuePair pair : params.getBodyParams()) {
				if (body.length() > 0) {
					body.append('&');
				}
				body.append(URLEncoder.encode(pair.name, "UTF-8")).append('=')
						.append(URLEncoder.encode(pair.value, "UTF-8"));
			}
		}
		return body.toString();
	}
}
