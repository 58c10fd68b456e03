package com.norlania.marketing.util;

/**
 * Checks of typed form input.
 */
public class InputUtil {

    /** A mainland mobile number: 11 digits starting with 1. */
    public static boolean isPhone(String s) {
        return s != null && s.matches("1\\d{10}");
    }

    /** A non-negative number such as a count or an amount ("40", "15.5"; the meeting order form takes two decimals). */
    public static boolean isNumber(String s) {
        return s != null && s.matches("\\d+(\\.\\d+)?");
    }

    /** A non-negative decimal such as a tonnage, e.g. "12" or "3.5". */
    public static boolean Number(String s) {
        return s != null && s.matches("\\d+(\\.\\d+)?");
    }

    /** A person's name: Chinese characters or letters only. */
    public static boolean isString(String s) {
        return s != null && s.matches("[\\u4e00-\\u9fa5A-Za-z·]+");
    }
}
