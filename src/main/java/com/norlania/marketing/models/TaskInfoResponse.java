/*
 * Reply envelope whose data field carries one TaskInfo, beside the BaseResponse fields.
 */
package com.norlania.marketing.models;

public class TaskInfoResponse extends BaseResponse {
    private TaskInfo data;

    public TaskInfo getData() {
        return data;
    }
}
