/*
 * Describes one material line of an order: material, unit, logistics, quantities, unit and total
 * prices, and several flags. Gson reads and writes fields by their names, so JSON keys follow
 * field names such as discountAllprice and zhAllprice rather than accessor names such as
 * getDiscountPrice and getZhAllPrice. Only applyNumber is numeric; every other value, prices
 * included, is a string left for callers to parse.
 */
package com.norlania.marketing.models;

import com.google.gson.annotations.SerializedName;

public class ListDetail {
    private String rowId;//	主键ID
    private String orderId;//	废弃订单ID
    private String sapItemId;//老表ID
    private String materialId;//物料ID
    private String materialName;//物料名称
    private String materialUnit;//单位
    private String loggrNum;//物流单号
    private String loggr;//物流编号
    /**
     * Gson maps this field to the JSON key "loggrTxt", while the Java field and its accessors keep
     * the name loggrName.
     */
    @SerializedName("loggrTxt")
    private String loggrName;//物流名称
    private String bagWeight;//袋重
    private String matchEq;//匹配亩数
    /**
     * A primitive double, so if the key is absent the field keeps 0.0 rather than null, and a
     * fractional quantity such as 2.5 is kept.
     */
    private double applyNumber;//订购数量
    private String sendNumber;//发货数量
    private String materialPrice;//物料单价
    private String zhPrice;//折后单价
    private String discountAllprice;//折后总价
    private String tranAllprice;//运费单价
    private String allPrice;//总价
    /**
     * The operation codes are text, so a check compares "1" to "6" as strings.
     */
    private String updateFlag;//更新标识(新增1，修改2，删除3，复制4，合并5，拆分6)
    private String boundFlag;//关联物料ID
    private String zhAllprice;//综合单价
    private String promotionFlag;//是否参与促销活动
    /**
     * A text flag, so "0" and "1" are compared as strings and null means absent.
     */
    private String setmealFlag;//是否使用套餐(0不使用，1使用)

    /**
     * Reads discountAllprice despite its shorter name; this pair is the only accessor for that
     * field.
     */
    public String getDiscountPrice() {
        return discountAllprice;
    }

    public void setDiscountPrice(String discountPrice) {
        this.discountAllprice = discountPrice;
    }

    public String getPromotionFlag() {
        return promotionFlag;
    }

    public void setPromotionFlag(String promotionFlag) {
        this.promotionFlag = promotionFlag;
    }

    public String getSetmealFlag() {
        return setmealFlag;
    }

    public void setSetmealFlag(String setmealFlag) {
        this.setmealFlag = setmealFlag;
    }

    public String getRowId() {
        return rowId;
    }

    public void setRowId(String rowId) {
        this.rowId = rowId;
    }

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public String getSapItemId() {
        return sapItemId;
    }

    public void setSapItemId(String sapItemId) {
        this.sapItemId = sapItemId;
    }

    public String getMaterialId() {
        return materialId;
    }

    public void setMaterialId(String materialId) {
        this.materialId = materialId;
    }

    public String getMaterialName() {
        return materialName;
    }

    public void setMaterialName(String materialName) {
        this.materialName = materialName;
    }

    public String getBagWeight() {
        return bagWeight;
    }

    public void setBagWeight(String bagWeight) {
        this.bagWeight = bagWeight;
    }

    public String getMatchEq() {
        return matchEq;
    }

    public void setMatchEq(String matchEq) {
        this.matchEq = matchEq;
    }

    public double getApplyNumber() {
        return applyNumber;
    }

    public void setApplyNumber(double applyNumber) {
        this.applyNumber = applyNumber;
    }

    public String getSendNumber() {
        return sendNumber;
    }

    public void setSendNumber(String sendNumber) {
        this.sendNumber = sendNumber;
    }

    public String getMaterialPrice() {
        return materialPrice;
    }

    public void setMaterialPrice(String materialPrice) {
        this.materialPrice = materialPrice;
    }

    public String getZhPrice() {
        return zhPrice;
    }

    public void setZhPrice(String zhPrice) {
        this.zhPrice = zhPrice;
    }
    /**
     * The accessor capitalises All while the field is zhAllprice, and the JSON key follows the
     * field.
     */
    public String getZhAllPrice() {
        return zhAllprice;
    }

    public void setZhAllPrice(String zhAllPrice) {
        this.zhAllprice = zhAllPrice;
    }
    public String getTranAllprice() {
        return tranAllprice;
    }

    public void setTranAllprice(String tranAllprice) {
        this.tranAllprice = tranAllprice;
    }
    public String getAllPrice() {
        return allPrice;
    }

    public void setAllPrice(String allPrice) {
        this.allPrice = allPrice;
    }

    public String getUpdateFlag() {
        return updateFlag;
    }

    public void setUpdateFlag(String updateFlag) {
        this.updateFlag = updateFlag;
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

    public String getLoggrNum() {
        return loggrNum;
    }

    public void setLoggrNum(String loggrNum) {
        this.loggrNum = loggrNum;
    }

    public String getBoundFlag() {
        return boundFlag;
    }

    public void setBoundFlag(String boundFlag) {
        this.boundFlag = boundFlag;
    }

    public String getMaterialUnit() {
        return materialUnit;
    }

    public void setMaterialUnit(String materialUnit) {
        this.materialUnit = materialUnit;
    }
}
