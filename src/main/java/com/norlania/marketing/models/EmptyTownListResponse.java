/*
 * Adds one page of EmptyTown rows and its PageObject to BaseResponse, with plain accessors and no
 * checks on either value.
 */
package com.norlania.marketing.models;

import java.util.List;

public class EmptyTownListResponse extends BaseResponse {
    private List<EmptyTown> data;
    private PageObject page;

    public List<EmptyTown> getData() {
        return data;
    }

    public void setData(List<EmptyTown> data) {
        this.data = data;
    }

    public PageObject getPage() {
        return page;
    }

    public void setPage(PageObject page) {
        this.page = page;
    }
}
