/*
 * Inflates the village-cover detail layout and looks up its three text fields for the covered
 * village name, weak-village state and latest change date.
 */
package com.norlania.marketing.terminal_dealer;

import android.os.Bundle;
import android.widget.TextView;

import com.norlania.marketing.BaseAppActivity;
import com.norlania.marketing.R;

public class VillageCoverInfoActivity extends BaseAppActivity {


    private TextView txtCoverVillageName;
    private TextView txtWeakVillageState;
    private TextView txtLatestModifyDate;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_village_cover_info);
        initBase();
        // Must follow setContentView, since findViewById needs the inflated layout.
        initView();
    }

    private void initView() {
        txtCoverVillageName = (TextView) findViewById(R.id.txtCoverVillageName);
        txtWeakVillageState = (TextView) findViewById(R.id.txtWeakVillageState);
        txtLatestModifyDate = (TextView) findViewById(R.id.txtLatestModifyDate);
    }
}
