/*
 * Response wrapper that adds a single Applicant object in data to BaseResponse, null until set.
 */
package com.norlania.marketing.models;

public class ApplicantResponse extends BaseResponse {

    private Applicant data;

    public Applicant getData() {
        return data;
    }

    public void setData(Applicant data) {
        this.data = data;
    }
}
