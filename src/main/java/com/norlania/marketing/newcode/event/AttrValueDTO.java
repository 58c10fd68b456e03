package com.norlania.marketing.newcode.event;

/**
 * An entry in ProductXqBean.SpecsOptions.attrValue.
 */
public class AttrValueDTO {

    public int id;
    public int group_id;
    public int good_id;
    public String attr_name;
    public int pos;

}
