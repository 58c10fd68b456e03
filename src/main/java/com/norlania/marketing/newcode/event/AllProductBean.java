/*
 * Holds a product entry as public string fields, keeping flags, sort order and timestamps as text.
 */
package com.norlania.marketing.newcode.event;

public class AllProductBean {

    public String id;
    public String pId;
    public String name;
    public String type;
    public String sort;
    public String addtime;
    public String is_hide;
    public String PLANT;
    public String img_src;
}
