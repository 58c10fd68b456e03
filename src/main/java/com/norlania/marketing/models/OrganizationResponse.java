/*
 * Carries a flat list of Organization entries as a BaseResponse reply's data.
 */
package com.norlania.marketing.models;

import java.util.List;

public class OrganizationResponse extends BaseResponse {
    private List<Organization> data;

    public List<Organization> getData() {
        return data;
    }
}
