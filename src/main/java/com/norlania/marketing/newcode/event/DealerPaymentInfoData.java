/*
 * Wraps a dealer payment response with status, message and a data block whose balance, credit and
 * price amounts all arrive as strings.
 */
package com.norlania.marketing.newcode.event;

public class DealerPaymentInfoData {

    public DataDTO data;
    public int status;
    public String msg;


    public static class DataDTO {

        public String backPrice;
        public String balance;
        public String canUsePrice;
        public String creditNum;
        public String ketubbahAmount;
        public String ketubbahStandard;
        public String orderOccupy;
        public String tranClosePrice;


    }
}
