/*
 * Holds one check on a terminal: its state, a tip, a photo and a voice with its length, who
 * created it and when it was updated. All fields are read-only Strings, so the voice length is
 * text and any numeric use needs parsing.
 */
package com.norlania.marketing.models;

public class TerminalCheck {
    private String dataState;
    private String checkVoice;
    private String checkPhoto;
    private String updateTime;
    private String checkTip;
    private String createName;
    private String createBy;
    private String id;
    private String checkVoiceLength;

    public String getDataState() {
        return dataState;
    }

    public String getCheckVoice() {
        return checkVoice;
    }

    public String getCheckPhoto() {
        return checkPhoto;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public String getCheckTip() {
        return checkTip;
    }

    public String getCreateName() {
        return createName;
    }

    public String getCreateBy() {
        return createBy;
    }

    public String getId() {
        return id;
    }

    public String getCheckVoiceLength() {
        return checkVoiceLength;
    }
}
