/*
 * Carries one large-grower record as a flat set of String properties. Each plain getter and setter
 * stores or returns the reference unchanged, with no parsing, checks or derived values. Counts,
 * volumes, rates, distances and dates are all kept as text, so any arithmetic or formatting
 * happens in the caller. deptName and newsex are public and have no accessors. Identity comes only
 * from id: equals compares that one field, so List.contains or indexOf on these records match by
 * id alone.
 */
package com.norlania.marketing.models;

public class LargeGrower {
    /**
     * Grower's own position and coordinate, kept apart from the visit, check and plain
     * position/coordinate fields below. This pair spells the name with a capital F while most
     * other bigfarmers fields use lower case, and each accessor follows its field's spelling.
     */
    private String bigFarmersPosition;
    private String bigFarmersCoordinate;
    private String source;
    /**
     * Last and current volume as text; nothing here compares, sums or converts them.
     */
    private String lastVolume;
    private String thisVolume;
    /**
     * Set independently of dealerType on the next line; nothing keeps the value and its companion
     * in step.
     */
    private String dealerTypeValue;
    private String dealerType;
    private String visitTimes;
    private String brandValue;
    /**
     * Free-text companions to plantType and brand; setting plantType or brand neither clears nor
     * fills them.
     */
    private String plantTypeOther;
    private String brandOther;
    private String kjDealer; //经销商id
    private String kjTerminalNode;// 终端节点id
    private String kjRegionName;// 城市
    private String kjTowninfoName;// 县城
    private String kjVillageName;// 乡镇名称
    private String kjTerminalNodeName;// 终端节点
    /**
     * The only field equals reads, so it must be set before equals is called on this record.
     */
    private String id;
    private String applyId;
    private String delFlag;
    private String bigfarmersId;
    private String bigfarmersType;
    private String businessMaster;
    /**
     * Stored separately from businessMaster above; neither setter touches the other field.
     */
    private String bigfarmersPerson; //经营人姓名
    private String bigfarmersTel;
    private String terminalStore; //终端商店
    private String bigfarmersState; //登记状态
    private String bigfarmersPhoto; //客户照片
    private String birthday;
    private String sex;
    private String plantType;
    /**
     * Held apart from kjDealer, which also carries the dealer id comment; each has its own
     * accessor and neither setter updates the other.
     */
    private String kjDealerId;
    private String kjDealerName;
    private String brand;
    /**
     * Counterparts of kjRegionName, kjTowninfoName and kjVillageName; the name and this value are
     * stored separately, and setting one leaves the other as it was.
     */
    private String kjRegion;
    private String kjTowninfo;
    private String kjVillage;
    /**
     * Sales figures kept as text. orderRate is not computed from orderNum or requirementNum here,
     * so changing either leaves the rate as it was.
     */
    private String salesYear;
    private String requirementNum;
    private String orderNum;
    private String plantNum;
    private String orderRate;
    private String address;
    /**
     * Stored as given; nothing here parses it or checks it against distance or visitTimes.
     */
    private String lastTime;
    private String distance;
    private String kjBigfarmers;
    /**
     * Visit evidence group: photo, position, coordinate, offset, voice and tip, each a plain
     * string with no link to the check group further down.
     */
    private String visitPhoto;
    private String visitPosition;
    private String visitCoordinate;
    private String visitOffset;
    private String visitVoice;
    private String visitTip;
    private String status;//业务员拜访登记状态
    private String unpassReason;//业务员拜访登记，状态为审核不通过，存在审核不通过原因
    /**
     * Held apart from status and bigfarmersState; nothing here ties the three together.
     */
    private String dataState;
    /**
     * Check evidence group, parallel to the visit group, with its own position, coordinate and
     * offset.
     */
    private String checkTip;
    private String checkVoice;
    private String checkPhoto;
    private String delayTask;
    private String smsPerson;
    private String checkPosition;
    private String checkCoordinate;
    private String checkOffset;
    /**
     * Plain position and coordinate with no prefix, separate from both the visit and check pairs
     * and from the grower's own pair at the top.
     */
    private String position;
    private String coordinate;
    private String plantCover;
    private String bussinessMan; //业务员编号
    private String bussinessManName;//业务员姓名
    /**
     * Count kept as text; it is not derived from visitTimes.
     */
    private String validVisitNum;
    private String isValid;//是否为常联系大客户，分为全部，非常联系，常联系；
    private String statusName;//与 status 对应

    /**
     * Public with no getter or setter, so code reads and writes it directly. newsex is an int that
     * starts at 0, unlike the String sex field, and nothing here relates the two.
     */
    public String deptName;
    public int newsex;

