/*
 * BaseResponse carrying OrgModel records in data and paging details in a PageObject. Both start
 * null and are set independently.
 */
package com.norlania.marketing.models;

import java.util.List;

public class OrgModelListResponse extends BaseResponse {
    private List<OrgModel> data;
    private PageObject page;

    public List<OrgModel> getData() {
        return data;
    }

    public void setData(List<OrgModel> data) {
        this.data = data;
    }

    public PageObject getPage() {
        return page;
    }

    public void setPage(PageObject page) {
        this.page = page;
    }
}
