/*
 * Home-screen summary figures held entirely as Strings. The first group is public fields with no
 * accessors, read and written directly. The second group is private fields reached through getters
 * and setters. No method computes, parses or checks anything, so every count, volume and rate is
 * stored exactly as supplied.
 */
package com.norlania.marketing.models;

public class HomeResult {


    /**
     * Public fields up to coreSale have no accessors; code reaches them only by direct field
     * access.
     */
    public String blank;    //盲区
    public String bigfarmersNum;  //大农户提报
    public String businessMasterIdleNum;  //业务主管空闲数
    public String businessMasterNum;  //业务主管数
    public String businessMasterTaskNum;  //业务主管任务数
    public String businessChance;  //商机
    public String dealerNewNum;  //经销商入网数
    public String dealerNum;  //经销数量
    public String dealerDisableNum;  //经销商注销数
    public String modelFieldNum; // 中试力田数
    public String potentialNum;  //潜在网点
    public String potentialNoDealerNum;  //潜在客户无合作经销商
    public String salemanNum;  //省办招商员
    public String targetNum;  //靶点数量
    public String techconferenceNum;  //农技培训发布
    public String terminalNum;  //终端网点
    public String terminalDisableNum;  //终端网点注销数
    /**
     * Last-period and current-period volumes are stored side by side, but no difference or ratio
     * is computed from them here.
     */
    public String lastVolume;
    public String thisVolume;
    /**
     * Rates are stored as ready text; nothing here derives a rate from its target and actual
     * fields, so the two can disagree.
     */
    public String achieveRate;    // 月销量完成率
    public String coreTarget;    //核心商圈-目标(kg)
    public String coreAchieve;    //实际(kg)
    public String coreRate;    //核心商圈-目标完成率(截至昨日)
    public String termRate;    //终端整合率
    public String indexSales;    //实际(kg)
    public String indexTargetRate;    //目标完成率(截至昨日)
    public String unVolume;    //预计本月未进货物(kg)


    public String indexCore;    //核心商圈本月实际(kg)
    public String indexCoreRate;    //核心商圈目标完成(截至昨日)
    public String indexSalesRate;    //昨日销量(kg)
    public String coreSale;    //本月实际(kg)

    /**
     * From here on, the fields are private and reached only through their getters and setters.
     */
    private String num;
    private String kjDealer;
    private String kjTerminal;
    private String kjBigfarmers;
    private String kjPotential;
    private String kjTechconference;
    private String kjBlank;

    /**
     * The Thisyear counterparts are set separately from the matching totals above; neither value
     * is derived from the other.
     */
    private String kjDealerThisyear;
    private String kjTerminalThisyear;
    private String kjBigfarmersThisyear;
    private String kjPotentialThisyear;
    private String kjTechconferenceThisyear;
    private String kjBlankThisyear;
    /**
     * The field is literally named getTask, so its accessors come out as getGetTask and
     * setGetTask.
     */
    private String getTask;
    private String giveTask;

    /**
     * The flag is a String, so callers compare text rather than test a boolean, and null is
     * possible.
     */
    private String isCommon;

    private String kjSoilOrder;
    private String kjModelField;

    private String kjTerminalDisable;

    /**
     * Region, town and village blank counts are stored separately from kjBlank; nothing here sums
     * them into it.
     */
    private String kjBlankRegion;
    private String kjBlankTown;
    private String kjBlankVillage;

    public String getKjBlankRegion() {
        return kjBlankRegion;
    }

    public void setKjBlankRegion(String kjBlankRegion) {
        this.kjBlankRegion = kjBlankRegion;
    }

    public String getKjBlankTown() {
        return kjBlankTown;
    }

    public void setKjBlankTown(String kjBlankTown) {
        this.kjBlankTown = kjBlankTown;
    }

    public String getKjBlankVillage() {
        return kjBlankVillage;
    }

    public void setKjBlankVillage(String kjBlankVillage) {
        this.kjBlankVillage = kjBlankVillage;
    }

