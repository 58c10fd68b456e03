/*
 * A BaseResponse whose data lists CropTemplate entries. Each entry pairs a plantName with
 * smsContent text, both read-only strings.
 */
package com.norlania.marketing.models;

import java.util.List;

public class CropTemplateResponse extends BaseResponse {
    private List<CropTemplate> data;

    public List<CropTemplate> getData() {
        return data;
    }

    public static class CropTemplate {
        private String smsContent;
        private String plantName;

        public String getSmsContent() {
            return smsContent;
        }

        public String getPlantName() {
            return plantName;
        }
    }
}
