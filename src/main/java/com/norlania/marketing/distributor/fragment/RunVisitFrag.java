/*
 * Distributor screen variant that takes its distributor from a static field on
 * DistributorVisitFragActivity.
 */
package com.norlania.marketing.distributor.fragment;

import android.os.Bundle;

import com.norlania.marketing.distributor.DistributorVisitFragActivity;

public class RunVisitFrag extends RunFrag{

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		DistributorVisitFragActivity mAct = (DistributorVisitFragActivity) getActivity();
		// onCreate runs before onCreateView, so the inherited field is set before initView reads
		// it.
		distributor = DistributorVisitFragActivity.distributor;
		
	}
	
	
}
