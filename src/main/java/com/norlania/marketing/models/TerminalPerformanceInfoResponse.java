/*
 * Extends BaseResponse with a single TerminalPerformanceInfo as data, which stays null until
 * setData is called.
 */
package com.norlania.marketing.models;

public class TerminalPerformanceInfoResponse extends BaseResponse {

    private TerminalPerformanceInfo data;

    public TerminalPerformanceInfo getData() {
        return data;
    }

    public void setData(TerminalPerformanceInfo data) {
        this.data = data;
    }
}