    public String getBigFarmersPosition() {
        return bigFarmersPosition;
    }

    /**
     * Stores the reference as given, null included, with no trimming or format check; the other
     * setters behave the same.
     */
    public void setBigFarmersPosition(String bigFarmersPosition) {
        this.bigFarmersPosition = bigFarmersPosition;
    }

    public String getBigFarmersCoordinate() {
        return bigFarmersCoordinate;
    }

    public void setBigFarmersCoordinate(String bigFarmersCoordinate) {
        this.bigFarmersCoordinate = bigFarmersCoordinate;
    }

    public String getSource() {
        return source;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public String getLastVolume() {
        return lastVolume;
    }

    public void setLastVolume(String lastVolume) {
        this.lastVolume = lastVolume;
    }

    public String getThisVolume() {
        return thisVolume;
    }

    public void setThisVolume(String thisVolume) {
        this.thisVolume = thisVolume;
    }

    public String getDealerTypeValue() {
        return dealerTypeValue;
    }

    public void setDealerTypeValue(String dealerTypeValue) {
        this.dealerTypeValue = dealerTypeValue;
    }

    public String getDealerType() {
        return dealerType;
    }

    public void setDealerType(String dealerType) {
        this.dealerType = dealerType;
    }

    public String getVisitTimes() {
        return visitTimes;
    }

    public void setVisitTimes(String visitTimes) {
        this.visitTimes = visitTimes;
    }

    public String getBrandValue() {
        return brandValue;
    }

    public void setBrandValue(String brandValue) {
        this.brandValue = brandValue;
    }

    public String getPlantTypeOther() {
        return plantTypeOther;
    }

    public void setPlantTypeOther(String plantTypeOther) {
        this.plantTypeOther = plantTypeOther;
    }

    public String getBrandOther() {
        return brandOther;
    }

    public void setBrandOther(String brandOther) {
        this.brandOther = brandOther;
    }

    public String getKjDealer() {
        return kjDealer;
    }

    /**
     * Changes only kjDealer; kjDealerId and kjDealerName keep their values.
     */
    public void setKjDealer(String kjDealer) {
        this.kjDealer = kjDealer;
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

    public String getKjRegionName() {
        return kjRegionName;
    }

    public void setKjRegionName(String kjRegionName) {
        this.kjRegionName = kjRegionName;
    }

    public String getKjTowninfoName() {
        return kjTowninfoName;
    }

    public void setKjTowninfoName(String kjTowninfoName) {
        this.kjTowninfoName = kjTowninfoName;
    }

    public String getKjVillageName() {
        return kjVillageName;
    }

    public void setKjVillageName(String kjVillageName) {
        this.kjVillageName = kjVillageName;
    }

    public String getId() {
        return id;
    }

    /**
     * Changing id after the record is in a collection changes which records it equals, because
     * equals uses id alone.
     */
    public void setId(String id) {
        this.id = id;
    }

    public String getDelFlag() {
        return delFlag;
    }

    public void setDelFlag(String delFlag) {
        this.delFlag = delFlag;
    }

    public String getBigfarmersId() {
        return bigfarmersId;
    }

    public void setBigfarmersId(String bigfarmersId) {
        this.bigfarmersId = bigfarmersId;
    }

    public String getBigfarmersType() {
        return bigfarmersType;
    }

    public void setBigfarmersType(String bigfarmersType) {
        this.bigfarmersType = bigfarmersType;
    }

    public String getBusinessMaster() {
        return businessMaster;
    }

    public void setBusinessMaster(String businessMaster) {
        this.businessMaster = businessMaster;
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

    public String getTerminalStore() {
        return terminalStore;
    }

    public void setTerminalStore(String terminalStore) {
        this.terminalStore = terminalStore;
    }

    public String getBigfarmersState() {
        return bigfarmersState;
    }

    public void setBigfarmersState(String bigfarmersState) {
        this.bigfarmersState = bigfarmersState;
    }

    public String getBirthday() {
        return birthday;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    public String getSex() {
        return sex;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public String getPlantType() {
        return plantType;
    }

    /**
     * Leaves plantTypeOther untouched, even when the new value would make that free text stale.
     */
    public void setPlantType(String plantType) {
        this.plantType = plantType;
    }

    public String getKjDealerId() {
        return kjDealerId;
    }

    public void setKjDealerId(String kjDealerId) {
        this.kjDealerId = kjDealerId;
    }

    public String getKjDealerName() {
        return kjDealerName;
    }

    public void setKjDealerName(String kjDealerName) {
        this.kjDealerName = kjDealerName;
    }

    public String getBrand() {
        return brand;
    }

    public void setBrand(String brand) {
        this.brand = brand;
    }

    public String getKjRegion() {
        return kjRegion;
    }

    public void setKjRegion(String kjRegion) {
        this.kjRegion = kjRegion;
    }

    public String getKjTowninfo() {
        return kjTowninfo;
    }

    public void setKjTowninfo(String kjTowninfo) {
        this.kjTowninfo = kjTowninfo;
    }

    public String getKjVillage() {
        return kjVillage;
    }

    public void setKjVillage(String kjVillage) {
        this.kjVillage = kjVillage;
    }

    public String getSalesYear() {
        return salesYear;
    }

    public void setSalesYear(String salesYear) {
        this.salesYear = salesYear;
    }

    public String getRequirementNum() {
        return requirementNum;
    }

    public void setRequirementNum(String requirementNum) {
        this.requirementNum = requirementNum;
    }

    public String getOrderNum() {
        return orderNum;
    }

    public void setOrderNum(String orderNum) {
        this.orderNum = orderNum;
    }

    public String getPlantNum() {
        return plantNum;
    }

    public void setPlantNum(String plantNum) {
        this.plantNum = plantNum;
    }

    public String getOrderRate() {
        return orderRate;
    }

    /**
     * Stores whatever text is passed; no range check, so it may disagree with orderNum and
     * requirementNum.
     */
    public void setOrderRate(String orderRate) {
        this.orderRate = orderRate;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getLastTime() {
        return lastTime;
    }

    public void setLastTime(String lastTime) {
        this.lastTime = lastTime;
    }

    public String getDistance() {
        return distance;
    }

    public void setDistance(String distance) {
        this.distance = distance;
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

    public String getCheckOffset() {
        return checkOffset;
    }

    public void setCheckOffset(String checkOffset) {
        this.checkOffset = checkOffset;
    }

    public String getPosition() {
        return position;
    }

    public void setPosition(String position) {
        this.position = position;
    }

    public String getCoordinate() {
        return coordinate;
    }

    public void setCoordinate(String coordinate) {
        this.coordinate = coordinate;
    }

    public String getPlantCover() {
        return plantCover;
    }

    public void setPlantCover(String plantCover) {
        this.plantCover = plantCover;
    }

    public String getBussinessMan() {
        return bussinessMan;
    }

    public void setBussinessMan(String bussinessMan) {
        this.bussinessMan = bussinessMan;
    }

    public String getBussinessManName() {
        return bussinessManName;
    }

    public void setBussinessManName(String bussinessManName) {
        this.bussinessManName = bussinessManName;
    }

    public String getValidVisitNum() {
        return validVisitNum;
    }

    public void setValidVisitNum(String validVisitNum) {
        this.validVisitNum = validVisitNum;
    }

    public String getStatus() {
        return status;
    }

    /**
     * Leaves statusName untouched, so the pair described at the field matches only if the caller
     * sets both.
     */
    public void setStatus(String status) {
        this.status = status;
    }

    public String getIsValid() {
        return isValid;
    }

    public void setIsValid(String isValid) {
        this.isValid = isValid;
    }

    public String getStatusName() {
        return statusName;
    }

    /**
     * Paired with status; nothing here keeps the two aligned.
     */
    public void setStatusName(String statusName) {
        this.statusName = statusName;
    }

    public String getBigfarmersPhoto() {
        return bigfarmersPhoto;
    }

    public void setBigfarmersPhoto(String bigfarmersPhoto) {
        this.bigfarmersPhoto = bigfarmersPhoto;
    }

    public String getApplyId() {
        return applyId;
    }

    public void setApplyId(String applyId) {
        this.applyId = applyId;
    }

    public String getUnpassReason() {
        return unpassReason;
    }

    /**
     * Stored whatever status is; nothing here clears it when status changes away from not passed.
     */
    public void setUnpassReason(String unpassReason) {
        this.unpassReason = unpassReason;
    }

    /**
     * Two records are equal when their id strings are equal, and every other field is ignored.
     * Example: ids both "17", with visitTimes "3" on one and "5" on the other, gives true. The
     * argument is cast straight to LargeGrower and both ids are read, so callers must pass a
     * non-null LargeGrower and this record must have a non-null id, or the cast or the call
     * throws.
     */
    @Override
    public boolean equals(Object obj) {
        LargeGrower largeGrower = (LargeGrower) obj;
        // String.equals compares content, so separately built ids with the same text still match;
        // a null id on the argument gives false.
        return id.equals(largeGrower.getId());
    }
}
