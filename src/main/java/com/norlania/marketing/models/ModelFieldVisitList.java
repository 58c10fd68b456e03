/*
 * Read-only visit entry: a voice clip and its length, a photo, tip text, an update time, and the
 * creator's ID and name. It has no ID or data state field, so nothing here tells two entries apart
 * by an ID.
 */
package com.norlania.marketing.models;

public class ModelFieldVisitList {
    private String visitVoice;
    private String visitPhoto;
    private String updateTime;
    private String visitTip;
    private String createByName;
    private String visitVoiceLength;
    private String createBy;

    public String getVisitVoice() {
        return visitVoice;
    }

    public String getVisitPhoto() {
        return visitPhoto;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public String getVisitTip() {
        return visitTip;
    }

    public String getCreateByName() {
        return createByName;
    }

    public String getVisitVoiceLength() {
        return visitVoiceLength;
    }

    public String getCreateBy() {
        return createBy;
    }
}
