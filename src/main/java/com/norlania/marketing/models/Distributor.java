/*
 * Holds one dealer record as mutable state in which almost every value is a String, including
 * amounts, rates, counts, dates, ids and coordinates, so callers must parse before doing numeric
 * or date work. The private fields have getter and setter pairs that only store and return the
 * value, with no checks. The public fields have no accessors and are read and written directly.
 * Several ideas are stored in more than one field (createTime, createTimeStr and createDate, or
 * brand and brandValue), and nothing here keeps them in step. Bank accounts live in a list of the
 * inner Banks class.
 */
package com.norlania.marketing.models;

import java.io.Serializable;
import java.util.List;

/**
 * Implements Serializable without a serialVersionUID, so the JVM derives one from the class shape,
 * and adding or removing fields changes it.
 */
public class Distributor implements Serializable {
    //经销商姓名
    private String grower;
    //    订单量
    private String orderNum;
    //    经济总需
    private String totalDemand;
    //    空白行政村
    private String blankVillage;
    //    覆盖率
    private String coverageRate;
    //    终端客户数
    private String terminalNumber;
    //    终端容量
    private String terminalCapacity;
    //   终端销售量
    private String terminalSalesVolume;
    //    最后拜访时间
    private String lastTime;
    //    距离
    private String distance;
    //    经销商名称
    private String dealerName;
    //    品牌
    private String brand;
    //    区域id
    private String area;
    //    经销商负责人
    private String dealerPerson;
    //    电话
    private String dealerTel;
    //    省市的id
    private String officeId;
    //    省市
    public String officePath;
    //    id
    private String id;
    //  团队总年薪
    private String teamAnnualSalary;
    //  业务人员数量
    private String businessManNum;
    //  分配车数量
    private String assignedCarNum;
    //  分配人员数量
    private String assignedPersonNum;
    //  累计进货金额
    private String money;
    //  累计进货占比
    private String moneyRate;
    //  账户余额
    private String balance;
    // 销售总量
    private String salesVolume;
    //    销售总量占比
    private String salesRate;
    //    产品优势
    private String productSales;
    //    产品优势占比
    private String productRate;
    // 耕地面积
    private String landNum;
    //户数
    private String houseNum;
    //行政村覆盖率
    public String villageCoverRate;
    // 冻结资金及原因
    public String detail;
    //    经销商等级
    private String dealerLevel;
    //    经销商类型
    private String dealerType;
    //    经销商终端个数
    private String terminalNum;
    //    化肥销量
    private String fertilizerSales;
    //    终端协议
    private String terminalProtocol;
    //    拜访次数
    private String visitTimes;
    //    其他
    private String other;
    //    是否大客
    public String dealerSale;
    //    大农户占比
    public String dealerSateRate;
    //    行政村数量
    public String villageNum;
    //    自然村数量
    public String blankVillageNum;
    //    终端销量同比
    public String terminalSalesCompare;
    /**
     * Public field with no accessor, read and assigned directly, like most fields declared after
     * it.
     */
    public String bigfarmersPhoto;
    //    成交量
    public String bigfarmersOrderNum;
    //    成交笔数
    public String bigfarmersNum;
    //    有意向农户
    public String bigfarmersRequirementNum;
    //    备注
    public Object remarks;
    //    群发内容
    public String content;
    /**
     * Kept apart from dealerPerson and dealerTel; setting one pair leaves the other unchanged.
     */
    public String contact;
    public String contactPhone;
    /**
     * Latitude and longitude are separate strings here, while dealerCoordinate, visitCoordinate
     * and checkCoordinate each keep a pair in one string.
     */
    public String latitude;
    public String longitude;
    /**
     * Independent of dealerName and grower; nothing copies one into the other.
     */
    public String name;
    /**
     * source and sourceName are separate strings, and changing one does not update the other.
     */
    public String source;
    public String sourceName;
    /**
     * regionId and regionName are stored separately, the same way as source and sourceName, and
     * nothing checks that they match.
     */
    public String regionId;
    public String regionName;
    /**
     * nickName, userName, userId and phonenumber are direct-access strings that take no part in
     * any accessor here.
     */
    public String nickName;
    public String userName;
    public String userId;
    public String phonenumber;
    public String provideUser;
    /**
     * Private with getBusinessMaster and setBusinessMaster, while the businessMasterId field next
     * to it is public and has no accessors.
     */
    private String businessMaster;
    public String businessMasterId;
    /**
     * deptName has no accessor and no default, so it is null unless assigned.
     */
    public String deptName;
    /**
     * One of several photo fields, alongside bigfarmersPhoto, visitPhoto and photoList, and each
     * is set on its own.
     */
    public String photo;
    //    拜访品牌
    private String brandValue;
    //    经销商类型
    private String dealerTypeValue;
    //    县级经销商id
    private String dealerId;
    //    拜访备注
    private String visitTip;
    //  拜访语音id
    private String visitVoice;
    //  拜访语音长度
    public String visitVoiceLength;
    //  拜访图片id
    private String visitPhoto;
    //  拜访照片，多张照片保存为拼接字符串
    public String photoList;
    //    拜访位置
    private String visitPosition;
    //    拜访坐标经纬度
    private String visitCoordinate;
    //    生日
    private String birthday;
    //    二维码
    private String qrUrl;
    //    筛选村级等级
    private String villageLevel;
    //    筛选县级等级
    private String businessLevel;
    //    张出票类型
    private String zinvoice;

