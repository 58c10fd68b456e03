/*
 * A BaseResponse carrying one customer record: identity, contact, location, tax and pricing
 * fields, with bank accounts and change logs as lists. Callers reach the record through getData()
 * to the nested DataBean, which may be null. Every field in the bean is read-only and assigned
 * nowhere in the class, so unset values stay null.
 */
package com.norlania.marketing.models;

import java.util.List;

public class CustomInfo extends BaseResponse {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String addBy;
        private String approvalNode;
        private String rowId;
        private String applicant;
        /**
         * logs holds ProductBoundLog entries and may be null. The getter returns this list itself.
         */
        private List<ProductBoundLog> logs;
        private String addByName;
        private String address;
        /**
         * agentArea sits beside agentAreaName, as upCustomerCode sits beside upCustomerName.
         * Nothing here keeps either pair consistent.
         */
        private String agentArea;
        private String agentAreaName;
        /**
         * banks holds the same BankInfo type that BankResponse lists, so an account from either
         * source can be handled alike. Calling a BankInfo setter on an entry changes this record's
         * entry, because the getter returns the stored list.
         */
        private List<BankInfo> banks;
        private String brand;
        private String city;
        private String contactPerson;
        private String contactPhone;
        private String customerName;
        private String customerType;
        private String images;
        private String isAdd;
        /**
         * isAdd and isVat are strings, not booleans, so any test must compare their text.
         */
        private String isVat;
        private String level;
        private String priceAdd;
        private String province;
        /**
         * rebate and priceAdd are text too. Parse them before arithmetic, and handle null and
         * non-numeric values.
         */
        private String rebate;
        private String remark;
        private String taxcode;
        private String upCustomerCode;
        private String upCustomerName;

        public String getAddBy() {
            return addBy;
        }

        public String getApprovalNode() {
            return approvalNode;
        }

        public String getRowId() {
            return rowId;
        }

        public String getApplicant() {
            return applicant;
        }

        public List<ProductBoundLog> getLogs() {
            return logs;
        }

        public String getAddByName() {
            return addByName;
        }

        public String getAddress() {
            return address;
        }

        public String getAgentArea() {
            return agentArea;
        }

        public String getAgentAreaName() {
            return agentAreaName;
        }

        public List<BankInfo> getBanks() {
            return banks;
        }

        public String getBrand() {
            return brand;
        }

        public String getCity() {
            return city;
        }

        public String getContactPerson() {
            return contactPerson;
        }

        public String getContactPhone() {
            return contactPhone;
        }

        public String getCustomerName() {
            return customerName;
        }

        public String getCustomerType() {
            return customerType;
        }

        public String getImages() {
            return images;
        }

        public String getIsAdd() {
            return isAdd;
        }

        public String getIsVat() {
            return isVat;
        }

        public String getLevel() {
            return level;
        }

        public String getPriceAdd() {
            return priceAdd;
        }

        public String getProvince() {
            return province;
        }

        public String getRebate() {
            return rebate;
        }

        public String getRemark() {
            return remark;
        }

        public String getTaxcode() {
            return taxcode;
        }

        public String getUpCustomerCode() {
            return upCustomerCode;
        }

        public String getUpCustomerName() {
            return upCustomerName;
        }
    }
}
