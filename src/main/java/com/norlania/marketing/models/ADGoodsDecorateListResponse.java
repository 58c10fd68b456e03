/*
 * Paged response wrapper: besides what BaseResponse carries, it holds a list of
 * ADGoodsDecorateList rows and a PageObject, each set and read independently.
 */
package com.norlania.marketing.models;

import java.util.List;

public class ADGoodsDecorateListResponse extends BaseResponse {

    /**
     * Null until set; the class neither copies nor wraps the list it is given.
     */
    private List<ADGoodsDecorateList> data;
    /**
     * Kept separate from data, so nothing here checks that it matches the size of the list.
     */
    private PageObject page;

    public List<ADGoodsDecorateList> getData() {
        return data;
    }

    public void setData(List<ADGoodsDecorateList> data) {
        this.data = data;
    }

    public PageObject getPage() {
        return page;
    }

    public void setPage(PageObject page) {
        this.page = page;
    }
}