    //  语音id
    public String voice;
    //  语音长度
    public String voiceLength;

    /**
     * dealerNum is a public string kept apart from terminalNum and terminalNumber.
     */
    public String dealerNum;

    //客户等级 英文
    public String position;
    //客户等级中文
    public String label = "";
    // 拜访频率 后台字段
    public String type;
    /**
     * personName is independent of personAccount and roleName, which are declared further down.
     */
    public String personName;
    //    创建时间
    public String createTime;
    //       修改时间
    public String updateTime;
    //     创建时间
    public String createTimeStr;

    /**
     * Private with accessors, unlike the public createTime and createTimeStr, so the record can
     * carry three unrelated creation values at once.
     */
    private String createDate;
    /**
     * updateDate and the public updateTime are separate fields, and neither setter touches the
     * other.
     */
    private String updateDate;

    /**
     * Null on a fresh object, since no list is created here; callers must check for null before
     * iterating.
     */
    private List<Distributor.Banks> banks;
    //账号
    public String personAccount;
    //角色名称
    public String roleName;

    /**
     * Pairs with villageLevel further down: two separate filter levels, each stored as given.
     */
    public String getBusinessLevel() {
        return businessLevel;
    }

    public void setBusinessLevel(String businessLevel) {
        this.businessLevel = businessLevel;
    }

    /**
     * Returns the stored list reference itself, so adding to or removing from it changes this
     * record's banks.
     */
    public List<Distributor.Banks> getBanks() {
        return banks;
    }

    /**
     * Keeps the caller's list reference without copying, so later changes to that list show up
     * here; passing null clears it.
     */
    public void setBanks(List<Distributor.Banks> banks) {
        this.banks = banks;
    }

    /**
     * Plain string accessor; no allowed values are enforced.
     */
    public String getZinvoice() {
        return zinvoice;
    }

    public void setZinvoice(String zinvoice) {
        this.zinvoice = zinvoice;
    }

    public String getQrUrl() {
        return qrUrl;
    }

    public void setQrUrl(String qrUrl) {
        this.qrUrl = qrUrl;
    }

