/*
 * Mutable pair of an app's display name and package name, both text, set and read through plain
 * accessors with no checks.
 */
package com.norlania.marketing.models;

public class NaviApp {
    private String appName;
    private String packageName;

    public String getAppName() {
        return appName;
    }

    public void setAppName(String appName) {
        this.appName = appName;
    }

    public String getPackageName() {
        return packageName;
    }

    public void setPackageName(String packageName) {
        this.packageName = packageName;
    }
}
