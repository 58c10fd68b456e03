/*
 * Forms the body of a request: the fixed client "android", the caller's token, loginName and
 * device details, plus a param object carrying the request's own arguments. InfoBean gathers
 * fields for many kinds of request, and each caller fills only the ones it needs while the rest
 * stay null or keep their defaults. Jackson annotations rename the paging fields to dotted keys.
 */
package com.norlania.marketing.newcode.event;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.norlania.marketing.models.DealerProductBound;

import java.util.List;

public class BasePostBean {

    public String client = "android";
    public String token;
    public String loginName;
    /**
     * did starts as an empty string rather than null.
     */
    public String did = "";
    /**
     * Created eagerly, so param is not null on a new instance.
     */
    public InfoBean param = new InfoBean();
    public String deviceBrand;
    public String systemVersion;
    public String deviceModel;


    /**
     * A non-static inner class, so each InfoBean keeps a reference to the BasePostBean that
     * created it; token and loginName exist here as well as on the outer object and are set
     * separately.
     */
    public class InfoBean {
        /**
         * 公用字段
         */
        public String token;
        public String tranMode;
        public String officeId = "";

        /**
         * 商品列表字段
         */
        public String materialClass = "new";
        /**
         * officeId, materialClass, um_op_type and type carry these defaults unless a caller
         * overwrites them.
         */
        public String um_op_type = "2";
        public String searchOfficeDepartment;
        public String type = "eb_material_class";
        public String id;
        public String searchTotal;

        //模板新增
        public String photoList;
        public String matchEq;
        public String materialCode;
        public String materialPic;
        public String materialName;

        public String materialId;
        public String isFollow;
        public String customerType;

        /**
         * 经销商
         */
        public String dealerId;
        public String password;
        public String newPasd;
        public String newPassword;
        public String nodeId;
        public String werks;

        /**
         * 广告
         */
        public String rowId;


        /**
         * kjTerminalNode
         */
        public String region;
        public String kjTerminalNode;
        public String regionId;
        public String regionName;
        public String brandId;
        public String detail;
        public String contactPhone;
        public String searchRegion;
        public String contact;
        public String username;
        public String nickName;
        public String dealerType;
        public String company;
        public String photo;
        public String label;
        public String directorID;
        public String provideUser;
        public String validateLogin;
        public String businessMaster;

        public String loginName;

        /**
         * 握手公告
         */
        public String remark;

        /**
         * 工作计划bean
         */

        public String taskType;
        public String deptId;
        public String num;
        public String taskReceiveType;
        public String visitTimes1;
        public String visitTimes2;
        public String taskState;
        public String startTime;
        public String endTime;
        public String kjTowninfo;
        public String addDateStart;
        public String addDateEnd;
        /**
         * Serialized under the key page.pageNo; as an int it defaults to 0, whereas the page size
         * is a string defaulting to "10".
         */
        @JsonProperty("page.pageNo")
        public int PagePageNo;
        @JsonProperty("page.pageSize")
        public String PagePageSize = "10";

        /**
         *找渠道
         */

        public String approveStatus;
        /**
         * Sent as page.orderBy.
         */
        @JsonProperty("page.orderBy")
        public String orderBy;

        /**
         * 渠道申请  查找潜在经销商
         */
        public String cpbm;


        /**
         * 渠道申请 审批记录
         */
        public String source;

        /**
         * 商品变更
         */
        public List<DealerProductBound> ebSalesProductApplyDt1List;

        /**
         * All further fields are plain strings left null unless set.
         */
        public String applicant;
        public String bagWeight;
        public String contentsWeight;
        public String coordinate;
        public String cpmc;
        public String dealerLevel;
        public String endDate;
        public String factory;
        public String khbm;
        public String khmc;
        public String materialSort;
        public String ovat;
        public String plant;
        public String productRate1;
        public String productRate2;
        public String salesVolume1;
        public String salesVolume2;
        public String sort;

    }

    /**
     * Static nested holder, so it can be created without a BasePostBean.
     */
    public static class ImageInfoBean {

        public String name;
        public String url;
    }
}
