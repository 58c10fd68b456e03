/*
 * One bank account record, Serializable. Most fields can be changed through setters; bankName and
 * bankId have getters only.
 */
package com.norlania.marketing.models;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class BankInfo implements Serializable {
    private String bankName;
    /**
     * Gson reads and writes this field under the key ispublic, not isPublic. JSON that uses
     * isPublic leaves the field null.
     */
    @SerializedName("ispublic")
    private String isPublic;
    private String branchname;
    private String bankCode;
    private String accountName;
    private String mobile;
    private String bankId;

    public String getBankName() {
        return bankName;
    }

    public String getIsPublic() {
        return isPublic;
    }

    public void setIsPublic(String isPublic) {
        this.isPublic = isPublic;
    }

    public String getBranchname() {
        return branchname;
    }

    public void setBranchname(String branchname) {
        this.branchname = branchname;
    }

    public String getBankCode() {
        return bankCode;
    }

    public void setBankCode(String bankCode) {
        this.bankCode = bankCode;
    }

    public String getAccountName() {
        return accountName;
    }

    public void setAccountName(String accountName) {
        this.accountName = accountName;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    /**
     * bankId has no setter. An instance built with new and its setters keeps it null.
     */
    public String getBankId() {
        return bankId;
    }
}
