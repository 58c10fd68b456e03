/*
 * Serializable specification label; the constructor sets only its name, leaving price, stock and
 * ids null.
 */
package com.norlania.marketing.newcode.event;

import java.io.Serializable;

public class LabelBean implements Serializable {

    public String specs_name;
    public String sell_price;
    public String store_count;
    public String productId;
    public String specsId;

    public LabelBean(String specs_name) {
        this.specs_name = specs_name;
    }
}
