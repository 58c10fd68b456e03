/*
 * Extends BaseResponse with a list of OrderMaterial items in data and a PageObject in page. page
 * is public and also has accessors, so both routes reach the same field.
 */
package com.norlania.marketing.models;

import java.util.List;

public class OrderMaterialResponse extends BaseResponse {

    private List<OrderMaterial> data;

    public PageObject page;

    public PageObject getPage() {
        return page;
    }

    public void setPage(PageObject page) {
        this.page = page;
    }

    public List<OrderMaterial> getData() {
        return data;
    }

    public void setData(List<OrderMaterial> data) {
        this.data = data;
    }
}
