/*
 * Adds a single EmptyVillageInfo to BaseResponse, not a list, and no page data.
 */
package com.norlania.marketing.models;

public class EmptyVillageInfoResponse extends BaseResponse {
    private EmptyVillageInfo data;

    public EmptyVillageInfo getData() {
        return data;
    }

    public void setData(EmptyVillageInfo data) {
        this.data = data;
    }
}
