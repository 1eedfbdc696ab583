/*
 * Stand-in for xUtils 2 (com.lidroid.xutils), written for this app with only the members the app calls.
 */
package com.lidroid.xutils.http;

import java.util.ArrayList;
import java.util.List;

/**
 * POST 表单参数，按加入的顺序发送。
 */
public class RequestParams {

	/** 一个参数名和它的值 */
	public static class NameValuePair {
		public final String name;
		public final String value;

		public NameValuePair(String name, String value) {
			this.name = name;
			this.value = value;
		}

		@Override
		public String toString() {
			return name + "=" + value;
		}
	}

	private final List<NameValuePair> bodyParams = new ArrayList<NameValuePair>();

	public void addBodyParameter(String name, String value) {
		bodyParams.add(new NameValuePair(name, value));
	}

	public List<NameValuePair> getBodyParams() {
		return bodyParams;
	}
}
