/*
 * A BaseResponse whose data lists DataBean pairs of setmealName and setmealId, both read-only
 * strings. getData returns the stored list itself.
 */
package com.norlania.marketing.models;

import java.util.List;

public class ComboResponse extends BaseResponse {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private String setmealName;
        private String setmealId;

        public String getSetmealName() {
            return setmealName;
        }

        public String getSetmealId() {
            return setmealId;
        }
    }
}
