/*
 * Carries one page of visit records in data, with paging details in page, plus the fields of
 * BaseResponse.
 */
package com.norlania.marketing.models;

import java.util.List;

public class LargeGrowerVisitListResponse extends BaseResponse {

    public List<LargeGrowerVisitList> getData() {
        return data;
    }

    public void setData(List<LargeGrowerVisitList> data) {
        this.data = data;
    }

    public PageObject getPage() {
        return page;
    }

    public void setPage(PageObject page) {
        this.page = page;
    }

    /**
     * Declared below its accessors, which Java allows; null until set.
     */
    private List<LargeGrowerVisitList> data; //列表数据

    private PageObject page; //分页信息
}
