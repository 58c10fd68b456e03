/*
 * Extends BaseResponse with a list of TestTaocan entries and a PageObject for paging. Both stay
 * null until set.
 */
package com.norlania.marketing.models;

import java.util.List;

public class TestTaocanResponse extends BaseResponse {
    private List<TestTaocan> data;
    private PageObject page;

    public List<TestTaocan> getData() {
        return data;
    }

    public void setData(List<TestTaocan> data) {
        this.data = data;
    }

    public PageObject getPage() {
        return page;
    }

    public void setPage(PageObject page) {
        this.page = page;
    }
}
