/*
 * Holds three strings with getters and setters. The fields are package-private, so other classes
 * in the same package can also read or write them directly without going through the setters.
 */
package com.norlania.marketing.models;

public class MapBean {

    String tenXun;
    String baiDu;
    String gaoDei;

    public String getTenXun() {
        return tenXun;
    }

    public void setTenXun(String tenXun) {
        this.tenXun = tenXun;
    }

    public String getBaiDu() {
        return baiDu;
    }

    public void setBaiDu(String baiDu) {
        this.baiDu = baiDu;
    }

    public String getGaoDei() {
        return gaoDei;
    }

    public void setGaoDei(String gaoDei) {
        this.gaoDei = gaoDei;
    }
}
