/*
 * Extends BaseResponse with a single SoilTestingOrderSave object as data, which stays null until
 * setData is called.
 */
package com.norlania.marketing.models;

public class SoilTestingOrderSaveResponse extends BaseResponse {
    private SoilTestingOrderSave data;

    public SoilTestingOrderSave getData() {
        return data;
    }

    public void setData(SoilTestingOrderSave data) {
        this.data = data;
    }
}
