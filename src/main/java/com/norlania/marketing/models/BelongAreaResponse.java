/*
 * Paged response wrapper carrying a list of BelongArea in data and a PageObject in page, on top of
 * BaseResponse.
 */
package com.norlania.marketing.models;

import java.util.List;

public class BelongAreaResponse extends BaseResponse {

    private List<BelongArea> data;
    private PageObject page;


    public List<BelongArea> getData() {
        return data;
    }

    public void setData(List<BelongArea> data) {
        this.data = data;
    }

    public PageObject getPage() {
        return page;
    }

    public void setPage(PageObject page) {
        this.page = page;
    }


}
