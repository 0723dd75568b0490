package com.hb.applet.utils;

import java.io.BufferedReader;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.List;

/**
 * 逐行读取CSV文件（逗号分隔，双引号内可含逗号、换行，""为引号本身）
 */
public class CsvReader {
	private final BufferedReader in;
	private List<String> values = new ArrayList<String>();
	/** 当前记录序号，第一条为0 */
	private long currentRecord = -1;

	public CsvReader(String fileName) throws FileNotFoundException {
		in = new BufferedReader(new InputStreamReader(new FileInputStream(fileName), Charset.forName("GBK")));
	}

	/**
	 * 读下一条记录，文件结束时返回false
	 */
	public boolean readRecord() throws IOException {
		String line = in.readLine();
		if (line == null) {
			return false;
		}
		values = new ArrayList<String>();
		StringBuilder sb = new StringBuilder();
		boolean quoted = false;
		for (int i = 0;; i++) {
			if (i == line.length()) {
				String next = quoted ? in.readLine() : null;
				if (next == null) {
					break;
				}
				sb.append('\n');
				line = next;
				i = -1;
				continue;
			}
			char c = line.charAt(i);
			if (c == '"' && quoted && i + 1 < line.length() && line.charAt(i + 1) == '"') {
				sb.append(c);
				i++;
			} else if (c == '"') {
				quoted = !quoted;
			} else if (c == ',' && !quoted) {
				values.add(sb.toString());
				sb.setLength(0);
			} else {
				sb.append(c);
			}
		}
		values.add(sb.toString());
		currentRecord++;
		return true;
	}

	public long getCurrentRecord() {
		return currentRecord;
	}

	/**
	 * 当前记录第index列的值，没有此列时为空串
	 */
	public String get(int index) {
		return index < values.size() ? values.get(index) : "";
	}

	public void close() {
		try {
			in.close();
		} catch (IOException e) {
			e.printStackTrace();
		}
	}
}
