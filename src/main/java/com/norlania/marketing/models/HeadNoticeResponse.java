/*
 * A BaseResponse carrying a list of notices and a PageObject for paging. Each NoticeData gives a
 * notice ID, title and create time as text.
 */
package com.norlania.marketing.models;

import java.util.List;

public class HeadNoticeResponse extends BaseResponse {
    private List<NoticeData> data;
    private PageObject page;

    public List<NoticeData> getData() {
        return data;
    }

    public PageObject getPage() {
        return page;
    }

    /**
     * Declared static, so it can exist without an enclosing response. Its fields have getters
     * only.
     */
    public static class NoticeData {
        private String noticeId;
        private String noticeTitle;
        private String createTime;

        public String getNoticeId() {
            return noticeId;
        }

        public String getNoticeTitle() {
            return noticeTitle;
        }

        public String getCreateTime() {
            return createTime;
        }
    }
}
