/*
 * Carries one page of meeting records in data, with the paging details in page, on top of what
 * BaseResponse supplies.
 */
package com.norlania.marketing.models;

import java.util.List;

public class LargeGrowerMeetingResponse extends BaseResponse {

    private List<LargeGrowerMeeting> data;

    public List<LargeGrowerMeeting> getData() {
        return data;
    }

    public void setData(List<LargeGrowerMeeting> data) {
        this.data = data;
    }

    public PageObject getPage() {
        return page;
    }

    public void setPage(PageObject page) {
        this.page = page;
    }

    /**
     * Declared after its accessors; null until setPage is called.
     */
    private PageObject page; //分页信息
}
