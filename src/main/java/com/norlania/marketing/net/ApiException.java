/*
 * Carries only a message. Because it extends Throwable directly, it is a checked type that catch
 * (Exception) will not catch.
 */
package com.norlania.marketing.net;

public class ApiException  extends  Throwable{

    public ApiException(String msg) {
        super(msg);
    }
}
