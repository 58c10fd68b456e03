package com.norlania.marketing.util;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Text helpers for values that come from the server, where a missing value may be null, "" or
 * the text "null".
 */
public class MyStringUtils {

    public static boolean isEmpty(String s) {
        return s == null || s.trim().length() == 0 || "null".equals(s);
    }

    public static boolean isNotEmpty(String s) {
        return !isEmpty(s);
    }

    /** The value as text, or fallback when it is missing. */
    public static String isNull(Object value, String fallback) {
        return value == null || isEmpty(value.toString()) ? fallback : value.toString();
    }

    /** prefix followed by the value, or by fallback when the value is missing. */
    public static String isNull(String prefix, Object value, String fallback) {
        return prefix + isNull(value, fallback);
    }

    /** A mainland mobile number: 11 digits starting with 1. */
    public static boolean isPhone(String s) {
        return s != null && s.matches("1\\d{10}");
    }

    /** "yyyy-MM-dd" as the server's "yyyyMMdd"; the caller handles text that is not such a date. */
    public static String strToDate(String s) throws ParseException {
        Date date = new SimpleDateFormat("yyyy-MM-dd").parse(s);
        return new SimpleDateFormat("yyyyMMdd").format(date);
    }

    /** True when the date lies within two days of now. */
    public static boolean checkDay(Date date) {
        return Math.abs(date.getTime() - System.currentTimeMillis()) <= 2L * 24 * 60 * 60 * 1000;
    }

    /** True when the password is too simple: not 6-20 characters of letters and digits, both present. */
    public static boolean checkPassword(String password) {
        return password == null || !password.matches("(?=.*[0-9])(?=.*[A-Za-z])[0-9A-Za-z]{6,20}");
    }
}
