/*
 * Response wrapper that adds a single AppUpgrade object in data to BaseResponse, null until set.
 */
package com.norlania.marketing.models;

public class AppUpgradeResponse extends BaseResponse {
    private AppUpgrade data;


    public AppUpgrade getData() {
        return data;
    }

    public void setData(AppUpgrade data) {
        this.data = data;
    }
}