    /**
     * Stored as text in whatever form it is given, since no date format is parsed or checked here.
     */
    public String getBirthday() {
        return birthday;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    /**
     * A count kept as a String, so comparing two values as text orders "10" before "9".
     */
    public String getVisitTimes() {
        return visitTimes;
    }

    public void setVisitTimes(String visitTimes) {
        this.visitTimes = visitTimes;
    }

    /**
     * Separate from dealerType; setting one does not change the other.
     */
    public String getDealerTypeValue() {
        return dealerTypeValue;
    }

    public void setDealerTypeValue(String dealerTypeValue) {
        this.dealerTypeValue = dealerTypeValue;
    }

    /**
     * Independent of the brand field, which has its own accessors below.
     */
    public String getBrandValue() {
        return brandValue;
    }

    public void setBrandValue(String brandValue) {
        this.brandValue = brandValue;
    }

    public String getVillageLevel() {
        return villageLevel;
    }

    public void setVillageLevel(String villageLevel) {
        this.villageLevel = villageLevel;
    }

    /**
     * money and moneyRate are both text; the rate scale (fraction or percent) is not fixed here,
     * so producer and consumer must agree on it.
     */
    public String getMoney() {
        return money;
    }

    public void setMoney(String money) {
        this.money = money;
    }

    public String getMoneyRate() {
        return moneyRate;
    }

    public void setMoneyRate(String moneyRate) {
        this.moneyRate = moneyRate;
    }

    /**
     * Balance is text as well; an unset value is null, not "0".
     */
    public String getBalance() {
        return balance;
    }

    public void setBalance(String balance) {
        this.balance = balance;
    }

    /**
     * salesVolume and salesRate form another value-and-rate pair of strings, stored independently.
     */
    public String getSalesVolume() {
        return salesVolume;
    }

    public void setSalesVolume(String salesVolume) {
        this.salesVolume = salesVolume;
    }

    public String getSalesRate() {
        return salesRate;
    }

    public void setSalesRate(String salesRate) {
        this.salesRate = salesRate;
    }

    /**
     * productSales and productRate follow the same value-and-rate pattern and are also unchecked.
     */
    public String getProductSales() {
        return productSales;
    }

    public void setProductSales(String productSales) {
        this.productSales = productSales;
    }

    public String getProductRate() {
        return productRate;
    }

    public void setProductRate(String productRate) {
        this.productRate = productRate;
    }

    /**
     * Returns a field that is declared only after these accessors; Java resolves field names
     * across the whole class body, so the order has no effect.
     */
    public String getDealerPosition() {
        return dealerPosition;
    }

    public void setDealerPosition(String dealerPosition) {
        this.dealerPosition = dealerPosition;
    }

    /**
     * Holds both coordinates in one string, in the order noted on the field. It is separate from
     * the public latitude and longitude fields, which are not derived from it.
     */
    public String getDealerCoordinate() {
        return dealerCoordinate;
    }

    public void setDealerCoordinate(String dealerCoordinate) {
        this.dealerCoordinate = dealerCoordinate;
    }

    //    经销商的地址
    private String dealerPosition;
    //    经销商的地址坐标 (经度、纬度)
    private String dealerCoordinate;

    /**
     * areaId and the area field above are two separate values; neither accessor reads the other.
     */
    public String getAreaId() {
        return areaId;
    }

    public void setAreaId(String areaId) {
        this.areaId = areaId;
    }

    /**
     * Declared after its accessors, which compiles the same as declaring it at the top.
     */
    private String areaId;

    /**
     * This record's own id, distinct from dealerId, which references another dealer record by id.
     */
    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    /**
     * Accessor for a verification field declared near the end of the class; its setter is further
     * down, after the createDate and updateDate accessors.
     */
    public String getChdCheck() {
        return chdCheck;
    }

    /**
     * Returns createDate only; createTime and createTimeStr are not consulted.
     */
    public String getCreateDate() {
        return createDate;
    }

    public void setCreateDate(String createDate) {
        this.createDate = createDate;
    }

    public String getUpdateDate() {
        return updateDate;
    }

    public void setUpdateDate(String updateDate) {
        this.updateDate = updateDate;
    }

    public void setChdCheck(String chdCheck) {
        this.chdCheck = chdCheck;
    }

    /**
     * zcCheck, kfCheck, sdywyCheck, jxphCheck and xjwlCheck are stored exactly as given; the flag
     * values and their meaning are not defined in this class.
     */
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
     * checkPerson and checkDate exist here but not in DistributorCheckInfo, so no field of that
     * class holds them.
     */
    public String getCheckPerson() {
        return checkPerson;
    }

    public void setCheckPerson(String checkPerson) {
        this.checkPerson = checkPerson;
    }

    /**
     * A date kept as text with no format check.
     */
    public String getCheckDate() {
        return checkDate;
    }

    public void setCheckDate(String checkDate) {
        this.checkDate = checkDate;
    }

    /**
     * dataState is an unchecked string; no state transitions are enforced here.
     */
    public String getDataState() {
        return dataState;
    }

    public void setDataState(String dataState) {
        this.dataState = dataState;
    }

    /**
     * delayTask and smsPerson are plain strings with no link to other fields.
     */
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
     * checkPosition and checkCoordinate are set independently, so one can be present without the
     * other.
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

    public String getCheckTip() {
        return checkTip;
    }

    public void setCheckTip(String checkTip) {
        this.checkTip = checkTip;
    }

    /**
     * Stores only the voice id; unlike DistributorCheckInfo, this class has no checkVoiceLength
     * field to go with it.
     */
    public String getCheckVoice() {
        return checkVoice;
    }

    public void setCheckVoice(String checkVoice) {
        this.checkVoice = checkVoice;
    }

    /**
     * Holds a single photo id string, separate from visitPhoto and photoList.
     */
    public String getCheckPhoto() {
        return checkPhoto;
    }

    public void setCheckPhoto(String checkPhoto) {
        this.checkPhoto = checkPhoto;
    }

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
    //    校检人
    private String checkPerson;
    //    校检时间
    private String checkDate;
    //   数据状态
    private String dataState;
    //    延期任务
    private String delayTask;
    //    群发人员
    private String smsPerson;

    /**
     * A reference to another dealer record by id, not this record's own id.
     */
    public String getDealerId() {
        return dealerId;
    }

    /**
     * visitPosition and visitCoordinate describe the visit place and are separate from
     * dealerPosition and dealerCoordinate.
     */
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

    public void setDealerId(String dealerId) {
        this.dealerId = dealerId;
    }

    /**
     * dealerName is distinct from grower and from the public name field, and each is set on its
     * own.
     */
    public String getDealerName() {
        return dealerName;
    }

    public void setDealerName(String dealerName) {
        this.dealerName = dealerName;
    }

    /**
     * The id half of a pair whose text half, officePath, is public and has no accessor.
     */
    public String getOfficeId() {
        return officeId;
    }

    public void setOfficeId(String officeId) {
        this.officeId = officeId;
    }

    public String getArea() {
        return area;
    }

    public void setArea(String area) {
        this.area = area;
    }

    /**
     * Returns the name field only; businessMasterId is a separate public field.
     */
    public String getBusinessMaster() {
        return businessMaster;
    }

    public void setBusinessMaster(String businessMaster) {
        this.businessMaster = businessMaster;
    }

    public String getGrower() {
        return grower;
    }

    public void setGrower(String grower) {
        this.grower = grower;
    }

    public String getOrderNum() {
        return orderNum;
    }

    public void setOrderNum(String orderNum) {
        this.orderNum = orderNum;
    }

    public String getTotalDemand() {
        return totalDemand;
    }

    public void setTotalDemand(String totalDemand) {
        this.totalDemand = totalDemand;
    }

    public String getBlankVillage() {
        return blankVillage;
    }

    public void setBlankVillage(String blankVillage) {
        this.blankVillage = blankVillage;
    }

    public String getCoverageRate() {
        return coverageRate;
    }

    public void setCoverageRate(String coverageRate) {
        this.coverageRate = coverageRate;
    }

    public String getTerminalNumber() {
        return terminalNumber;
    }

    public void setTerminalNumber(String terminalNumber) {
        this.terminalNumber = terminalNumber;
    }

    public String getTerminalCapacity() {
        return terminalCapacity;
    }

    public void setTerminalCapacity(String terminalCapacity) {
        this.terminalCapacity = terminalCapacity;
    }

    public String getTerminalSalesVolume() {
        return terminalSalesVolume;
    }

    public void setTerminalSalesVolume(String terminalSalesVolume) {
        this.terminalSalesVolume = terminalSalesVolume;
    }

    public String getLastTime() {
        return lastTime;
    }

    public void setLastTime(String lastTime) {
        this.lastTime = lastTime;
    }

    /**
     * Distance is text with no unit defined here, so callers cannot compare values numerically
     * without parsing.
     */
    public String getDistance() {
        return distance;
    }

    public void setDistance(String distance) {
        this.distance = distance;
    }

    public String getBrand() {
        return brand;
    }

    public void setBrand(String brand) {
        this.brand = brand;
    }

    public String getDealerPerson() {
        return dealerPerson;
    }

    public void setDealerPerson(String dealerPerson) {
        this.dealerPerson = dealerPerson;
    }

    /**
     * One of several phone fields, alongside contactPhone and phonenumber.
     */
    public String getDealerTel() {
        return dealerTel;
    }

    public void setDealerTel(String dealerTel) {
        this.dealerTel = dealerTel;
    }

    /**
     * landNum and houseNum are counts kept as strings.
     */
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

    /**
     * A salary total stored as text, parsed nowhere in this class.
     */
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

    public String getDealerType() {
        return dealerType;
    }

    public void setDealerType(String dealerType) {
        this.dealerType = dealerType;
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

    /**
     * terminalNum and terminalNumber are separate fields, and a setter on one leaves the other as
     * it was.
     */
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

    /**
     * Returns the voice id; its length sits in the public visitVoiceLength field.
     */
    public String getVisitVoice() {
        return visitVoice;
    }

    public void setVisitVoice(String visitVoice) {
        this.visitVoice = visitVoice;
    }

    /**
     * A single photo id, while photoList holds several joined into one string whose separator is
     * not defined here.
     */
    public String getVisitPhoto() {
        return visitPhoto;
    }

    public void setVisitPhoto(String visitPhoto) {
        this.visitPhoto = visitPhoto;
    }

    /**
     * dealerLevel is separate from position and label, and label is the only string field here
     * that starts as "" rather than null.
     */
    public String getDealerLevel() {
        return dealerLevel;
    }

    public void setDealerLevel(String dealerLevel) {
        this.dealerLevel = dealerLevel;
    }

    /**
     * Non-static inner class, so each Banks needs an enclosing Distributor (distributor.new
     * Banks()) and keeps a reference to it.
     */
    public class Banks {
        //银行名称
        private String bankName;
        //银行卡号
        private String cardCode;
        //银行卡的姓名
        private String cardName;

        public String getBankName() {
            return bankName;
        }

        public void setBankName(String bankName) {
            this.bankName = bankName;
        }

        /**
         * The card number is a String, which keeps leading zeros and digits beyond the range of
         * long.
         */
        public String getCardCode() {
            return cardCode;
        }

        public void setCardCode(String cardCode) {
            this.cardCode = cardCode;
        }

        public String getCardName() {
            return cardName;
        }

        public void setCardName(String cardName) {
            this.cardName = cardName;
        }
    }

}
