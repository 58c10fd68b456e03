/*
 * Extends BaseResponse with a list of MapItem entries as data and a PageObject holding the paging
 * details for that list.
 */
package com.norlania.marketing.models;

import java.util.List;

public class MapItemListResponse extends BaseResponse {
    private List<MapItem> data;
    //页信息
    public PageObject page;

    public List<MapItem> getData() {
        return data;
    }

    public void setData(List<MapItem> data) {
        this.data = data;
    }

    /**
     * page is also a public field, so code can read or replace it directly, skipping these
     * accessors.
     */
    public PageObject getPage() {
        return page;
    }

    public void setPage(PageObject page) {
        this.page = page;
    }
}
