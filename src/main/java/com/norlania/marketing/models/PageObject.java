package com.norlania.marketing.models;

/**
 * The page block of a list reply: {"pageNo":1,"pageSize":20,"total":57,"totalSize":57,"count":57}.
 * total, totalSize and count all give the number of matching rows.
 */
public class PageObject {
    private int pageNo;
    private int pageSize;
    private int total;
    private int totalSize;
    private int count;
    private String orderBy;

    public int getPageNo() {
        return pageNo;
    }

    public int getPageSize() {
        return pageSize;
    }

    public int getTotal() {
        return total;
    }

    public int getTotalSize() {
        return totalSize;
    }

    public int getCount() {
        return count;
    }

    public String getOrderBy() {
        return orderBy;
    }
}
