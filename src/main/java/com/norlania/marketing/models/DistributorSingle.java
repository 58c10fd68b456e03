/*
 * Lazily builds one shared DistributorSingle; the synchronized getInstance makes concurrent first
 * calls create only one instance.
 */
package com.norlania.marketing.models;

public class DistributorSingle {
    private static DistributorSingle instance;

    private Distributor Distributor;


    private DistributorSingle() {
    }

    public static synchronized DistributorSingle getInstance() {
        if (instance == null) {
            instance = new DistributorSingle();
        }
        return instance;
    }
}
