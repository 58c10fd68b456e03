package com.norlania.marketing.models;

/**
 * The login reply: the user as data, and the token also at the top level.
 */
public class LoginResponse extends BaseResponse {

    private String token;
    private User data;

    public String getToken() {
        return token;
    }

    public User getData() {
        return data;
    }
}
