/*
 * Declares an empty public class with no members.
 */
package com.hb.util;

public class FtpUtil {

}
