/*
 * Converts a latitude/longitude pair by inverting a fixed forward offset transform through
 * iterative correction. bd2gd starts from a constant shift guess, runs the forward transform on
 * that guess, and then moves the guess by the gap between the input and the forward result, doing
 * this twice. The forward transform rotates the point by a small angle from angleOffset and
 * stretches its radius by radiusOffset. It then adds 0.0065 to longitude and 0.006 to latitude,
 * and roundTo8Places rounds each step half-up to eight decimals.
 */
package com.norlania.marketing.newcode.tool;

import java.math.BigDecimal;

/**
 * Coordinate helpers. Arrays are ordered {lat, lng}.
 */
public class GPSUtils {
    /**
     * Used only to turn v * 3000 from degrees into radians in radiusOffset and angleOffset.
     */
    private static double pi = 3.14159265358979324;


    public static  double[] bd2gd(double lat, double lng) {
        // An exactly zero coordinate returns the input unchanged, as does any Throwable caught
        // inside the loop.
        if(lat==0||lng==0){
            return new double[]{lat, lng};
        }
        double[] data = null;
        double diff_lat = 0.0060424805;
        double diff_lng = 0.006401062;


        // 迭代逼近：按百度坐标变换正算，再用偏差修正
        for (int diffcount = 0; diffcount < 2; diffcount++) {
            try {
                data = new double[2];
                double lng1 = lng - diff_lng;
                double lat1 = lat - diff_lat;
                double[] data2 = new double[2];
                double cos = Math.cos(angleOffset(lng1) + Math.atan2(lat1, lng1));
                double radius = radiusOffset(lat1);
                double squared = lng1 * lng1 + lat1 * lat1;
                double my_lng = cos * (radius + Math.sqrt(squared)) + 0.0065;
                double my_lat = Math.sin(angleOffset(lng1) + Math.atan2(lat1, lng1))
                        * (radiusOffset(lat1) + Math.sqrt(squared)) + 0.006;
                data2[1] = roundTo8Places(my_lng);
                data2[0] = roundTo8Places(my_lat);
                // New estimate = input + guess - forward(guess); the diff update below makes the
                // next pass use this estimate as its guess.
                data[1] = roundTo8Places(lng + lng1 - data2[1]);
                data[0] = roundTo8Places(lat + lat1 - data2[0]);
                diff_lng = lng - data[1];
                diff_lat = lat - data[0];

            } catch (Throwable td) {
                return new double[]{lat, lng};
            }

        }

        return data;
    }

    private static double radiusOffset(double v) {
        return Math.sin(v * 3000.0 * (pi / 180.0)) * 2e-05;
    }

    private static double angleOffset(double v) {
        return Math.cos(v * 3000.0 * (pi / 180.0)) * 3e-06;
    }

    private static double roundTo8Places(double v) {
        BigDecimal b = new BigDecimal(v);
        return b.setScale(8, BigDecimal.ROUND_HALF_UP).doubleValue();
    }

}
