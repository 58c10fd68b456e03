/*
 * Standalone paged response envelope with status, msg, page and a list of nested DataBean rows; it
 * does not extend BaseResponse. Gson's SerializedName annotation binds the JSON key "kyyue" to the
 * DataBean field rmbtr. Both reading and writing with Gson therefore use "kyyue", while Java code
 * goes through getRmbtr and setRmbtr.
 */
package com.norlania.marketing.models;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class CustomerStateInfo {

    private String msg;
    /**
     * Null until set, and not tied to the length of data.
     */
    private PageObject page;
    private int status;
    /**
     * Rows of the static nested DataBean, so Gson or any caller can create them without an outer
     * instance.
     */
    private List<DataBean> data;

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public PageObject getPage() {
        return page;
    }

    public void setPage(PageObject page) {
        this.page = page;
    }

    public static class DataBean {

        private String dealerId;
        /**
         * Gson reads the JSON key "kyyue" into rmbtr and writes rmbtr back out as "kyyue"; a JSON
         * key named "rmbtr" would not fill this field.
         */
        @SerializedName("kyyue")
        private String rmbtr;
        private String zfbdt;
        private String smbtr;
        private String hmbtr;
        private String sgtxt;
        private String budat;


        public String getZfbdt() {
            return zfbdt;
        }

        public void setZfbdt(String zfbdt) {
            this.zfbdt = zfbdt;
        }

        public String getSmbtr() {
            return smbtr;
        }

        public void setSmbtr(String smbtr) {
            this.smbtr = smbtr;
        }

        public String getDealerId() {
            return dealerId;
        }

        public void setDealerId(String dealerId) {
            this.dealerId = dealerId;
        }


        public String getHmbtr() {
            return hmbtr;
        }

        public void setHmbtr(String hmbtr) {
            this.hmbtr = hmbtr;
        }

        public String getSgtxt() {
            return sgtxt;
        }

        public void setSgtxt(String sgtxt) {
            this.sgtxt = sgtxt;
        }

        /**
         * Returns the value that Gson took from the JSON key "kyyue", as the annotation above
         * specifies.
         */
        public String getRmbtr() {
            return rmbtr;
        }

        public void setRmbtr(String rmbtr) {
            this.rmbtr = rmbtr;
        }

        public String getBudat() {
            return budat;
        }

        public void setBudat(String budat) {
            this.budat = budat;
        }


    }
}
