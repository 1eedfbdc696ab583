/*
 * Stand-in for xUtils 2 (com.lidroid.xutils), written for this app with only the members the app calls.
 */
package com.lidroid.xutils.util;

import android.content.Context;
import android.content.SharedPreferences;

import org.json.JSONException;
import org.json.JSONObject;

import java.net.HttpCookie;
import java.util.ArrayList;
import java.util.List;

/**
 * 把服务器的 Cookie 存在 SharedPreferences 里，应用重启后仍在。
 * 每次都直接读写同一个文件，所以任何一个实例的 clear() 都对所有实例生效。
 */
public class PreferencesCookieStore {
	private static final String PREFS_NAME = "CookiePrefsFile";

	/**
	 * Each call here reads and writes SharedPreferences directly. xUtils' PreferencesCookieStore
	 * instead implements Apache HttpClient's CookieStore and works from an in-memory copy that it
	 * loads when it is built.
	 */
	private final SharedPreferences prefs;

	public PreferencesCookieStore(Context context) {
		prefs = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
	}

	/**
	 * 保存服务器发来的一个 Cookie；Max-Age=0 或已过期的 Cookie 删除同名的旧值。
	 * @param host 发来 Cookie 的主机，Cookie 没写 Domain 时用它
	 */
	public synchronized void addCookie(String host, HttpCookie cookie) {
		String domain = cookie.getDomain() != null ? cookie.getDomain() : host;
		String path = cookie.getPath() != null ? cookie.getPath() : "/";
		String key = cookie.getName() + "|" + domain + "|" + path;
		if (cookie.getMaxAge() == 0) {
			prefs.edit().remove(key).apply();
			return;
		}
		// 0 表示没有过期时间（会话 Cookie）
		long expiry = cookie.getMaxAge() > 0 ? System.currentTimeMillis() + cookie.getMaxAge() * 1000 : 0;
		try {
			JSONObject jo = new JSONObject();
			jo.put("name", cookie.getName());
			jo.put("value", cookie.getValue());
			jo.put("domain", domain);
			jo.put("path", path);
			jo.put("expiry", expiry);
			prefs.edit().putString(key, jo.toString()).apply();
		} catch (JSONException e) {
			throw new IllegalStateException(e);
		}
	}

	/**
	 * 取出对这个主机和路径有效、还没过期的 Cookie。
	 */
	public synchronized List<HttpCookie> getCookies(String host, String path) {
		List<HttpCookie> cookies = new ArrayList<HttpCookie>();
		long now = System.currentTimeMillis();
		for (Object value : prefs.getAll().values()) {
			try {
				JSONObject jo = new JSONObject((String) value);
				long expiry = jo.getLong("expiry");
				String domain = jo.getString("domain");
				String cookiePath = jo.getString("path");
				if ((expiry == 0 || expiry > now) && domainMatches(domain, host) && path.startsWith(cookiePath)) {
					HttpCookie cookie = new HttpCookie(jo.getString("name"), jo.getString("value"));
					cookie.setDomain(domain);
					cookie.setPath(cookiePath);
					cookies.add(cookie);
				}
			} catch (JSONException e) {
				throw new IllegalStateException(e);
			}
		}
		return cookies;
	}

	/** 删除所有 Cookie */
	public synchronized void clear() {
		prefs.edit().clear().apply();
	}

	/** 主机等于 domain，或是 domain 的子域名 */
	private static boolean domainMatches(String domain, String host) {
		String d = domain.startsWith(".") ? domain.substring(1) : domain;
		return host.equalsIgnoreCase(d) || host.toLowerCase().endsWith("." + d.toLowerCase());
	}
}
