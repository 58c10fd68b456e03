/*
 * Carries one distributor visit record as a flat set of String fields with getter and setter
 * pairs. The fields cover the distributor profile, visit capture (tip, voice, voice length, photo,
 * position, coordinate, offset), the matching check capture, several remark and check columns, and
 * audit data. Objects start empty and are filled through setters or, for the public fields, by
 * direct assignment. Every value is held as a String, counts and amounts included, so parsing and
 * units are left to callers. The createDate and updateDate accessors read and write createTime and
 * updateTime, so those accessor pairs share storage.
 */
package com.norlania.marketing.models;

/**
 * No constructor is declared, so the implicit no-argument one leaves every String null and
 * isNewRecord false until something sets them.
 */
public class DistributorVisitInfo {

    /**
     * 网点信息
     */

    /**
     * 所属部门
     */
    public String department;
    /**
     * 机构名称
     */
    public String createName;
    /**
     * delayTask and smsPerson are public yet also have accessors further down, so a direct write
     * and a setter call both land in the same field.
     */
    public String delayTask;
    public String smsPerson;
    /**
     * 任务状态
     */
    public String taskState;
    /**
     * 核查标签
     */
    public String checkTip;
    /**
     * 核查语音
     */
    public String checkVoice;
    /**
     * 核查语音时长
     */
    public String checkVoiceLength;
    /**
     * 核查拍照
     */
    public String checkPhoto;
    /**
     * 核查位置
     */
    public String checkPosition;
    /**
     * 核查位置坐标
     */
    public String checkCoordinate;
    /**
     * 核查位置偏差
     */
    private String checkOffset;
    /**
     * checkResult has no getter or setter in this class and is reached as a public field; the same
     * holds for IdType, bigfarmersPhoto, kjTerminalVisitTip, updateBy and isNewRecord.
     */
    public String checkResult;
    /**
     * ID格式
     */
    public String IdType;
    public String bigfarmersPhoto;
    public String kjTerminalVisitTip;



    /**
     * From dealerName through other the fields are private, so other classes reach them through
     * their accessors. Entries that look numeric, such as landNum or fertilizerSales, stay
     * Strings: a value like "12.5" is kept as text, and it may be null or not a number at all.
     */
    private String dealerName;
    /**
     * 省代区域
     */
    private String area;
    /**
     * 客户类型
     */
    private String dealerType;
    private String kjDealer;
    /**
     * 客户号
     */
    private String dealerId;
    /**
     * 客户负责人
     */
    private String dealerPerson;
    /**
     * 联系电话
     */
    private String dealerTel;
    /**
     * 农资服务土地面积（畝）
     */
    private String landNum;
    /**
     * 农资服务大棚数量
     */
    private String houseNum;
    /**
     * 组织队公年收入（元）
     */
    private String teamAnnualSalary;
    /**
     * 营业人员数量
     */
    private String businessManNum;
    /**
     * 配备车辆数量
     */
    private String assignedCarNum;
    /**
     * 其中负责营业人员数量
     */
    private String assignedPersonNum;
    /**
     * 终端数量
     */
    private String terminalNum;
    /**
     * 化肥销售（吨）
     */
    private String fertilizerSales;
    /**
     * 签署终端协议情况（份）
     */
    private String terminalProtocol;
    /**
     * 主要经营品牌
     */
    private String brand;
    /**
     * 其他公司品牌
     */
    private String other;

    /**
     * 终端拜访
     */

    private String visitTip;
    /**
     * The visit fields mirror the check fields one for one, but all of them are private. The check
     * fields are public except checkOffset, so the two groups are reached in different ways.
     */
    private String visitVoice;
    /**
     * Voice length is a String like everything else here, so any arithmetic on durations needs
     * parsing first.
     */
    private String visitVoiceLength;
    private String visitPhoto;
    private String visitPosition;
    private String visitCoordinate;
    private String visitOffset;

    public String createBy;
    public String createByName;

    /**
     * createDate and updateDate have no accessors of their own. getCreateDate and getUpdateDate
     * read createTime and updateTime instead, so these two fields hold only what is assigned to
     * them directly, and those getters never see it.
     */
    public String createDate;
    public String updateDate;
    public String id;
    public String delFlag;

    /**
     * 备注
     */
    private String zcRemark;
    private String xjwlRemark;
    /**
     * 核查
     */
    private String chdCheck;
    /**
     * chdCheck through xjwlCheck are six private check columns, each with its own accessor pair;
     * none of them is derived from another.
     */
    private String zcCheck;
    private String kfCheck;
    private String sdywyCheck;
    private String jxphCheck;
    private String xjwlCheck;
    public String dataState;

