/*
 * Carries one check-list entry for a large grower as String properties with plain getters and
 * setters that store and return values unchanged. It pairs grower fields (bigfarmersId,
 * bigfarmersPerson, plantType, kjBigfarmers) with creation metadata, check evidence and task
 * fields. No equals is declared, so two entries are equal only when they are the same object.
 */
package com.norlania.marketing.models;

public class LargeGrowerCheckList {
    private String id;
    private String delFlag;
    /**
     * Creator id and creator name are stored separately; setting one does not fill the other.
     */
    private String createBy;
    private String createByName;
    /**
     * Timestamps are kept as text; nothing here parses or orders them, and no setter updates
     * updateTime on its own.
     */
    private String createTime;
    private String updateTime;
    /**
     * Uses the same bigfarmersId name as LargeGrower; nothing here checks that the referenced
     * grower exists.
     */
    private String bigfarmersId;
    private String bigfarmersPerson;
    private String plantType;
    private String kjBigfarmers;
    private String dataState;
    private String checkTip;
    private String checkVoice;
    /**
     * Voice length kept as text beside checkVoice and not derived from it.
     */
    private String checkVoiceLength;
    private String checkPhoto;
    private String checkPosition;
    private String checkCoordinate;
    /**
     * Task fields have no rules here; any allowed values come from callers.
     */
    private String taskReceive;
    private String taskState;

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

    public String getCreateBy() {
        return createBy;
    }

    public void setCreateBy(String createBy) {
        this.createBy = createBy;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    public String getBigfarmersId() {
        return bigfarmersId;
    }

    public void setBigfarmersId(String bigfarmersId) {
        this.bigfarmersId = bigfarmersId;
    }

    public String getBigfarmersPerson() {
        return bigfarmersPerson;
    }

    public void setBigfarmersPerson(String bigfarmersPerson) {
        this.bigfarmersPerson = bigfarmersPerson;
    }

    public String getPlantType() {
        return plantType;
    }

    public void setPlantType(String plantType) {
        this.plantType = plantType;
    }

    public String getKjBigfarmers() {
        return kjBigfarmers;
    }

    public void setKjBigfarmers(String kjBigfarmers) {
        this.kjBigfarmers = kjBigfarmers;
    }

    public String getDataState() {
        return dataState;
    }

    public void setDataState(String dataState) {
        this.dataState = dataState;
    }

    public String getCheckTip() {
        return checkTip;
    }

    public void setCheckTip(String checkTip) {
        this.checkTip = checkTip;
    }

    public String getCheckVoice() {
        return checkVoice;
    }

    public void setCheckVoice(String checkVoice) {
        this.checkVoice = checkVoice;
    }

    public String getCheckVoiceLength() {
        return checkVoiceLength;
    }

    public void setCheckVoiceLength(String checkVoiceLength) {
        this.checkVoiceLength = checkVoiceLength;
    }

    public String getCheckPhoto() {
        return checkPhoto;
    }

    public void setCheckPhoto(String checkPhoto) {
        this.checkPhoto = checkPhoto;
    }

    public String getCheckPosition() {
        return checkPosition;
    }

    public void setCheckPosition(String checkPosition) {
        this.checkPosition = checkPosition;
    }

    public String getCheckCoordinate() {
        return checkCoordinate;
    }

    public void setCheckCoordinate(String checkCoordinate) {
        this.checkCoordinate = checkCoordinate;
    }

    public String getTaskReceive() {
        return taskReceive;
    }

    public void setTaskReceive(String taskReceive) {
        this.taskReceive = taskReceive;
    }

    public String getTaskState() {
        return taskState;
    }

    public void setTaskState(String taskState) {
        this.taskState = taskState;
    }
}
