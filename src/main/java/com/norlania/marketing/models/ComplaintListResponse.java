/*
 * A paged BaseResponse: data holds Complaint records and page holds the paging object.
 */
package com.norlania.marketing.models;

import java.util.List;

public class ComplaintListResponse extends BaseResponse {
    private List<Complaint> data;
    private PageObject page;

    public List<Complaint> getData() {
        return data;
    }

    public PageObject getPage() {
        return page;
    }
}
