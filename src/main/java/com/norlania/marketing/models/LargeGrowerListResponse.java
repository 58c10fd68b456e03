package com.norlania.marketing.models;

import java.util.ArrayList;
import java.util.List;

/**
 * Wraps a page of LargeGrower records and its PageObject on top of BaseResponse, exposing both as
 * public fields and through accessors.
 */
public class LargeGrowerListResponse extends BaseResponse {
    /**
     * Starts as an empty ArrayList, so getData returns a list rather than null before any setter
     * runs; setData replaces the reference and can still put null here.
     */
    public List<LargeGrower> data = new ArrayList<LargeGrower>();
    public PageObject page;

    public PageObject getPage() {
        return page;
    }

    public void setPage(PageObject page) {
        this.page = page;
    }

    public List<LargeGrower> getData() {
        return data;
    }

    public void setData(List<LargeGrower> data) {
        this.data = data;
    }
}
