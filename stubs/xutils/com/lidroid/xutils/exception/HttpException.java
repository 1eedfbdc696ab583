/*
 * Stand-in for xUtils 2 (com.lidroid.xutils), written for this app with only the members the app calls.
 */
package com.lidroid.xutils.exception;

/**
 * 网络请求失败：IO 异常或非 2xx 的应答。
 */
public class HttpException extends Exception {

	/**
	 * The status code is only in the message; xUtils also offers getExceptionCode().
	 */
	public HttpException(String message) {
		super(message);
	}

	public HttpException(Throwable cause) {
		super(cause);
	}
}
