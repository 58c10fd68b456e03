/*
 * Extends BaseResponse with an unpaged list of StatisticsFromLoginName entries. Unlike most list
 * replies beside it, it has no page field.
 */
package com.norlania.marketing.models;

import java.util.List;

public class StatisticsFromLoginNameResponse extends BaseResponse {
    private List<StatisticsFromLoginName> data;

    public List<StatisticsFromLoginName> getData() {
        return data;
    }

    public void setData(List<StatisticsFromLoginName> data) {
        this.data = data;
    }
}
