/*
 * Wraps one DataBean for a sales volume line: brand ID, technology and its name, material name and
 * code, matchEq, sales volume and delivery date, all as read-only text.
 */
package com.norlania.marketing.models;

public class ModifySalesVolumeData {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    /**
     * salesVolume and deliveryDate are text, so a caller that edits or compares them must parse
     * them first. Nothing here checks their format.
     */
    public static class DataBean {
        private String brandId;
        private String technology;
        private String materialName;
        private String materialCode;
        private String matchEq;
        private String salesVolume;
        private String technologyName;
        private String deliveryDate;

        public String getBrandId() {
            return brandId;
        }

        public String getTechnology() {
            return technology;
        }

        public String getMaterialName() {
            return materialName;
        }

        public String getMaterialCode() {
            return materialCode;
        }

        public String getMatchEq() {
            return matchEq;
        }

        public String getSalesVolume() {
            return salesVolume;
        }

        public String getTechnologyName() {
            return technologyName;
        }

        public String getDeliveryDate() {
            return deliveryDate;
        }
    }
}
