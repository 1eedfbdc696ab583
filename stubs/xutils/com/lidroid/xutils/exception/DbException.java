/*
 * Stand-in for xUtils 2 (com.lidroid.xutils), written for this app with only the members the app calls.
 */
package com.lidroid.xutils.exception;

/**
 * 数据库读写失败。
 */
public class DbException extends Exception {

	public DbException(Throwable cause) {
		super(cause);
	}
}
