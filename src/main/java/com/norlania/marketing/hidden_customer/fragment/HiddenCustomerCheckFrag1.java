/*
 * Fills the url, id and key_id fields that BaseCheckAssignFrag uses for the check form. The id
 * comes from HiddenCustomerCheckActivity, which must be the host for the cast to succeed.
 */
package com.norlania.marketing.hidden_customer.fragment;

import android.os.Bundle;

import com.norlania.marketing.fragment.BaseCheckAssignFrag;
import com.norlania.marketing.hidden_customer.HiddenCustomerCheckActivity;

public class HiddenCustomerCheckFrag1 extends BaseCheckAssignFrag {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        url = "https://api.marketing.example/prod-api/app/api/potential/savePotentialCheck";
        id = ((HiddenCustomerCheckActivity) getActivity()).mHiddenCustomerID;
        key_id = "kjPotentialCustomers";
    }
}
