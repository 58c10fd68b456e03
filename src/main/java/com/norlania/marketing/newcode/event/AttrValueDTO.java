/*
 * Serializable attribute value with ids linking it to its group and good.
 */
package com.norlania.marketing.newcode.event;

import java.io.Serializable;

public class AttrValueDTO implements Serializable {

    public int id;
    public int group_id;
    public int good_id;
    public String attr_name;
    public int pos;

}
