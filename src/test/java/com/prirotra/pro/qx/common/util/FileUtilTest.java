package com.prirotra.pro.qx.common.util;

import static org.junit.Assert.assertEquals;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import java.io.File;
import java.nio.file.Files;

public class FileUtilTest {

	@Rule
	public TemporaryFolder tmp = new TemporaryFolder();

	@Test
	public void dirSizeCountsNestedFilesAndMissingDirIsZero() throws Exception {
		File root = tmp.newFolder("root");
		File deep = new File(root, "a/b");
		deep.mkdirs();
		new File(root, "empty").mkdir();
		Files.write(new File(root, "x").toPath(), new byte[100]);
		Files.write(new File(deep, "y").toPath(), new byte[23]);
		assertEquals(123, FileUtil.getDirSize(root));
		assertEquals(0, FileUtil.getDirSize(new File(root, "missing")));
	}

	@Test
	public void formatsEachUnitAtItsBoundary() {
		assertEquals("0.00B", FileUtil.formatFileSize(0));
		assertEquals("1023.00B", FileUtil.formatFileSize(1023));
		assertEquals("1.00KB", FileUtil.formatFileSize(1024));
		assertEquals("1.50KB", FileUtil.formatFileSize(1536));
		assertEquals("1.00MB", FileUtil.formatFileSize(1024 * 1024));
		assertEquals("1023.00MB", FileUtil.formatFileSize(1023L * 1024 * 1024));
		assertEquals("1.00GB", FileUtil.formatFileSize(1024L * 1024 * 1024));
		assertEquals("3.00GB", FileUtil.formatFileSize(3L * 1024 * 1024 * 1024));
	}
}
