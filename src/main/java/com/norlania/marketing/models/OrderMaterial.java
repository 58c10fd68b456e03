/*
 * Holds one material line of an order as a mutable, Serializable bean. Most fields are strings for
 * codes, flags, prices and image links, alongside double quantities, an int flag and a boolean
 * selection state. Accessors store and return values unchanged; a few pairs are renamed, and two
 * public fields bypass accessors entirely. equals treats two instances as the same line when their
 * material codes match and their SAP item ids are both null or equal. Because List.contains,
 * indexOf and remove rely on equals, they match items by those two keys rather than by identity.
 */
package com.norlania.marketing.models;

import java.io.Serializable;

/**
 * Every field is a String or a primitive, so an instance can go through standard Java
 * serialization without extra handling.
 */
public class OrderMaterial implements Serializable {
    private String uuid;
    private String boundFlag;
    private String brandName;
    private String materialPic;
    private String materialUnit;
    private String coreFlag;
    /**
     * Exposed as getDiscountPrice/setDiscountPrice, so the bean-style property is "discountPrice"
     * although the field is discountAllprice.
     */
    private String discountAllprice;
    private String ratio;
    private String promotionFlag;
    private String setmealFlag;
    private String position;
    private String updateFlag;
    private String sapItemId;
    private String bagWeight;
    private String loggr;
    private String loggrNum;
    private String loggrName;
    private String materialCode;
    private String materialClass;
    private String materialName;
    private String zhPrice;
    private String zhAllprice;
    private String materialPrice;
    private String xcpPrice;
    private String tranPrice;
    private String tranAllprice;
    private String allPrice;
    private String materialId;
    /**
     * Stored as a double, so fractional quantities are allowed; it defaults to 0.0. It is separate
     * from applyNumber2 and from sendNumber, which is a String.
     */
    private double applyNumber;
    private String smallUrl;
    private String largerUrl;
    private String matchEq;
    /**
     * Starts false, so a new item is unchecked until setCheckState(true) is called; isCheckState
     * and getCheckState both read this one field.
     */
    private boolean checkState = false;
    private String type;
    /**
     * Starts at 0 and is changed only through setNumModifyFlag; any other meaning is up to its
     * callers.
     */
    private int numModifyFlag = 0;
    private double applyNumber2;
    /**
     * These two are public and start as "" instead of null, unlike the private strings. They have
     * no accessors, so callers read and assign them directly, and any getter-based mapping will
     * not see them.
     */
    public String factory = "";
    public String factoryName = "";

