/*
 * Carries a page of TerminalPerformanceList entries together with its PageObject. It extends
 * Terminal rather than BaseResponse, so it also inherits whatever Terminal declares. Each setter
 * replaces its value whole.
 */
package com.norlania.marketing.models;

import java.util.ArrayList;
import java.util.List;

public class TerminalPerformanceListResponse extends Terminal {

    /**
     * page : {"totalSize":83,"pageSize":30,"pageNo":1,"orderBy":null}
     * params : {}
     * data : [{"addBy":"86b71834b39c4b259c42808334c93221","addDate":"2019-02-22","addTime":"2019-02-22 14:43","ancestors":null,"auditId":"XS20190222_2","auditOpinion":"","auditRemark":null,"createByName":null,"flowStatus":"C","flowStatusName":"已上报，尚未审核","flowType":"XS","isCheckBack":null,"keyId":"32c652bf2d6240fba3db319bb99f8f88","loginName":null,"nextPId":null,"opinion":null,"pId":null,"pName":null,"remark":null,"rularType":null,"searchCity":null,"searchFlag":null,"searchOfficeBranch":null,"searchOfficeDepartment":null,"searchOfficeHead":null,"searchOfficeParams":null,"searchProvince":null,"searchRegion":null,"searchRegionParams":null,"updBy":"86b71834b39c4b259c42808334c93221","updDate":"2019-02-22","updTime":"2019-02-22 14:43","updateByName":null,"userId":null}]
     */
    private PageObject page;
    /**
     * Starts as an empty ArrayList so callers can iterate getData without a null check. setData
     * replaces the whole list, and passing null there brings the null back.
     */
    private List<TerminalPerformanceList> data = new ArrayList<>();
    /**
     * The page stays null until set.
     */
    public PageObject getPage() {
        return page;
    }

    public void setPage(PageObject page) {
        this.page = page;
    }

    public List<TerminalPerformanceList> getData() {
        return data;
    }

    public void setData(List<TerminalPerformanceList> data) {
        this.data = data;
    }
}
