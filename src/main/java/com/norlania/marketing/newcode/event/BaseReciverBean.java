/*
 * Holds a received content item as strings, including its image URL, title, summary, category and
 * scan count.
 */
package com.norlania.marketing.newcode.event;

public class BaseReciverBean {

    public String id;
    public String product;
    public String imgUrl;
    public String title;
    public String status;
    public String createTime;
    public String summary;
    public String detail;
    public String cateName;
    public String cateId;
    public String plant;

    public String scanNum;

}
