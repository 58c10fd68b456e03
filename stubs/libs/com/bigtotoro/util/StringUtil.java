// Stand-in for com.bigtotoro.util.StringUtil (in-house helper library, not served): written from
// the app's callers. Empty checks, fallbacks and date formatting/parsing with a pattern.
package com.bigtotoro.util;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class StringUtil {

    public static boolean isEmpty(String str) {
        return str == null || str.length() == 0;
    }

    /** str, or def when str is empty. */
    public static String isNull(String str, String def) {
        return isEmpty(str) ? def : str;
    }

    /** The first of the two that is not empty (e.g. update time, else create time). */
    public static String getStr(String first, String second) {
        return isEmpty(first) ? second : first;
    }

    public static String getDateFormat(Date date, String pattern) {
        return new SimpleDateFormat(pattern, Locale.getDefault()).format(date);
    }

    /** The current time in the pattern. */
    public static String getDateFormat(String pattern) {
        return getDateFormat(new Date(), pattern);
    }

    /** date read with the pattern; null when it does not parse. */
    public static Date getDate(String date, String pattern) {
        if (isEmpty(date)) {
            return null;
        }
        try {
            return new SimpleDateFormat(pattern, Locale.getDefault()).parse(date);
        } catch (ParseException e) {
            return null;
        }
    }

    /** date rewritten from one pattern into another; unchanged when it does not parse. */
    public static String getDate(String date, String fromPattern, String toPattern) {
        Date parsed = getDate(date, fromPattern);
        return parsed == null ? date : getDateFormat(parsed, toPattern);
    }

    /** Compares dotted version names part by part: negative when v1 is older than v2. */
    public static int compareVersion(String v1, String v2) {
        String[] a = (v1 == null ? "" : v1).split("\\.");
        String[] b = (v2 == null ? "" : v2).split("\\.");
        for (int i = 0; i < Math.max(a.length, b.length); i++) {
            int x = i < a.length ? number(a[i]) : 0;
            int y = i < b.length ? number(b[i]) : 0;
            if (x != y) {
                return x < y ? -1 : 1;
            }
        }
        return 0;
    }

    private static int number(String part) {
        String digits = part.replaceAll("[^0-9].*$", "");
        return digits.isEmpty() ? 0 : Integer.parseInt(digits);
    }
}
