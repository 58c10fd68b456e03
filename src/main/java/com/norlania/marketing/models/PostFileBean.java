/*
 * Request body made only of public fields, with no accessors. The top level holds loginName, did,
 * token, client and a ParamDTO. The ParamDTO carries dealer details, photo fields, pricing flags
 * and a list of BankInfoBean entries.
 */
package com.norlania.marketing.models;

import java.util.List;

public class PostFileBean {
    public String loginName;
    public String did;
    public String token;
    public String client;
    public ParamDTO param;

        /**
         * ParamDTO has its own loginName, separate from the outer one, so filling one leaves the
         * other null.
         */
        public static class ParamDTO {
        /**
         * 经销商基础信息
         */
        public String topDealerId;
        public String dealerName;
        public String dealerPerson;
        public String dealerTel;
        public String areaCode;
        public String city;
        public String cityCode;
        public String province;
        public String provinceCode;
        public String dealerLevel;
        public String taxNumber;
        public String address;
        public String dealerZipCode;
        public String birthday;
        public String area;
        public String isDedicatedInvoice;
        /**
         * remark and remarks are two distinct fields, and nothing copies one into the other.
         */
        public String remark;
        public String approver;
        public String remarks;
        public String loginName;

        /**
         * 照片等信息
         */
        public String cardPhoto;
        public String businessPhoto;
        public String customerPhoto;
        public String addPriceMoney;
        public String rebateMoney;
        public String isAddPrice;
        public String brand;
        public String agencyArea;
        /**
         * 银行信息
         */
        public List<BankInfoBean> dealerBankList;
        }
}
