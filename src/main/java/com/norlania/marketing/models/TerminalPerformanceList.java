/*
 * Extends Terminal with the fields of one audit-flow entry for terminal performance. These cover
 * flow type and status, audit id and opinion, node person, add and update stamps, applicant role
 * and name, build-performance id and status, approval flag, build status and star rating. The
 * public fields are read and written directly; only the five private fields at the end have
 * getters and setters. Several public fields are typed Object, and all dates and times are Strings
 * with no parsing.
 */
package com.norlania.marketing.models;

public class TerminalPerformanceList extends Terminal {

    /**
     * page : {"totalSize":83,"pageSize":30,"pageNo":1,"orderBy":null}
     * params : {}
     * data : [{"addBy":"86b71834b39c4b259c42808334c93221","addDate":"2019-02-22","addTime":"2019-02-22 14:43","ancestors":null,"auditId":"XS20190222_2","auditOpinion":"","auditRemark":null,"createByName":null,"flowStatus":"C","flowStatusName":"已上报，尚未审核","flowType":"XS","isCheckBack":null,"keyId":"32c652bf2d6240fba3db319bb99f8f88","loginName":null,"nextPId":null,"opinion":null,"pId":null,"pName":null,"remark":null,"rularType":null,"searchCity":null,"searchFlag":null,"searchOfficeBranch":null,"searchOfficeDepartment":null,"searchOfficeHead":null,"searchOfficeParams":null,"searchProvince":null,"searchRegion":null,"searchRegionParams":null,"updBy":"86b71834b39c4b259c42808334c93221","updDate":"2019-02-22","updTime":"2019-02-22 14:43","updateByName":null,"userId":null}]
     */
    public PageObject page;
    /**
     * ParamsDTO declares no fields, so the params member can hold no parameter values, only null
     * or an empty instance.
     */
    public ParamsDTO params;
    /**
     * Typed Object rather than String, so a value of any type may be stored here. Test its type
     * with instanceof before treating it as text.
     */
    public Object ancestors;
    public Object createByName;
    public String flowStatus;
    public String flowStatusName;
    public String flowType;
    public Object isCheckBack;
    public String keyId;
    public Object loginName;
    public Object nextPId;
    public String opinion;
    public String pId;
    public String pName;//节点人
    public Object remark;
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
    public Object updateByName;


    public Object userId;
    public String auditId;
    public String auditOpinion;
    public String auditRemark;
    public String addBy;
    /**
     * addDate and addTime are separate Strings, and the same holds for updDate and updTime.
     * Nothing here parses them or keeps each pair consistent.
     */
    public String addDate;
    public String addTime;
    public String updBy;
    public String updDate;
    public String updTime;
    public String applicantRole;//申请人岗位
    public String applicantName;//申请人姓名


    private String buildPerformanceId;//建设绩效考核ID
    private String buildPerformanceStatus;//建设绩效考核状态

    private String approveFlag;//0是未考核，1是已考核
    private String terminalBuildStatus;//扩终端提交时这个字段表示终端建设申请状态（0/1/2） 申请中/已通过/未通过
    private String terminalBuildStar;//评星，0/1/2/3

    public String getBuildPerformanceId() {
        return buildPerformanceId;
    }

    public void setBuildPerformanceId(String buildPerformanceId) {
        this.buildPerformanceId = buildPerformanceId;
    }

    public String getBuildPerformanceStatus() {
        return buildPerformanceStatus;
    }

    public void setBuildPerformanceStatus(String buildPerformanceStatus) {
        this.buildPerformanceStatus = buildPerformanceStatus;
    }

    public String getApproveFlag() {
        return approveFlag;
    }

    public void setApproveFlag(String approveFlag) {
        this.approveFlag = approveFlag;
    }

    public String getTerminalBuildStatus() {
        return terminalBuildStatus;
    }

    public void setTerminalBuildStatus(String terminalBuildStatus) {
        this.terminalBuildStatus = terminalBuildStatus;
    }

    public String getTerminalBuildStar() {
        return terminalBuildStar;
    }

    public void setTerminalBuildStar(String terminalBuildStar) {
        this.terminalBuildStar = terminalBuildStar;
    }

    /**
     * Declares no members and exists only to give params a type, so an instance carries no data.
     */
    public static class ParamsDTO {
    }
}
