/*
 * Holds one order line for marketing material: factory, order number, size, counts, prices, store,
 * brand, material, version, activity window and image or cost dates. Every field is a String with
 * a plain getter and setter, and no method reads one field to fill another. Any field can be set
 * in any order, and one that was never set reads back as null. Sizes, counts, prices and dates all
 * stay as text, so callers parse them before doing arithmetic or comparing them by value.
 */
package com.norlania.marketing.models;

/**
 * No constructor is declared, so the class only has Java's implicit no-argument one; an item
 * starts with every field null and is filled in through the setters, one field at a time.
 */
public class ListItem{
    //id
    private String headId;
    //工厂
    private String werks;
    //工厂名称
    private String werksName;
    //订单编号
    private String rsnum;
    //长
    private String height;
    //宽
    private String width;
    //面积
    private String area;
    //投放标志
    private String draw;
    //类型
    private String eb_publicity_type;
    //销售人
    private String storerName;
    //销售人电话
    private String saleTel;
    //画数
    private String qty;
    //使用画数
    private String useQty;
    //活动开始
    private String startDate;
    //活动结束
    private String endDate;
    //价格
    private String price;
    //总价
    private String allprice;
    //行内容
    private String content;
    //门店编号
    private String storeNum;
    //物料id
    private String materialId;
    //物料名称
    private String materialName;
    //终端名称
    private String terminalName;
    //门店地址
    private String detailAddress;
    //分销商品
    private String saleBrand;
    //分销商品名称
    private String saleBrandName;
    //门店类型编码
    private String storeType;
    //门店类型名称
    private String storeTypeName;
    //唯一陈列类型id
    private String uniqueStore;
    //唯一陈列类型名称
    private String uniqueStoreName;
    //版本id
    private String version;
    //版本名称
    private String versionName;
    //物料地址
    private String lgort;
    //是AD还是策略活动
    private String isAd;
    //活动是否生效
    private String activeFlag;
    //生效结束时间
    private String activeFlagDate;
    //是否填写检查字段
    private String isPolicy;

    /**
     * werksName sits beside werks, whose accessors are further down, and neither setter touches
     * the other. A code and its display name agree only if the caller sets both. The same holds
     * for saleBrand and saleBrandName, storeType and storeTypeName, uniqueStore and
     * uniqueStoreName, version and versionName, and materialId and materialName.
     */
    public String getWerksName() {
        return werksName;
    }

    public void setWerksName(String werksName) {
        this.werksName = werksName;
    }

    public String getDraw() {
        return draw;
    }

    public void setDraw(String draw) {
        this.draw = draw;
    }

    /**
     * getArea returns exactly the string that was last passed to setArea, because nothing here
     * multiplies height by width. An item with height "2" and width "3" reads area "6" only if a
     * caller worked that out and stored it.
     */
    public String getArea() {
        return area;
    }

    public void setArea(String area) {
        this.area = area;
    }

    public String getHeadId() {
        return headId;
    }

    public void setHeadId(String headId) {
        this.headId = headId;
    }

    /**
     * Setting height or width leaves area unchanged, so a caller that changes the size also has to
     * set area again if the two must agree.
     */
    public String getHeight() {
        return height;
    }

    public void setHeight(String height) {
        this.height = height;
    }

    public String getWidth() {
        return width;
    }

    public void setWidth(String width) {
        this.width = width;
    }

    public String getUniqueStore() {
        return uniqueStore;
    }

    public void setUniqueStore(String uniqueStore) {
        this.uniqueStore = uniqueStore;
    }

    public String getUniqueStoreName() {
        return uniqueStoreName;
    }

    public void setUniqueStoreName(String uniqueStoreName) {
        this.uniqueStoreName = uniqueStoreName;
    }

