package com.norlania.marketing.models;

import java.util.List;

/**
 * Unpaged list response whose data holds BookCategory items.
 */
public class BookCategoryResponse extends BaseResponse {
    private List<BookCategory> data;

    public List<BookCategory> getData() {
        return data;
    }

    public void setData(List<BookCategory> data) {
        this.data = data;
    }
}
