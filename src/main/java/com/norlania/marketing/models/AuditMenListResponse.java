/*
 * Unpaged response wrapper whose data is a list of AuditMen; it has the same shape as
 * AuditMenResponse.
 */
package com.norlania.marketing.models;

import java.util.List;

public class AuditMenListResponse extends BaseResponse {


    private List<AuditMen> data;

    public List<AuditMen> getData() {
        return data;
    }

    public void setData(List<AuditMen> data) {
        this.data = data;
    }
}
