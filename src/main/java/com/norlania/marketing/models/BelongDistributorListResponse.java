/*
 * Paged response wrapper carrying a list of Distributor in data and a PageObject in page, on top
 * of BaseResponse.
 */
package com.norlania.marketing.models;

import java.util.List;

public class BelongDistributorListResponse extends BaseResponse {
    private List<Distributor> data;
    private PageObject page;


    public PageObject getPage() {
        return page;
    }

    public void setPage(PageObject page) {
        this.page = page;
    }

    public List<Distributor> getData() {
        return data;
    }

    public void setData(List<Distributor> data) {
        this.data = data;
    }
}
