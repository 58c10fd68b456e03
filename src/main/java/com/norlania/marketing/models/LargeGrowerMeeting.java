/*
 * Holds one meeting record plus the grower and ordering details attached to it, as plain mutable
 * fields with getters and setters and no logic of its own. Meeting-level values sit on the outer
 * class, while per-order rows are instances of the nested Bean, held in the orders and materials
 * lists. Counts, dates and codes are all strings, so callers parse and check them. Any field never
 * set reads back as null. The lists are stored and returned as the same references passed in, not
 * copies.
 */
package com.norlania.marketing.models;

import java.util.List;

public class LargeGrowerMeeting {

    private String bigfarmersPerson; //大户名称
    private String bigfarmersTel; //大户电话
    /**
     * Kept as text rather than a number, so an area such as "12.5" stays exactly as received;
     * parsing, including of an empty string, is left to the caller.
     */
    private String plantNum; //种植面积
    private String plantCover; //种植品种
    /**
     * Each entry is a Bean with a grower's name, phone, order number and material. The setter
     * keeps the caller's list object, so later changes to that list show through this getter.
     */
    private List<Bean> orders; //下订单情况
    private String orderNumber; //订单编号
    /**
     * The outer record keeps its own single material and order number beside the per-order ones
     * inside the Bean lists; nothing here keeps the two in step.
     */
    private OrderMaterial kjMaterial; // 	定货物料
    private String orderPhoto; //订单照片
    /**
     * Uses the same Bean type as orders, so a material row also has grower name, phone and order
     * number fields, whether or not they are filled.
     */
    private List<Bean> materials;
    private String personNum; //	参与人员数
    private String orderNum; //订单量
    private String updateDate; //	更新时间
    private String qrUrl; //二维码地址
    private String holdTime; //	召开时间
    private String kjDealer; //举办经销商
    /**
     * One field backs two accessor pairs, isNewRecord/setNewRecord and
     * isIsNewRecord/setIsNewRecord, so writing through either pair changes what both getters
     * return. It starts as false.
     */
    private boolean isNewRecord;
    /**
     * Held apart from the id field below; nothing in this class copies one into the other, so each
     * must be set on its own.
     */
    private String conferenceId; //主键
    /**
     * The codes are strings, so a comparison must use "0", "1" or "2" as text, not as integers.
     */
    private String conferenceType; //	会议类型(0:大农场主会议;1:地头管理人员会议;2:农户会议)
    private String conferenceName; //	会议名称
    private String conferenceAddress; //	坐标点
    private String personPhoto; //参会人员
    private String livePhoto; //	直播签到
    private String managerFlag; //大户管理人员
    private String managerPhoto; //大户管理人员照片
    private String createDate; //	创建时间
    /**
     * A string flag, so a check must match "1" or "0" as text; null means it was never set.
     */
    private String delFlag; //	逻辑删除(1:已删除;0:未删除)
    private String id; //主键
    /**
     * Its accessors are getIdType and setIdType, so property-style access sees it as idType
     * despite the capital letter in the field name.
     */
    private String IdType;
    private String createBy; //创建人ID

    public String getDealerName() {
        return dealerName;
    }

    public void setDealerName(String dealerName) {
        this.dealerName = dealerName;
    }

    /**
     * Declared after the accessors that use it, which Java allows for fields; its position has no
     * effect.
     */
    private String dealerName; //经销商名称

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
     * Only the name is stored here, apart from the ID in createBy, and nothing keeps the two
     * consistent.
     */
    private String createByName; //创建人姓名

    /**
     * A string like the other counts, so "0", "" and null are three distinct values the caller
     * must handle.
     */
    private String requirementNum; //需求量
    public String getRequirementNum() {
        return requirementNum;
    }

    public void setRequirementNum(String requirementNum) {
        this.requirementNum = requirementNum;
    }
    public String getBigfarmersPerson() {
        return bigfarmersPerson;
    }

    public void setBigfarmersPerson(String bigfarmersPerson) {
        this.bigfarmersPerson = bigfarmersPerson;
    }

    public String getBigfarmersTel() {
        return bigfarmersTel;
    }

    public void setBigfarmersTel(String bigfarmersTel) {
        this.bigfarmersTel = bigfarmersTel;
    }

    public String getPlantNum() {
        return plantNum;
    }

    public void setPlantNum(String plantNum) {
        this.plantNum = plantNum;
    }

    public String getPlantCover() {
        return plantCover;
    }

    public void setPlantCover(String plantCover) {
        this.plantCover = plantCover;
    }

    public List<Bean> getOrders() {
        return orders;
    }

    public void setOrders(List<Bean> orders) {
        this.orders = orders;
    }

