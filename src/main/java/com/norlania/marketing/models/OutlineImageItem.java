/*
 * Records a locally stored photo with its file path, creation time, address text, and latitude and
 * longitude as strings, persisted through LitePal's DataSupport base class.
 */
package com.norlania.marketing.models;

import org.litepal.crud.DataSupport;

import java.util.Date;

/**
 * A photo taken offline, kept in the local database (save/delete/findAll come from DataSupport).
 */
public class OutlineImageItem extends DataSupport {
    private String path;
    /**
     * getCreate and setCreate pass the Date object itself, so changing that Date afterwards
     * changes this item's value before the next save.
     */
    private Date create;
    private String address;
    private String lat;
    private String lon;

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public Date getCreate() {
        return create;
    }

    public void setCreate(Date create) {
        this.create = create;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setLat(String lat) {
        this.lat = lat;
    }

    public void setLon(String lon) {
        this.lon = lon;
    }
}
