/*
 * Describes one material: its code, name, brand, picture, unit, bag weight, linked equipment and
 * prices, plus an int count that a caller sets for a particular use. Every field except count is
 * text, so price, allPrice and bagWeight must be parsed before any arithmetic. count starts at 0
 * rather than null. equals is overridden to look only at materialCode, so collection lookups treat
 * two instances with the same code as the same material, whatever their count or price.
 */
package com.norlania.marketing.models;

public class Material{
    //    materialCode 物料代码
//    materialName 物料名称
//    brandName 品牌名称
//    xcpPrice         巡查频次价格
//    materialPic 物料图片
//    bagWeight 袋子重量
//    materialUnit 物料单位
//    matchEq 物料联动设备
//    price 物料单价
    private String materialCode;
    private String materialName;
    private String brandName;
    private String xcpPrice;
    private String materialPic;
    private int count;
    private String price;
    /**
     * allPrice is not computed from price and count here; for price "3" and count 4, a caller has
     * to work out 12 and store "12" itself.
     */
    public String getAllPrice() {
        return allPrice;
    }

    public void setAllPrice(String allPrice) {
        this.allPrice = allPrice;
    }

    private String allPrice;
    /**
     * count is a primitive int, so a new Material reads 0 here rather than null.
     */
    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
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

    public String getMaterialCode() {
        return materialCode;
    }

    public void setMaterialCode(String materialCode) {
        this.materialCode = materialCode;
    }
    private String bagWeight;
    private String materialUnit;
    private String matchEq;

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

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    /**
     * Only materialCode decides equality, so a Material with code "A1" and count 1 equals another
     * with code "A1" and count 5. List.contains then finds either one, and List.remove deletes the
     * first match even if its count or price differs.
     */
    @Override
    public boolean equals(Object obj) {
        //比较物料代码是否相等
        Material material = (Material) obj;
        if (materialCode.equals(material.getMaterialCode())){
            return true;
        }
        return false;
    }
}
