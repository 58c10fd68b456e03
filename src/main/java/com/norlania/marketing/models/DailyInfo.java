/*
 * One daily work entry, all read-only strings: its content, type and typeName, position, flag,
 * author name and workDate.
 */
package com.norlania.marketing.models;

public class DailyInfo {
    private String content;
    private String typeName;
    private String position;
    private String id;
    /**
     * type sits beside typeName, and nothing here keeps the two consistent.
     */
    private String type;
    private String flag;
    private String createByName;
    /**
     * workDate is text, so any date comparison needs parsing first.
     */
    private String workDate;

    public String getContent() {
        return content;
    }

    public String getTypeName() {
        return typeName;
    }

    public String getPosition() {
        return position;
    }

    public String getId() {
        return id;
    }

    public String getType() {
        return type;
    }

    public String getFlag() {
        return flag;
    }

    public String getCreateByName() {
        return createByName;
    }

    public String getWorkDate() {
        return workDate;
    }
}
