/*
 * A page of article summaries on top of BaseResponse's status fields: data holds AgroAticle
 * entries and page holds the paging object.
 */
package com.norlania.marketing.models;

import java.util.List;

public class AgroList extends BaseResponse {
    /**
     * May be null. getData returns the stored list as it is.
     */
    private List<AgroAticle> data;
    private PageObject page;

    public List<AgroAticle> getData() {
        return data;
    }

    public PageObject getPage() {
        return page;
    }

    /**
     * Every field is a string, including scanNum and createTime. A count or a time needs parsing
     * before any numeric use.
     */
    public static class AgroAticle {
        private String title;
        private String scanNum;
        private String id;
        private String createTime;
        private String cateName;
        private String imgUrl;

        public String getTitle() {
            return title;
        }

        public String getScanNum() {
            return scanNum;
        }

        public String getId() {
            return id;
        }

        public String getCreateTime() {
            return createTime;
        }

        public String getCateName() {
            return cateName;
        }

        public String getImgUrl() {
            return imgUrl;
        }
    }
}
