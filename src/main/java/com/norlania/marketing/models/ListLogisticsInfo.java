/*
 * Bundles a list of ListLogistics records with one logistics type for the whole list; the setter
 * keeps the reference it is given, so later changes to that list show up through getListLogistics.
 */
package com.norlania.marketing.models;

import java.util.List;

public class ListLogisticsInfo {

    /**
     * 送货列表
     */
    private List<ListLogistics> listLogistics;
    /**
     * 物流类型
     */
    private String logisticsType;

    public List<ListLogistics> getListLogistics() {
        return listLogistics;
    }

    public void setListLogistics(List<ListLogistics> listLogistics) {
        this.listLogistics = listLogistics;
    }

    public String getLogisticsType() {
        return logisticsType;
    }

    public void setLogisticsType(String logisticsType) {
        this.logisticsType = logisticsType;
    }
}
