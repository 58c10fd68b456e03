/*
 * Reply envelope for a list of Task rows plus a PageObject describing the page.
 */
package com.norlania.marketing.models;

import java.util.List;

public class TaskListResponse extends BaseResponse {
    private List<Task> data;
    private PageObject page;

    public List<Task> getData() {
        return data;
    }

    public PageObject getPage() {
        return page;
    }
}
