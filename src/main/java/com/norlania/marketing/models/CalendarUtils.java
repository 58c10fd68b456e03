/*
 * Stateless helper that builds a list of consecutive integers between two bounds.
 */
package com.norlania.marketing.models;

import java.util.ArrayList;
import java.util.List;

public class CalendarUtils {
    /**
     * Includes both ends: getNumber(3, 5) yields [3, 4, 5], getNumber(4, 4) yields [4], and
     * getNumber(5, 3) yields an empty list because the loop condition fails at once.
     */
    public static List<Integer> getNumber(int number1, int number2) {
        List<Integer> list = new ArrayList<>();
        // Each call creates a new ArrayList, so callers may change the result without affecting
        // other calls.
        for( int i = number1; i <= number2; i++ ){
            list.add(i);
        }
        return list;

    }

}
