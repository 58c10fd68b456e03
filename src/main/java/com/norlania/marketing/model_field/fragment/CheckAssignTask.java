/*
 * Fits the shared check-assignment fragment to model fields: it sets the save address and the
 * record id from the hosting ModelFieldCheckActivity. It also blocks saving until that activity
 * reports its basic info saved.
 */
package com.norlania.marketing.model_field.fragment;

import android.os.Bundle;
import android.widget.Toast;

import com.norlania.marketing.fragment.BaseCheckAssignFrag;
import com.norlania.marketing.model_field.ModelFieldCheckActivity;

public class CheckAssignTask extends BaseCheckAssignFrag {

    ModelFieldCheckActivity parentActivity;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        this.url = "https://app.example/prod-api/app/api/modelfield/check/save";

        // The cast fails with a ClassCastException if the fragment is hosted by any other
        // activity.
        parentActivity = (ModelFieldCheckActivity) getActivity();
        this.id = parentActivity.modelFieldId;
    }

    @Override
    public boolean stopSave() {

        if (!parentActivity.isFinishBasicInfo) {
            Toast.makeText(parentActivity, "请先保存基本信息", Toast.LENGTH_SHORT).show();
            // Returning true stops the save after the toast is shown.
            return true;
        }

        return false;
    }
}
