/*
 * Holds one task as text fields: its name, content, state and type, who created, sent and received
 * it, and the photo, voice and voice length of both the task and its reply. Every field is a
 * private String with a getter but no setter or constructor, so nothing in this class assigns
 * them. They stay null until filled from outside, which for private fields only reflection can do,
 * as a JSON reader such as Gson does.
 */
package com.norlania.marketing.models;

public class TaskInfo {
    private String replyPhoto;
    private String replyVoice;
    private String replyVoiceLength;
    private String photo;
    private String voice;
    /**
     * Voice lengths and all times here are kept as text, so comparing or adding them needs parsing
     * first.
     */
    private String voiceLength;
    private String taskName;
    private String createByName;
    private String createTime;
    private String taskContent;
    private String taskState;
    private String replyDate;
    private String replyContent;
    private String taskReceive;
    private String taskReceiveName;
    private String taskSendName;
    private String taskType;
    private String updateTime;
    private String taskTypeName;
    private String taskReceiveLoginName;
    private String createBy;

    public String getReplyPhoto() {
        return replyPhoto;
    }

    public String getReplyVoice() {
        return replyVoice;
    }

    public String getReplyVoiceLength() {
        return replyVoiceLength;
    }

    public String getPhoto() {
        return photo;
    }

    public String getVoice() {
        return voice;
    }

    public String getVoiceLength() {
        return voiceLength;
    }

    public String getTaskName() {
        return taskName;
    }

    public String getCreateByName() {
        return createByName;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getTaskContent() {
        return taskContent;
    }

    public String getTaskState() {
        return taskState;
    }

    public String getReplyDate() {
        return replyDate;
    }

    public String getReplyContent() {
        return replyContent;
    }

    public String getTaskReceive() {
        return taskReceive;
    }

    public String getTaskReceiveName() {
        return taskReceiveName;
    }

    public String getTaskSendName() {
        return taskSendName;
    }

    public String getTaskType() {
        return taskType;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public String getTaskTypeName() {
        return taskTypeName;
    }

    public String getTaskReceiveLoginName() {
        return taskReceiveLoginName;
    }

    public String getCreateBy() {
        return createBy;
    }
}
