/*
 * Holds a paged list of TaskPerson entries. It has no base class, so it carries only data and
 * page, and both stay null until set.
 */
package com.norlania.marketing.models;

import java.util.List;

public class TaskPersonListResponse {
    private List<TaskPerson> data;
    private PageObject page;

    public PageObject getPage() {
        return page;
    }

    public void setPage(PageObject page) {
        this.page = page;
    }

    public List<TaskPerson> getData() {
        return data;
    }

    public void setData(List<TaskPerson> data) {
        this.data = data;
    }
}
