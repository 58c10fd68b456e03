/*
 * A BaseResponse whose data lists City entries.
 */
package com.norlania.marketing.models;

import java.util.List;

public class CityResponse extends BaseResponse {
    private List<City> data;

    public List<City> getData() {
        return data;
    }
}
