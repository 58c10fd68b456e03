/*
 * Shows the customer complaints layout with the base setup from initBase and adds no behaviour of
 * its own.
 */
package com.norlania.marketing.terminal_dealer;

import android.os.Bundle;

import com.norlania.marketing.BaseAppActivity;
import com.norlania.marketing.R;

public class CustomerComplaintsActivity extends BaseAppActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_customer_complaints);
        initBase();
    }
}
