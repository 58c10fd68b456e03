/*
 * Extends BaseResponse with a list of TerminalCheck entries and a PageObject for paging. Neither
 * field has an initial value, so both read null until set.
 */
package com.norlania.marketing.models;

import java.util.List;

public class TerminalCheckListResponse extends BaseResponse {

    private List<TerminalCheck> data;
    private PageObject page;

    public List<TerminalCheck> getData() {
        return data;
    }

    public void setData(List<TerminalCheck> data) {
        this.data = data;
    }

    public PageObject getPage() {
        return page;
    }

    public void setPage(PageObject page) {
        this.page = page;
    }

}
