/*
 * Record with four String fields whose accessors use names that differ from the fields. The fields
 * are towncode, delFlag, townname and townid, but the accessors expose them as code, delFlag, name
 * and id. Code that reads fields directly and code that reads bean properties will therefore see
 * different property names.
 */
package com.norlania.marketing.models;

public class BelongTown {

    private String towncode;
    private String delFlag;
    private String townname;
    private String townid;

    /**
     * Reads townid; the property name id comes from the getter, not from the field.
     */
    public String getId() {
        return townid;
    }

    public void setId(String townid) {
        this.townid = townid;
    }

    public String getDelFlag() {
        return delFlag;
    }

    public void setDelFlag(String delFlag) {
        this.delFlag = delFlag;
    }

    public String getName() {
        return townname;
    }

    public void setName(String townname) {
        this.townname = townname;
    }

    public String getCode() {
        return towncode;
    }

    public void setCode(String towncode) {
        this.towncode = towncode;
    }

}
