/*
 * Extends BaseResponse with a single Terminal as data, which stays null until setData runs.
 */
package com.norlania.marketing.models;

public class TerminalInfoResponse extends BaseResponse {
    private  Terminal data ;

    public Terminal getData() {
        return data;
    }

    public void setData(Terminal data) {
        this.data = data;
    }
}
