/*
 * Wraps a BaseResponse with a single DealerMoney object in data, null until set.
 */
package com.norlania.marketing.models;

public class DealerMoneyResponse extends BaseResponse {

    private DealerMoney data;

    public DealerMoney getData() {
        return data;
    }

    public void setData(DealerMoney data) {
        this.data = data;
    }
}
