package com.norlania.marketing.models;

/**
 * A book (article) category: id and name in the category list, titlle and channelId in the
 * unpaged category reply.
 */
public class BookCategory {
    private String id;
    private String name;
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

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
