/*
 * Carries a page of ModelFieldVisitList items with its PageObject; unlike the sibling list
 * responses, both fields are private and reachable only through accessors.
 */
package com.norlania.marketing.models;

import java.util.List;

public class ModelFieldVisitListResponse extends BaseResponse {

    private PageObject page;
    private List<ModelFieldVisitList> data;

    public List<ModelFieldVisitList> getData() {
        return data;
    }

    public void setData(List<ModelFieldVisitList> data) {
        this.data = data;
    }

    public PageObject getPage() {
        return page;
    }

    public void setPage(PageObject page) {
        this.page = page;
    }

}
