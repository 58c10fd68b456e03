package com.norlania.marketing.models;

import java.util.List;

/**
 * Unpaged list response whose data holds the nested BookCategory type declared below.
 */
public class BookCategoryResponse extends BaseResponse {
    private List<BookCategory> data;

    public List<BookCategory> getData() {
        return data;
    }

    public void setData(List<BookCategory> data) {
        this.data = data;
    }

    /**
     * Outside this file this type is BookCategoryResponse.BookCategory, distinct from any
     * top-level BookCategory.
     */
    public static class BookCategory {
        /**
         * Spelled titlle in the field and both accessors. Keep all three matching if any is
         * renamed.
         */
        private String titlle;
        private String channelId;

        public String getTitlle() {
            return titlle;
        }

        public void setTitlle(String titlle) {
            this.titlle = titlle;
        }

        public String getChannelId() {
            return channelId;
        }

        public void setChannelId(String channelId) {
            this.channelId = channelId;
        }
    }
}
