/*
 * Extends BaseResponse with a list of SaleYearYangModel entries and a PageObject for paging. Both
 * fields start null and are replaced whole by their setters.
 */
package com.norlania.marketing.models;

import java.util.List;

public class SaleYearYangModelListResponse extends BaseResponse {
    private List<SaleYearYangModel> data;
    private PageObject page;

    public PageObject getPage() {
        return page;
    }

    public void setPage(PageObject page) {
        this.page = page;
    }

    public List<SaleYearYangModel> getData() {
        return data;
    }

    public void setData(List<SaleYearYangModel> data) {
        this.data = data;
    }
}
