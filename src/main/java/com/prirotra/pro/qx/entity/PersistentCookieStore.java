/*
 * Subclasses the xUtils PreferencesCookieStore without adding any behaviour; it exposes only the
 * constructor that takes a context.
 */
package com.prirotra.pro.qx.entity;

import android.content.Context;

import com.lidroid.xutils.util.PreferencesCookieStore;

/**
 * 持久化的Cookie，与网络请求共用同一存储
 */
public class PersistentCookieStore extends PreferencesCookieStore {

	public PersistentCookieStore(Context context) {
		super(context);
	}
}
