package com.norlania.marketing.models;

/**
 * Wraps a single LargeGrower on top of BaseResponse; data starts null.
 */
public class LargeGrowerInfoResponse extends BaseResponse {
    private LargeGrower data;

    public LargeGrower getData() {
        return data;
    }

    public void setData(LargeGrower data) {
        this.data = data;
    }
}
