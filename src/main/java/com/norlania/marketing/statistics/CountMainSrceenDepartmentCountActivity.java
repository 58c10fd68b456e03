/*
 * Displays the activity_statistics_department layout, then calls initBase from BaseAppActivity,
 * which runs after setContentView so the layout already exists when it runs.
 */
package com.norlania.marketing.statistics;

import android.os.Bundle;

import com.norlania.marketing.BaseAppActivity;
import com.norlania.marketing.R;

public class CountMainSrceenDepartmentCountActivity extends BaseAppActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_statistics_department);

        initBase();
    }
}
