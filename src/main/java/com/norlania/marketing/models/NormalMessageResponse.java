/*
 * Wraps a single NormalMessageInfo as the data of a BaseResponse subtype.
 */
package com.norlania.marketing.models;

public class NormalMessageResponse  extends BaseResponse{

    private NormalMessageInfo data;

    public NormalMessageInfo getData() {
        return data;
    }

    public void setData(NormalMessageInfo data) {
        this.data = data;
    }
}
