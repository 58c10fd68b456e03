/*
 * Status, message and payload of a server reply; Gson maps the payload to the JSON key data.
 */
package com.norlania.marketing.net;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class HttpResult implements Serializable {

    public int status;
    @SerializedName("data")
    public String response;
    public String msg;
}
