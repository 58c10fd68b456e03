/*
 * Holds four dealer money figures as plain Strings, each with a getter and setter that only store
 * and return the value.
 */
package com.norlania.marketing.models;

public class DealerMoney {

    /**
     * Amounts are kept as text, so any arithmetic needs a parse first; an unset field stays null
     * and the setters accept any text, including non-numeric input.
     */
    private String backPrice;// 回款金额

    private String tranClosePrice;// 成交金额
    private String canUsePrice;//    可用金额
    private String creditNum;//        赊购额

    public String getBackPrice() {
        return backPrice;
    }

    public void setBackPrice(String backPrice) {
        this.backPrice = backPrice;
    }

    public String getTranClosePrice() {
        return tranClosePrice;
    }

    public void setTranClosePrice(String tranClosePrice) {
        this.tranClosePrice = tranClosePrice;
    }

    public String getCanUsePrice() {
        return canUsePrice;
    }

    public void setCanUsePrice(String canUsePrice) {
        this.canUsePrice = canUsePrice;
    }

    public String getCreditNum() {
        return creditNum;
    }

    public void setCreditNum(String creditNum) {
        this.creditNum = creditNum;
    }
}
