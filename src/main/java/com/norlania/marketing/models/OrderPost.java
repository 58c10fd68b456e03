/*
 * Mutable data holder for one order submission. It holds a flat set of String header fields (login
 * name, seller id and name, several price and mode strings, a delivery address split into
 * province, city and area codes and names, bill address, delay settings and remark). It also holds
 * three lists of nested records: publicity items, line details and extra delivery addresses. Every
 * getter returns the stored reference and every setter assigns it without checks. Nothing is
 * parsed, defaulted or validated here, and every field starts as null. Several accessor names
 * differ from the fields they reach, so mapping by accessor name and mapping by field name produce
 * different keys.
 */
package com.norlania.marketing.models;

import java.util.List;

/**
 * Amounts, flags, days and dates are all kept as String, so callers must parse them and decide
 * what null or an empty value means. This class does no conversion, and no field is computed from
 * another.
 */
public class OrderPost {
    private String uuid;
    private String loginName;
    private String selectedPromotion;
    /**
     * Reached through the accessors named OrderPublicityTOs, not through a publicitys property.
     */
    private List<OrderPublicityTO> publicitys;
    /**
     * Reached through the accessors named OrderDeliveryTOs. Its elements are the nested
     * TranIdDelivery type.
     */
    private List<TranIdDelivery> deliverys;
    /**
     * Reached through the accessors named DealerId, and sellerName below through DealerName.
     */
    private String sellerId;
    private String sellerName;
    private String cankFee;
    private String baojia;
    private String tranPrice;
    private String fhMode;
    private String yfkPrice;
    private String backPrice;
    private String tranAllprice;
    private String factory;
    private String tranMode;
    private String tranId;
    private String remark;
    private String delayFlag;
    private String delayDate;
    private String ovat;
    /**
     * The location is stored twice, as codes and as names, with no link kept between them. Setting
     * provinceCode leaves provinceName unchanged, and the same holds for city and area.
     */
    private String provinceCode;
    private String provinceName;
    private String cityCode;
    private String cityName;
    private String areaCode;
    private String areaName;
    private String tranAddress;
    private String tranConsignee;
    private String tranTel;
    private String tranAdvent;
    private String tranArrival;
    /**
     * The bill address and bill consignee are separate from tranAddress and tranConsignee. Setting
     * one pair does not fill the other.
     */
    private String tranBillAddress;
    private String tranBillConsignee;
    private String postCode;
    /**
     * A flag kept as a String rather than a boolean, so any value the caller sets is accepted as
     * is.
     */
    private String isPublicity;
    private List<OrderDetailTO> details;
    /**
     * delayDay and deliveryDay sit beside delayFlag and delayDate as independent strings. Changing
     * one does not adjust the others.
     */
    private String delayDay;
    private String deliveryDay;

