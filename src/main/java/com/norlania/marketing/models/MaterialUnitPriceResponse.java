/*
 * Extends BaseResponse with a single MaterialUnitPrice as data, not a list; it stays null until
 * setData is called.
 */
package com.norlania.marketing.models;

public class MaterialUnitPriceResponse extends BaseResponse {
    private MaterialUnitPrice data;

    public MaterialUnitPrice getData() {
        return data;
    }

    public void setData(MaterialUnitPrice data) {
        this.data = data;
    }
}
