/*
 * Extends BaseResponse with a list of TerminalCoverVillage entries and a PageObject for paging.
 * Both fields start null, and each setter replaces its value whole.
 */
package com.norlania.marketing.models;

import java.util.List;

public class TerminalCoverVillageResponse extends BaseResponse {

    private List<TerminalCoverVillage> data;
    private PageObject page;

    public List<TerminalCoverVillage> getData() {
        return data;
    }

    public void setData(List<TerminalCoverVillage> data) {
        this.data = data;
    }

    public PageObject getPage() {
        return page;
    }

    public void setPage(PageObject page) {
        this.page = page;
    }

}
