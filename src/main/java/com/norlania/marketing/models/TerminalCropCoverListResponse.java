/*
 * Extends BaseResponse with a list of TerminalCropCover entries and a PageObject for paging. Both
 * fields start null, and each setter replaces its value whole.
 */
package com.norlania.marketing.models;

import java.util.List;

public class TerminalCropCoverListResponse extends BaseResponse {
    private List<TerminalCropCover> data;
    private PageObject page;

    public List<TerminalCropCover> getData() {
        return data;
    }

    public void setData(List<TerminalCropCover> data) {
        this.data = data;
    }

    public PageObject getPage() {
        return page;
    }

    public void setPage(PageObject page) {
        this.page = page;
    }
}
