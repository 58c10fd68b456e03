/*
 * Response wrapper whose data is a list of the nested AgroCategory.Category type, held next to
 * whatever BaseResponse carries.
 */
package com.norlania.marketing.models;

import java.util.List;

public class AgroFilter extends BaseResponse {
    private List<AgroCategory.Category> data;

    public List<AgroCategory.Category> getData() {
        return data;
    }

    public void setData(List<AgroCategory.Category> data) {
        this.data = data;
    }
}
