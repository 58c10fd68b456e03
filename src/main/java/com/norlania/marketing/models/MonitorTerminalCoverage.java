/*
 * Holds a coverage result made of an int status, a message and a nested DataBean of counts.
 * DataBean pairs each total (kjRegionNum, townNum, villageNum) with a covered count, and none of
 * these values is computed here.
 */
package com.norlania.marketing.models;

public class MonitorTerminalCoverage {

    /**
     * Primitive int, so a missing status reads as 0 rather than null.
     */
    private int status;
    private String msg;
    /**
     * Null until setData is called, so callers must check it before reading any count.
     */
    private DataBean data;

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

    public static class DataBean {

        private String delFlag;
        /**
         * Counts are Strings, so a coverage ratio needs both values parsed; for example
         * coverTownNum "3" over townNum "12" gives 0.25, and a null or blank value fails at that
         * parse.
         */
        private String kjRegionNum;
        private String townNum;
        private String villageNum;
        private String coverKjRegionNum;
        private String coverTownNum;
        private String coverVillageNum;

        public String getDelFlag() {
            return delFlag;
        }

        public void setDelFlag(String delFlag) {
            this.delFlag = delFlag;
        }

        public String getKjRegionNum() {
            return kjRegionNum;
        }

        public void setKjRegionNum(String kjRegionNum) {
            this.kjRegionNum = kjRegionNum;
        }

        public String getTownNum() {
            return townNum;
        }

        public void setTownNum(String townNum) {
            this.townNum = townNum;
        }

        public String getVillageNum() {
            return villageNum;
        }

        public void setVillageNum(String villageNum) {
            this.villageNum = villageNum;
        }

        public String getCoverKjRegionNum() {
            return coverKjRegionNum;
        }

        public void setCoverKjRegionNum(String coverKjRegionNum) {
            this.coverKjRegionNum = coverKjRegionNum;
        }

        public String getCoverTownNum() {
            return coverTownNum;
        }

        public void setCoverTownNum(String coverTownNum) {
            this.coverTownNum = coverTownNum;
        }

        public String getCoverVillageNum() {
            return coverVillageNum;
        }

        public void setCoverVillageNum(String coverVillageNum) {
            this.coverVillageNum = coverVillageNum;
        }
    }
}
