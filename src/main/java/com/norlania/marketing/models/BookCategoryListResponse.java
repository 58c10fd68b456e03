/*
 * Response type pairing a BookCategory list with paging data.
 */
package com.norlania.marketing.models;

import java.util.List;

/**
 * Paged variant of BookCategoryResponse.
 */
public class BookCategoryListResponse  extends BaseResponse {

    /**
     * Both data and page start as null and are set independently, so one may be present without
     * the other.
     */
    private List<BookCategory> data;
    private PageObject page;

    public List<BookCategory> getData() {
        return data;
    }

    public void setData(List<BookCategory> data) {
        this.data = data;
    }

    public PageObject getPage() {
        return page;
    }

    public void setPage(PageObject page) {
        this.page = page;
    }
}
