/*
 * Holds one message record with its read and push state, target lists and an unread count, as
 * private fields behind plain getters and setters. Dates are mixed: createDate, pushDate and
 * activateTime are text, while readDate is a long. The five list fields are untyped wildcards. No
 * method derives one field from another.
 */
package com.norlania.marketing.models;

import java.util.List;

public class NormalMessageInfo {

    private String id;
    private String delFlag;
    private String createDate;
    private String messType;
    private String messSource;
    /**
     * readState is a String, so whether a message counts as read is decided by comparing text, and
     * nothing here keeps it in step with readDate.
     */
    private String readState;
    /**
     * Primitive long, so a message whose readDate was never set holds 0 rather than null, and code
     * reading it as a timestamp has to handle 0 as a possible value.
     */
    private long readDate;
    private String messReceive;
    private String messName;
    private String messContent;
    private String pushState;
    private String pushDate;
    /**
     * Defaults to 0 and nothing here increments it, so any count comes from whoever calls
     * setPushFailCount.
     */
    private int pushFailCount;
    private String activateTime;
    private String modelId;
    /**
     * A List<?> field accepts a list of any element type, but only null can be added through the
     * list the getter returns, and elements read back are Object, so callers cast each one.
     */
    private List<?> userList;
    private List<?> officeList;
    private List<?> dealerList;
    private List<?> searchOfficeParams;
    private List<?> searchRegionParams;
    /**
     * Separate int defaulting to 0; it is not counted from readState or from any list here.
     */
    private int unReadNumber;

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

    public String getMessType() {
        return messType;
    }

    public void setMessType(String messType) {
        this.messType = messType;
    }

    public String getMessSource() {
        return messSource;
    }

    public void setMessSource(String messSource) {
        this.messSource = messSource;
    }

    public String getReadState() {
        return readState;
    }

    public void setReadState(String readState) {
        this.readState = readState;
    }

    public long getReadDate() {
        return readDate;
    }

    public void setReadDate(long readDate) {
        this.readDate = readDate;
    }

    public String getMessReceive() {
        return messReceive;
    }

    public void setMessReceive(String messReceive) {
        this.messReceive = messReceive;
    }

    public String getMessName() {
        return messName;
    }

    public void setMessName(String messName) {
        this.messName = messName;
    }

    public String getMessContent() {
        return messContent;
    }

    public void setMessContent(String messContent) {
        this.messContent = messContent;
    }

    public String getPushState() {
        return pushState;
    }

    public void setPushState(String pushState) {
        this.pushState = pushState;
    }

    public String getPushDate() {
        return pushDate;
    }

    public void setPushDate(String pushDate) {
        this.pushDate = pushDate;
    }

    public int getPushFailCount() {
        return pushFailCount;
    }

    public void setPushFailCount(int pushFailCount) {
        this.pushFailCount = pushFailCount;
    }

    public String getActivateTime() {
        return activateTime;
    }

    public void setActivateTime(String activateTime) {
        this.activateTime = activateTime;
    }

    public String getModelId() {
        return modelId;
    }

    public void setModelId(String modelId) {
        this.modelId = modelId;
    }

    public List<?> getUserList() {
        return userList;
    }

    /**
     * Stores the given list reference itself, so later changes made through the caller's list show
     * up in this object.
     */
    public void setUserList(List<?> userList) {
        this.userList = userList;
    }

    public List<?> getOfficeList() {
        return officeList;
    }

    public void setOfficeList(List<?> officeList) {
        this.officeList = officeList;
    }

    public List<?> getDealerList() {
        return dealerList;
    }

    public void setDealerList(List<?> dealerList) {
        this.dealerList = dealerList;
    }

    public List<?> getSearchOfficeParams() {
        return searchOfficeParams;
    }

    public void setSearchOfficeParams(List<?> searchOfficeParams) {
        this.searchOfficeParams = searchOfficeParams;
    }

    public List<?> getSearchRegionParams() {
        return searchRegionParams;
    }

    public void setSearchRegionParams(List<?> searchRegionParams) {
        this.searchRegionParams = searchRegionParams;
    }

    public int getUnReadNumber() {
        return unReadNumber;
    }

    public void setUnReadNumber(int unReadNumber) {
        this.unReadNumber = unReadNumber;
    }
}
