/*
 * Carries promotions as a list of DataBean rows in a BaseResponse reply; each row ties a material
 * and an item to a gift by id, with the gift name, a mode, a promotion number and a remark.
 */
package com.norlania.marketing.models;

import java.util.List;

public class PromotionList extends BaseResponse {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    /**
     * Every field is a string, promotionNumber included, so any numeric use needs parsing by the
     * caller, and a field left unfilled reads as null.
     */
    public static class DataBean {
        private String materialId;
        private String giftId;
        private String itemId;
        private String mode;
        private String remark;
        private String giftName;
        private String promotionNumber;

        public String getMaterialId() {
            return materialId;
        }

        public String getGiftId() {
            return giftId;
        }

        public String getItemId() {
            return itemId;
        }

        public String getMode() {
            return mode;
        }

        public String getRemark() {
            return remark;
        }

        public String getGiftName() {
            return giftName;
        }

        public String getPromotionNumber() {
            return promotionNumber;
        }
    }
}
