/*
 * Gson target for the approval response. It keeps BaseResponse's fields and adds the data array as
 * a list of ShenheOrder, which OrderApproveActivity reads after checking the status.
 */
package com.norlania.marketing.soil_test;

import com.norlania.marketing.models.BaseResponse;
import com.norlania.marketing.models.ShenheOrder;

import java.util.List;

public class OrderBaseResponse extends BaseResponse {
    private List<ShenheOrder> data;

    public List<ShenheOrder> getData() {
        return data;
    }

    public void setData(List<ShenheOrder> data) {
        this.data = data;
    }
}
