package com.norlania.marketing.models;

/**
 * A key/value entry whose key and value can be set, with a read-only id.
 */
public class DataDictionary {
    private String key;
    private String value;
    /**
     * isspec is a public field with no accessor. Code reads and writes it directly, and it
     * defaults to false.
     */
    public boolean isspec;
    private String id;

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public String getId() {
        return id;
    }
}
