/*
 * Wraps a banner list response: a status code, a message and a list of DataDTO entries, each with
 * a photo URL, order number, audit fields and page info.
 */
package com.norlania.marketing.newcode.event;

import java.util.List;

public class BannerData {

    public int status;
    public String msg;
    public List<DataDTO> data;

    public static class DataDTO {

        /**
         * Fields typed Object hold any value type and are left uninterpreted.
         */
        public Object ancestors;

        public Object createByName;
        public Object loginName;

        public Object otherId;

        public Object rularType;
        public Object searchCity;
        public Object searchFlag;
        public Object searchOfficeBranch;
        public Object searchOfficeDepartment;
        public Object searchOfficeHead;
        public Object searchOfficeParams;
        public Object searchProvince;
        public Object searchRegion;
        public Object searchRegionParams;
        public Object searchTotal;
        public Object searchValue;
        public Object type;

        public Object updateByName;

        public Object userId;


        public String id;
        public String status;
        public String updateTime;

        public String updateBy;
        public String delFlag;

        public String createTime;
        /**
         * orderNum is the entry's only numeric field; timestamps and status stay strings.
         */
        public int orderNum;
        public PageDTO page;

        public String photoUrl;
        public Object url;

        public Object remark;

        public String createBy;

        public Object remarks;

        public ParamsDTO params;

        /**
         * Wildcard lists keep their elements untyped.
         */
        public List<?> dealerList;
        public List<?> officeList;
        public List<?> terrUserList;

        public List<?> userList;


        /**
         * Paging info with integer counts and an untyped order field.
         */
        public static class PageDTO {
            public int totalSize;
            public int pageSize;
            public int pageNo;

            public Object orderBy;

        }

        /**
         * Declares no fields, so it carries no params values.
         */
        public static class ParamsDTO {
        }
    }
}
