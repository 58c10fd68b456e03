package com.norlania.marketing.terminal_dealer;

/**
 * One visit record: the note, voice (with its length) and photos left on a visit, and who made it
 * when.
 */
public class TerminalVisit {
    private String visitTip;
    private String visitVoice;
    private String visitVoiceLength;
    private String visitPhoto;
    private String createBy;
    private String createByName;
    private String createTime;
    private String updateTime;

    public String getVisitTip() {
        return visitTip;
    }

    public String getVisitVoice() {
        return visitVoice;
    }

    public String getVisitVoiceLength() {
        return visitVoiceLength;
    }

    public String getVisitPhoto() {
        return visitPhoto;
    }

    public String getCreateBy() {
        return createBy;
    }

    public String getCreateByName() {
        return createByName;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getUpdateTime() {
        return updateTime;
    }
}
