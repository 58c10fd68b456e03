/*
 * A BaseResponse that carries a list of Area records in data.
 */
package com.norlania.marketing.models;

import java.util.List;

public class AreaListResponse extends BaseResponse {
    private List<Area> data;

    public List<Area> getData() {
        return data;
    }
}