    public String getUuid() {
        return uuid;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public String getLoginName() {
        return loginName;
    }

    public void setLoginName(String loginName) {
        this.loginName = loginName;
    }

    public String getSelectedPromotion() {
        return selectedPromotion;
    }

    public void setSelectedPromotion(String selectedPromotion) {
        this.selectedPromotion = selectedPromotion;
    }

    /**
     * Bean-style mapping sees the property orderPublicityTOs here, while field-based mapping sees
     * publicitys. Renaming either side changes what each kind of mapping finds.
     */
    public List<OrderPublicityTO> getOrderPublicityTOs() {
        return publicitys;
    }

    /**
     * Stores the caller's list itself. Later changes to that list, or to the one returned by the
     * getter, show up in this object.
     */
    public void setOrderPublicityTOs(List<OrderPublicityTO> publicitys) {
        this.publicitys = publicitys;
    }

    /**
     * Returns the deliverys field under the property name orderDeliveryTOs. It returns null until
     * the setter has been called.
     */
    public List<TranIdDelivery> getOrderDeliveryTOs() {
        return deliverys;
    }

    public void setOrderDeliveryTOs(List<TranIdDelivery> deliverys) {
        this.deliverys = deliverys;
    }

    /**
     * Exposes sellerId as dealerId. For example, setDealerId("D1") followed by getDealerId()
     * returns "D1" read from sellerId, because no dealerId field exists in this class.
     */
    public String getDealerId() {
        return sellerId;
    }

    public void setDealerId(String sellerId) {
        this.sellerId = sellerId;
    }

    /**
     * Reads sellerName under the property name dealerName, mirroring the DealerId pair above.
     */
    public String getDealerName() {
        return sellerName;
    }

    public void setDealerName(String sellerName) {
        this.sellerName = sellerName;
    }

    public String getCankFee() {
        return cankFee;
    }

    public void setCankFee(String cankFee) {
        this.cankFee = cankFee;
    }

    /**
     * The bean property name here is baoJia, while the field is baojia. Only the letter case
     * differs, but mappings that compare names exactly treat them as different keys.
     */
    public String getBaoJia() {
        return baojia;
    }

    public void setBaoJia(String baojia) {
        this.baojia = baojia;
    }

    public String getTranPrice() {
        return tranPrice;
    }

    public void setTranPrice(String tranPrice) {
        this.tranPrice = tranPrice;
    }

    public String getFhMode() {
        return fhMode;
    }

    public void setFhMode(String fhMode) {
        this.fhMode = fhMode;
    }

    public String getYfkPrice() {
        return yfkPrice;
    }

    public void setYfkPrice(String yfkPrice) {
        this.yfkPrice = yfkPrice;
    }

    public String getBackPrice() {
        return backPrice;
    }

    public void setBackPrice(String backPrice) {
        this.backPrice = backPrice;
    }

    /**
     * The accessors use TranAllPrice with a capital P, while the field is tranAllprice.
     * Field-based and accessor-based mapping therefore disagree on the key.
     */
    public String getTranAllPrice() {
        return tranAllprice;
    }

    public void setTranAllPrice(String tranAllprice) {
        this.tranAllprice = tranAllprice;
    }

    public String getFactory() {
        return factory;
    }

    public void setFactory(String factory) {
        this.factory = factory;
    }

    public String getTranMode() {
        return tranMode;
    }

    public void setTranMode(String tranMode) {
        this.tranMode = tranMode;
    }

    public String getTranId() {
        return tranId;
    }

    public void setTranId(String tranId) {
        this.tranId = tranId;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getDelayFlag() {
        return delayFlag;
    }

    public void setDelayFlag(String delayFlag) {
        this.delayFlag = delayFlag;
    }

    public String getDelayDate() {
        return delayDate;
    }

    public void setDelayDate(String delayDate) {
        this.delayDate = delayDate;
    }

    public String getOvat() {
        return ovat;
    }

    public void setOvat(String ovat) {
        this.ovat = ovat;
    }

    public String getProvinceCode() {
        return provinceCode;
    }

    public void setProvinceCode(String provinceCode) {
        this.provinceCode = provinceCode;
    }

    public String getProvinceName() {
        return provinceName;
    }

    public void setProvinceName(String provinceName) {
        this.provinceName = provinceName;
    }

    public String getCityCode() {
        return cityCode;
    }

    public void setCityCode(String cityCode) {
        this.cityCode = cityCode;
    }

    public String getCityName() {
        return cityName;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }

    public String getAreaCode() {
        return areaCode;
    }

    public void setAreaCode(String areaCode) {
        this.areaCode = areaCode;
    }

    public String getAreaName() {
        return areaName;
    }

    public void setAreaName(String areaName) {
        this.areaName = areaName;
    }

    public String getTranAddress() {
        return tranAddress;
    }

    public void setTranAddress(String tranAddress) {
        this.tranAddress = tranAddress;
    }

    public String getTranConsignee() {
        return tranConsignee;
    }

    public void setTranConsignee(String tranConsignee) {
        this.tranConsignee = tranConsignee;
    }

    public String getTranTel() {
        return tranTel;
    }

    public void setTranTel(String tranTel) {
        this.tranTel = tranTel;
    }

    public String getTranAdvent() {
        return tranAdvent;
    }

    public void setTranAdvent(String tranAdvent) {
        this.tranAdvent = tranAdvent;
    }

    public String getTranArrival() {
        return tranArrival;
    }

    public void setTranArrival(String tranArrival) {
        this.tranArrival = tranArrival;
    }

    public String getTranBillAddress() {
        return tranBillAddress;
    }

    public void setTranBillAddress(String tranBillAddress) {
        this.tranBillAddress = tranBillAddress;
    }

    public String getTranBillConsignee() {
        return tranBillConsignee;
    }

    public void setTranBillConsignee(String tranBillConsignee) {
        this.tranBillConsignee = tranBillConsignee;
    }

    public String getPostCode() {
        return postCode;
    }

    public void setPostCode(String postCode) {
        this.postCode = postCode;
    }

    public String getIsPublicity() {
        return isPublicity;
    }

    public void setIsPublicity(String isPublicity) {
        this.isPublicity = isPublicity;
    }

    /**
     * Returns the details field under the property name orderDetailTOs. It is held by reference,
     * like the other two lists.
     */
    public List<OrderDetailTO> getOrderDetailTOs() {
        return details;
    }

    public void setOrderDetailTOs(List<OrderDetailTO> details) {
        this.details = details;
    }

    public String getDelayDay() {
        return delayDay;
    }

    public void setDelayDay(String delayDay) {
        this.delayDay = delayDay;
    }

    public String getDeliveryDay() {
        return deliveryDay;
    }

    public void setDeliveryDay(String deliveryDay) {
        this.deliveryDay = deliveryDay;
    }

    /**
     * One publicity entry in the publicitys list. It holds rsnum, publicityId and applyNum as
     * strings with no defaults or checks.
     */
    public static class OrderPublicityTO {
        private String rsnum;
        private String publicityId;
        private String applyNum;

        public String getRsnum() {
            return rsnum;
        }

        public void setRsnum(String rsnum) {
            this.rsnum = rsnum;
        }

        public String getPublicityId() {
            return publicityId;
        }

        public void setPublicityId(String publicityId) {
            this.publicityId = publicityId;
        }

        public String getApplyNum() {
            return applyNum;
        }

        public void setApplyNum(String applyNum) {
            this.applyNum = applyNum;
        }
    }
    /**
     * One order line. It mixes identifiers, display names, flags and several price strings, and
     * none of them is computed from the others here. For example, allPrice holds whatever the
     * caller set; it is not materialPrice times applyNumber.
     */
    public static class OrderDetailTO {
        private String sapItemId;
        private String materialName;
        private String loggrName;
        /**
         * Reached through the accessors named DiscountPrice, so bean-style mapping sees
         * discountPrice while field-based mapping sees discountAllprice.
         */
        private String discountAllprice;
        private String promotionFlag;
        private String bagWeight;
        private String matchEq;
        private String setmealFlag;
        private String materialId;
        private String materialPrice;
        private String applyNumber;
        private String zhPrice;
        private String zhAllprice;
        /**
         * A per-line tranAllprice, separate from the field of the same name on the outer
         * OrderPost. Setting one does not change the other.
         */
        private String tranAllprice;
        private String allPrice;
        private String loggr;
        private String boundFlag;

        public String getSapItemId() {
            return sapItemId;
        }

        public void setSapItemId(String sapItemId) {
            this.sapItemId = sapItemId;
        }

        public String getMaterialName() {
            return materialName;
        }

        public void setMaterialName(String materialName) {
            this.materialName = materialName;
        }

        public String getLoggrName() {
            return loggrName;
        }

        public void setLoggrName(String loggrName) {
            this.loggrName = loggrName;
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

        public String getSetmealFlag() {
            return setmealFlag;
        }

        public void setSetmealFlag(String setmealFlag) {
            this.setmealFlag = setmealFlag;
        }

        public String getMaterialId() {
            return materialId;
        }

        public void setMaterialId(String materialId) {
            this.materialId = materialId;
        }

        public String getMaterialPrice() {
            return materialPrice;
        }

        public void setMaterialPrice(String materialPrice) {
            this.materialPrice = materialPrice;
        }

        public String getApplyNumber() {
            return applyNumber;
        }

        public void setApplyNumber(String applyNumber) {
            this.applyNumber = applyNumber;
        }

        public String getZhPrice() {
            return zhPrice;
        }

        public void setZhPrice(String zhPrice) {
            this.zhPrice = zhPrice;
        }

        /**
         * The accessors use ZhAllPrice with a capital P, while the field is zhAllprice.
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

        public String getLoggr() {
            return loggr;
        }

        public void setLoggr(String loggr) {
            this.loggr = loggr;
        }

        public String getBoundFlag() {
            return boundFlag;
        }

        public void setBoundFlag(String boundFlag) {
            this.boundFlag = boundFlag;
        }
    }
    /**
     * An extra delivery address held in deliverys. It carries only province, city and area codes
     * plus address, consignee and tel, with no name fields, unlike the outer class.
     */
    public static class TranIdDelivery {
        private String provinceCode;
        private String cityCode;
        private String areaCode;
        private String tranAddress;
        private String tranConsignee;
        private String tranTel;

        public String getProvinceCode() {
            return provinceCode;
        }

        public void setProvinceCode(String provinceCode) {
            this.provinceCode = provinceCode;
        }

        public String getCityCode() {
            return cityCode;
        }

        public void setCityCode(String cityCode) {
            this.cityCode = cityCode;
        }

        public String getAreaCode() {
            return areaCode;
        }

        public void setAreaCode(String areaCode) {
            this.areaCode = areaCode;
        }

        public String getTranAddress() {
            return tranAddress;
        }

        public void setTranAddress(String tranAddress) {
            this.tranAddress = tranAddress;
        }

        public String getTranConsignee() {
            return tranConsignee;
        }

        public void setTranConsignee(String tranConsignee) {
            this.tranConsignee = tranConsignee;
        }

        public String getTranTel() {
            return tranTel;
        }

        public void setTranTel(String tranTel) {
            this.tranTel = tranTel;
        }
    }
}