    /**
     * createTime and updateTime are each written by two setters. setCreateTime and setCreateDate
     * both assign createTime, and setUpdateTime and setUpdateDate both assign updateTime, so
     * whichever call comes later wins.
     */
    public String createTime;
    public String updateBy;
    public String updateTime;
    /**
     * isNewRecord is a primitive boolean, so it defaults to false and cannot be null, unlike every
     * other field in the class.
     */
    public boolean isNewRecord;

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
     * Returns createTime, not the createDate field. For example, after setCreateTime("a") this
     * returns "a", while the createDate field stays null.
     */
    public String getCreateDate() {
        return createTime;
    }

    /**
     * Assigns createTime, replacing any value an earlier setCreateTime stored; the createDate
     * field is left untouched.
     */
    public void setCreateDate(String createDate) {
        this.createTime = createDate;
    }

    /**
     * Returns updateTime, so it always agrees with getUpdateTime.
     */
    public String getUpdateDate() {
        return updateTime;
    }

    /**
     * Assigns updateTime and leaves the updateDate field as it was.
     */
    public void setUpdateDate(String updateDate) {
        this.updateTime = updateDate;
    }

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

    public String getKjDealer() {
        return kjDealer;
    }

    public void setKjDealer(String kjDealer) {
        this.kjDealer = kjDealer;
    }

    public String getArea() {
        return area;
    }

    public void setArea(String area) {
        this.area = area;
    }

    public String getDealerType() {
        return dealerType;
    }

    public void setDealerType(String dealerType) {
        this.dealerType = dealerType;
    }

    public String getDealerPerson() {
        return dealerPerson;
    }

    public void setDealerPerson(String dealerPerson) {
        this.dealerPerson = dealerPerson;
    }

    public String getDealerTel() {
        return dealerTel;
    }

    public void setDealerTel(String dealerTel) {
        this.dealerTel = dealerTel;
    }

    public String getLandNum() {
        return landNum;
    }

    public void setLandNum(String landNum) {
        this.landNum = landNum;
    }

    public String getHouseNum() {
        return houseNum;
    }

    public void setHouseNum(String houseNum) {
        this.houseNum = houseNum;
    }

    public String getTeamAnnualSalary() {
        return teamAnnualSalary;
    }

    public void setTeamAnnualSalary(String teamAnnualSalary) {
        this.teamAnnualSalary = teamAnnualSalary;
    }

    public String getBusinessManNum() {
        return businessManNum;
    }

    public void setBusinessManNum(String businessManNum) {
        this.businessManNum = businessManNum;
    }

    public String getAssignedCarNum() {
        return assignedCarNum;
    }

    public void setAssignedCarNum(String assignedCarNum) {
        this.assignedCarNum = assignedCarNum;
    }

    public String getAssignedPersonNum() {
        return assignedPersonNum;
    }

    public void setAssignedPersonNum(String assignedPersonNum) {
        this.assignedPersonNum = assignedPersonNum;
    }

    public String getTerminalNum() {
        return terminalNum;
    }

    public void setTerminalNum(String terminalNum) {
        this.terminalNum = terminalNum;
    }

    public String getFertilizerSales() {
        return fertilizerSales;
    }

    public void setFertilizerSales(String fertilizerSales) {
        this.fertilizerSales = fertilizerSales;
    }

    public String getTerminalProtocol() {
        return terminalProtocol;
    }

    public void setTerminalProtocol(String terminalProtocol) {
        this.terminalProtocol = terminalProtocol;
    }

    public String getBrand() {
        return brand;
    }

    public void setBrand(String brand) {
        this.brand = brand;
    }

    public String getOther() {
        return other;
    }

    public void setOther(String other) {
        this.other = other;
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

    public String getVisitOffset() {
        return visitOffset;
    }

    public void setVisitOffset(String visitOffset) {
        this.visitOffset = visitOffset;
    }

    /**
     * Reads the same field that getCreateDate returns.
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

    public String getZcRemark() {
        return zcRemark;
    }

    public void setZcRemark(String zcRemark) {
        this.zcRemark = zcRemark;
    }

    public String getXjwlRemark() {
        return xjwlRemark;
    }

    public void setXjwlRemark(String xjwlRemark) {
        this.xjwlRemark = xjwlRemark;
    }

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

    /**
     * checkOffset is the one private check field, so this pair is how other classes read and write
     * it.
     */
    public String getCheckOffset() {
        return checkOffset;
    }

    public void setCheckOffset(String checkOffset) {
        this.checkOffset = checkOffset;
    }
}
