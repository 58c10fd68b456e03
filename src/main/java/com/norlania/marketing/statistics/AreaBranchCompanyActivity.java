/*
 * Inflates activity_area_branch_company as this activity's content in onCreate and does nothing
 * else, so no data is loaded or bound here.
 */
package com.norlania.marketing.statistics;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.norlania.marketing.R;

public class AreaBranchCompanyActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_area_branch_company);


    }
}
