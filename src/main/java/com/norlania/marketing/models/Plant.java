/*
 * Holds a PLANT value behind accessors, plus a public plant_value field.
 */
package com.norlania.marketing.models;

public class Plant {
    private String PLANT;

    /**
     * Has no accessors and is independent of PLANT; setting one leaves the other unchanged.
     */
    public String plant_value;

    public String getPLANT() {
        return PLANT;
    }

    public void setPLANT(String PLANT) {
        this.PLANT = PLANT;
    }
}
