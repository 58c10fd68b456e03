/*
 * Carries one page of HiddenCustomerCheckItem entries and its PageObject on top of BaseResponse.
 * The fields are public and also have accessors, so both routes reach the same storage.
 */
package com.norlania.marketing.models;

import java.util.List;

public class HiddenCustomerCheckListResponse extends BaseResponse {
    public List<HiddenCustomerCheckItem> data;
    public PageObject page;

    public List<HiddenCustomerCheckItem> getData() {
        return data;
    }

    public void setData(List<HiddenCustomerCheckItem> data) {
        this.data = data;
    }

    public PageObject getPage() {
        return page;
    }

    public void setPage(PageObject page) {
        this.page = page;
    }
}
