/*
 * Null-safe regex checks for form input: a mobile number needs a 1, then a digit from 3 to 9, then
 * nine more digits, and an email needs a dotted domain.
 */
package com.prirotra.pro.qx.common.util;

import java.util.regex.Pattern;

/**
 * 表单校验
 */
public class ValidateUtil {

	/**
	 * 大陆手机号：1开头的11位数字
	 */
	public static boolean isMobileNO(String mobile) {
		return mobile != null && Pattern.matches("^1[3-9]\\d{9}$", mobile);
	}

	public static boolean isEmail(String email) {
		return email != null && Pattern.matches("^[\\w.+-]+@[\\w-]+(\\.[\\w-]+)+$", email);
	}
}
