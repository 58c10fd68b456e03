/*
 * Extends BaseResponse with a list of SoilTestOrder entries and a PageObject for paging. Both stay
 * null until set.
 */
package com.norlania.marketing.models;

import java.util.List;

public class SoilTestOrderListResponse extends BaseResponse {
    private List<SoilTestOrder> data;
    private PageObject page;

    public List<SoilTestOrder> getData() {
        return data;
    }

    public void setData(List<SoilTestOrder> data) {
        this.data = data;
    }

    public PageObject getPage() {
        return page;
    }

    public void setPage(PageObject page) {
        this.page = page;
    }

}
