/*
 * Carries one delivery record: order and document numbers, factory, product, quantities, driver,
 * vehicle, carrier, and the status and time of each step from entering the factory through
 * signing. Every field is a String behind a plain getter and setter with no logic, so an unset
 * field reads as null and no setter checks its input. Status values are codes held as text, so
 * callers test them with String.equals. Quantities and weights are text too and must be parsed
 * before any arithmetic. Several fields cover the same or nearly the same data under different
 * names, and each is stored on its own.
 */
package com.norlania.marketing.models;

/**
 * No constructor is declared, so a record is created empty through the implicit no-argument
 * constructor and then filled field by field with the setters.
 */
public class ListLogistics {
    private String erdat;       //生成日期
    private String werks;       //工厂
    private String lfimg;       //交货数量
    private String name2;       //司机名字
    private String number;      //身份证
    private String mobil;       //配送方联系人电话
    private String ename;      //订单状态 未派车Y005待出厂Y006中间点Y008已完成Y009
    private String icnum;       //车辆信息ID 司机手机号
    private String phone;       //合作商司机电话
    private String zsfjh;       //第三方交货单号
    private String erpId;       //ERP订单号
    private String pzCode;      //调拨单号 物流单号
    private String materialCode;    //产品代码
    private String materialName; //产品名称
    private String carNumber;   //车牌号
    private String organName;   //承运商
    private String amount;      //数量
    private String printStatus; //打印状态 待打印0 已打印1
    private String isEnter;      //是否入厂Y001已入厂 否Y002
    private String enterTime;    //入厂时间
    private String isOut;     //是否出厂Y003已出厂 否Y004
    private String outTime;    //出厂时间
    private String deliveryReceiptStatus; //交货单状态未派车，打印（未入厂，已入厂，未出厂，完成）Y005 Y006 Y007 Y008 Y009；
    private String waybillStatus;//运输单状态
    private String ifReservation;//	是否预约1是 0否
    private String ifInfoFactory;//	是否提交厂家1是 0否
    private String stowageWeight;//配载重量
    private String driverContract;//配送方联系人电话
    private String createTime;
    private String driverName;  //司机名字
    private String titleNo;
    private String quotOrganName;

    /**
     * erpNo is declared below its own accessors, which Java allows. It is separate from erpId, so
     * setting one leaves the other null unless the caller copies the value across.
     */
    public String getErpNo() {
        return erpNo;
    }

    public void setErpNo(String erpNo) {
        this.erpNo = erpNo;
    }

    private String erpNo;       //erp订单号（000000）
    private String packageNo;
    private String vehicleNo;
    private String skuName;
    private String skuCode;
    private String stowageNum;

    /**
     * isSign and signTime are independent: setting isSign does not record a time, so whoever marks
     * a record as signed also calls setSignTime.
     */
    public String getIsSign() {
        return isSign;
    }

    public void setIsSign(String isSign) {
        this.isSign = isSign;
    }

    public String getSignTime() {
        return signTime;
    }

    public void setSignTime(String signTime) {
        this.signTime = signTime;
    }

    private String isSign;      //是否签收
    private String signTime;    //签收时间

    /**
     * stowageNum and stowageWeight are text and are not tied to amount or lfimg in any way.
     * Summing any of them across records needs each string parsed first.
     */
    public String getStowageNum() {
        return stowageNum;
    }

    public void setStowageNum(String stowageNum) {
        this.stowageNum = stowageNum;
    }

    /**
     * skuCode and skuName are separate from materialCode and materialName, and no accessor falls
     * back from one pair to the other, so a reader has to pick the pair that the data source
     * actually filled.
     */
    public String getSkuCode() {
        return skuCode;
    }

    public void setSkuCode(String skuCode) {
        this.skuCode = skuCode;
    }

    public String getSkuName() {
        return skuName;
    }

    public void setSkuName(String skuName) {
        this.skuName = skuName;
    }

    /**
     * vehicleNo and carNumber are two separate fields; writing one leaves the other as it was.
     */
    public String getVehicleNo() {
        return vehicleNo;
    }

    public void setVehicleNo(String vehicleNo) {
        this.vehicleNo = vehicleNo;
    }

    public String getPackageNo() {
        return packageNo;
    }

    public void setPackageNo(String packageNo) {
        this.packageNo = packageNo;
    }

    public String getTitleNo() {
        return titleNo;
    }

    public void setTitleNo(String titleNo) {
        this.titleNo = titleNo;
    }

    public String getQuotOrganName() {
        return quotOrganName;
    }

    public void setQuotOrganName(String quotOrganName) {
        this.quotOrganName = quotOrganName;
    }

    /**
     * driverName and name2 are distinct fields. Code that wants whichever one is present has to
     * check both for null, since neither getter falls back to the other.
     */
    public String getDriverName() {
        return driverName;
    }

    public void setDriverName(String driverName) {
        this.driverName = driverName;
    }

    /**
     * driverContract and mobil are separate fields, and so are phone and icnum; each setter writes
     * only its own field.
     */
    public String getDriverContract() {
        return driverContract;
    }

    public void setDriverContract(String driverContract) {
        this.driverContract = driverContract;
    }

    public String getStowageWeight() {
        return stowageWeight;
    }

    public void setStowageWeight(String stowageWeight) {
        this.stowageWeight = stowageWeight;
    }

