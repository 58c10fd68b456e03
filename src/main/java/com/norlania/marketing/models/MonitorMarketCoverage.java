/*
 * Declares only an empty nested DataBean, so neither class holds fields.
 */
package com.norlania.marketing.models;

public class MonitorMarketCoverage {

    public static class DataBean {
    }
}