    public String getKjSoilOrder() {
        return kjSoilOrder;
    }

    public void setKjSoilOrder(String kjSoilOrder) {
        this.kjSoilOrder = kjSoilOrder;
    }

    public String getKjModelField() {
        return kjModelField;
    }

    public void setKjModelField(String kjModelField) {
        this.kjModelField = kjModelField;
    }

    /**
     * These accessors appear before the indexTarget field they use; Java resolves fields
     * regardless of declaration order, so this compiles and behaves normally.
     */
    public String getIndexTarget() {
        return indexTarget;
    }

    public void setIndexTarget(String indexTarget) {
        this.indexTarget = indexTarget;
    }

    private String indexTarget;    //指标-目标(kg)

    public String getNum() {
        return num;
    }

    public void setNum(String num) {
        this.num = num;
    }

    public String getKjDealer() {
        return kjDealer;
    }

    public void setKjDealer(String kjDealer) {
        this.kjDealer = kjDealer;
    }

    public String getKjTerminal() {
        return kjTerminal;
    }

    public void setKjTerminal(String kjTerminal) {
        this.kjTerminal = kjTerminal;
    }

    public String getKjBigfarmers() {
        return kjBigfarmers;
    }

    public void setKjBigfarmers(String kjBigfarmers) {
        this.kjBigfarmers = kjBigfarmers;
    }

    public String getKjPotential() {
        return kjPotential;
    }

    public void setKjPotential(String kjPotential) {
        this.kjPotential = kjPotential;
    }

    public String getKjTechconference() {
        return kjTechconference;
    }

    public void setKjTechconference(String kjTechconference) {
        this.kjTechconference = kjTechconference;
    }

    public String getKjBlank() {
        return kjBlank;
    }

    public void setKjBlank(String kjBlank) {
        this.kjBlank = kjBlank;
    }

    public String getKjDealerThisyear() {
        return kjDealerThisyear;
    }

    public void setKjDealerThisyear(String kjDealerThisyear) {
        this.kjDealerThisyear = kjDealerThisyear;
    }

    public String getKjTerminalThisyear() {
        return kjTerminalThisyear;
    }

    public void setKjTerminalThisyear(String kjTerminalThisyear) {
        this.kjTerminalThisyear = kjTerminalThisyear;
    }

    public String getKjBigfarmersThisyear() {
        return kjBigfarmersThisyear;
    }

    public void setKjBigfarmersThisyear(String kjBigfarmersThisyear) {
        this.kjBigfarmersThisyear = kjBigfarmersThisyear;
    }

    public String getKjPotentialThisyear() {
        return kjPotentialThisyear;
    }

    public void setKjPotentialThisyear(String kjPotentialThisyear) {
        this.kjPotentialThisyear = kjPotentialThisyear;
    }

    public String getKjTechconferenceThisyear() {
        return kjTechconferenceThisyear;
    }

    public void setKjTechconferenceThisyear(String kjTechconferenceThisyear) {
        this.kjTechconferenceThisyear = kjTechconferenceThisyear;
    }

    public String getKjBlankThisyear() {
        return kjBlankThisyear;
    }

    public void setKjBlankThisyear(String kjBlankThisyear) {
        this.kjBlankThisyear = kjBlankThisyear;
    }

    public String getGiveTask() {
        return giveTask;
    }

    public void setGiveTask(String giveTask) {
        this.giveTask = giveTask;
    }

    /**
     * Accessor for the field named getTask, hence the doubled prefix.
     */
    public String getGetTask() {
        return getTask;
    }

    public void setGetTask(String getTask) {
        this.getTask = getTask;
    }

    public String getIsCommon() {
        return isCommon;
    }

    public void setIsCommon(String isCommon) {
        this.isCommon = isCommon;
    }

    public String getKjTerminalDisable() {
        return kjTerminalDisable;
    }

    public void setKjTerminalDisable(String kjTerminalDisable) {
        this.kjTerminalDisable = kjTerminalDisable;
    }
}
