/*
 * Sets up the shared visit fragment for a large grower: reads the grower ID from the hosting
 * LargeGrowerVisitActivity, shows it in a long toast, and sets the visit save endpoint.
 */
package com.norlania.marketing.large_grower.fragment;

import android.os.Bundle;

import com.blankj.utilcode.util.ToastUtils;
import com.norlania.marketing.fragment.BaseVisitFrag;
import com.norlania.marketing.large_grower.LargeGrowerVisitActivity;

public class VisitRecard extends BaseVisitFrag {


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        id =((LargeGrowerVisitActivity) getActivity()).bigFarmerId;
        ToastUtils.showLong("ID"+id);
        url="https://api.example/prod-api/app/api/bigfarmers/saveBigFarmersVisit2";
    }
}
