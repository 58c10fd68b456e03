/*
 * Product details held as private strings with accessors, plus a public werks field with none.
 * Some accessors expose a field under another name, so the property names seen through getters
 * differ from the field names.
 */
package com.norlania.marketing.models;

public class ProductInfo {
    //物料id
    private String materialCode;
    //物料名称
    private String materialName;
    //	卖点
    private String materialDesc;
    //		包装重量
    private String bagWeightName;
    //		品牌
    private String brandId;
    //		配套设备
    private String matchEq;
    //		产品类型
    private String materialClass;
    /**
     * Public and without accessors, unlike the other fields. Accessor-based mapping does not see
     * it as a property, while field-based mapping does.
     */
    public String werks;//工厂
    public String getMaterialCode() {
        return materialCode;
    }

    public void setMaterialCode(String materialCode) {
        this.materialCode = materialCode;
    }

    public String getMaterialName() {
        return materialName;
    }

    public void setMaterialName(String materialName) {
        this.materialName = materialName;
    }

    public String getMaterialDesc() {
        return materialDesc;
    }

    public void setMaterialDesc(String materialDesc) {
        this.materialDesc = materialDesc;
    }

    public String getBagWeightName() {
        return bagWeightName;
    }

    public void setBagWeightName(String bagWeightName) {
        this.bagWeightName = bagWeightName;
    }

    /**
     * Returns the field brandId under the property name brandName. For example, setBrandName("X")
     * stores "X" in brandId.
     */
    public String getBrandName() {
        return brandId;
    }

    public void setBrandName(String brandId) {
        this.brandId = brandId;
    }

    public String getMatchEq() {
        return matchEq;
    }

    public void setMatchEq(String matchEq) {
        this.matchEq = matchEq;
    }

    /**
     * Reaches the field materialClass under the property name materialClassName.
     */
    public String getMaterialClassName() {
        return materialClass;
    }

    public void setMaterialClassName(String materialClass) {
        this.materialClass = materialClass;
    }

    /**
     * smallUrl and the other fields these accessors use are declared at the end of the class. Java
     * allows this, and they start null like the rest.
     */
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

    public String getContentsWeight() {
        return contentsWeight;
    }

    public void setContentsWeight(String contentsWeight) {
        this.contentsWeight = contentsWeight;
    }

    public String getMaterialUnit() {
        return materialUnit;
    }

    public void setMaterialUnit(String materialUnit) {
        this.materialUnit = materialUnit;
    }

    public String getMaterialPic() {
        return materialPic;
    }

    public void setMaterialPic(String materialPic) {
        this.materialPic = materialPic;
    }

    public String getMaterialContent() {
        return materialContent;
    }

    public void setMaterialContent(String materialContent) {
        this.materialContent = materialContent;
    }

    //		产品类型小图
    private String smallUrl;
    //		产品类型大图
    private String largerUrl;
    //		库存重量
    private String contentsWeight;
    //		单位
    private String materialUnit;
    //		物料图片表
    private String materialPic;
    //		产品内涵
    private String materialContent;
}
