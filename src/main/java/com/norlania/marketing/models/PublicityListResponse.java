/*
 * BaseResponse whose data is a list of PublicityList rows, null until setData is called.
 */
package com.norlania.marketing.models;

import java.util.List;

public class PublicityListResponse  extends BaseResponse{
    private List<PublicityList> data;

    public List<PublicityList> getData() {
        return data;
    }

    public void setData(List<PublicityList> data) {
        this.data = data;
    }
}