    /**
     * waybillStatus, deliveryReceiptStatus and ename are three independent status strings, and
     * none is worked out from another or from isEnter and isOut.
     */
    public String getWaybillStatus() {
        return waybillStatus;
    }

    public void setWaybillStatus(String waybillStatus) {
        this.waybillStatus = waybillStatus;
    }

    /**
     * ifReservation and ifInfoFactory are strings, so a test must compare against the string "1";
     * an int 1 passed to equals never matches a String.
     */
    public String getIfReservation() {
        return ifReservation;
    }

    public void setIfReservation(String ifReservation) {
        this.ifReservation = ifReservation;
    }

    public String getIfInfoFactory() {
        return ifInfoFactory;
    }

    public void setIfInfoFactory(String ifInfoFactory) {
        this.ifInfoFactory = ifInfoFactory;
    }

    /**
     * Changing isEnter or isOut does not move deliveryReceiptStatus forward. A caller recording a
     * step at the factory gate updates the status field as well.
     */
    public String getDeliveryReceiptStatus() {
        return deliveryReceiptStatus;
    }

    public void setDeliveryReceiptStatus(String deliveryReceiptStatus) {
        this.deliveryReceiptStatus = deliveryReceiptStatus;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    //销售与分销凭证编号
    private String vbeln;
    //销售凭证的项目编号
    private String posnr;
    //有序计数器
    private String seqnr;
    //先行凭证的编号
    private String vbelv;

    /**
     * vbeln, posnr, seqnr and vbelv are stored as Strings, so any leading zeros in the received
     * values are kept exactly as they came in.
     */
    public String getVbeln() {
        return vbeln;
    }

    public void setVbeln(String vbeln) {
        this.vbeln = vbeln;
    }

    public String getPosnr() {
        return posnr;
    }

    public void setPosnr(String posnr) {
        this.posnr = posnr;
    }

    public String getSeqnr() {
        return seqnr;
    }

    public void setSeqnr(String seqnr) {
        this.seqnr = seqnr;
    }

    public String getVbelv() {
        return vbelv;
    }

    public void setVbelv(String vbelv) {
        this.vbelv = vbelv;
    }

    /**
     * erdat and createTime are both stored on their own, as text with no format checked here.
     */
    public String getErdat() {
        return erdat;
    }

    public void setErdat(String erdat) {
        this.erdat = erdat;
    }

    public String getWerks() {
        return werks;
    }

    public void setWerks(String werks) {
        this.werks = werks;
    }

    /**
     * lfimg and amount are text, so adding them with + joins the strings, turning "3" and "4" into
     * "34". Parse them first to get 7.
     */
    public String getLfimg() {
        return lfimg;
    }

    public void setLfimg(String lfimg) {
        this.lfimg = lfimg;
    }

    public String getName2() {
        return name2;
    }

    public void setName2(String name2) {
        this.name2 = name2;
    }

    /**
     * number is a String, so letters or leading zeros in it are kept, where a numeric type would
     * reject or drop them.
     */
    public String getNumber() {
        return number;
    }

    public void setNumber(String number) {
        this.number = number;
    }

    public String getMobil() {
        return mobil;
    }

    public void setMobil(String mobil) {
        this.mobil = mobil;
    }

    public String getEname() {
        return ename;
    }

    public void setEname(String ename) {
        this.ename = ename;
    }

    public String getIcnum() {
        return icnum;
    }

    public void setIcnum(String icnum) {
        this.icnum = icnum;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getZsfjh() {
        return zsfjh;
    }

    public void setZsfjh(String zsfjh) {
        this.zsfjh = zsfjh;
    }

    public String getErpId() {
        return erpId;
    }

    public void setErpId(String erpId) {
        this.erpId = erpId;
    }

    public String getPzCode() {
        return pzCode;
    }

    public void setPzCode(String pzCode) {
        this.pzCode = pzCode;
    }

    public String getMaterialCode() {
        return materialCode;
    }

    public void setMaterialCode(String materialCode) {
        this.materialCode = materialCode;
    }

    public String getMaterialName() {
        return materialName;
    }

    public void setMaterialName(String materialName) {
        this.materialName = materialName;
    }

    public String getCarNumber() {
        return carNumber;
    }

    public void setCarNumber(String carNumber) {
        this.carNumber = carNumber;
    }

    public String getOrganName() {
        return organName;
    }

    public void setOrganName(String organName) {
        this.organName = organName;
    }

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    /**
     * setPrintStatus stores any string it is given; the code values listed beside the field are
     * not enforced here.
     */
    public String getPrintStatus() {
        return printStatus;
    }

    public void setPrintStatus(String printStatus) {
        this.printStatus = printStatus;
    }

    /**
     * isEnter with enterTime and isOut with outTime form two independent pairs. Nothing requires
     * isEnter to be set before isOut, or a time to be set along with its flag.
     */
    public String getIsEnter() {
        return isEnter;
    }

    public void setIsEnter(String isEnter) {
        this.isEnter = isEnter;
    }

    public String getEnterTime() {
        return enterTime;
    }

    public void setEnterTime(String enterTime) {
        this.enterTime = enterTime;
    }

    public String getIsOut() {
        return isOut;
    }

    public void setIsOut(String isOut) {
        this.isOut = isOut;
    }

    public String getOutTime() {
        return outTime;
    }

    public void setOutTime(String outTime) {
        this.outTime = outTime;
    }
}
