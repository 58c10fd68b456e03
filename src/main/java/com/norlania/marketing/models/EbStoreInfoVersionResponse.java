/*
 * Holds the list of EbStoreInfoVersion entries; unlike the response classes beside it, it does not
 * extend BaseResponse and carries no page.
 */
package com.norlania.marketing.models;

import java.util.List;

public class EbStoreInfoVersionResponse {
    List<EbStoreInfoVersion> data;

    public List<EbStoreInfoVersion> getData() {
        return data;
    }

    public void setData(List<EbStoreInfoVersion> data) {
        this.data = data;
    }
}
