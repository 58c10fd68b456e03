/*
 * Wraps one ListInvoiceInfo in data, next to the fields that BaseResponse adds.
 */
package com.norlania.marketing.models;

public class ListInvoiceResponse extends BaseResponse {
    private ListInvoiceInfo data;

    public ListInvoiceInfo getData() {
        return data;
    }

    public void setData(ListInvoiceInfo data) {
        this.data = data;
    }
}
