/*
 * Adds to BaseResponse a PageObject and a list of Distributor records, held independently.
 */
package com.norlania.marketing.models;

import java.util.List;

public class DistributorListResponse extends BaseResponse {

    private PageObject page;
    /**
     * Null until setData is called; an empty list and a missing list are different states.
     */
    private List<Distributor> data;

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
