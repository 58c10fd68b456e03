/*
 * Wraps a BaseResponse with a single Distributor record in data, null until set.
 */
package com.norlania.marketing.models;

public class DistributorInfoResponse extends BaseResponse {
    private Distributor data;

    public Distributor getData() {
        return data;
    }

    public void setData(Distributor data) {
        this.data = data;
    }
}
