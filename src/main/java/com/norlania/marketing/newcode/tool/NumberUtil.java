/*
 * Parses loosely typed values into numbers, using fallbacks instead of exceptions where it can.
 * isNumeric, used throughout Arith, decides whether a string counts as numeric. getInteger and
 * getLong parse an object's toString and fall back to a default on blank or unparseable text, and
 * the getIntegerValue and getLongValue overloads unwrap those results. getDoubleValue treats null
 * or empty as 0 but otherwise lets Double.parseDouble throw.
 */
package com.norlania.marketing.newcode.tool;

import com.blankj.utilcode.util.StringUtils;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class NumberUtil {


    /**
     * null becomes "" and anything else its String.valueOf text, so 3.0 gives "3.0".
     */
    public static String num2Str(Object num) {
        if (num == null) {
            return "";
        }else{
            return String.valueOf(num);
        }
    }
    /**
     * 判断字符串是否是数字
     */
    public static boolean isNumeric(String value) {
        if(value==null||value.isEmpty()){
          return false;
        }else {
            // Needs at least two digits, an optional single dot between them and an optional
            // leading minus, so "12", "-1.5" and "3.14" match; an unsigned single digit such as
            // "7" passes only through isNumerInteger.
            Pattern pattern = Pattern.compile("-?[0-9]+\\.?[0-9]+");
            return pattern.matcher(value).matches() || isNumerInteger(value);
        }
    }


    /**
     * 判断字符串是否是整数
     */
    public static boolean isNumerInteger(String value) {
        // The star also matches the empty string, so "" returns true here; isNumeric screens out
        // empty input before calling.
        Pattern pattern = Pattern.compile("[0-9]*");
        Matcher match = pattern.matcher(value);
        if (!match.matches()) {
            return false;
        } else {
            return true;
        }
    }


    public static Integer getInteger(Object input) {
        return getInteger(input, 0);
    }

    public static Integer getInteger(Object input, int defaultValue) {
        String value = input == null ? "" : input.toString();
        Integer retValue = null;
        if (value.trim().length() == 0) {
            retValue = new Integer(defaultValue);

        } else {
            try {
                // Integer.valueOf does not trim, so " 12" falls back to the default, as do "1.5"
                // and "3000000000", which overflows int.
                retValue = Integer.valueOf(value);
            } catch (Exception e) {
            }
        }
        return retValue == null ? new Integer(defaultValue) : retValue;
    }

    public static Long getLong(Object input) {
        return getLong(input, 0L);
    }

    public static Long getLong(Object input, long defaultValue) {
        String value = input == null ? "" : input.toString();
        Long retValue = null;
        if (value.trim().length() == 0) {
            retValue = new Long(defaultValue);

        } else {
            try {
                retValue = Long.valueOf(value);
            } catch (Exception e) {
            }
        }
        return retValue == null ? new Long(defaultValue) : retValue;
    }

    /**
     * 获取整型值，如为空或不是一个正确的数字，则返回默认值 0
     *
     * @param input
     * @return
     */
    public static int getIntegerValue(Object input) {
        return getIntegerValue(input, 0);
    }

    public static double getDoubleValue(String number) {
        if (StringUtils.isEmpty(number)) {
            return 0;
        } else {
            return Double.parseDouble(number);
        }

    }

    public static int getIntegerValue(Object input, int defaultValue) {
        return getInteger(input, defaultValue).intValue();
    }

    /**
     * 获取整型值，如为空或不是一个正确的数字，则返回默认值 0
     *
     * @param input
     * @return
     */
    public static long getLongValue(Object input) {
        return getLongValue(input, 0L);
    }

    public static long getLongValue(Object input, long defaultValue) {
        return getLong(input, defaultValue).longValue();
    }
}
