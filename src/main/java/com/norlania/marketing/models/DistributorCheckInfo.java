/*
 * Holds one verification record for a dealer: who created it and when, which dealer it concerns,
 * six suspicion check flags with two remarks, and voice, photo, position and coordinate evidence.
 * Every value is a String, and each private field has a getter and setter that only store or
 * return it, with no validation or defaults, so unset fields are null. The check fields share
 * names with those on Distributor, but this class adds checkVoiceLength, checkOffset, delFlag and
 * kjDealer and lacks checkPerson and checkDate. It has no parent class and does not implement
 * Serializable.
 */
package com.norlania.marketing.models;

public class DistributorCheckInfo {
    //    创建人
    private String createBy;
    //    创建人名字
    private String createByName;
    //    创建时间
    private String createTime;
    //    更新时间
    private String updateTime;

    //    主渠道类型备注
    private String zcRemark;

    /**
     * createBy and createByName are stored separately; setting the id does not fill in the name.
     */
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

    /**
     * createTime and updateTime are text in whatever format they are given.
     */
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

    /**
     * Shares the zc prefix with zcCheck, but the two fields are set independently.
     */
    public String getZcRemark() {
        return zcRemark;
    }

    public void setZcRemark(String zcRemark) {
        this.zcRemark = zcRemark;
    }

    /**
     * These accessors come before the field's declaration further down, which Java allows.
     */
    public String getXjwlRemark() {
        return xjwlRemark;
    }

    public void setXjwlRemark(String xjwlRemark) {
        this.xjwlRemark = xjwlRemark;
    }

    //    乡镇一村两镇备注
    private String xjwlRemark;
    //    id
    private String id;
    //    删除标记
    private String delFlag;
    //   经销商ID
    private String dealerId;
    //   经销商名称
    private String dealerName;
    //    是否是检经销商
    private String kjDealer;
    //    经销商类型
    private String dealerType;
    //    疑似经销商（同名、一村两镇、品牌、地点）
    private String chdCheck;
    //   疑似终端拜访（同名、乡镇、品牌、地点）
    private String zcCheck;
    //    疑似营销车辆（同车牌）
    private String kfCheck;
    //    疑似社会企业（同名）
    private String sdywyCheck;
    //    疑似服务站（同名）
    private String jxphCheck;
    //    疑似无公司车农户（同名、同电话、同身份证）
    private String xjwlCheck;
    //   数据状态
    private String dataState;
    //    延期任务
    private String delayTask;
    //    群发人员
    private String smsPerson;
    //    语音长度
    private String checkVoiceLength;
    /**
     * No unit or format for checkOffset is defined here, so it is passed through as given.
     */
    private String checkOffset;

    //    备注
    private String checkTip;
    //    语音id
    private String checkVoice;
    //    照片id
    private String checkPhoto;
    //    校检位置
    private String checkPosition;
    //    经纬度
    private String checkCoordinate;

    /**
     * A deletion marker kept as a string; nothing in this class filters records by it.
     */
    public String getDelFlag() {
        return delFlag;
    }

    public void setDelFlag(String delFlag) {
        this.delFlag = delFlag;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    /**
     * The dealer this check refers to, by id; dealerName is a separate copy and nothing keeps the
     * two matched.
     */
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

    /**
     * kjDealer holds its flag as text; its allowed values are not fixed here.
     */
    public String getKjDealer() {
        return kjDealer;
    }

    public void setKjDealer(String kjDealer) {
        this.kjDealer = kjDealer;
    }

    public String getDealerType() {
        return dealerType;
    }

    public void setDealerType(String dealerType) {
        this.dealerType = dealerType;
    }

    /**
     * The check flags are stored exactly as given, and this class does not define what values mean
     * suspected or cleared.
     */
    public String getChdCheck() {
        return chdCheck;
    }

    public void setChdCheck(String chdCheck) {
        this.chdCheck = chdCheck;
    }

    public String getZcCheck() {
        return zcCheck;
    }

    public void setZcCheck(String zcCheck) {
        this.zcCheck = zcCheck;
    }

    public String getKfCheck() {
        return kfCheck;
    }

    public void setKfCheck(String kfCheck) {
        this.kfCheck = kfCheck;
    }

    public String getSdywyCheck() {
        return sdywyCheck;
    }

    public void setSdywyCheck(String sdywyCheck) {
        this.sdywyCheck = sdywyCheck;
    }

    public String getJxphCheck() {
        return jxphCheck;
    }

    public void setJxphCheck(String jxphCheck) {
        this.jxphCheck = jxphCheck;
    }

    public String getXjwlCheck() {
        return xjwlCheck;
    }

    public void setXjwlCheck(String xjwlCheck) {
        this.xjwlCheck = xjwlCheck;
    }

    /**
     * dataState is an unchecked string; any value can be set, with no transition rules.
     */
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

    /**
     * Goes with checkVoice, which holds the id; the length is text with no stated unit.
     */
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

    public String getDelayTask() {
        return delayTask;
    }

    public void setDelayTask(String delayTask) {
        this.delayTask = delayTask;
    }

    public String getSmsPerson() {
        return smsPerson;
    }

    public void setSmsPerson(String smsPerson) {
        this.smsPerson = smsPerson;
    }

    /**
     * checkPosition and checkCoordinate can each be set without the other.
     */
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

    public String getCheckOffset() {
        return checkOffset;
    }

    public void setCheckOffset(String checkOffset) {
        this.checkOffset = checkOffset;
    }
}
