/*
 * BaseResponse holding a list of ProvinceOfDealerList entries in data, which stays null until
 * setData is called.
 */
package com.norlania.marketing.models;

import java.util.List;

/**
 *根据经销商代码查询省列表
 *
 *
 */
public class ProvinceOfDealerListResponse  extends BaseResponse {
    private List<ProvinceOfDealerList> data;

    public List<ProvinceOfDealerList> getData() {
        return data;
    }

    public void setData(List<ProvinceOfDealerList> data) {
        this.data = data;
    }
}
