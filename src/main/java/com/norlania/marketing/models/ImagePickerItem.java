/*
 * Holds one image path as mutable text through a getter and setter.
 */
package com.norlania.marketing.models;

public class ImagePickerItem {
    private String path;

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }
}
