package com.norlania.marketing.models;

import java.io.Serializable;

/**
 * One entry of the user's roleList. The whole list is kept with the stored user and searched as
 * text, so the names stay with it.
 */
public class UserRole implements Serializable {

    private String id;
    private String name;
    private String roleName;
    private String enname;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getRoleName() {
        return roleName;
    }

    public String getEnname() {
        return enname;
    }
}
