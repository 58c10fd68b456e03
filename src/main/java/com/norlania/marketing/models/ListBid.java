/*
 * Holds one product line with its code, name, price, quantity and delivery details, all as strings
 * with getters and setters and no logic.
 */
package com.norlania.marketing.models;

public class ListBid {

  private String skuCode;//产品编码
  private String skuName;//产品名称
  /**
   * A string, so the price is kept exactly as received and must be parsed before any arithmetic;
   * nothing here multiplies it by quantity.
   */
  private String totalPrice;//折后单价
  private String quantity;//数量
  private String quotUserName;//经销商（终端用户）名称

  /**
   * The existing comments split the delivery fields between the ordering-account case and the
   * end-user case. The class holds both groups at once and never checks which group is filled, so
   * either may be null.
   */
  private String quotOrganName;//送达方名称（下单账号）

  private String stowageConfirmMethod;//送达方式(下单账号)

  private String stowageMethod;//运输方式(终端用户方式)


  private String stowageType;//运输类型(终端用户方式)

  private String vehicleNo;//车厢号(下单账号)

  private String stowageNum;//件数(终端用户方式)

  /**
   * Kept as a string, so any leading zeros in the number as received are preserved.
   */
  private String erpNo;//ERP订单编号(终端用户方式)

  public String getErpNo() {
    return erpNo;
  }

  public void setErpNo(String erpNo) {
    this.erpNo = erpNo;
  }

  public String getStowageNum() {
    return stowageNum;
  }

  public void setStowageNum(String stowageNum) {
    this.stowageNum = stowageNum;
  }

  public String getVehicleNo() {
    return vehicleNo;
  }

  public void setVehicleNo(String vehicleNo) {
    this.vehicleNo = vehicleNo;
  }

  public String getStowageType() {
    return stowageType;
  }

  public void setStowageType(String stowageType) {
    this.stowageType = stowageType;
  }

  public String getStowageMethod() {
    return stowageMethod;
  }

  public void setStowageMethod(String stowageMethod) {
    this.stowageMethod = stowageMethod;
  }

  public String getStowageConfirmMethod() {
    return stowageConfirmMethod;
  }

  public void setStowageConfirmMethod(String stowageConfirmMethod) {
    this.stowageConfirmMethod = stowageConfirmMethod;
  }

  public String getQuotOrganName() {
    return quotOrganName;
  }

  public void setQuotOrganName(String quotOrganName) {
    this.quotOrganName = quotOrganName;
  }

  public String getQuotUserName() {
    return quotUserName;
  }

  public void setQuotUserName(String quotUserName) {
    this.quotUserName = quotUserName;
  }

  public String getQuantity() {
    return quantity;
  }

  public void setQuantity(String quantity) {
    this.quantity = quantity;
  }

  public String getTotalPrice() {
    return totalPrice;
  }

  public void setTotalPrice(String totalPrice) {
    this.totalPrice = totalPrice;
  }

  public String getSkuCode() {
    return skuCode;
  }

  public void setSkuCode(String skuCode) {
    this.skuCode = skuCode;
  }

  public String getSkuName() {
    return skuName;
  }

  public void setSkuName(String skuName) {
    this.skuName = skuName;
  }
}
