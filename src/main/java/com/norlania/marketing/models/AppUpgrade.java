package com.norlania.marketing.models;

/**
 * The version the server offers (appUpgrade/getAppUpgrade): version name, download URL, release
 * notes, and androidUpdate "Y" when the update is forced.
 */
public class AppUpgrade {
    private String androidVersion;
    private String androidDownloadUrl;
    private String androidRemark;
    private String androidUpdate;

    public String getAndroidVersion() {
        return androidVersion;
    }

    public String getAndroidDownloadUrl() {
        return androidDownloadUrl;
    }

    public String getAndroidRemark() {
        return androidRemark;
    }

    public String getAndroidUpdate() {
        return androidUpdate;
    }
}
