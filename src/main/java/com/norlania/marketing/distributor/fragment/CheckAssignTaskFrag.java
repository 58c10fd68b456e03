/*
 * Fragment bound to a DistributorCheckFragActivity host: on creation it copies the host's
 * distributor id and the save URL into inherited fields. Its stopSave returns true, with a toast,
 * while the host's save_check_info flag is false.
 */
package com.norlania.marketing.distributor.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import com.norlania.marketing.distributor.DistributorCheckFragActivity;
import com.norlania.marketing.fragment.BaseCheckAssignFrag;

public class CheckAssignTaskFrag extends BaseCheckAssignFrag implements View.OnClickListener {
    private DistributorCheckFragActivity parentActivity;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The cast fails unless the host activity is a DistributorCheckFragActivity.
        parentActivity = (DistributorCheckFragActivity) getActivity();
        id = parentActivity.distributor.getId();
        url = "https://marketing.example/prod-api/app/api/dealer/saveDealerVisitCheck2";
    }


    @Override
    public boolean stopSave() {
        if (!parentActivity.save_check_info) {
            Toast.makeText(parentActivity, "请先完成检核信息", Toast.LENGTH_SHORT).show();
        }
        return !parentActivity.save_check_info;
    }
}
