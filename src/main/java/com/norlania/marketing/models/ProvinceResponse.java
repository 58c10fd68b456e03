/*
 * Carries a list of Province entries as a BaseResponse reply's data.
 */
package com.norlania.marketing.models;

import java.util.List;

public class ProvinceResponse extends BaseResponse {
    private List<Province> data;

    public List<Province> getData() {
        return data;
    }
}
