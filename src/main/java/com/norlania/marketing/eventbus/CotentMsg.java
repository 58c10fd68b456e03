/*
 * Plain mutable holder of seven string values. Each value has a getter and a setter, and none of
 * them validates, converts or defaults anything, so every field stays null until it is set.
 */
package com.norlania.marketing.eventbus;

public class CotentMsg {

    /***匹配农机**/
    private String matchEq;

    /**
     * compType, compContext and compPhotos are kept as raw strings, and nothing here parses or
     * joins them, so the sender and the receiver must agree on their format themselves.
     */
    private String compType;

    private String compContext;

    private String compPhotos;

    private String certificateNo;

    private String barCode;

    private String kjTerminalNode;

    public String getKjTerminalNode() {
        return kjTerminalNode;
    }

    public void setKjTerminalNode(String kjTerminalNode) {
        this.kjTerminalNode = kjTerminalNode;
    }

    public String getCompType() {
        return compType;
    }

    public void setCompType(String compType) {
        this.compType = compType;
    }

    public String getCompContext() {
        return compContext;
    }

    public void setCompContext(String compContext) {
        this.compContext = compContext;
    }

    public String getMatchEq() {
        return matchEq;
    }

    public void setMatchEq(String matchEq) {
        this.matchEq = matchEq;
    }

    public String getCertificateNo() {
        return certificateNo;
    }

    public void setCertificateNo(String certificateNo) {
        this.certificateNo = certificateNo;
    }

    public String getBarCode() {
        return barCode;
    }

    public void setBarCode(String barCode) {
        this.barCode = barCode;
    }

    public String getCompPhotos() {
        return compPhotos;
    }

    public void setCompPhotos(String compPhotos) {
        this.compPhotos = compPhotos;
    }
}
