/*
 * Configures the inherited visit-record screen: in onCreate it takes the village ID and kjDealer
 * from the hosting EmptyAreaVisitFragActivity, sets the save endpoint, and names the ID key
 * "kjVillage".
 */
package com.norlania.marketing.empty_area.fragment;

import android.os.Bundle;

import androidx.annotation.Nullable;

import com.norlania.marketing.empty_area.EmptyAreaVisitFragActivity;
import com.norlania.marketing.fragment.BaseVisitFrag;

//新增拜访-拜访记录
public class EmptyAreaVisitReCardFrag extends BaseVisitFrag {

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        id = ((EmptyAreaVisitFragActivity) getActivity()).villageID;
        url = "https://portal.example/prod-api/app/api/blankVillage/save_blankVillageVisit2";
        map.put("kjDealer", ((EmptyAreaVisitFragActivity) getActivity()).kjDealer);
        key_id = "kjVillage";
    }
}
