/*
 * Flat holder for one FarmTechMeeting record: creator, delete flag and creation date, the linked
 * terminal node, dealer, kjBigfarmers and kjModelfield entries with their names, meeting type,
 * name, address and hold time, head and order counts, several photo fields, status and its value,
 * an applyId and WeChat group details. Every field is a String, and every accessor simply stores
 * or returns its field without conversion or checks. Paired fields such as an entry and its name
 * are set separately, so nothing here keeps them consistent.
 */
package com.norlania.marketing.models;

public class FarmTechMeeting {
  private String createBy;
  private String remark;
  /**
   * Snake-case field with its own getter and setter, separate from managerFlag below; writing one
   * leaves the other unchanged.
   */
  private String manager_flag;
  /**
   * Also separate from managerPhoto; a value stored under one spelling is not visible through the
   * other spelling's accessors.
   */
  private String manager_photo;

  private String kjTerminalNode;
  /**
   * Set independently of kjTerminalNode; nothing derives this name from the node value.
   */
  private String kjTerminalNodeName;

  private String id;
  private String delFlag;
  private String createDate;

  private String kjDealer;
  /**
   * Like the node name, the dealer name is never filled in from kjDealer here.
   */
  private String kjDealerName;

  private String techconferenceId;
  private String techconferenceType;
  private String techconferenceName;
  private String techconferenceAddress;
  private String personPhoto;
  private String livePhoto;
  private String holdTime;
  /**
   * Counts are stored as text, so code that sums or compares them must parse them first and handle
   * null or non-numeric values.
   */
  private String personNum;
  private String orderNum;
  /**
   * Camel-case counterpart of manager_flag; the two are distinct fields, so anything that reads
   * one spelling will not see a value set through the other.
   */
  private String managerFlag;
  /**
   * Distinct from manager_photo in the same way managerFlag is distinct from manager_flag.
   */
  private String managerPhoto;
  private String orderDate;
  /**
   * Stored next to techconferenceType, but no code here maps the type to this name.
   */
  private String techconferenceTypeName;
  private String kjBigfarmers;
  private String kjBigfarmersName;
  /**
   * The field uses a lower-case f, while its accessors use ModelField; anything that binds by
   * field name and anything that binds by accessor name see different spellings.
   */
  private String kjModelfield;
  private String kjModelfieldName;
  private String orderPhoto;
  private String applyId;
  private String contrastPhoto;
  private String status;
  /**
   * Independent of status; setting one never updates the other.
   */
  private String statusValue;
  private String policyPhoto;
  private String wxPhoto;
  private String wxGroupName;

  public String getCreateBy() {
    return createBy;
  }

  public void setCreateBy(String createBy) {
    this.createBy = createBy;
  }

  public String getRemark() {
    return remark;
  }

  public void setRemark(String remark) {
    this.remark = remark;
  }

  public String getManager_flag() {
    return manager_flag;
  }

  public void setManager_flag(String manager_flag) {
    this.manager_flag = manager_flag;
  }

  public String getManager_photo() {
    return manager_photo;
  }

  public void setManager_photo(String manager_photo) {
    this.manager_photo = manager_photo;
  }

  public String getKjTerminalNode() {
    return kjTerminalNode;
  }

  public void setKjTerminalNode(String kjTerminalNode) {
    this.kjTerminalNode = kjTerminalNode;
  }

  public String getKjTerminalNodeName() {
    return kjTerminalNodeName;
  }

  public void setKjTerminalNodeName(String kjTerminalNodeName) {
    this.kjTerminalNodeName = kjTerminalNodeName;
  }

  public String getId() {
    return id;
  }

  public void setId(String id) {
    this.id = id;
  }

  public String getDelFlag() {
    return delFlag;
  }

  public void setDelFlag(String delFlag) {
    this.delFlag = delFlag;
  }

  public String getCreateDate() {
    return createDate;
  }

  public void setCreateDate(String createDate) {
    this.createDate = createDate;
  }

  public String getKjDealer() {
    return kjDealer;
  }

  public void setKjDealer(String kjDealer) {
    this.kjDealer = kjDealer;
  }

  public String getKjDealerName() {
    return kjDealerName;
  }

  public void setKjDealerName(String kjDealerName) {
    this.kjDealerName = kjDealerName;
  }

  public String getTechconferenceId() {
    return techconferenceId;
  }

  public void setTechconferenceId(String techconferenceId) {
    this.techconferenceId = techconferenceId;
  }

