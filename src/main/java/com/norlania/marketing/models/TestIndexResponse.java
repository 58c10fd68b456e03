/*
 * Extends BaseResponse with a list of TestingIndex entries and a PageObject for paging. Both stay
 * null until set.
 */
package com.norlania.marketing.models;

import java.util.List;

public class TestIndexResponse extends BaseResponse {
    private List<TestingIndex> data;
    private PageObject page;

    public List<TestingIndex> getData() {
        return data;
    }

    public void setData(List<TestingIndex> data) {
        this.data = data;
    }

    public PageObject getPage() {
        return page;
    }

    public void setPage(PageObject page) {
        this.page = page;
    }
}
