/*
 * Carries a page of ModelFieldCheckList entries plus its PageObject on top of BaseResponse, with
 * both fields public and also exposed through accessors.
 */
package com.norlania.marketing.models;

import java.util.List;

public class ModelFieldCheckListResponse extends BaseResponse {
    public PageObject page;
    public List<ModelFieldCheckList> data;

    public PageObject getPage() {
        return page;
    }

    public void setPage(PageObject page) {
        this.page = page;
    }

    public List<ModelFieldCheckList> getData() {
        return data;
    }

    public void setData(List<ModelFieldCheckList> data) {
        this.data = data;
    }

}
