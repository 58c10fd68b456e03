/*
 * Wraps a single ModelField as the data of a BaseResponse subtype.
 */
package com.norlania.marketing.models;

public class ModelFieldInfoResponse extends BaseResponse {

    private ModelField data;

    public ModelField getData() {
        return data;
    }

    public void setData(ModelField data) {
        this.data = data;
    }
}
