/*
 * A BaseResponse whose data is a list of Material, exposed read-only.
 */
package com.norlania.marketing.models;

import java.util.List;

public class MaterialListResponse extends BaseResponse {
    private List<Material> data;

    public List<Material> getData() {
        return data;
    }
}
