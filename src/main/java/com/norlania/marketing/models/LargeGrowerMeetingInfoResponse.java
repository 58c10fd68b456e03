/*
 * Wraps a single meeting record in data, beside the fields that BaseResponse adds.
 */
package com.norlania.marketing.models;

public class LargeGrowerMeetingInfoResponse extends BaseResponse {

    private LargeGrowerMeeting data;

    public LargeGrowerMeeting getData() {
        return data;
    }

    public void setData(LargeGrowerMeeting data) {
        this.data = data;
    }
}
