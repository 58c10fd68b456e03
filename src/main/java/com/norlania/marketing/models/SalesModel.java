/*
 * Pairs a page of Terminal rows with the PageObject that gives the page number and the count of
 * matching rows.
 */
package com.norlania.marketing.models;

import java.util.List;

public class SalesModel {
    private List<Terminal> data;
    private PageObject page;

    public List<Terminal> getData() {
        return data;
    }

    public PageObject getPage() {
        return page;
    }
}
