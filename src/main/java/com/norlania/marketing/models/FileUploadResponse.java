/*
 * A BaseResponse whose data is a single text value, read through getData.
 */
package com.norlania.marketing.models;

public class FileUploadResponse extends BaseResponse {
    private String data;

    public String getData() {
        return data;
    }
}
