/*
 * The no-argument constructor leaves every field null. The six-argument constructor fills the
 * dealer, product and factory fields, and setters exist for those same six fields.
 */
package com.norlania.marketing.models;

import java.io.Serializable;

/**
 * A product bound to a dealer: khbm/khmc the dealer's code and name, cpbm/cpmc the product's,
 * with the factory it comes from.
 */
public class DealerProductBound implements Serializable {
    private String factory;
    private String cpmc;
    private String cpbm;
    /**
     * dealerType and dlpp are public fields with no accessors, so code reads and sets them
     * directly; neither constructor touches them.
     */
    public String dealerType;
    private String khbm;
    public String dlpp;
    private String factoryName;
    private String khmc;
    private String rowId;

    public DealerProductBound() {
    }

    /**
     * The argument order is khbm, khmc, cpbm, cpmc, then factory and factoryName. All six are
     * strings, so swapped arguments still compile.
     */
    public DealerProductBound(String khbm, String khmc, String cpbm, String cpmc, String factory, String factoryName) {
        this.khbm = khbm;
        this.khmc = khmc;
        this.cpbm = cpbm;
        this.cpmc = cpmc;
        this.factory = factory;
        this.factoryName = factoryName;
    }

    public void setFactory(String factory) {
        this.factory = factory;
    }

    public void setCpmc(String cpmc) {
        this.cpmc = cpmc;
    }

    public void setCpbm(String cpbm) {
        this.cpbm = cpbm;
    }

    public void setKhbm(String khbm) {
        this.khbm = khbm;
    }

    public void setFactoryName(String factoryName) {
        this.factoryName = factoryName;
    }

    public void setKhmc(String khmc) {
        this.khmc = khmc;
    }

    public String getFactory() {
        return factory;
    }

    public String getCpmc() {
        return cpmc;
    }

    public String getCpbm() {
        return cpbm;
    }

    public String getKhbm() {
        return khbm;
    }

    public String getFactoryName() {
        return factoryName;
    }

    public String getKhmc() {
        return khmc;
    }

    /**
     * rowId has a getter only. No constructor or setter writes it, so it stays null unless the
     * instance is filled reflectively.
     */
    public String getRowId() {
        return rowId;
    }
}
