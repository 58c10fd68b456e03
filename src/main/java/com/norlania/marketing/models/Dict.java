/*
 * Read-only key, value and ID triple held as text. The class declares only getters.
 */
package com.norlania.marketing.models;

public class Dict {
    private String value;
    private String key;
    private String id;

    public String getValue() {
        return value;
    }

    public String getKey() {
        return key;
    }

    public String getId() {
        return id;
    }
}
