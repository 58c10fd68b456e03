/*
 * BaseResponse carrying one ProductInfo in data, null until it is set.
 */
package com.norlania.marketing.models;

public class ProductResponse extends BaseResponse {
    private ProductInfo data;

    public ProductInfo getData() {
        return data;
    }

    public void setData(ProductInfo data) {
        this.data = data;
    }
}
