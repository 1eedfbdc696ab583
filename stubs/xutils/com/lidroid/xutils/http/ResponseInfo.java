/*
 * Stand-in for xUtils 2 (com.lidroid.xutils), written for this app with only the members the app calls.
 */
package com.lidroid.xutils.http;

/**
 * 一次成功请求的应答。
 */
public class ResponseInfo<T> {
	/** 应答内容 */
	public final T result;

	public ResponseInfo(T result) {
		this.result = result;
	}
}
