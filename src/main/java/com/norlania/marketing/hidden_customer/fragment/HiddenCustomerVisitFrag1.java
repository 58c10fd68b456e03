/*
 * Fills in the shared visit form from BaseVisitFrag for a hidden customer, supplying the customer
 * id, save endpoint, id field name and visit count taken from the hosting
 * HiddenCustomerVisitActivity.
 */
package com.norlania.marketing.hidden_customer.fragment;

import android.os.Bundle;

import com.norlania.marketing.fragment.BaseVisitFrag;
import com.norlania.marketing.hidden_customer.HiddenCustomerVisitActivity;

/**
 * 隐形客户 拜访
 *
 */

public class HiddenCustomerVisitFrag1 extends BaseVisitFrag {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        id = ((HiddenCustomerVisitActivity) getActivity()).mHiddenCustomerID;
        url = "https://api.marketing-app.example/prod-api/app/api/potential/saveKjPotentialVisit";
        key_id = "kjPotentialCustomers";
        visitTimes = ((HiddenCustomerVisitActivity) getActivity()).visitTimes;

    }
}
