/*
 * Holds one visit to a grower as plain string fields with getters and setters and no logic. Times,
 * the recording length and the coordinates are all kept as text, so any parsing falls to the
 * caller. The caller must also handle null for any field that was never set.
 */
package com.norlania.marketing.models;

public class LargeGrowerVisitList {

   private String id;//主键
    private String delFlag;//逻辑删除(1:已删除;0:未删除)
    private String createBy;//创建者id
    /**
     * createTime and updateTime are strings in whatever format the source sends; the class never
     * compares or orders them.
     */
    private String createTime;//创建时间
    private String updateTime;//更新时间
    /**
     * Both this field and kjBigfarmers carry the grower's id by their comments. The class keeps
     * them separately and never copies one to the other, so a caller must know which one the
     * source fills.
     */
    private String bigfarmersId;//大户id
    private String bigfarmersPerson;//大户联系人
    private String plantType;//种植品种
    private String kjBigfarmers;//大户id
    private String visitTip;//	走访建议
    /**
     * Held as a string; the class stores no audio bytes itself.
     */
    private String visitVoice;//走访录音
    /**
     * A string, so a length such as "15" must be parsed before use, and an empty or null value
     * means no length was given.
     */
    private String visitVoiceLength;//走访录音时长
    private String visitPhoto;//走访照片
    /**
     * Kept apart from visitCoordinate below; setting one does not fill the other.
     */
    private String visitPosition;//走访位置
    /**
     * A single string, so splitting it into separate numbers is left to the caller.
     */
    private String visitCoordinate;//走访坐标点
    private String createByName;//创建者姓名
    private String bigfarmersPhoto;//大农场主图片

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

    public String getCreateByName() {
        return createByName;
    }

    public void setCreateByName(String createByName) {
        this.createByName = createByName;
    }

    public String getBigfarmersPhoto() {
        return bigfarmersPhoto;
    }

    public void setBigfarmersPhoto(String bigfarmersPhoto) {
        this.bigfarmersPhoto = bigfarmersPhoto;
    }
}
