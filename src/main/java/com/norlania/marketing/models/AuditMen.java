/*
 * A Serializable pair of name and account strings. It has getters only, so both keep the values
 * they were filled with.
 */
package com.norlania.marketing.models;

import java.io.Serializable;

public class AuditMen implements Serializable {
    private String personName;
    private String personAccount;

    public String getPersonName() {
        return personName;
    }

    public String getPersonAccount() {
        return personAccount;
    }
}
