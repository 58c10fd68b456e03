/*
 * Holds a page of messages: a list of DataBean entries plus a PageObject, both read-only. Each
 * entry holds content, name, create time, a model ID, read state, ID, source and remark, all as
 * text.
 */
package com.norlania.marketing.models;

import java.util.List;

public class HomeMessageRecord {
    private List<DataBean> data;
    private PageObject page;

    public List<DataBean> getData() {
        return data;
    }

    public PageObject getPage() {
        return page;
    }

    public static class DataBean {
        private String messContent;
        private String messName;
        private String createTime;
        private String modelId;
        /**
         * readState is text rather than a boolean, so callers compare its string value.
         */
        private String readState;
        private String id;
        private String messSource;
        private String remark;

        public String getMessContent() {
            return messContent;
        }

        public String getMessName() {
            return messName;
        }

        public String getCreateTime() {
            return createTime;
        }

        public String getModelId() {
            return modelId;
        }

        public String getReadState() {
            return readState;
        }

        public String getId() {
            return id;
        }

        public String getMessSource() {
            return messSource;
        }

        public String getRemark() {
            return remark;
        }
    }
}
