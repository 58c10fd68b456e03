package com.norlania.marketing.newcode.tool;

/**
 * Empty checks for texts that may come from the server as null, "" or "null".
 */
public class StringUtils {

    public static boolean isEmpty(String s) {
        return s == null || s.trim().length() == 0 || "null".equals(s);
    }

    public static boolean isNotEmpty(String s) {
        return !isEmpty(s);
    }
}
