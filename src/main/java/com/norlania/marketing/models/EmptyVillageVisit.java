/*
 * Plain holder for one visit record: creator and creator name, identifier, delete flag, two
 * timestamps, a kjVillage reference, and the visit's tip, voice, voice length, photo, position and
 * coordinate. Every value is a String, and no setter parses, trims or validates what it receives.
 */
package com.norlania.marketing.models;

public class EmptyVillageVisit {
  private String createBy;
  private String createByName;
  private String id;
  private String delFlag;
  private String createTime;
  private String updateTime;
  private String kjVillage;
  private String visitTip;
  private String visitVoice;
  /**
   * Voice length is kept as text, so any arithmetic on it needs parsing first; null or non-numeric
   * input is stored unchanged.
   */
  private String visitVoiceLength;
  private String visitPhoto;
  private String visitPosition;
  /**
   * The coordinate is one String; nothing here splits it or checks its format.
   */
  private String visitCoordinate;

  public String getCreateBy() {
    return createBy;
  }

  public void setCreateBy(String createBy) {
    this.createBy = createBy;
  }

  public String getCreateByName() {
    return createByName;
  }

  public void setCreateByName(String createByName) {
    this.createByName = createByName;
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

  /**
   * The property is named CreateDate but reads the createTime field, so getCreateDate and anything
   * that reads createTime directly see the same value.
   */
  public String getCreateDate() {
    return createTime;
  }

  public void setCreateDate(String createDate) {
    this.createTime = createDate;
  }

  /**
   * Likewise, UpdateDate is backed by the updateTime field rather than a field of its own name.
   */
  public String getUpdateDate() {
    return updateTime;
  }

  public void setUpdateDate(String updateDate) {
    this.updateTime = updateDate;
  }

  public String getKjVillage() {
    return kjVillage;
  }

  public void setKjVillage(String kjVillage) {
    this.kjVillage = kjVillage;
  }

  public String getVisitTip() {
    return visitTip;
  }

  public void setVisitTip(String visitTip) {
    this.visitTip = visitTip;
  }

  public String getVisitVoice() {
    return visitVoice;
  }

  public void setVisitVoice(String visitVoice) {
    this.visitVoice = visitVoice;
  }

  public String getVisitVoiceLength() {
    return visitVoiceLength;
  }

  public void setVisitVoiceLength(String visitVoiceLength) {
    this.visitVoiceLength = visitVoiceLength;
  }

  public String getVisitPhoto() {
    return visitPhoto;
  }

  public void setVisitPhoto(String visitPhoto) {
    this.visitPhoto = visitPhoto;
  }

  public String getVisitPosition() {
    return visitPosition;
  }

  public void setVisitPosition(String visitPosition) {
    this.visitPosition = visitPosition;
  }

  public String getVisitCoordinate() {
    return visitCoordinate;
  }

  public void setVisitCoordinate(String visitCoordinate) {
    this.visitCoordinate = visitCoordinate;
  }
}
