/*
 * Pairs a list of ListInvoice entries with a string type code.
 */
package com.norlania.marketing.models;

import java.util.List;

public class ListInvoiceInfo {
    private List<ListInvoice> listInvoice;//主订单物流信息
    private String logisticsType; //物流信息类型:1订单物流,2发货物流,3收货物流

    /**
     * Named for logistics, these accessors read and write the listInvoice field, and they store
     * the list by reference.
     */
    public List<ListInvoice> getListLogistic() {
        return listInvoice;
    }

    public void setListLogistic(List<ListInvoice> listInvoice) {
        this.listInvoice = listInvoice;
    }

    public String getLogisticsType() {
        return logisticsType;
    }

    public void setLogisticsType(String logisticsType) {
        this.logisticsType = logisticsType;
    }
}
