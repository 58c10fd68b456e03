/*
 * Wraps a team salesperson response whose data block holds achievement, core sales, targets,
 * volumes and order figures as strings.
 */
package com.norlania.marketing.newcode.event;

public class TeamSallerData {

    public DataDTO data;
    public int status;
    public String msg;


    public static class DataDTO {

        public String achieveRate;
        public String coreAchieve;
        public String coreSale;
        public String coreTarget;
        public String lastVolume;
        public String salesManOrder;
        public String salesManUnOrder;
        public String targetNum;
        public String termRate;
        public String thisVolume;
    }
}
