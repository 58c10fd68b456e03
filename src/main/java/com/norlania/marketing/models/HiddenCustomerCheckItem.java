/*
 * Read-only record of one check entry: data state, a voice clip and its length, a photo, tip text,
 * the creator's ID and name, a create time and its own ID. All fields are text with getters only,
 * so parsing the length or the time is left to callers.
 */
package com.norlania.marketing.models;

public class HiddenCustomerCheckItem {
    private String dataState;
    private String checkVoice;
    private String checkPhoto;
    private String createTime;
    private String checkTip;
    private String createByName;
    private String checkVoiceLength;
    private String createBy;
    private String id;

    public String getDataState() {
        return dataState;
    }

    public String getCheckVoice() {
        return checkVoice;
    }

    public String getCheckPhoto() {
        return checkPhoto;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getCheckTip() {
        return checkTip;
    }

    public String getCreateByName() {
        return createByName;
    }

    public String getCheckVoiceLength() {
        return checkVoiceLength;
    }

    public String getCreateBy() {
        return createBy;
    }

    public String getId() {
        return id;
    }
}
