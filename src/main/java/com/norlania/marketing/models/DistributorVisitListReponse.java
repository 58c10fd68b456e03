/*
 * Wraps a page of DistributorVisitInfo records together with its PageObject, on top of what
 * BaseResponse carries; both fields are public and also have accessors.
 */
package com.norlania.marketing.models;

import java.util.List;

public class DistributorVisitListReponse extends BaseResponse {
    public List<DistributorVisitInfo> data;
    public PageObject page;

    public List<DistributorVisitInfo> getData() {
        return data;
    }

    public void setData(List<DistributorVisitInfo> data) {
        this.data = data;
    }

    public PageObject getPage() {
        return page;
    }

    public void setPage(PageObject page) {
        this.page = page;
    }
}
