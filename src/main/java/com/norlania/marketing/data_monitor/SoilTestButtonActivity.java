/*
 * Offers two buttons that each open SoilTestAnalysisActivity and differ only in the "flag" extra
 * they pass.
 */
package com.norlania.marketing.data_monitor;

import android.content.Intent;
import android.os.Bundle;

import com.norlania.marketing.BaseAppActivity;
import com.norlania.marketing.R;

public class SoilTestButtonActivity extends BaseAppActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_soil_test_button);
        initBase();

        // "flag" selects which analysis page SoilTestAnalysisActivity loads
        findViewById(R.id.num).setOnClickListener(view -> {
            // SoilTestAnalysisActivity never tests for "1"; this value reaches the index page only
            // because every value other than "2" does.
            startActivity(new Intent(this, SoilTestAnalysisActivity.class).putExtra("flag", "1"));
        });
        findViewById(R.id.rate).setOnClickListener(view -> {
            startActivity(new Intent(this, SoilTestAnalysisActivity.class).putExtra("flag", "2"));
        });
    }
}
