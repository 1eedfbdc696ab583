package com.prirotra.pro.qx.common.util;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class ValidateUtilTest {

	@Test
	public void mobileIsElevenDigitsStartingWith13To19() {
		assertTrue(ValidateUtil.isMobileNO("13800138000"));
		assertTrue(ValidateUtil.isMobileNO("19912345678"));
		for (String s : new String[] { "12800138000", "1380013800", "138001380001", "23800138000", "1380013800a",
				" 13800138000", "+8613800138000", "", null }) {
			assertFalse(s, ValidateUtil.isMobileNO(s));
		}
	}

	@Test
	public void emailNeedsNameAtAndDottedDomain() {
		assertTrue(ValidateUtil.isEmail("user@example.com"));
		assertTrue(ValidateUtil.isEmail("first.last+tag@mail-1.example.com.cn"));
		for (String s : new String[] { "user@example", "@example.com", "user@@example.com", "user@.com",
				"user@example.", "us er@example.com", "user example.com", "", null }) {
			assertFalse(s, ValidateUtil.isEmail(s));
		}
	}
}
