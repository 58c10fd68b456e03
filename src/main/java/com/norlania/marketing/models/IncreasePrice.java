/*
 * Fills every field in one constructor call and exposes the values only through getters, so no
 * setter changes a line after it is built. Every field is a String, and because the class
 * implements Serializable, the whole object can be passed on in serialized form.
 */
package com.norlania.marketing.models;

import java.io.Serializable;

/**
 * One markup or rebate line of a price application: the region (company), area (dept), upper
 * dealer (parentCustomer) and customer it applies to, the material, and the amounts.
 */
public class IncreasePrice implements Serializable {
    private String materialCode;
    private String materialName;
    private String addPrice;
    private String companyName;
    private String companyCode;
    private String customerName;
    private String customerCode;
    private String deptName;
    private String deptCode;
    private String parentCustomerName;
    private String parentCustomerCode;
    private String rebate;
    private String factoryName;
    private String factory;
    private String rowId;

    /**
     * Takes fifteen Strings in an order that differs from the field declarations: company, dept
     * and parent customer come first, then material name before material code, customer, addPrice,
     * rebate, rowId, and last factory before factoryName. Because all the parameters are Strings,
     * swapped arguments still compile; for example, passing materialCode in the materialName slot
     * stores the two fields reversed. No argument is checked, so a null is stored as given.
     */
    public IncreasePrice(String companyName, String companyCode, String deptName, String deptCode,
                         String parentCustomerName, String parentCustomerCode, String materialName,
                         String materialCode, String customerName, String customerCode, String addPrice,
                         String rebate, String rowId, String factory, String factoryName) {
        this.companyName = companyName;
        this.companyCode = companyCode;
        this.deptName = deptName;
        this.deptCode = deptCode;
        this.parentCustomerName = parentCustomerName;
        this.parentCustomerCode = parentCustomerCode;
        this.materialName = materialName;
        this.materialCode = materialCode;
        this.customerName = customerName;
        this.customerCode = customerCode;
        this.addPrice = addPrice;
        this.rebate = rebate;
        this.rowId = rowId;
        this.factory = factory;
        this.factoryName = factoryName;
    }

    public String getMaterialCode() {
        return materialCode;
    }

    public String getMaterialName() {
        return materialName;
    }

    /**
     * addPrice and rebate are text, so any arithmetic on them needs parsing by the caller.
     */
    public String getAddPrice() {
        return addPrice;
    }

    public String getCompanyName() {
        return companyName;
    }

    public String getCompanyCode() {
        return companyCode;
    }

    public String getCustomerName() {
        return customerName;
    }

    public String getCustomerCode() {
        return customerCode;
    }

    public String getDeptName() {
        return deptName;
    }

    public String getDeptCode() {
        return deptCode;
    }

    public String getParentCustomerName() {
        return parentCustomerName;
    }

    public String getParentCustomerCode() {
        return parentCustomerCode;
    }

    public String getRebate() {
        return rebate;
    }

    public String getFactoryName() {
        return factoryName;
    }

    public String getFactory() {
        return factory;
    }
}
