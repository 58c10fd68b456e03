/*
 * Row for one publicity item. It holds identifiers, quantity fields, display text and two separate
 * selection markers, and no field is derived from another.
 */
package com.norlania.marketing.models;

public class PublicityList {
    private String rsnum;
    private String materialId;
    /**
     * count is an int defaulting to 0, while qty and qty_show are strings that start null. None of
     * them is computed from the others.
     */
    private int count;
    private String materialName;
    private String qty;
    private String display;
    private String unit;
    private String qty_show;
    private String rowId;
    private String orderId;
    private String applyNum;
    /**
     * isChecked starts as "0" and checkState as false, and the two are independent. Setting
     * checkState to true leaves isChecked at "0" unless it is set as well.
     */
    private String isChecked = "0";
    private boolean checkState = false;//是否选中


    public String getIsChecked() {
        return isChecked;
    }

    public void setIsChecked(String isChecked) {
        this.isChecked = isChecked;
    }

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public String getApplyNum() {
        return applyNum;
    }

    public void setApplyNum(String applyNum) {
        this.applyNum = applyNum;
    }

    public String getRowId() {
        return rowId;
    }

    public void setRowId(String rowId) {
        this.rowId = rowId;
    }

    /**
     * Returns the same checkState value as isCheckState below, so both boolean getter forms report
     * one field.
     */
    public boolean getCheckState() {
        return checkState;
    }

    public void setCheckState(boolean checkState) {
        this.checkState = checkState;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public String getMaterialName() {
        return materialName;
    }

    public void setMaterialName(String materialName) {
        this.materialName = materialName;
    }

    /**
     * A second getter for checkState with no matching change to setCheckState. Either form reads
     * the same field.
     */
    public boolean isCheckState() {
        return checkState;
    }

    public String getUnit() {
        return unit;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }

    public String getQty_show() {
        return qty_show;
    }

    public void setQty_show(String qty_show) {
        this.qty_show = qty_show;
    }

    public String getQty() {
        return qty;
    }

    public void setQty(String qty) {
        this.qty = qty;
    }

    public String getDisplay() {
        return display;
    }

    public void setDisplay(String display) {
        this.display = display;
    }

    public String getRsnum() {
        return rsnum;
    }

    public void setRsnum(String rsnum) {
        this.rsnum = rsnum;
    }

    public String getMaterialId() {
        return materialId;
    }

    public void setMaterialId(String materialId) {
        this.materialId = materialId;
    }
}
