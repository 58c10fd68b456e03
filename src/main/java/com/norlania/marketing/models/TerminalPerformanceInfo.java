/*
 * Holds one terminal's performance record: contact and dealer identity, director and signboard
 * flags, invite and poster codes and statuses, terminal and approval status, quarterly sales and
 * quarter, plus the performanceUnpassReason and performanceUnpassByName texts. Every field is a
 * private String with one getter and setter. No field is checked or derived from another. toString
 * prints every field for logging or debugging.
 */
package com.norlania.marketing.models;

public class TerminalPerformanceInfo {

    private String contactPerson;//联系人
    private String dealerName;
    private String dealerId;
    private String director;//是否理事
    private String shopInvit;//门头招是否招贴
    private String invitStatus;
    private String invitCode;//终端二维码
    private String posterPhoto;//终端海报
    private String posterStatus;//海报张贴情况
    private String terminalStatus;//终端状态
    /**
     * Kept as free text; this class defines no allowed values for it and does no check on set.
     */
    private String approveFlag;
    private String salesCurrent;//季度销量
    private String quarterTimes;//季度

    /**
     * Paired with performanceUnpassByName further down. The two are set separately and nothing
     * here keeps them in step, so one may be filled while the other is null.
     */
    private String performanceUnpassReason;

    public String getPerformanceUnpassReason() {
        return performanceUnpassReason;
    }

    public void setPerformanceUnpassReason(String performanceUnpassReason) {
        this.performanceUnpassReason = performanceUnpassReason;
    }

    public String getPerformanceUnpassByName() {
        return performanceUnpassByName;
    }

    public void setPerformanceUnpassByName(String performanceUnpassByName) {
        this.performanceUnpassByName = performanceUnpassByName;
    }

    /**
     * Declared after its accessors, which Java allows. Moving it changes nothing at run time.
     */
    private String performanceUnpassByName;

    public String getContactPerson() {
        return contactPerson;
    }

    public void setContactPerson(String contactPerson) {
        this.contactPerson = contactPerson;
    }

    public String getDealerName() {
        return dealerName;
    }

    public void setDealerName(String dealerName) {
        this.dealerName = dealerName;
    }

    public String getDealerId() {
        return dealerId;
    }

    public void setDealerId(String dealerId) {
        this.dealerId = dealerId;
    }

    public String getDirector() {
        return director;
    }

    public void setDirector(String director) {
        this.director = director;
    }

    public String getShopInvit() {
        return shopInvit;
    }

    public void setShopInvit(String shopInvit) {
        this.shopInvit = shopInvit;
    }

    public String getInvitStatus() {
        return invitStatus;
    }

    public void setInvitStatus(String invitStatus) {
        this.invitStatus = invitStatus;
    }

    public String getInvitCode() {
        return invitCode;
    }

    public void setInvitCode(String invitCode) {
        this.invitCode = invitCode;
    }

    public String getPosterPhoto() {
        return posterPhoto;
    }

    public void setPosterPhoto(String posterPhoto) {
        this.posterPhoto = posterPhoto;
    }

    public String getPosterStatus() {
        return posterStatus;
    }

    public void setPosterStatus(String posterStatus) {
        this.posterStatus = posterStatus;
    }

    public String getTerminalStatus() {
        return terminalStatus;
    }

    public void setTerminalStatus(String terminalStatus) {
        this.terminalStatus = terminalStatus;
    }

    public String getApproveFlag() {
        return approveFlag;
    }

    public void setApproveFlag(String approveFlag) {
        this.approveFlag = approveFlag;
    }

    public String getSalesCurrent() {
        return salesCurrent;
    }

    public void setSalesCurrent(String salesCurrent) {
        this.salesCurrent = salesCurrent;
    }

    public String getQuarterTimes() {
        return quarterTimes;
    }

    public void setQuarterTimes(String quarterTimes) {
        this.quarterTimes = quarterTimes;
    }

    /**
     * Builds a one-line dump of all fifteen fields in a fixed order, each value wrapped in single
     * quotes. A null field prints as the word null, so an unset dealerName gives
     * dealerName='null'. The salesCurrent value appears under the label salesVolume. Anything that
     * parses or searches this output must use that label, not the field name.
     */
    @Override
    public String toString() {
        return "TerminalPerformanceInfo{" +
                "contactPerson='" + contactPerson + '\'' +
                ", dealerName='" + dealerName + '\'' +
                ", dealerId='" + dealerId + '\'' +
                ", director='" + director + '\'' +
                ", shopInvit='" + shopInvit + '\'' +
                ", invitStatus='" + invitStatus + '\'' +
                ", invitCode='" + invitCode + '\'' +
                ", posterPhoto='" + posterPhoto + '\'' +
                ", posterStatus='" + posterStatus + '\'' +
                ", terminalStatus='" + terminalStatus + '\'' +
                ", approveFlag='" + approveFlag + '\'' +
                ", salesVolume='" + salesCurrent + '\'' +
                ", quarterTimes='" + quarterTimes + '\'' +
                ", performanceUnpassReason='" + performanceUnpassReason + '\'' +
                ", performanceUnpassByName='" + performanceUnpassByName + '\'' +
                '}';
    }
}
