/*
 * Holds one order's data as a mutable bean with thirty-one string fields and three string arrays.
 * Each field has a plain getter and setter that store or return the value with no checks,
 * conversion or defaults. Prices, codes, flags and dates all stay strings, so any text or null
 * passes through unchanged and callers must do their own parsing. Every field starts null because
 * none has an initializer. Two accessor pairs spell the property differently from the field
 * (BaoJia, TranAllPrice), which matters to anything that maps by getter name rather than by field
 * name.
 */
package com.norlania.marketing.models;

public class Order {
	private String areaCode;
	private String areaName;
	/**
	 * Amounts such as this one are kept as text, so nothing here rejects a value like an empty
	 * string or a non-numeric string; parsing and rounding belong to the caller.
	 */
	private String backPrice;
	private String baojia;
	private String cankFee;
	private String cityCode;
	private String cityName;
	private String dealerId;
	private String dealerName;
	private String delayDate;
	private String delayFlag;
	private String factory;
	private String fhMode;
	/**
	 * Kept as a String, not a boolean, and exposed through getIsPublicity, so under JavaBeans
	 * naming the property is "isPublicity" rather than the "publicity" a boolean is-getter would
	 * give.
	 */
	private String isPublicity;
	/**
	 * These three arrays hold plain strings, not structured items; their setters keep the caller's
	 * array and their getters hand back that same array.
	 */
	private String[] orderDeliveryTOs;
	private String[] orderDetailTOs;
	private String[] orderPublicityTOs;
	private String ovat;
	private String postCode;
	private String provinceCode;
	private String provinceName;
	private String remark;
	private String tranAddress;
	private String tranAdvent;
	private String tranAllprice;
	private String tranArrival;
	private String tranBillAddress;
	private String tranBillConsignee;
	private String tranConsignee;
	private String tranId;
	private String tranMode;
	private String tranPrice;
	private String tranTel;
	private String yfkPrice;

	public String getDealerId() {
		return dealerId;
	}

	public void setDealerId(String dealerId) {
		this.dealerId = dealerId;
	}

	public String getDealerName() {
		return dealerName;
	}

	public void setDealerName(String dealerName) {
		this.dealerName = dealerName;
	}

	public String getCankFee() {
		return cankFee;
	}

	public void setCankFee(String cankFee) {
		this.cankFee = cankFee;
	}

	/**
	 * The accessor spells "BaoJia" while the field is "baojia", so the bean-style property name is
	 * "baoJia". Field-based and getter-based mappings see different keys, and renaming only one
	 * side changes only one of them.
	 */
	public String getBaoJia() {
		return baojia;
	}

	public void setBaoJia(String baojia) {
		this.baojia = baojia;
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
	 * As with BaoJia, the property derived from this getter is "tranAllPrice" while the field is
	 * "tranAllprice", differing in the case of one letter.
	 */
	public String getTranAllPrice() {
		return tranAllprice;
	}

	public void setTranAllPrice(String tranAllprice) {
		this.tranAllprice = tranAllprice;
	}

	public String getTranPrice() {
		return tranPrice;
	}

	public void setTranPrice(String tranPrice) {
		this.tranPrice = tranPrice;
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

	/**
	 * Returns the stored array itself, so writing to its elements changes this order's contents
	 * too.
	 */
	public String[] getOrderDetailTOs() {
		return orderDetailTOs;
	}

	/**
	 * No defensive copy is made: later edits to the caller's array show up here, and passing null
	 * leaves the order with no detail array.
	 */
	public void setOrderDetailTOs(String[] orderDetailTOs) {
		this.orderDetailTOs = orderDetailTOs;
	}

	public String[] getOrderPublicityTOs() {
		return orderPublicityTOs;
	}

	public void setOrderPublicityTOs(String[] orderPublicityTOs) {
		this.orderPublicityTOs = orderPublicityTOs;
	}

	public String[] getOrderDeliveryTOs() {
		return orderDeliveryTOs;
	}

	public void setOrderDeliveryTOs(String[] orderDeliveryTOs) {
		this.orderDeliveryTOs = orderDeliveryTOs;
	}

	public String getIsPublicity() {
		return isPublicity;
	}

	public void setIsPublicity(String isPublicity) {
		this.isPublicity = isPublicity;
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

}
