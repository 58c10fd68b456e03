/*
 * Paged response wrapper carrying a list of BusinessDirector in data and a PageObject in page, on
 * top of BaseResponse.
 */
package com.norlania.marketing.models;

import java.util.List;

public class BusinessDirectorListResponse extends BaseResponse{
    private List<BusinessDirector> data;

    private PageObject page;

    public List<BusinessDirector> getData() {
        return data;
    }

    public void setData(List<BusinessDirector> data) {
        this.data = data;
    }

    public PageObject getPage() {
        return page;
    }

    public void setPage(PageObject page) {
        this.page = page;
    }
}
