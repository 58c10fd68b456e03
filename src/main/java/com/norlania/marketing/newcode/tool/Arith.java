package com.norlania.marketing.newcode.tool;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class Arith {
    //默认除法运算精度
    private static final int DEF_DIV_SCALE = 2;

    //这个类不能实例化
    private Arith() {
    }

    /**
     * 提供精确的加法运算。
     *
     * @param v1 被加数
     * @param v2 加数
     * @return 两个参数的和
     */
    public static double add(double v1, double v2) {
        // Double.toString gives the shortest decimal that reads back as v1, so 0.1 becomes exactly
        // 0.1 rather than its long binary expansion; add(0.1, 0.2) therefore sums to 0.3, and
        // round keeps it at 0.3.
        BigDecimal b1 = new BigDecimal(Double.toString(v1));
        BigDecimal b2 = new BigDecimal(Double.toString(v2));
        return round(b1.add(b2).doubleValue(), DEF_DIV_SCALE);
    }
    /**
     * 用正则表达式判断是否为正负数、小数等
     *
     */
    private static final Pattern pattern = Pattern.compile("-?[0-9]+(\\.[0-9]+)?");

    /**
     * Matches an optional minus, one or more digits and an optional fraction with at least one
     * digit, and the whole string must match: "-3" and "2.50" pass, while "3." and ".5" fail.
     */
    public static boolean isNumber(String str){
        Matcher match=pattern.matcher(str);
        return match.matches();
    }
    /**
     * Exact sum formatted with at most four decimals and no trailing zeros; DecimalFormat rounds
     * half-even by default and uses the default locale's decimal separator. "1.5" and "2.5" give
     * "4". Either input failing NumberUtil.isNumeric gives "0.0".
     */
    public static String newadd(String v1, String v2) {

        if (NumberUtil.isNumeric(v1)&&NumberUtil.isNumeric(v2)) {
            BigDecimal b1 = new BigDecimal(v1);
            BigDecimal b2 = new BigDecimal(v2);
            DecimalFormat df = new DecimalFormat("#.####");
            return df.format(b1.add(b2));
        }else {
            return "0.0";
        }
    }


    /**
     * 提供精确的减法运算。
     *
     * @param v1 被减数
     * @param v2 减数
     * @return 两个参数的差
     */
    public static double sub(double v1, double v2) {
        BigDecimal b1 = new BigDecimal(Double.toString(v1));
        BigDecimal b2 = new BigDecimal(Double.toString(v2));
        return round(b1.subtract(b2).doubleValue(), DEF_DIV_SCALE);
    }

    /**
     * Exact difference rounded half-up to two places and returned as double text, so "5" minus "2"
     * gives "3.0" and "1.005" minus "0" gives "1.01".
     */
    public static String msub(String v1, String v2) {
        if (NumberUtil.isNumeric(v1)&&NumberUtil.isNumeric(v2)) {
            BigDecimal b1 = new BigDecimal(v1);
            BigDecimal b2 = new BigDecimal(v2);
            return round(b1.subtract(b2).doubleValue(), DEF_DIV_SCALE) + "";
        } else {
            return "0.0";
        }
    }

    /**
     * Same formatting as newadd applied to the exact difference: "3.25" minus "1.25" gives "2".
     */
    public static String newsub(String v1, String v2) {
        if(NumberUtil.isNumeric(v1)&&NumberUtil.isNumeric(v2)){
            BigDecimal b1 = new BigDecimal(v1);
            BigDecimal b2 = new BigDecimal(v2);
            DecimalFormat df = new DecimalFormat("#.####");
            return df.format(b1.subtract(b2));
        }else{
            return "0.0";
        }

    }

    /**
     * 提供精确的乘法运算。
     *
     * @param v1 被乘数
     * @param v2 乘数
     * @return 两个参数的积
     */
    public static Double mul(double v1, double v2) {
        BigDecimal b1 = new BigDecimal(Double.toString(v1));
        BigDecimal b2 = new BigDecimal(Double.toString(v2));
        // Formats to two places with halves to even before round() rounds again half-up.
        // Double.parseDouble reads only '.', so the format uses root-locale symbols with '.' as the
        // decimal separator.
        DecimalFormat df = new DecimalFormat("######0.00", DecimalFormatSymbols.getInstance(Locale.ROOT));
        Double result=Double.parseDouble(df.format(b1.multiply(b2).doubleValue()));
        return round(result, DEF_DIV_SCALE);
    }

    /**
     * Exact product formatted like newadd, so at most four decimals survive: "0.125" times "0.125"
     * is 0.015625 and prints as "0.0156".
     */
    public static String newmul(String v1, String v2) {
        if(NumberUtil.isNumeric(v1)&&NumberUtil.isNumeric(v2)){
            BigDecimal b1 = new BigDecimal(v1);
            BigDecimal b2 = new BigDecimal(v2);

            DecimalFormat df = new DecimalFormat("#.####");
            return df.format(b1.multiply(b2));

        }else{
            return "0.0";
        }

    }

    /**
     * Rounds the product to a whole number with DecimalFormat's default half-even rule, so 2.5
     * times 1 gives 2.0 and 3.5 times 1 gives 4.0.
     */
    public static Double mulz(double v1, double v2) {
        BigDecimal b1 = new BigDecimal(Double.toString(v1));
        BigDecimal b2 = new BigDecimal(Double.toString(v2));
        DecimalFormat df = new DecimalFormat("######0");
        Double result=Double.parseDouble(df.format(b1.multiply(b2).doubleValue()));
        return result;
    }

    /**
     * Non-numeric input returns "0.0". Rounding toward negative infinity also applies to
     * negatives: "-10"/"3" gives "-3.334".
     */
    public static String div(String v1, String v2) {
        if(NumberUtil.isNumeric(v1)&&NumberUtil.isNumeric(v2)){
            BigDecimal b1 = new BigDecimal(v1);
            BigDecimal b2 = new BigDecimal(v2);
            DecimalFormat df = new DecimalFormat("#.###");
            // Three decimals, rounded down. "10"/"3" gives "3.333" and "1"/"4" gives "0.25". A zero
            // divisor throws ArithmeticException.
            return df.format(b1.divide(b2, 3, BigDecimal.ROUND_FLOOR));
        }else{
            return "0.0";
        }

    }

    public static String modecimal(String v1) {
        if(!NumberUtil.isNumeric(v1)){
            return "0";
        }else{
            DecimalFormat df = new DecimalFormat("#");
            if(Arith.toDouble(v1,2)<1){
                return "0";
            }else{
                return df.format(new BigDecimal(v1));
            }

        }

    }


    /**
     * 提供（相对）精确的除法运算。当发生除不尽的情况时，由scale参数指定精度，以后的数字四舍五入。
     *
     * @param v1    被除数
     * @param v2    除数
     * @param scale 表示表示需要精确到小数点以后几位。
     * @return 两个参数的商
     */
    public static double div(double v1, double v2, int scale) {
        if (scale < 0) {
            throw new IllegalArgumentException(
                    "The scale must be a positive integer or zero");
        }
        BigDecimal b1 = new BigDecimal(Double.toString(v1));
        BigDecimal b2 = new BigDecimal(Double.toString(v2));
        // Rounds half-up at scale places, so div(2, 3, 2) gives 0.67; a zero v2 makes divide throw
        // ArithmeticException.
        return b1.divide(b2, scale, BigDecimal.ROUND_HALF_UP).doubleValue();
    }
    public static String newdiv(String v1, String v2, int scale) {
        if (scale < 0) {
            throw new IllegalArgumentException(
                    "The scale must be a positive integer or zero");
        }
        if(NumberUtil.isNumeric(v1)&&NumberUtil.isNumeric(v2)){
        BigDecimal b1 = new BigDecimal(v1);
        BigDecimal b2 = new BigDecimal(v2);
        DecimalFormat df = new DecimalFormat("#.####");
        // Replaces the pattern's four-digit limit with scale, so scale 6 can print six decimals.
        df.setMaximumFractionDigits(scale);
        // The result keeps at most scale decimals, with halves rounded up: "1"/"8" = 0.125 at
        // scale 2 gives "0.13". A zero divisor throws ArithmeticException.
        return df.format(b1.divide(b2, scale, BigDecimal.ROUND_HALF_UP));
    }else{
        return "0.0";
    }


    }

    /**
     * 提供精确的小数位四舍五入处理。
     *
     * @param v     需要四舍五入的数字
     * @param scale 小数点后保留几位
     * @return 四舍五入后的结果
     */
    public static double round(double v, int scale) {
        if (scale < 0) {
            throw new IllegalArgumentException(
                    "The scale must be a positive integer or zero");
        }
        // Dividing by one at the given scale is the rounding step; because the BigDecimal is built
        // from Double.toString, 2.675 becomes 2.68.
        BigDecimal b = new BigDecimal(Double.toString(v));
        BigDecimal one = new BigDecimal("1");
        return b.divide(one, scale, BigDecimal.ROUND_HALF_UP).doubleValue();
    }
    /**
     * Unlike round, formats the exact decimal with at most two places and DecimalFormat's
     * half-even rule: "2.345" gives "2.34", "2.355" gives "2.36" and "3.10" gives "3.1".
     * Non-numeric input gives "0.0".
     */
    public static String newround(String v) {
        if(!NumberUtil.isNumeric(v)){
            return "0.0";
        }
        BigDecimal b = new BigDecimal(v);
        DecimalFormat df = new DecimalFormat("#.##");
        return df.format(b);
    }
    /**
     * 字符串转换为double
     *
     * @param v
     * @param scale 小数点后保留几位
     * @return 四舍五入后的结果
     */
    public static double toDouble(String v, int scale) {
        // The scale check runs before the numeric check, so a negative scale throws even for
        // unparseable v.
        if (scale < 0) {
            throw new IllegalArgumentException(
                    "The scale must be a positive integer or zero");
        }
        // Strings failing isNumeric yield 0 rather than an exception.
        if(!NumberUtil.isNumeric(v)){
            return 0;
        }
        Double d=Double.valueOf(v);
        return round(d,scale);
    }

    /**
     * Returns how many whole v2 fit into v1, counting any remainder as one more, and never less
     * than "1". "10","3": remainder 1, div gives "3.333", floored to "3", then raised to "4".
     * "9","3" gives "3". "1","4": "0.25" is under 1 so becomes "0", and the remainder raises it to
     * "1". Non-numeric v1 gives "1".
     */
    public static String toZhengshu(String v1,String v2){
        if(!NumberUtil.isNumeric(v1)){
            return "1";
        }
       if(toDouble(v2,1)<=0){
           throw new IllegalArgumentException(
                   "The scale must be a positive integer or zero");
       }
       // Both operands are first rounded half-up to whole numbers, so for "10.4" and "3" the
       // remainder is 10 % 3 = 1.
       double yushu=toDouble(v1,0)%toDouble(v2,0);
       String strshang=Arith.div(v1,v2);
        DecimalFormat df = new DecimalFormat("#");
        // FLOOR drops the fraction of the three-place quotient from div.
        df.setRoundingMode(RoundingMode.FLOOR);
        String quotient;
        if(toDouble(strshang,2)<1){
            quotient="0";
        }else {
            quotient=df.format(new BigDecimal(strshang));
        }
       if(yushu>0){
           quotient=df.format(new BigDecimal(Arith.newadd(quotient,"1")));
       }
       if(quotient.equals("0")){
           return "1";
       }else{
           return quotient;
       }


    }


    public static String byteToString(byte[] ByteNr) {
        String temp = "";
        for (int i = 0; i < ByteNr.length; i++) {
            temp += (char) ByteNr[i];
        }
        return temp;
    }


}
