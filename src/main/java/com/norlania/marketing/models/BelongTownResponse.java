/*
 * Unpaged response wrapper whose data is a list of BelongTown entries, in addition to
 * BaseResponse.
 */
package com.norlania.marketing.models;

import java.util.List;

public class BelongTownResponse extends BaseResponse {

    private List<BelongTown> data;

    public List<BelongTown> getData() {
        return data;
    }

    public void setData(List<BelongTown> data) {
        this.data = data;
    }
}
