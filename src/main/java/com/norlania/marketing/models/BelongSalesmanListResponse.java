/*
 * Paged response wrapper carrying a list of BelongSalesman in data and a PageObject in page, on
 * top of BaseResponse.
 */
package com.norlania.marketing.models;

import java.util.List;

public class BelongSalesmanListResponse extends BaseResponse {
    private List<BelongSalesman> data;
    private PageObject page;

    public List<BelongSalesman> getData() {
        return data;
    }

    public void setData(List<BelongSalesman> data) {
        this.data = data;
    }

    public PageObject getPage() {
        return page;
    }

    public void setPage(PageObject page) {
        this.page = page;
    }
}
