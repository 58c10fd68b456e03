/*
 * Pairs a page of sales-volume rows with its PageObject; each row records a delivery with its
 * brand, technology, matchEq, volume, and the persons involved.
 */
package com.norlania.marketing.models;

import java.util.List;

public class SalesVolumeModel {
    private List<DataBean> data;
    private PageObject page;

    /**
     * getData holds only the current page of rows, while the PageObject counts give all matching
     * rows, so the list size is normally smaller than those counts.
     */
    public List<DataBean> getData() {
        return data;
    }

    public PageObject getPage() {
        return page;
    }

    /**
     * Every field, salesVolume included, is a string, so any totals need parsing by the caller; a
     * field absent when filled stays null.
     */
    public static class DataBean {
        private String id;
        private String deliveryDate;
        private String createTime;
        private String brandName;
        private String technologyName;
        private String matchEq;
        private String salesVolume;
        private String bigfarmersPerson;
        private String contactPerson;

        public String getId() {
            return id;
        }

        public String getDeliveryDate() {
            return deliveryDate;
        }

        public String getCreateTime() {
            return createTime;
        }

        public String getBrandName() {
            return brandName;
        }

        public String getTechnologyName() {
            return technologyName;
        }

        public String getMatchEq() {
            return matchEq;
        }

        public String getSalesVolume() {
            return salesVolume;
        }

        public String getBigfarmersPerson() {
            return bigfarmersPerson;
        }

        public String getContactPerson() {
            return contactPerson;
        }
    }
}
