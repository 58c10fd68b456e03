/*
 * Extends BaseResponse with a list of SaleYearModel rows and a PageObject for paging. Both stay
 * null until their setters run.
 */
package com.norlania.marketing.models;

import java.util.List;

public class SaleYearModelListResponse extends BaseResponse {
    private List<SaleYearModel> data;
    private PageObject page;

    public PageObject getPage() {
        return page;
    }

    public void setPage(PageObject page) {
        this.page = page;
    }

    public List<SaleYearModel> getData() {
        return data;
    }

    public void setData(List<SaleYearModel> data) {
        this.data = data;
    }
}
