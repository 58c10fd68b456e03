/*
 * BaseResponse whose data is a list of ProductBound entries, null until setData is called.
 */
package com.norlania.marketing.models;

import java.util.List;

/**
 * 品牌明细
 */
public class ProductBoundList  extends BaseResponse {
    private List<ProductBound> data;

    public List<ProductBound> getData() {
        return data;
    }

    public void setData(List<ProductBound> data) {
        this.data = data;
    }
}
