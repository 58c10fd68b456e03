/*
 * Sets up the inherited visit form for a distributor visit: after the base onCreate, it takes the
 * id and visit count from the distributor held by DistributorVisitFragActivity, sets ishide and
 * points url at the dealer-visit save endpoint.
 */
package com.norlania.marketing.distributor.fragment;

import android.os.Bundle;

import com.norlania.marketing.distributor.DistributorVisitFragActivity;
import com.norlania.marketing.fragment.BaseVisitFrag;

public class VisitRecardFrag1 extends BaseVisitFrag {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        DistributorVisitFragActivity parentActivity = (DistributorVisitFragActivity) getActivity();
        id = DistributorVisitFragActivity.distributor.getId();
        ishide = true;
        url = "https://sales-api.example/prod-api/app/api/dealer/saveDealerVisit2";
        visitTimes = ((DistributorVisitFragActivity) getActivity()).distributor.getVisitTimes();
    }
}
