/*
 * Wraps one area string, which is read-only with no setter.
 */
package com.norlania.marketing.models;

public class DealerCoverArea {
    private String area;

    public String getArea() {
        return area;
    }
}
