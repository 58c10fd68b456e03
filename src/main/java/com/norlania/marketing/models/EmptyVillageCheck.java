/*
 * Read-only record of one check entry: a voice clip and its length, a photo, a tip text, a data
 * state, the creator's ID and name, and create and update times. Every field is text, including
 * the voice length and the times, so callers parse them themselves. The class declares getters
 * only.
 */
package com.norlania.marketing.models;

public class EmptyVillageCheck {
    private String checkVoice;
    private String checkPhoto;
    private String checkTip;
    private String dataState;
    private String createByName;
    private String updateTime;
    private String createBy;
    private String id;
    private String createTime;
    private String checkVoiceLength;

    public String getCheckVoice() {
        return checkVoice;
    }

    public String getCheckPhoto() {
        return checkPhoto;
    }

    public String getCheckTip() {
        return checkTip;
    }

    public String getDataState() {
        return dataState;
    }

    public String getCreateByName() {
        return createByName;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public String getCreateBy() {
        return createBy;
    }

    public String getId() {
        return id;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getCheckVoiceLength() {
        return checkVoiceLength;
    }
}
