package com.norlania.marketing.models;

/**
 * The reply envelope every call shares: status 0 is success, any other value comes with a msg.
 * Subclasses declare their own data (and page).
 */
public class BaseResponse {

    private int status;
    private String msg;
    private int code;

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }
}
