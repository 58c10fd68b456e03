/*
 * Reply envelope for a page of Terminal records plus a PageObject describing the page.
 */
package com.norlania.marketing.models;

import java.util.List;

public class TerminalResponse extends BaseResponse {
    private List<Terminal> data;
    private PageObject page;

    public List<Terminal> getData() {
        return data;
    }

    public PageObject getPage() {
        return page;
    }
}
