/*
 * Response wrapper whose data is an unpaged list of AddrList entries, in addition to BaseResponse.
 */
package com.norlania.marketing.models;

import java.util.List;

public class AddressResponse extends BaseResponse {

    private List<AddrList> data;

    public List<AddrList> getData() {
        return data;
    }

    public void setData(List<AddrList> data) {
        this.data = data;
    }
}
