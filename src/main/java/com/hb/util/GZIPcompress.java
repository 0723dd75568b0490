/*
 * Creates empty files and packs one file into a single-entry ZIP archive, deleting the source
 * afterwards. BankUtil1 calls createFile, then ZIPFile, then createFile with a .gz.ctl suffix for
 * each export. writer writes a sample delimited line and a second line to a fixed path.
 */
package com.hb.util;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.FileWriter;
import java.io.IOException;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

public class GZIPcompress {

	public static void main(String[] args) throws Exception {
		String path = "E:\\workspace\\bank\\";
		String fileName = "17-IBANK-DS_AR_INFO_HLT-2G-20181128";
	}

	public static void writer() throws Exception {
		FileOutputStream fo = new FileOutputStream(
				"E:\\常用文档\\骆驼\\17-IBANK-DS_DB_INFO-2G-20180906.txt");

		String s = "|!|!50|!Z1|!100000000|!示例客户|!|!|!|!示例省|!示例市|!示例仓库|!|!|!|!|!|!01000000000|!|!|!|!|!|!normal|!|!|!20170817|!|!|!|!|!|!|!|!|!|!|!|!|!|!|!";

		BufferedWriter bw = new BufferedWriter(new FileWriter(
				"E:\\常用文档\\骆驼\\17-IBANK-DS_DB_INFO-2G-20180906.txt"));
		bw.write(s);
		bw.newLine();
		bw.write("第二行！");
		bw.newLine();
		bw.flush();
		bw.close();
	}

	/**
	 * Appends the suffix in before to the name; createNewFile leaves an existing file and its
	 * contents untouched, and I/O errors are only printed.
	 */
	public static void createFile(String path, String fileName, String before) {
		fileName = fileName + before;
		File file = new File(path, fileName);
		try {
			file.createNewFile();
		} catch (IOException e) {
			e.printStackTrace();
		}

	}

	/**
	 * The archive is ZIP format whatever suffix after gives it; file is a folder prefix that must
	 * end with a separator, as it is concatenated directly.
	 */
	public static void ZIPFile(String file, String fileName, String before, String after) throws Exception {
		byte[] buffer = new byte[1024];

		String strZipName = file + fileName + after;
		ZipOutputStream out = new ZipOutputStream(
				new FileOutputStream(strZipName));
		File file1 = new File(file + fileName + before);
		FileInputStream fis = new FileInputStream(file1);
		// The entry name is the source file name without its folder.
		out.putNextEntry(new ZipEntry(file1.getName()));

		int len;

		// Copies in 1 KB chunks until read returns -1 at end of file.
		while ((len = fis.read(buffer)) > 0) {
			out.write(buffer, 0, len);
		}

		out.closeEntry();

		fis.close();

		// The source file is deleted only after the archive is closed, so a failure earlier leaves
		// it in place.
		out.close();

		// 压缩完成后删除原文件
		file1.delete();

	}

}
