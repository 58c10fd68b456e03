/*
 * Holds one row of an order listing as a mutable bean of twenty-four string fields. All fields are
 * null until set and are returned exactly as stored, with no checks. Most accessors mirror their
 * field, but three pairs rename it: the dealer name and id accessors read and write sellerName and
 * sellerId, and the salesman name accessors use personName. The bean-style property names
 * (dealerName, dealerId, salesmanName) therefore differ from the field names, so code that maps by
 * field sees different keys than code that maps by getter.
 */
package com.norlania.marketing.models;

public class OrderList {
	private String addBy;
	private String addDate;
	private String addTime;
	/**
	 * The status code and its display name are separate fields; nothing here keeps them
	 * consistent, so a setter call on one leaves the other unchanged.
	 */
	private String auditStatus;
	private String auditStatusName;
	private String cankFee;
	private String creditFlag;
	private String delayDate;
	private String delayFlag;
	private String factory;
	private String keyId;
	private String orderStatus;
	private String orgname1;
	private String orgname2;
	private String orgname3;
	private String ovat;
	/**
	 * Reached only through getSalesmanName/setSalesmanName, while salesmanId keeps its own name,
	 * so a salesman's id and name come from differently named fields.
	 */
	private String personName;
	private String rowId;
	private String salesmanId;
	private String sapOrderCode;
	/**
	 * Reached only through getDealerId/setDealerId; likewise sellerName is reached only through
	 * the dealer name accessors.
	 */
	private String sellerId;
	private String sellerName;
	private String tranMode;
	private String tranPrice;

	public String getTranMode() {
		return tranMode;
	}

	public void setTranMode(String tranMode) {
		this.tranMode = tranMode;
	}

	public String getRowId() {
		return rowId;
	}

	public void setRowId(String rowId) {
		this.rowId = rowId;
	}

	public String getAddTime() {
		return addTime;
	}

	public void setAddTime(String addTime) {
		this.addTime = addTime;
	}

	public String getSapOrderCode() {
		return sapOrderCode;
	}

	public void setSapOrderCode(String sapOrderCode) {
		this.sapOrderCode = sapOrderCode;
	}

	public String getOrgname2() {
		return orgname2;
	}

	public void setOrgname2(String orgname2) {
		this.orgname2 = orgname2;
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

	public String getAddBy() {
		return addBy;
	}

	public void setAddBy(String addBy) {
		this.addBy = addBy;
	}

	public String getCankFee() {
		return cankFee;
	}

	public void setCankFee(String cankFee) {
		this.cankFee = cankFee;
	}

	/**
	 * Returns sellerName, not a dealerName field; the class has no dealerName field at all.
	 */
	public String getDealerName() {
		return sellerName;
	}

	public void setDealerName(String sellerName) {
		this.sellerName = sellerName;
	}

	public String getFactory() {
		return factory;
	}

	public void setFactory(String factory) {
		this.factory = factory;
	}

	public String getOrgname3() {
		return orgname3;
	}

	public void setOrgname3(String orgname3) {
		this.orgname3 = orgname3;
	}

	public String getAddDate() {
		return addDate;
	}

	public void setAddDate(String addDate) {
		this.addDate = addDate;
	}

	/**
	 * Reads personName; the "salesmanName" property exists only as this accessor pair.
	 */
	public String getSalesmanName() {
		return personName;
	}

	public void setSalesmanName(String personName) {
		this.personName = personName;
	}

	public String getCreditFlag() {
		return creditFlag;
	}

	public void setCreditFlag(String creditFlag) {
		this.creditFlag = creditFlag;
	}

	public String getOrderStatus() {
		return orderStatus;
	}

	public void setOrderStatus(String orderStatus) {
		this.orderStatus = orderStatus;
	}

	public String getTranPrice() {
		return tranPrice;
	}

	public void setTranPrice(String tranPrice) {
		this.tranPrice = tranPrice;
	}

	public String getDelayFlag() {
		return delayFlag;
	}

	public void setDelayFlag(String delayFlag) {
		this.delayFlag = delayFlag;
	}

	public String getSalesmanId() {
		return salesmanId;
	}

	public void setSalesmanId(String salesmanId) {
		this.salesmanId = salesmanId;
	}

	public String getOrgname1() {
		return orgname1;
	}

	public void setOrgname1(String orgname1) {
		this.orgname1 = orgname1;
	}

	/**
	 * Returns sellerId, so a row's dealer id and seller id are one and the same value.
	 */
	public String getDealerId() {
		return sellerId;
	}

	public void setDealerId(String sellerId) {
		this.sellerId = sellerId;
	}

	public String getKeyId() {
		return keyId;
	}

	public void setKeyId(String keyId) {
		this.keyId = keyId;
	}


	public String getAuditStatus() {
		return auditStatus;
	}

	public void setAuditStatus(String auditStatus) {
		this.auditStatus = auditStatus;
	}

	public String getAuditStatusName() {
		return auditStatusName;
	}

	public void setAuditStatusName(String auditStatusName) {
		this.auditStatusName = auditStatusName;
	}

}
