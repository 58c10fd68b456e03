/*
 * Extends BaseResponse with a data list of ListLogistics rows, which stays null until setData is
 * called.
 */
package com.norlania.marketing.models;

import java.util.List;

//物流单列表返回
public class ListLogisticsResponse extends BaseResponse{
    private List<ListLogistics> data;

    public List<ListLogistics> getData() {
        return data;
    }

    public void setData(List<ListLogistics> data) {
        this.data = data;
    }
}
