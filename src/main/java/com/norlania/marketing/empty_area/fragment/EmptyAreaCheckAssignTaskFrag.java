/*
 * Configures the inherited assign-task screen for a village check. In onCreate it copies the
 * village ID and kjDealer from the hosting EmptyAreaCheckFragActivity into inherited fields and
 * the request map, and sets the save endpoint.
 */
package com.norlania.marketing.empty_area.fragment;

import android.os.Bundle;

import androidx.annotation.Nullable;

import com.norlania.marketing.empty_area.EmptyAreaCheckFragActivity;
import com.norlania.marketing.fragment.BaseCheckAssignFrag;

//空白村核查-指派任务
public class EmptyAreaCheckAssignTaskFrag extends BaseCheckAssignFrag {

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The cast requires the host to be an EmptyAreaCheckFragActivity, or onCreate throws
        // ClassCastException.
        id = ((EmptyAreaCheckFragActivity) getActivity()).villageID;
        url = "https://portal.example/prod-api/app/api/blankVillage/save_blankVillageVisitCheck";
        kjVillage = ((EmptyAreaCheckFragActivity) getActivity()).villageID;
        map.put("kjDealer", ((EmptyAreaCheckFragActivity) getActivity()).kjDealer);
    }
}
