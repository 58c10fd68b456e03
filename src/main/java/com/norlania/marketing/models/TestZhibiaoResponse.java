/*
 * Extends BaseResponse with a list of TestZhibiao entries and a PageObject for paging. Both stay
 * null until set.
 */
package com.norlania.marketing.models;

import java.util.List;

public class TestZhibiaoResponse extends BaseResponse {

    private List<TestZhibiao> data;
    private PageObject page;

    public List<TestZhibiao> getData() {
        return data;
    }

    public void setData(List<TestZhibiao> data) {
        this.data = data;
    }

    public PageObject getPage() {
        return page;
    }

    public void setPage(PageObject page) {
        this.page = page;
    }


}
