/*
 * Wraps a single data string with no status envelope around it.
 */
package com.norlania.marketing.models;

public class CheckAppeove {
    private String data;

    public String getData() {
        return data;
    }
}