    public String getOrderNumber() {
        return orderNumber;
    }

    public void setOrderNumber(String orderNumber) {
        this.orderNumber = orderNumber;
    }

    public OrderMaterial getKjMaterial() {
        return kjMaterial;
    }

    public void setKjMaterial(OrderMaterial kjMaterial) {
        this.kjMaterial = kjMaterial;
    }

    public String getOrderPhoto() {
        return orderPhoto;
    }

    public void setOrderPhoto(String orderPhoto) {
        this.orderPhoto = orderPhoto;
    }

    public List<Bean> getMaterials() {
        return materials;
    }

    public void setMaterials(List<Bean> materials) {
        this.materials = materials;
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

    public String getUpdateDate() {
        return updateDate;
    }

    public void setUpdateDate(String updateDate) {
        this.updateDate = updateDate;
    }

    public String getQrUrl() {
        return qrUrl;
    }

    public void setQrUrl(String qrUrl) {
        this.qrUrl = qrUrl;
    }

    public String getHoldTime() {
        return holdTime;
    }

    public void setHoldTime(String holdTime) {
        this.holdTime = holdTime;
    }

    public String getKjDealer() {
        return kjDealer;
    }

    public void setKjDealer(String kjDealer) {
        this.kjDealer = kjDealer;
    }

    public boolean isNewRecord() {
        return isNewRecord;
    }

    /**
     * Writes the same boolean as setIsNewRecord below; the last call through either setter wins.
     */
    public void setNewRecord(boolean newRecord) {
        isNewRecord = newRecord;
    }

    public String getConferenceId() {
        return conferenceId;
    }

    public void setConferenceId(String conferenceId) {
        this.conferenceId = conferenceId;
    }

    public String getConferenceType() {
        return conferenceType;
    }

    public void setConferenceType(String conferenceType) {
        this.conferenceType = conferenceType;
    }

    public String getConferenceName() {
        return conferenceName;
    }

    public void setConferenceName(String conferenceName) {
        this.conferenceName = conferenceName;
    }

    public String getConferenceAddress() {
        return conferenceAddress;
    }

    public void setConferenceAddress(String conferenceAddress) {
        this.conferenceAddress = conferenceAddress;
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

    public String getCreateDate() {
        return createDate;
    }

    public void setCreateDate(String createDate) {
        this.createDate = createDate;
    }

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

    public boolean isIsNewRecord() {
        return isNewRecord;
    }

    public void setIsNewRecord(boolean isNewRecord) {
        this.isNewRecord = isNewRecord;
    }

    public String getIdType() {
        return IdType;
    }

    public void setIdType(String idType) {
        IdType = idType;
    }

    /**
     * Static, so instances need no enclosing meeting and can be built on their own, as in the
     * orders response list.
     */
    public static class Bean{

        private String bigfarmersPerson; //大户名称
        private String bigfarmersTel; //大户电话
        private String orderNumber; //订单编号
        private OrderMaterial kjMaterial; // 	定货物料
        /**
         * The four-argument constructor does not set it, so it stays null unless setBigfarmerId is
         * called.
         */
        private String bigfarmerId;

        public String getBigfarmerId() {
            return bigfarmerId;
        }

        public void setBigfarmerId(String bigfarmerId) {
            this.bigfarmerId = bigfarmerId;
        }

        public OrderMaterial getKjMaterial() {
            return kjMaterial;
        }

        public void setKjMaterial(OrderMaterial kjMaterial) {
            this.kjMaterial = kjMaterial;
        }



        /**
         * Fills name, phone and order number in that argument order and stores the material
         * argument in kjMaterial; bigfarmerId is left null.
         */
        public Bean(String bigfarmersPerson,String bigfarmersTel,String orderNumber,OrderMaterial orderMaterial){
            super();
            this.bigfarmersPerson = bigfarmersPerson;
            this.bigfarmersTel = bigfarmersTel;
            this.orderNumber = orderNumber;
            this.kjMaterial = orderMaterial;
        }
        /**
         * Leaves every field null, for code that fills the row through setters afterward.
         */
        public Bean(){
        }
        public String getBigfarmersPerson() {
            return bigfarmersPerson;
        }

        public void setBigfarmersPerson(String bigfarmersPerson) {
            this.bigfarmersPerson = bigfarmersPerson;
        }

        public String getBigfarmersTel() {
            return bigfarmersTel;
        }

        public void setBigfarmersTel(String bigfarmersTel) {
            this.bigfarmersTel = bigfarmersTel;
        }

        public String getOrderNumber() {
            return orderNumber;
        }

        public void setOrderNumber(String orderNumber) {
            this.orderNumber = orderNumber;
        }
    }

}
