/*
 * Summary values for an order, all kept as strings, plus lists of delivery addresses and publicity
 * items. Several accessors reach fields under different names, so mapping by field name and by
 * accessor name produce different keys.
 */
package com.norlania.marketing.models;

import java.util.ArrayList;
import java.util.List;

/****
 * 汇总信息
 */
public class OrderTotalInfo {
    private String creditNum;//信用额度
    /**
     * canUsePriceCal and tranClosePriceCal are stored apart from yfkPrice and tranAllprice.
     * Nothing here derives one value from the other.
     */
    private String canUsePriceCal;//计算可用
    /**
     * Both lists start as empty ArrayLists, so their getters return non-null until a setter is
     * passed null.
     */
    private List<AddrList> addrList = new ArrayList<>();//到货地址列表
    private List<PublicityList> publicityList = new ArrayList<>();//宣传品列表

    private String tranPrice;//运费总计

    private String yfkPrice;//剩余预存款
    private String tranAllprice;//订单的运费
    private String backPrice;//返利
    private String ovatFlag;//真实返利状态
    private String sapNote;//提示
    private String tranClosePriceCal;
    public String getCreditNum() {
        return creditNum;
    }
    public void setCreditNum(String creditNum) {
        this.creditNum = creditNum;
    }
    /**
     * Returns the live list, so adding to it changes this object directly.
     */
    public List<AddrList> getAddrList() {
        return addrList;
    }

    public void setAddrList(List<AddrList> addrList) {
        this.addrList = addrList;
    }

    public List<PublicityList> getPublicityList() {
        return publicityList;
    }

    public void setPublicityList(List<PublicityList> publicityList) {
        this.publicityList = publicityList;
    }

    public String getTranPrice() {
        return tranPrice;
    }

    public void setTranPrice(String tranPrice) {
        this.tranPrice = tranPrice;
    }

    /**
     * The CanUsePrice accessors read and write the field yfkPrice. Bean-style mapping sees
     * canUsePrice, while field-based mapping sees yfkPrice.
     */
    public String getCanUsePrice() {
        return yfkPrice;
    }
    public void setCanUsePrice(String yfkPrice) {
        this.yfkPrice = yfkPrice;
    }
    public String getCanUsePriceCal() {
        return canUsePriceCal;
    }
    public void setCanUsePriceCal(String canUsePriceCal) {
        this.canUsePriceCal = canUsePriceCal;
    }
    /**
     * The TranClosePrice accessors reach the field tranAllprice in the same way, so the two
     * mappings use different keys.
     */
    public String getTranClosePrice() {
        return tranAllprice;
    }

    public void setTranClosePrice(String tranAllprice) {
        this.tranAllprice = tranAllprice;
    }

    public String getBackPrice() {
        return backPrice;
    }

    public void setBackPrice(String backPrice) {
        this.backPrice = backPrice;
    }

    public String getOvatFlag() {
        return ovatFlag;
    }

    public void setOvatFlag(String ovatFlag) {
        this.ovatFlag = ovatFlag;
    }

    public String getSapNote() {
        return sapNote;
    }

    public void setSapNote(String sapNote) {
        this.sapNote = sapNote;
    }

    public String getTranClosePriceCal() {
        return tranClosePriceCal;
    }

    public void setTranClosePriceCal(String tranClosePriceCal) {
        this.tranClosePriceCal = tranClosePriceCal;
    }
}
