/*
 * Paged response wrapper carrying a list of ADGoodsList rows in data plus a PageObject in page, on
 * top of BaseResponse.
 */
package com.norlania.marketing.models;

import java.util.List;

public class ADGoodsListResponse extends BaseResponse {

    private List<ADGoodsList> data;
    private PageObject page;

    public List<ADGoodsList> getData() {
        return data;
    }

    public void setData(List<ADGoodsList> data) {
        this.data = data;
    }

    public PageObject getPage() {
        return page;
    }

    public void setPage(PageObject page) {
        this.page = page;
    }
}
