/*
 * A BaseResponse whose data is an ArrayList of Plant entries, returned by reference.
 */
package com.norlania.marketing.models;

import java.util.ArrayList;

public class AgroPlant extends BaseResponse {
    private ArrayList<Plant> data;

    public ArrayList<Plant> getData() {
        return data;
    }
}
