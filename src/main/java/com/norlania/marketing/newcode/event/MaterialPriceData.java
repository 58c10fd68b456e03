/*
 * Wraps a material price response: status, message and a data block of prices, stock and loggr
 * details, all held as strings.
 */
package com.norlania.marketing.newcode.event;

public class MaterialPriceData {

    public DataDTO data;
    public int status;
    public String msg;

    public static class DataDTO {

        public String backPrice;
        public String boundFlag;
        public String loggr;
        public String loggrName;
        public String loggrNum;
        public String loggrTxt;
        public String price;
        public String stockNum;
        public String tranAllprice;
        public String tranPrice;
        public String xnote;
        public String yfkPrice;


    }
}
