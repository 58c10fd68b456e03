/*
 * Standalone response envelope with its own status, msg and data fields instead of extending
 * BaseResponse. Its data is a single nested DataBean. DataBean holds nine String values, so all
 * amounts and dates stay as text and are never parsed or formatted here.
 */
package com.norlania.marketing.models;

/**
 * status is a primitive int and defaults to 0 when no value is ever assigned; msg and data default
 * to null.
 */
public class CustomerInfo {

    private String msg;
    private DataBean data;
    private int status;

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

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Declared static, so an instance can be created without an enclosing CustomerInfo, which is
     * how a standalone data object is built for setData.
     */
    public static class DataBean {

        /**
         * Every field is a String that starts as null; a caller doing arithmetic on these values
         * must parse them and handle null or non-numeric text.
         */
        private String kunnr;
        private String backPrice;
        private String zbzj;
        private String zbzjbz;
        private String datum;
        private String tranClosePrice;
        private String kyyue;
        private String zyyue;
        private String cwyue;

        public String getZbzjbz() {
            return zbzjbz;
        }

        public void setZbzjbz(String zbzjbz) {
            this.zbzjbz = zbzjbz;
        }

        public String getDatum() {
            return datum;
        }

        public void setDatum(String datum) {
            this.datum = datum;
        }

        public String getZbzj() {
            return zbzj;
        }

        public void setZbzj(String zbzj) {
            this.zbzj = zbzj;
        }

        public String getKunnr() {
            return kunnr;
        }

        public void setKunnr(String kunnr) {
            this.kunnr = kunnr;
        }

        public String getBackPrice() {
            return backPrice;
        }

        public void setBackPrice(String backPrice) {
            this.backPrice = backPrice;
        }

        public String getTranClosePrice() {
            return tranClosePrice;
        }

        public void setTranClosePrice(String tranClosePrice) {
            this.tranClosePrice = tranClosePrice;
        }

        public String getKyyue() {
            return kyyue;
        }

        public void setKyyue(String kyyue) {
            this.kyyue = kyyue;
        }

        public String getZyyue() {
            return zyyue;
        }

        public void setZyyue(String zyyue) {
            this.zyyue = zyyue;
        }

        public String getCwyue() {
            return cwyue;
        }

        public void setCwyue(String cwyue) {
            this.cwyue = cwyue;
        }
    }
}
