/*
 * Adds one page of EmptyVillageCheck entries and the PageObject returned with them to
 * BaseResponse, exposed through plain getters and setters.
 */
package com.norlania.marketing.models;

import java.util.List;

public class EmptyVillageCheckListResponse extends BaseResponse {
    private List<EmptyVillageCheck> data;
    private PageObject page;

    public List<EmptyVillageCheck> getData() {
        return data;
    }

    public void setData(List<EmptyVillageCheck> data) {
        this.data = data;
    }

    public PageObject getPage() {
        return page;
    }

    public void setPage(PageObject page) {
        this.page = page;
    }
}
