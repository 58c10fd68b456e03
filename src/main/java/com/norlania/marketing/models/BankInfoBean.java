/*
 * Plain holder with seven public String fields and no accessors; every field starts as null.
 */
package com.norlania.marketing.models;

public class BankInfoBean {
    public String bankCode;
    public String bankName;
    public String cardCode;
    public String cardName;
    public String isPublic;
    public String openBank;
    public String publicPhone;
}
