/*
 * Holds one task row as read-only strings: its name, type name, receiver name, creator id and
 * name, creation time, a read state and a task state. readState and taskState are strings rather
 * than flags, so callers compare their text and get null when they were never filled.
 */
package com.norlania.marketing.models;

public class Task {
    private String taskName;
    private String taskReceiveName;
    private String taskTypeName;
    private String createTime;
    private String createByName;
    private String readState;
    private String id;
    private String createBy;
    private String taskState;

    public String getTaskName() {
        return taskName;
    }

    public String getTaskReceiveName() {
        return taskReceiveName;
    }

    public String getTaskTypeName() {
        return taskTypeName;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getCreateByName() {
        return createByName;
    }

    public String getReadState() {
        return readState;
    }

    public String getId() {
        return id;
    }

    public String getCreateBy() {
        return createBy;
    }

    public String getTaskState() {
        return taskState;
    }
}
