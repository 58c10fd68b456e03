/*
 * Holds one version entry as six private String fields (row id, name, group, status, brand, image)
 * with setter and getter pairs, and renders all of them as text through toString. There is no
 * validation, so unset fields stay null.
 */
package com.norlania.marketing.models;

public class EbStoreInfoVersion {
    private String rowId;
    private String versionName;
    private String versionGroup;
    private String versionStatus;
    private String versionBrand;
    private String versionImg;

    public void setRowId(String rowId) {
        this.rowId = rowId;
    }

    public String getRowId() {
        return rowId;
    }

    public void setVersionName(String versionName) {
        this.versionName = versionName;
    }

    public String getVersionName() {
        return versionName;
    }

    public void setVersionGroup(String versionGroup) {
        this.versionGroup = versionGroup;
    }

    public String getVersionGroup() {
        return versionGroup;
    }

    public void setVersionStatus(String versionStatus) {
        this.versionStatus = versionStatus;
    }

    public String getVersionStatus() {
        return versionStatus;
    }

    public void setVersionBrand(String versionBrand) {
        this.versionBrand = versionBrand;
    }

    public String getVersionBrand() {
        return versionBrand;
    }

    public void setVersionImg(String versionImg) {
        this.versionImg = versionImg;
    }

    public String getVersionImg() {
        return versionImg;
    }

    @Override

    public String toString() {
        // Concatenates every field as name='value' in declaration order. A null field prints as
        // the text null inside the quotes, so versionName unset gives versionName='null', and the
        // output cannot tell a null from the literal word.
        return "EbStoreinfoVersion{" +
                "rowId='" + rowId + '\'' +
                ", versionName='" + versionName + '\'' +
                ", versionGroup='" + versionGroup + '\'' +
                ", versionStatus='" + versionStatus + '\'' +
                ", versionBrand='" + versionBrand + '\'' +
                ", versionImg='" + versionImg + '\'' +
                '}';
    }
}
