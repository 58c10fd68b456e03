package com.norlania.marketing.models;

import java.util.List;

/**
 * Wraps a page of LargeGrowerCheckList entries and its PageObject on top of BaseResponse. Both
 * fields are public and also have accessors, and data stays null until set.
 */
public class LargeGrowerCheckListResponse extends BaseResponse {
    public List<LargeGrowerCheckList> data;
    public PageObject page;

    public PageObject getPage() {
        return page;
    }

    public void setPage(PageObject page) {
        this.page = page;
    }

    public List<LargeGrowerCheckList> getData() {
        return data;
    }

    public void setData(List<LargeGrowerCheckList> data) {
        this.data = data;
    }
}
