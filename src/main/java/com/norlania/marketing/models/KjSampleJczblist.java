/*
 * Holder for one sample line of KjSampleJczblist, linking sampleId and checkId with name, content,
 * check type, suite details, a check string and a nested KjJczbDTOList list. The three fee fields
 * are ints and all other scalars are Strings. Accessors store and return values unchanged.
 */
package com.norlania.marketing.models;

import java.util.List;

public class KjSampleJczblist {
  private String id;
  private String delFlag;
  private String sampleId;
  private String checkId;
  private String name;
  private String context;
  private String checkType;
  /**
   * The int fees default to 0, so an unset fee cannot be told apart from a real fee of 0.
   */
  private int fee;
  /**
   * Set independently of fee and originFee; nothing here computes one fee from another or checks
   * that they agree.
   */
  private int suiteFee;
  /**
   * Held separately, so any discount shown as originFee minus fee must be computed by the caller.
   * For example, 120 and 100 give 20.
   */
  private int originFee;
  private String suiteName;
  private String checkStr;
  private String suiteContext;
  /**
   * The nested list is null until set, so callers must null-check it before iterating.
   */
  private List<KjJczbDTOList> kjJczbDTOList;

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

  public String getSampleId() {
    return sampleId;
  }

  public void setSampleId(String sampleId) {
    this.sampleId = sampleId;
  }

  public String getCheckId() {
    return checkId;
  }

  public void setCheckId(String checkId) {
    this.checkId = checkId;
  }

  public String getName() {
    return name;
  }

  public void setName(String name) {
    this.name = name;
  }

  public String getContext() {
    return context;
  }

  public void setContext(String context) {
    this.context = context;
  }

  public String getCheckType() {
    return checkType;
  }

  public void setCheckType(String checkType) {
    this.checkType = checkType;
  }

  public int getFee() {
    return fee;
  }

  public void setFee(int fee) {
    this.fee = fee;
  }

  public int getSuiteFee() {
    return suiteFee;
  }

  public void setSuiteFee(int suiteFee) {
    this.suiteFee = suiteFee;
  }

  public int getOriginFee() {
    return originFee;
  }

  public void setOriginFee(int originFee) {
    this.originFee = originFee;
  }

  public String getSuiteName() {
    return suiteName;
  }

  public void setSuiteName(String suiteName) {
    this.suiteName = suiteName;
  }

  public String getCheckStr() {
    return checkStr;
  }

  public void setCheckStr(String checkStr) {
    this.checkStr = checkStr;
  }

  public String getSuiteContext() {
    return suiteContext;
  }

  public void setSuiteContext(String suiteContext) {
    this.suiteContext = suiteContext;
  }

  public List<KjJczbDTOList> getKjJczbDTOList() {
    return kjJczbDTOList;
  }

  public void setKjJczbDTOList(List<KjJczbDTOList> kjJczbDTOList) {
    this.kjJczbDTOList = kjJczbDTOList;
  }

}
