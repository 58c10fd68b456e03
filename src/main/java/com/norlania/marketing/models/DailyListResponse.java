/*
 * Paged response wrapper holding a list of DailyInfo and a PageObject on top of BaseResponse. The
 * fields are public and also have accessors, so code may reach them either way.
 */
package com.norlania.marketing.models;

import java.util.List;

public class DailyListResponse extends BaseResponse{
    /**
     * Public, so direct assignment skips setData; the two ways of writing the field behave the
     * same, since the setter does nothing else.
     */
    public List<DailyInfo> data;
    public PageObject page;

    public PageObject getPage() {
        return page;
    }

    public void setPage(PageObject page) {
        this.page = page;
    }

    public List<DailyInfo> getData() {
        return data;
    }

    public void setData(List<DailyInfo> data) {
        this.data = data;
    }
}
