/*
 * Shows the sales quantity screen: onCreate sets its layout and calls initBase, with no data
 * loading or handlers.
 */
package com.norlania.marketing.terminal_dealer;

import android.os.Bundle;

import com.norlania.marketing.BaseAppActivity;
import com.norlania.marketing.R;

public class SalesQuantityListActivity extends BaseAppActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sales_quantity_list);

        initBase();
    }
}
