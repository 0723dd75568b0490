/*
 * Produces document numbers, either from a process-wide counter or as batches of zero-padded
 * sequential codes that follow a given code and carry a prefix.
 */
package com.hb.applet.utils;

/**
 * 页面上单据编号
 */
public class CodeNumber {
    /**
     * The counter is shared by every caller in the JVM and starts at 0, so the first call returns
     * 1.
     */
    private static long code = 0;

    public static long getNextCode() {
        return ++code;
    }

    public static String[] getNextCode(String pre, String code, int num) {
        try {
            // The width of the input is kept: pre "JS-", code "010", num 2 gives "JS-011" and
            // "JS-012". A non-numeric code, or growth past the width ("99" then 100 makes the
            // substring end -1), throws, and the method returns null.
            Integer intv = Integer.parseInt(code);
            int length = code.length();
            String s = "000000000000000000000000000000000000000000000000000000000000000000";
            String[] result = new String[num];
            for (int i = 0; i < result.length; i++) {
                result[i] = pre
                        + s.substring(0, length - (intv = intv + 1).toString().length())
                        + intv.toString()
                ;
            }
            return result;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * The demo prints 101 codes from "JS-011" through "JS-111".
     */
    public static void main(String[] args) {
        for (String a : getNextCode("JS-", "010", 101)) {
            System.out.println(a);
        }
    }
}
