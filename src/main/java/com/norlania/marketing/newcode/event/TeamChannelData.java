/*
 * Wraps a team channel response: status, message and a data block of counts, sales and rates for
 * big farmers, villages, dealers and terminals, all as strings.
 */
package com.norlania.marketing.newcode.event;

public class TeamChannelData {

    public DataDTO data;
    public int status;
    public String msg;


    public static class DataDTO {

        public String bigfarmersNum;
        public String bigfarmersOrderNum;
        public String bigfarmersRequirementNum;

        public String blankVillageNum;
        public String dealerNum;
        public String dealerSale;
        public String dealerSateRate;
        public String terminalNum;
        public String terminalSalesCompare;
        public String terminalSalesVolume;

        public String thisVolume;
        public String villageCoverRate;
        public String villageNum;
    }
}
