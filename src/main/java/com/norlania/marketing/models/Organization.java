/*
 * Holds a serializable organization entry with a read-only name and id plus its parent's id and
 * name, so a flat list can be linked into a hierarchy by matching parentId to id.
 */
package com.norlania.marketing.models;

import java.io.Serializable;

public class Organization implements Serializable {
    private String name;
    private String parentId;
    private String parentName;
    private String id;

    public String getName() {
        return name;
    }

    public String getParentId() {
        return parentId;
    }

    public String getParentName() {
        return parentName;
    }

    public String getId() {
        return id;
    }
}
