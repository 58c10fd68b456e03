/*
 * Sets up the shared visit-record page of BaseVisitFrag for a distributor, supplying the
 * distributor's id, the address where visits are saved and the distributor's visit count.
 */
package com.norlania.marketing.distributor.fragment;

import android.os.Bundle;

import com.norlania.marketing.distributor.DistributorVisitFragActivity;
import com.norlania.marketing.fragment.BaseVisitFrag;

public class VisitRecardFrag extends BaseVisitFrag {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The values are set after super.onCreate and are read from the activity's static
        // distributor.
        id = DistributorVisitFragActivity.distributor.getId();
        url = "https://app-server.example/prod-api/app/api/dealer/saveDealerVisit2";
        visitTimes =((DistributorVisitFragActivity) getActivity()).distributor.getVisitTimes();
    }
}
