/*
 * Reply envelope carrying one plain string as its data.
 */
package com.norlania.marketing.models;

public class TerminalSaveResponse extends BaseResponse {
    private String data;

    public String getData() {
        return data;
    }
}
