/*
 * Stand-in for xUtils 2 (com.lidroid.xutils), written for this app with only the members the app calls.
 */
package com.lidroid.xutils.http.client;

/**
 * 只用来放请求方法的枚举。
 */
public class HttpRequest {

	/**
	 * Only GET and POST; xUtils also defines PUT, DELETE and others.
	 */
	public enum HttpMethod {
		GET, POST
	}
}
