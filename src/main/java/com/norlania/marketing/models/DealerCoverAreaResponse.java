/*
 * Adds to BaseResponse a PageObject and a list of DealerCoverArea entries, kept as two independent
 * fields.
 */
package com.norlania.marketing.models;

import java.util.List;

public class DealerCoverAreaResponse extends BaseResponse {

    /**
     * Paging details sit beside the list; nothing here checks that the list size agrees with them.
     */
    private PageObject page;
    private List<DealerCoverArea> data;

    public PageObject getPage() {
        return page;
    }

    public void setPage(PageObject page) {
        this.page = page;
    }

    public List<DealerCoverArea> getData() {
        return data;
    }

    public void setData(List<DealerCoverArea> data) {
        this.data = data;
    }

}
