/*
 * Named integer status codes: 0, 1, 500 and 9999.
 */
package com.norlania.marketing.net;

public class HttpStatusCode {
    public final static int HTTP_SUCCESS  = 0;
    public final static int HTTP_1 = 1;
    public final static int HTTP_500 = 500;
    public final static int HTTP_LOGOUT = 9999;

}
