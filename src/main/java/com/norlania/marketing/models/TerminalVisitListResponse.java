/*
 * Extends BaseResponse with a page of TerminalVisit entries taken from the terminal_dealer
 * package. Data starts as an empty ArrayList, so getData returns an empty list, not null, before
 * setData runs.
 */
package com.norlania.marketing.models;

import com.norlania.marketing.terminal_dealer.TerminalVisit;

import java.util.ArrayList;
import java.util.List;

public class TerminalVisitListResponse extends BaseResponse {
    private PageObject page;
    private List<TerminalVisit> data = new ArrayList<>();

    public PageObject getPage() {
        return page;
    }

    public void setPage(PageObject page) {
        this.page = page;
    }

    public List<TerminalVisit> getData() {
        return data;
    }

    public void setData(List<TerminalVisit> data) {
        this.data = data;
    }
}
