/*
 * Large-grower check-info screen that takes its behaviour from CheckInfoActivity and sets its own
 * layout before calling initBase.
 */
package com.norlania.marketing.large_grower;

import android.os.Bundle;

import com.norlania.marketing.CheckInfoActivity;
import com.norlania.marketing.R;

/**
 * Description: 种植大户检核信息
 */
public class LargeGrowerCheckInfoActivity extends CheckInfoActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_large_grower_check_info);
        initBase();
    }
}