  public String getTechconferenceType() {
    return techconferenceType;
  }

  public void setTechconferenceType(String techconferenceType) {
    this.techconferenceType = techconferenceType;
  }

  public String getTechconferenceName() {
    return techconferenceName;
  }

  public void setTechconferenceName(String techconferenceName) {
    this.techconferenceName = techconferenceName;
  }

  public String getTechconferenceAddress() {
    return techconferenceAddress;
  }

  public void setTechconferenceAddress(String techconferenceAddress) {
    this.techconferenceAddress = techconferenceAddress;
  }

  public String getPersonPhoto() {
    return personPhoto;
  }

  public void setPersonPhoto(String personPhoto) {
    this.personPhoto = personPhoto;
  }

  public String getLivePhoto() {
    return livePhoto;
  }

  public void setLivePhoto(String livePhoto) {
    this.livePhoto = livePhoto;
  }

  public String getHoldTime() {
    return holdTime;
  }

  public void setHoldTime(String holdTime) {
    this.holdTime = holdTime;
  }

  public String getPersonNum() {
    return personNum;
  }

  public void setPersonNum(String personNum) {
    this.personNum = personNum;
  }

  public String getOrderNum() {
    return orderNum;
  }

  public void setOrderNum(String orderNum) {
    this.orderNum = orderNum;
  }

  public String getOrderPhoto() {
    return orderPhoto;
  }

  public void setOrderPhoto(String orderPhoto) {
    this.orderPhoto = orderPhoto;
  }

  public String getManagerFlag() {
    return managerFlag;
  }

  public void setManagerFlag(String managerFlag) {
    this.managerFlag = managerFlag;
  }

  public String getManagerPhoto() {
    return managerPhoto;
  }

  public void setManagerPhoto(String managerPhoto) {
    this.managerPhoto = managerPhoto;
  }

  public String getOrderDate() {
    return orderDate;
  }

  public void setOrderDate(String orderDate) {
    this.orderDate = orderDate;
  }

  public String getTechconferenceTypeName() {
    return techconferenceTypeName;
  }

  public void setTechconferenceTypeName(String techconferenceTypeName) {
    this.techconferenceTypeName = techconferenceTypeName;
  }

  public String getKjBigfarmers() {
    return kjBigfarmers;
  }

  public void setKjBigfarmers(String kjBigfarmers) {
    this.kjBigfarmers = kjBigfarmers;
  }

  public String getKjBigfarmersName() {
    return kjBigfarmersName;
  }

  public void setKjBigfarmersName(String kjBigfarmersName) {
    this.kjBigfarmersName = kjBigfarmersName;
  }

  /**
   * Getter spelled ModelField over the kjModelfield field, so the property name and the field name
   * differ only in the case of one letter.
   */
  public String getKjModelField() {
    return kjModelfield;
  }

  public void setKjModelField(String kjModelField) {
    this.kjModelfield = kjModelField;
  }

  /**
   * Same spelling mismatch as above, over the kjModelfieldName field.
   */
  public String getKjModelFieldName() {
    return kjModelfieldName;
  }

  public void setKjModelFieldName(String kjModelFieldName) {
    this.kjModelfieldName = kjModelFieldName;
  }

  public String getContrastPhoto() {
    return contrastPhoto;
  }

  public void setContrastPhoto(String contrastPhoto) {
    this.contrastPhoto = contrastPhoto;
  }

  public String getStatus() {
    return status;
  }

  public void setStatus(String status) {
    this.status = status;
  }

  public String getStatusValue() {
    return statusValue;
  }

  public void setStatusValue(String statusValue) {
    this.statusValue = statusValue;
  }

  /**
   * applyId is a plain String with no link to id; the two can hold unrelated values.
   */
  public String getApplyId() {
    return applyId;
  }

  public void setApplyId(String applyId) {
    this.applyId = applyId;
  }

  public String getPolicyPhoto() {
    return policyPhoto;
  }

  public void setPolicyPhoto(String policyPhoto) {
    this.policyPhoto = policyPhoto;
  }

  public String getWxPhoto() {
    return wxPhoto;
  }

  public void setWxPhoto(String wxPhoto) {
    this.wxPhoto = wxPhoto;
  }

  public String getWxGroupName() {
    return wxGroupName;
  }

  public void setWxGroupName(String wxGroupName) {
    this.wxGroupName = wxGroupName;
  }
}
