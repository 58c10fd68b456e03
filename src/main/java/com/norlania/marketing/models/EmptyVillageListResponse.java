/*
 * Adds one page of EmptyVillage rows and the PageObject returned with it to BaseResponse; both
 * stay null until set.
 */
package com.norlania.marketing.models;

import java.util.List;

public class EmptyVillageListResponse extends BaseResponse {
    private List<EmptyVillage> data;
    private PageObject page;

    public List<EmptyVillage> getData() {
        return data;
    }

    public void setData(List<EmptyVillage> data) {
        this.data = data;
    }

    public PageObject getPage() {
        return page;
    }

    public void setPage(PageObject page) {
        this.page = page;
    }
}
