/*
 * Base64 decoding of a string into UTF-8 text, with no key involved; malformed input makes the
 * decoder throw IllegalArgumentException.
 */
package com.hb.applet.utils;

import java.nio.charset.StandardCharsets;
import java.util.Base64;

/**
 * 系统参数外链的编码工具
 */
public class SSOEncryptUtil {
	public static String decryptBASE64(String key) {
		return new String(Base64.getDecoder().decode(key), StandardCharsets.UTF_8);
	}
}
