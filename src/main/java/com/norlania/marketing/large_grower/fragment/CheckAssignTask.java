/*
 * Configures the shared check-assignment fragment for large growers with the visit-check save
 * endpoint and the grower ID of the host.
 */
package com.norlania.marketing.large_grower.fragment;

import android.os.Bundle;

import com.norlania.marketing.fragment.BaseCheckAssignFrag;
import com.norlania.marketing.large_grower.LargeGrowerCheckActivity;

public class CheckAssignTask extends BaseCheckAssignFrag {


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        url = "https://api.example/prod-api/app/api/bigfarmers/saveBigFarmersVisitCheck";
        // The host must be a LargeGrowerCheckActivity, or this cast throws.
        id = ((LargeGrowerCheckActivity) getActivity()).mBigfarmerID;
    }
}
