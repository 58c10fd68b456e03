/*
 * Wraps a single FileDetailBean in data. Unlike the response classes, it has no status fields.
 */
package com.norlania.marketing.models;

public class BaseFileBean {
    private FileDetailBean data;

    public FileDetailBean getData() {
        return data;
    }
}
