/*
 * Displays the activity_my_dealer layout and runs initBase from BaseAppActivity, adding no logic
 * of its own.
 */
package com.norlania.marketing.terminal_dealer;

import android.os.Bundle;

import com.norlania.marketing.BaseAppActivity;
import com.norlania.marketing.R;

public class MyDealerActivity extends BaseAppActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_dealer);
        initBase();
    }
}
