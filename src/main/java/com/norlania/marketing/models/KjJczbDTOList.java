/*
 * One read-only item holding a name, context text and a fee, all as Strings.
 */
package com.norlania.marketing.models;

public class KjJczbDTOList {
    private String name;
    private String context;
    private String fee;

    public String getName() {
        return name;
    }

    public String getContext() {
        return context;
    }

    public String getFee() {
        return fee;
    }
}
