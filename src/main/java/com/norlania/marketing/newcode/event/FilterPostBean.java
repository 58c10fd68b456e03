/*
 * Filter request body with material code, picture and name, matchEq, and the caller's login name
 * and token.
 */
package com.norlania.marketing.newcode.event;

public class FilterPostBean {

    public String materialCode;
    public String materialPic;
    public String materialName;
    public String matchEq;
    public String loginName;
    public String token;
}
