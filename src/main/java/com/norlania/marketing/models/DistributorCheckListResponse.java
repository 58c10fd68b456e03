/*
 * Adds to BaseResponse a PageObject and a list of DistributorCheckInfo records, both null until
 * set.
 */
package com.norlania.marketing.models;

import java.util.List;

public class DistributorCheckListResponse extends BaseResponse {

    private PageObject page;
    /**
     * The list and the page are set separately, so nothing checks that they agree.
     */
    private List<DistributorCheckInfo> data;

    public PageObject getPage() {
        return page;
    }

    public void setPage(PageObject page) {
        this.page = page;
    }

    public List<DistributorCheckInfo> getData() {
        return data;
    }

    public void setData(List<DistributorCheckInfo> data) {
        this.data = data;
    }

}
