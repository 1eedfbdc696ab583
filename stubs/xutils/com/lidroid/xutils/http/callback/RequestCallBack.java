/*
 * Stand-in for xUtils 2 (com.lidroid.xutils), written for this app with only the members the app calls.
 */
package com.lidroid.xutils.http.callback;

import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.ResponseInfo;

/**
 * 请求结果的回调，全部在主线程调用。
 */
public abstract class RequestCallBack<T> {

	/** 请求开始前调用 */
	public void onStart() {
	}

	/**
	 * Never called in this stub; xUtils reports progress through it.
	 */
	public void onLoading(long total, long current, boolean isUploading) {
	}

	public abstract void onSuccess(ResponseInfo<T> responseInfo);

	public abstract void onFailure(HttpException error, String message);
}
