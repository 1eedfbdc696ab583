/*
 * Pins down StringUtil on edge inputs: full-width to half-width conversion, masking the middle of
 * a string, positional {n} formatting, and picking one part of a split string.
 */
package com.prirotra.pro.qx.common.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import org.junit.Test;

public class StringUtilTest {

	@Test
	public void toDBC() {
		assertEquals("ABC 123,!~", StringUtil.ToDBC("ＡＢＣ\u3000１２３，！～"));
		// 全角区两端之外（U+FF00、U+FF5F）和中文不变
		assertEquals("\uff00\uff5f文联", StringUtil.ToDBC("\uff00\uff5f文联"));
		assertEquals("", StringUtil.ToDBC(""));
	}

	@Test
	public void hideNum() {
		assertEquals("1380***8000", StringUtil.hideNum("13800138000"));
		assertEquals("1234*6789", StringUtil.hideNum("123456789"));
		assertEquals("abcd***ijkl", StringUtil.hideNum("abcdefghijkl"));
		// Strings of eight characters or fewer are returned unmasked. Nine characters mask only
		// the fifth, and twelve keep four characters at each end with three stars between.
		assertEquals("12345678", StringUtil.hideNum("12345678"));
		assertEquals("  ", StringUtil.hideNum("  "));
		assertNull(StringUtil.hideNum(null));
	}

	@Test
	public void format() {
		assertEquals("a-2-a", StringUtil.format("{0}-{1}-{0}", "a", 2));
		// A placeholder with no matching argument stays as written.
		assertEquals("x{1}", StringUtil.format("{0}{1}", "x"));
		assertEquals("{0}", StringUtil.format("{0}"));
	}

	@Test
	public void getIndexString() {
		assertEquals("2016-04-02", StringUtil.getIndexString("2016-04-02 09:00:00", " ", 0));
		assertEquals("2016-04-02", StringUtil.getIndexString("2016-04-02", " ", 0));
		// A string that is only the separator, or that lacks it, comes back whole.
		assertEquals(" ", StringUtil.getIndexString(" ", " ", 0));
		assertNull(StringUtil.getIndexString(null, " ", 0));
	}
}
