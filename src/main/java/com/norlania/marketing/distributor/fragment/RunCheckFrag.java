/*
 * Supplies the run-check screen, a RunFrag, with the distributor held by the host
 * DistributorCheckFragActivity.
 */
package com.norlania.marketing.distributor.fragment;

import android.os.Bundle;

import androidx.annotation.Nullable;

import com.norlania.marketing.distributor.DistributorCheckFragActivity;

public class RunCheckFrag extends RunFrag {
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        DistributorCheckFragActivity activity =
                (DistributorCheckFragActivity) getActivity();
        // Set only after RunFrag's own onCreate has run.
        distributor = activity.distributor;

    }
}
