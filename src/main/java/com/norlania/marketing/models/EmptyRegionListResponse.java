/*
 * Adds one page of EmptyRegion rows and the PageObject returned with it to BaseResponse; both stay
 * null until set.
 */
package com.norlania.marketing.models;

import java.util.List;

public class EmptyRegionListResponse extends BaseResponse {
    private List<EmptyRegion> data;
    private PageObject page;

    public List<EmptyRegion> getData() {
        return data;
    }

    public void setData(List<EmptyRegion> data) {
        this.data = data;
    }

    public PageObject getPage() {
        return page;
    }

    public void setPage(PageObject page) {
        this.page = page;
    }
}
