/*
 * Extends BaseResponse with a data list that reuses the nested LogisticBiddingInfo.DataBean type
 * for its entries; the list is null until setData is called.
 */
package com.norlania.marketing.models;

import java.util.List;

public class LogisticBiddingResponse extends BaseResponse {

    private List<LogisticBiddingInfo.DataBean> data;

    public List<LogisticBiddingInfo.DataBean> getData() {
        return data;
    }

    public void setData(List<LogisticBiddingInfo.DataBean> data) {
        this.data = data;
    }
}