    public String getVersion() {
        return version;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public String getVersionName() {
        return versionName;
    }

    public void setVersionName(String versionName) {
        this.versionName = versionName;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    /**
     * storeNum is kept as text, so a value such as "007" comes back as "007"; parsing it to an int
     * would give 7 and lose the leading zeros.
     */
    public String getStoreNum() {
        return storeNum;
    }

    public void setStoreNum(String storeNum) {
        this.storeNum = storeNum;
    }

    public String getTerminalName() {
        return terminalName;
    }

    public void setTerminalName(String terminalName) {
        this.terminalName = terminalName;
    }

    public String getDetailAddress() {
        return detailAddress;
    }

    public void setDetailAddress(String detailAddress) {
        this.detailAddress = detailAddress;
    }

    public String getSaleBrand() {
        return saleBrand;
    }

    public void setSaleBrand(String saleBrand) {
        this.saleBrand = saleBrand;
    }

    public String getSaleBrandName() {
        return saleBrandName;
    }

    public void setSaleBrandName(String saleBrandName) {
        this.saleBrandName = saleBrandName;
    }

    public String getStorerName() {
        return storerName;
    }

    public void setStorerName(String storerName) {
        this.storerName = storerName;
    }

    /**
     * saleTel is kept as a String, so leading zeros and a plus sign survive where a numeric type
     * would drop them.
     */
    public String getSaleTel() {
        return saleTel;
    }

    public void setSaleTel(String saleTel) {
        this.saleTel = saleTel;
    }

    public String getStoreType() {
        return storeType;
    }

    public void setStoreType(String storeType) {
        this.storeType = storeType;
    }

    public String getStoreTypeName() {
        return storeTypeName;
    }

    public void setStoreTypeName(String storeTypeName) {
        this.storeTypeName = storeTypeName;
    }

    /**
     * isAd is returned as text, not a boolean, and its setter accepts any string, so checks on it
     * must compare strings with equals.
     */
    public String getIsAd() {
        return isAd;
    }

    public void setIsAd(String isAd) {
        this.isAd = isAd;
    }
    //物料的备注
    private String remark;

    //数据标识
    private String storeCode;
    //提交图片的时间
    private String submitImageDate;
    //物料的发生费用的时间
    private String costDate;

    /**
     * remark, storeCode, submitImageDate and costDate are declared after the earlier accessors.
     * Java lets methods use fields declared later in the class, so where they sit changes nothing.
     */
    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getStoreCode() {
        return storeCode;
    }

    public void setStoreCode(String storeCode) {
        this.storeCode = storeCode;
    }

    /**
     * submitImageDate and costDate are plain strings with no format fixed here. Comparing or
     * sorting them as strings gives time order only when every writer uses the same zero-padded,
     * year-first layout.
     */
    public String getSubmitImageDate() {
        return submitImageDate;
    }

    public void setSubmitImageDate(String submitImageDate) {
        this.submitImageDate = submitImageDate;
    }

    public String getCostDate() {
        return costDate;
    }

    public void setCostDate(String costDate) {
        this.costDate = costDate;
    }

    /**
     * activeFlag and activeFlagDate are stored separately. Changing the flag does not touch the
     * date, so a caller that depends on them matching must update both.
     */
    public String getActiveFlag() {
        return activeFlag;
    }

    public void setActiveFlag(String activeFlag) {
        this.activeFlag = activeFlag;
    }

    public String getActiveFlagDate() {
        return activeFlagDate;
    }

    public void setActiveFlagDate(String activeFlagDate) {
        this.activeFlagDate = activeFlagDate;
    }

    /**
     * Because price is text, "2.50" and "2.5" are different strings even though they are the same
     * number. Parse the values before comparing or adding prices.
     */
    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getWerks() {
        return werks;
    }

    public void setWerks(String werks) {
        this.werks = werks;
    }

    public String getMaterialName() {
        return materialName;
    }

    public void setMaterialName(String materialName) {
        this.materialName = materialName;
    }

    public String getLgort() {
        return lgort;
    }

    public void setLgort(String lgort) {
        this.lgort = lgort;
    }

    /**
     * qty and useQty are stored side by side and nothing compares them. To get the remaining
     * count, for qty "10" and useQty "4" giving 6, a caller has to parse both and subtract.
     */
    public String getUseQty() {
        return useQty;
    }

    public void setUseQty(String useQty) {
        this.useQty = useQty;
    }

    public String getQty() {
        return qty;
    }

    public void setQty(String qty) {
        this.qty = qty;
    }

    public String getRsnum() {
        return rsnum;
    }

    public void setRsnum(String rsnum) {
        this.rsnum = rsnum;
    }

    public String getMaterialId() {
        return materialId;
    }

    public void setMaterialId(String materialId) {
        this.materialId = materialId;
    }

    /**
     * allprice is not derived from price and qty here. For price "2.5" and qty "4", the total "10"
     * exists only if a caller multiplies the parsed values and passes the result to setAllprice.
     */
    public String getAllprice() {
        return allprice;
    }

    public void setAllprice(String allprice) {
        this.allprice = allprice;
    }
}
