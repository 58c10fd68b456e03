/*
 * Wraps a list of Dict entries that is readable only through its getter.
 */
package com.norlania.marketing.models;

import java.util.List;

public class DictListInfo {
    private List<Dict> data;

    public List<Dict> getData() {
        return data;
    }
}
