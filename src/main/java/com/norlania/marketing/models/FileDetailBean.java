/*
 * Dealer detail record exposed only through public fields, with no accessors, so callers read and
 * write the fields directly. It bundles dealer identity and contact details, office and region
 * placement, audit status, tax and bank details, a list of BankInfoBean entries, photo fields, and
 * nested page and params objects. Several fields are typed Object, so their runtime type is
 * whatever was assigned to them.
 */
package com.norlania.marketing.models;

import java.util.List;

public class FileDetailBean {
    public String dealerName;
    public String company;
    public String businessMasterName;
    public String id;
    /**
     * Typed as Object rather than String, so a caller must check the runtime type before casting.
     */
    public Object loginName;
    public String remarks;
    public String delFlag;
    public String createBy;
    public String updateBy;
    public String officeId;
    public String officeName;
    public Object ancestors;
    public Object userId;
    public String dealerId;
    public String createByName;
    public String updateByName;
    public String dealerPerson;
    public String dealerTel;
    public String province;
    public String city;
    public String businessMaster;
    public String region;
    public String area;
    public String status;
    public String statusName;
    public String auditReasons;
    /**
     * Every search field from here to searchOfficeDepartment is an untyped Object; nothing in this
     * class constrains what they hold.
     */
    public Object searchFlag;
    public Object searchOfficeParams;
    public Object searchRegionParams;
    public Object searchOfficeHead;
    public Object searchCity;
    public Object searchProvince;
    public Object searchRegion;
    public Object searchOfficeBranch;
    public Object searchOfficeDepartment;
    public String dealerZipCode;
    public String searchValue;
    public String updateTime;
    public String createTime;
    public Object rularType;
    public String areaCode;
    public String cityCode;
    public String provinceCode;
    public String address;
    public String topDealerId;
    public String dealerLevel;
    public String margin;
    public String agencyArea;
    public String birthday;
    public String taxNumber;
    public String brand;
    public String bankSubaccountNumber;
    public String isDedicatedInvoice;
    public String rebateMoney;
    public String approver;
    public String kjRegion;
    public String approverName;
    public String addPriceMoney;
    public String isAddPrice;
    public String remark;
    public String searchTotal;
    public String keyId;
    /**
     * The bank list is null until assigned; code that iterates it must check for null first.
     */
    public List<BankInfoBean> dealerBankList;
    public String customerType;
    public PageDTO page;
    public ParamsDTO params;
    public String customerPhoto;
    public String businessPhoto;
    public String cardPhoto;

    /**
     * Paging block nested in the record; its int fields default to 0, so an absent value and an
     * explicit 0 look the same.
     */
    public static class PageDTO {
        public int totalSize;
        public int pageSize;
        public int pageNo;
        public Object orderBy;
    }

    /**
     * Declares no members, so an instance carries no data.
     */
    public static class ParamsDTO {
    }

}
