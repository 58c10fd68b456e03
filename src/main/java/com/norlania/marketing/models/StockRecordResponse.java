/*
 * Extends BaseResponse with a paged list of StockRecord entries. Data starts as an empty
 * ArrayList, so getData returns an empty list rather than null until setData replaces it.
 */
package com.norlania.marketing.models;

import java.util.ArrayList;
import java.util.List;

public class StockRecordResponse extends BaseResponse {
    private  List<StockRecord> data = new ArrayList<>();
    private PageObject page;

    public List<StockRecord> getData() {
        return data;
    }

    public void setData(List<StockRecord> data) {
        this.data = data;
    }

    public PageObject getPage() {
        return page;
    }

    public void setPage(PageObject page) {
        this.page = page;
    }
}
