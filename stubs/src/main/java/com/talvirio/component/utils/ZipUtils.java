/*
 * Stand-in for the maker's framework class com.talvirio.component.utils.ZipUtils.
 */
package com.talvirio.component.utils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.file.Files;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

public class ZipUtils {

	/**
	 * 把目录 srcDir 中的文件压缩为目录 destDir 中的 zipFileName
	 */
	public static void zip(String srcDir, String destDir, String zipFileName) throws IOException {
		new File(destDir).mkdirs();
		try (ZipOutputStream out = new ZipOutputStream(new FileOutputStream(new File(destDir, zipFileName)))) {
			File[] files = new File(srcDir).listFiles();
			for (File file : files == null ? new File[0] : files) {
				if (file.isFile()) {
					out.putNextEntry(new ZipEntry(file.getName()));
					Files.copy(file.toPath(), out);
					out.closeEntry();
				}
			}
		}
	}
}
