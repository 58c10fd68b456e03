/*
 * A paged BaseResponse that lists BookArticle entries, each just an id and a title.
 */
package com.norlania.marketing.models;

import java.util.List;

public class BookArticleResponse extends BaseResponse {
    private List<BookArticle> data;
    private PageObject page;

    public List<BookArticle> getData() {
        return data;
    }

    public PageObject getPage() {
        return page;
    }

    public static class BookArticle {
        private String id;
        private String titlle;

        public String getId() {
            return id;
        }

        /**
         * The getter is named getTitlle, so callers looking for getTitle will not find it.
         */
        public String getTitlle() {
            return titlle;
        }
    }
}
