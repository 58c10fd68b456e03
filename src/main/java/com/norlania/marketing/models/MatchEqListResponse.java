/*
 * Extends BaseResponse with a data list of MatchEq entries, which stays null until setData is
 * called.
 */
package com.norlania.marketing.models;

import java.util.List;

//联动成本相关
public class MatchEqListResponse extends BaseResponse{
    private List<MatchEq> data;

    public List<MatchEq> getData() {
        return data;
    }

    public void setData(List<MatchEq> data) {
        this.data = data;
    }
}
