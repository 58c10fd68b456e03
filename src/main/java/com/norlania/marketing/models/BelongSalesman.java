/*
 * A salesman summary in which name and userId can be set, while sex, mobile and dealerName are
 * read-only. Where BelongSales.DataBean calls the identifier id, this class calls it userId.
 */
package com.norlania.marketing.models;

public class BelongSalesman {
    private String name;
    private String userId;
    private String sex;
    private String mobile;
    private String dealerName;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getSex() {
        return sex;
    }

    public String getMobile() {
        return mobile;
    }

    public String getDealerName() {
        return dealerName;
    }
}