    public String getUuid() {
        return uuid;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public String getDiscountPrice() {
        return discountAllprice;
    }

    public void setDiscountPrice(String discountAllprice) {
        this.discountAllprice = discountAllprice;
    }

    public String getPromotionFlag() {
        return promotionFlag;
    }

    public void setPromotionFlag(String promotionFlag) {
        this.promotionFlag = promotionFlag;
    }

    public String getRatio() {
        return ratio;
    }

    public void setRatio(String ratio) {
        this.ratio = ratio;
    }

    public String getSetmealFlag() {
        return setmealFlag;
    }

    public void setSetmealFlag(String setmealFlag) {
        this.setmealFlag = setmealFlag;
    }

    public String getCoreFlag() {
        return coreFlag;
    }

    public void setCoreFlag(String coreFlag) {
        this.coreFlag = coreFlag;
    }

    public String getPosition() {
        return position;
    }

    public void setPosition(String position) {
        this.position = position;
    }

    public int getNumModifyFlag() {
        return numModifyFlag;
    }

    public void setNumModifyFlag(int numModifyFlag) {
        this.numModifyFlag = numModifyFlag;
    }

    public double getApplyNumber2() {
        return applyNumber2;
    }

    public void setApplyNumber2(double applyNumber2) {
        this.applyNumber2 = applyNumber2;
    }

    public String getUpdateFlag() {
        return updateFlag;
    }

    public void setUpdateFlag(String updateFlag) {
        this.updateFlag = updateFlag;
    }

    public String getSapItemId() {
        return sapItemId;
    }

    public void setSapItemId(String sapItemId) {
        this.sapItemId = sapItemId;
    }


    /**
     * sendNumber is declared below its accessors; Java allows a field to be used before its
     * declaration inside a class. It starts null.
     */
    public String getSendNumber() {
        return sendNumber;
    }

    public void setSendNumber(String sendNumber) {
        this.sendNumber = sendNumber;
    }

    private String sendNumber;

    /**
     * Both isCheckState and getCheckState return the same flag, so either style of bean lookup
     * finds it.
     */
    public boolean isCheckState() {
        return checkState;
    }

    public String getMaterialCode() {
        return materialCode;
    }

    public void setMaterialCode(String materialCode) {
        this.materialCode = materialCode;
    }

    public String getZhPrice() {
        return zhPrice;
    }

    public void setZhPrice(String zhPrice) {
        this.zhPrice = zhPrice;
    }

    /**
     * The accessor spells "ZhAllPrice" while the field is zhAllprice, giving a property name that
     * differs from the field in the case of one letter.
     */
    public String getZhAllPrice() {
        return zhAllprice;
    }

    public void setZhAllPrice(String zhAllprice) {
        this.zhAllprice = zhAllprice;
    }

    public String getTranAllPrice() {
        return tranAllprice;
    }

    public void setTranAllPrice(String tranAllprice) {
        this.tranAllprice = tranAllprice;
    }

    public String getAllPrice() {
        return allPrice;
    }

    public void setAllPrice(String allPrice) {
        this.allPrice = allPrice;
    }

    public String getTranPrice() {
        return tranPrice;
    }

    public void setTranPrice(String tranPrice) {
        this.tranPrice = tranPrice;
    }

    public String getMaterialPrice() {
        return materialPrice;
    }

    public void setMaterialPrice(String materialPrice) {
        this.materialPrice = materialPrice;
    }

    public double getApplyNumber() {
        return applyNumber;
    }

    public void setApplyNumber(double applyNumber) {
        this.applyNumber = applyNumber;
    }

    public String getMaterialId() {
        return materialId;
    }

    public void setMaterialId(String materialId) {
        this.materialId = materialId;
    }

    public boolean getCheckState() {
        return checkState;
    }

    public void setCheckState(boolean checkState) {
        this.checkState = checkState;
    }

    public String getMaterialName() {
        return materialName;
    }

    public void setMaterialName(String materialName) {
        this.materialName = materialName;
    }

    public String getBrandName() {
        return brandName;
    }

    public void setBrandName(String brandName) {
        this.brandName = brandName;
    }

    public String getXcpPrice() {
        return xcpPrice;
    }

    public void setXcpPrice(String xcpPrice) {
        this.xcpPrice = xcpPrice;
    }

    public String getMaterialPic() {
        return materialPic;
    }

    public void setMaterialPic(String materialPic) {
        this.materialPic = materialPic;
    }

    public String getBagWeight() {
        return bagWeight;
    }

    public void setBagWeight(String bagWeight) {
        this.bagWeight = bagWeight;
    }

    public String getMaterialUnit() {
        return materialUnit;
    }

    public void setMaterialUnit(String materialUnit) {
        this.materialUnit = materialUnit;
    }

    public String getMatchEq() {
        return matchEq;
    }

    public void setMatchEq(String matchEq) {
        this.matchEq = matchEq;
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

    public String getSmallUrl() {
        return smallUrl;
    }

    public void setSmallUrl(String smallUrl) {
        this.smallUrl = smallUrl;
    }

    public String getLargerUrl() {
        return largerUrl;
    }

    public void setLargerUrl(String largerUrl) {
        this.largerUrl = largerUrl;
    }

    public String getMaterialClass() {
        return materialClass;
    }

    public void setMaterialClass(String materialClass) {
        this.materialClass = materialClass;
    }

    public String getBoundFlag() {
        return boundFlag;
    }

    public void setBoundFlag(String boundFlag) {
        this.boundFlag = boundFlag;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    /**
     * Does not compare prices, quantities, names or checkState, so two lines with different
     * amounts still count as equal when their keys match.
     */
    @Override
    public boolean equals(Object obj) {
        // instanceof is false for null, so equals(null) returns false here; subclasses of
        // OrderMaterial pass this check.
        if (!(obj instanceof OrderMaterial)) {
            return false;
        }
        OrderMaterial mat = (OrderMaterial) obj;
        // When neither side has a SAP item id, only the material code decides. For example,
        // null/"M1" equals null/"M1". This path calls equals on this object's materialCode, so it
        // must be non-null when reached, while a null code on the other side just yields false.
        if (this.getSapItemId() == null && mat.getSapItemId() == null) {
            if (materialCode.equals(mat.getMaterialCode())) {
                return true;
            }
        } else {
            // Reached when at least one side has a SAP item id. Both the ids and the codes must
            // then match: "10"/"M1" equals "10"/"M1", but "10"/"M1" and null/"M1" are unequal in
            // either order, so a mixed null never matches.
            if (this.getSapItemId() != null && this.getSapItemId().equals(mat.getSapItemId()) && materialCode.equals(mat.getMaterialCode())) {
                return true;
            }
        }
        return false;
    }

}
