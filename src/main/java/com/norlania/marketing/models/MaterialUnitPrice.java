/*
 * Holds a price together with loggr, loggrName, loggrNum, boundFlag and sapNote, all kept as text
 * with plain accessors.
 */
package com.norlania.marketing.models;

public class MaterialUnitPrice {

    private String loggr;
    private String loggrName;
    private String loggrNum;
    private String boundFlag;
    private String price;
    private String sapNote;

    public String getSapNote() {
        return sapNote;
    }

    public void setSapNote(String sapNote) {
        this.sapNote = sapNote;
    }

    /**
     * The price field is read and written through getNowPrice and setNowPrice, and there is no
     * getPrice. Code must use these names, and JavaBeans-style introspection sees the property as
     * nowPrice, not price.
     */
    public String getNowPrice() {
        return price;
    }

    public void setNowPrice(String nowPrice) {
        this.price = nowPrice;
    }

    public String getLoggrNum() {
        return loggrNum;
    }

    public void setLoggrNum(String loggrNum) {
        this.loggrNum = loggrNum;
    }

    public String getLoggr() {
        return loggr;
    }

    public void setLoggr(String loggr) {
        this.loggr = loggr;
    }

    public String getLoggrName() {
        return loggrName;
    }

    public void setLoggrName(String loggrName) {
        this.loggrName = loggrName;
    }

    public String getBoundFlag() {
        return boundFlag;
    }

    public void setBoundFlag(String boundFlag) {
        this.boundFlag = boundFlag;
    }
}
