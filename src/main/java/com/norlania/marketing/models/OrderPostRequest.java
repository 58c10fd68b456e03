/*
 * Builds the envelope for posting an order: the OrderPost payload plus client, account, token and
 * user type, set through setters and then serialized whole by toString. Only param can be read
 * back; the other four fields are written only.
 */
package com.norlania.marketing.models;

import com.google.gson.Gson;

public class OrderPostRequest {
    private OrderPost param;
    private String client;
    private String userAccount;
    private String token;
    private String userType;

    public OrderPost getParam() {
        return param;
    }

    public void setParam(OrderPost param) {
        this.param = param;
    }

    public void setClient(String client) {
        this.client = client;
    }

    public void setUserAccount(String userAccount) {
        this.userAccount = userAccount;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public void setUserType(String userType) {
        this.userType = userType;
    }

    /** The request as the JSON body that AddPublicityActivity posts to saveorder. */
    @Override
    public String toString() {
        // A new Gson is made on each call and writes each non-null field under its Java name, so
        // fields left unset are left out of the JSON.
        return new Gson().toJson(this);
    }
}
