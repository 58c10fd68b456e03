/*
 * Reply envelope for a page of User records plus a PageObject describing the page.
 */
package com.norlania.marketing.models;

import java.util.List;

public class UserListResponse extends BaseResponse {
    private List<User> data;
    private PageObject page;

    public List<User> getData() {
        return data;
    }

    public PageObject getPage() {
        return page;
    }
}
