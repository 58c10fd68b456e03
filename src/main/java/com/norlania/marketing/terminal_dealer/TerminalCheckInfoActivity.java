/*
 * Shows one terminal check record: it runs CheckInfoActivity's onCreate, then sets its own layout
 * and calls initBase.
 */
package com.norlania.marketing.terminal_dealer;

import android.os.Bundle;

import com.norlania.marketing.CheckInfoActivity;
import com.norlania.marketing.R;

public class TerminalCheckInfoActivity extends CheckInfoActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.activity_terminal_check_info);
        initBase();
    }

}
