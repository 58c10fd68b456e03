/*
 * Adds to BaseResponse a list of DepartmentCoverCrop entries and the PageObject that goes with
 * them.
 */
package com.norlania.marketing.models;

import java.util.List;

public class DepartmentCoverCropListResponse extends BaseResponse {
    private List<DepartmentCoverCrop> data;
    /**
     * Set separately from data; nothing here keeps the page details and the list in step.
     */
    private PageObject page;

    public List<DepartmentCoverCrop> getData() {
        return data;
    }

    public void setData(List<DepartmentCoverCrop> data) {
        this.data = data;
    }

    public PageObject getPage() {
        return page;
    }

    public void setPage(PageObject page) {
        this.page = page;
    }
}
