/*
 * Holds seven string values with plain getters and setters and no logic. Two of them, invoiceurl
 * and pdfurl, are named for links, but the class neither checks nor loads them. Every field reads
 * back as null until set.
 */
package com.norlania.marketing.models;

public class ListInvoice {

    private String vbeln;
    private String vbelv;
    private String oricode;
    private String ztypen;
    private String erdat;
    /**
     * Stored exactly as given, with no check that it is a well-formed address.
     */
    private String invoiceurl;
    private String pdfurl;

    public String getVbeln() {
        return vbeln;
    }

    public void setVbeln(String vbeln) {
        this.vbeln = vbeln;
    }

    public String getVbelv() {
        return vbelv;
    }

    public void setVbelv(String vbelv) {
        this.vbelv = vbelv;
    }

    public String getOricode() {
        return oricode;
    }

    public void setOricode(String oricode) {
        this.oricode = oricode;
    }

    public String getZtypen() {
        return ztypen;
    }

    public void setZtypen(String ztypen) {
        this.ztypen = ztypen;
    }

    public String getErdat() {
        return erdat;
    }

    public void setErdat(String erdat) {
        this.erdat = erdat;
    }

    public String getInvoiceurl() {
        return invoiceurl;
    }

    public void setInvoiceurl(String invoiceurl) {
        this.invoiceurl = invoiceurl;
    }

    public String getPdfurl() {
        return pdfurl;
    }

    public void setPdfurl(String pdfurl) {
        this.pdfurl = pdfurl;
    }
}
