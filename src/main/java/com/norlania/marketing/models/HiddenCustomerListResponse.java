/*
 * Carries one page of HiddenCustomer entries with its PageObject on top of BaseResponse. The
 * public fields and the accessors refer to the same storage.
 */
package com.norlania.marketing.models;

import java.util.List;

public class HiddenCustomerListResponse extends BaseResponse {
    public List<HiddenCustomer> data;
    public PageObject page;

    public PageObject getPage() {
        return page;
    }

    public void setPage(PageObject page) {
        this.page = page;
    }

    public List<HiddenCustomer> getData() {
        return data;
    }

    public void setData(List<HiddenCustomer> data) {
        this.data = data;
    }
}
