/*
 * A BaseResponse whose data is a list of BankInfo accounts.
 */
package com.norlania.marketing.models;

import java.util.List;

public class BankResponse extends BaseResponse {
    private List<BankInfo> data;

    public List<BankInfo> getData() {
        return data;
    }
}
