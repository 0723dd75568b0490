/*
 * Wraps MessageDigest for one string, and its two methods must be called in order.
 */
package com.hb.util;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * 字符串的 MD5 摘要：processString 计算，getStringDigest 取 32 位小写十六进制串。
 */
public class MD5 {
	private final String s;
	private byte[] digest;

	public MD5(String s) {
		this.s = s;
	}

	public void processString() {
		try {
			digest = MessageDigest.getInstance("MD5").digest(s.getBytes(StandardCharsets.UTF_8));
		} catch (NoSuchAlgorithmException e) {
			throw new IllegalStateException(e);
		}
	}

	public String getStringDigest() {
		// Each of the 16 bytes is masked to 0..255 and printed with two digits, so -1 gives ff and
		// 10 gives 0a, always 32 characters.
		StringBuilder b = new StringBuilder();
		// digest stays null until processString runs, so calling this first throws
		// NullPointerException.
		for (byte x : digest)
			b.append(String.format("%02x", x & 0xff));
		return b.toString();
	}
}
