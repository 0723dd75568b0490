/*
 * CSV reader from the javacsv library with a fixed comma delimiter and GBK decoding; it throws
 * FileNotFoundException when the file is missing.
 */
package com.hb.applet.utils;

import java.io.FileNotFoundException;
import java.nio.charset.Charset;

/**
 * 读取客户的CSV文件（逗号分隔，GBK编码）
 */
public class CsvReader extends com.csvreader.CsvReader {
	public CsvReader(String fileName) throws FileNotFoundException {
		super(fileName, ',', Charset.forName("GBK"));
	}
}
