/*
 * Carries one page of ModelField records with its PageObject; the fields are public and are also
 * reachable through the accessors.
 */
package com.norlania.marketing.models;

import java.util.List;

public class ModelFieldListResponse extends BaseResponse {
    public PageObject page;
    public List<ModelField> data;

    public PageObject getPage() {
        return page;
    }

    public void setPage(PageObject page) {
        this.page = page;
    }

    public List<ModelField> getData() {
        return data;
    }

    public void setData(List<ModelField> data) {
        this.data = data;
    }

}
