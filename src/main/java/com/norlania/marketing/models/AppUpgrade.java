package com.norlania.marketing.models;

/**
 * The newest app version (the version check's data): "Y" in androidUpdate forces the update.
 */
public class AppUpgrade {
    private String androidUpdate;
    private String androidRemark;
    private String androidVersion;

    public String getAndroidUpdate() {
        return androidUpdate;
    }

    public String getAndroidRemark() {
        return androidRemark;
    }

    public String getAndroidVersion() {
        return androidVersion;
    }
}
