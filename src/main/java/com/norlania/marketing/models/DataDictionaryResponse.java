/*
 * Wraps a BaseResponse with a list of DataDictionary entries held in one data field, null until
 * setData is called.
 */
package com.norlania.marketing.models;

import java.util.List;

public class DataDictionaryResponse extends BaseResponse {

    private List<DataDictionary> data;

    public List<DataDictionary> getData() {
        return data;
    }

    public void setData(List<DataDictionary> data) {
        this.data = data;
    }
}
