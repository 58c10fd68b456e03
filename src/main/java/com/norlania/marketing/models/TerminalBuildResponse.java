/*
 * Reply envelope whose data is a single string rather than an object.
 */
package com.norlania.marketing.models;

public class TerminalBuildResponse extends BaseResponse {
    private String data;

    public String getData() {
        return data;
    }
}
