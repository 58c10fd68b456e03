package com.norlania.marketing.util;

public class MathsUtils {
    /**
     * In kilometres; getDistance multiplies by 1000 to return metres.
     */
    private static double EARTH_RADIUS = 6371.393;//地球半径(单位km)


    /**
     * 保留两位小数
     *
     * @param num
     */
    public static String reserve2decimal(double num) {
        // Formats with the default locale, so the decimal separator may be a comma.
        return String.format("%.2f", num);
    }

    /**
     * 保留三位小数
     *
     * @param num
     */
    public static String reserve3decimal(double num) {
        return String.format("%.3f", num);
    }


    /**
     * 计算两点之间的距离，返回的距离单位为M
     *
     * @param lat1 第一点的纬度
     * @param lng1 第一点的经度
     * @param lat2 第二点的纬度
     * @param lng2 第二点的经度
     * @return 返回的距离，单位m
     */
    public static double getDistance(double lat1, double lng1, double lat2, double lng2) {
        double radLat1 = rad(lat1);
        double radLat2 = rad(lat2);
        double a = radLat1 - radLat2;
        double b = rad(lng1) - rad(lng2);
        // Haversine formula; a and b are the latitude and longitude differences in radians.
        double s = 2 * Math.asin(Math.sqrt(Math.pow(Math.sin(a / 2), 2) +
                Math.cos(radLat1) * Math.cos(radLat2) * Math.pow(Math.sin(b / 2), 2)));
        // Rounded to whole metres; one degree of latitude gives 6371.393 × π/180 × 1000 ≈ 111202
        // m.
        s = Math.round(s * EARTH_RADIUS * 1000);//输出为m为单位的距离
        return s;
    }

    /**
     * 转化为弧度(rad)
     */
    private static double rad(double d) {
        return d * Math.PI / 180.0;
    }
}
