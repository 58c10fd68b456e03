/*
 * Carries one set of work statistics tagged with a name and an officeId. It holds counts such as
 * lectures, uses, attendance days, terminals, large farmers, potential customers, blank villages,
 * dealers and model fields, plus finish, visit and check rates. Every value is a private String
 * with a plain getter and setter and no checks. Counts and rates arrive as text and must be parsed
 * before any sum or comparison. Nothing links the rates to the counts; each is set on its own.
 */
package com.norlania.marketing.models;

public class StatisticsFromLoginName {
    private String numberOfTechconference;//技术讲座
    private String delFlag;
    private String numberOfUse;//机动次数
    private String numberOfDay;//出勤天数
    /**
     * Kept as text exactly as received. Nothing here derives it from the count fields, so it need
     * not match any ratio of them.
     */
    private String finishRate;
    private String name;
    /**
     * Only the office id is held, not an office name. Resolving it to anything readable is left to
     * the caller.
     */
    private String officeId;
    /**
     * This class fixes no scale or format for the rate. Whatever text arrives, whether a fraction
     * or a percent, is stored and returned unchanged.
     */
    private String visitRate;//本月终端回访次数 比例
    private String checkRate;//抽查比例
    private String numberOfTerminal;//终端
    private String numberOfBigFarmers;//大户
    /**
     * Like the other counts it has no default, so it reads null when never set rather than "0".
     */
    private String numberOfPotential;
    private String numberOfBlankVillage;//空白村
    private String numberOfDealer;//经销商（客户总数）
    /**
     * The last of the count fields. Adding a new statistic means adding a field plus its own
     * getter and setter, because nothing here is generic.
     */
    private String numberOfModelfield;

    public String getNumberOfTechconference() {
        return numberOfTechconference;
    }

    public void setNumberOfTechconference(String numberOfTechconference) {
        this.numberOfTechconference = numberOfTechconference;
    }

    public String getDelFlag() {
        return delFlag;
    }

    public void setDelFlag(String delFlag) {
        this.delFlag = delFlag;
    }

    public String getNumberOfUse() {
        return numberOfUse;
    }

    public void setNumberOfUse(String numberOfUse) {
        this.numberOfUse = numberOfUse;
    }

    public String getNumberOfDay() {
        return numberOfDay;
    }

    public void setNumberOfDay(String numberOfDay) {
        this.numberOfDay = numberOfDay;
    }

    public String getFinishRate() {
        return finishRate;
    }

    public void setFinishRate(String finishRate) {
        this.finishRate = finishRate;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getOfficeId() {
        return officeId;
    }

    public void setOfficeId(String officeId) {
        this.officeId = officeId;
    }

    public String getVisitRate() {
        return visitRate;
    }

    public void setVisitRate(String visitRate) {
        this.visitRate = visitRate;
    }

    public String getCheckRate() {
        return checkRate;
    }

    public void setCheckRate(String checkRate) {
        this.checkRate = checkRate;
    }

    public String getNumberOfTerminal() {
        return numberOfTerminal;
    }

    public void setNumberOfTerminal(String numberOfTerminal) {
        this.numberOfTerminal = numberOfTerminal;
    }

    public String getNumberOfBigFarmers() {
        return numberOfBigFarmers;
    }

    public void setNumberOfBigFarmers(String numberOfBigFarmers) {
        this.numberOfBigFarmers = numberOfBigFarmers;
    }

    public String getNumberOfPotential() {
        return numberOfPotential;
    }

    public void setNumberOfPotential(String numberOfPotential) {
        this.numberOfPotential = numberOfPotential;
    }

    public String getNumberOfBlankVillage() {
        return numberOfBlankVillage;
    }

    public void setNumberOfBlankVillage(String numberOfBlankVillage) {
        this.numberOfBlankVillage = numberOfBlankVillage;
    }

    public String getNumberOfDealer() {
        return numberOfDealer;
    }

    public void setNumberOfDealer(String numberOfDealer) {
        this.numberOfDealer = numberOfDealer;
    }

    public String getNumberOfModelfield() {
        return numberOfModelfield;
    }

    public void setNumberOfModelfield(String numberOfModelfield) {
        this.numberOfModelfield = numberOfModelfield;
    }
}
