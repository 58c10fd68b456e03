/*
 * Reuses CheckInfoActivity's behaviour but sets this screen's own layout after the parent's
 * onCreate, so it replaces any layout the parent set, and then calls initBase.
 */
package com.norlania.marketing.hidden_customer;

import android.os.Bundle;

import com.norlania.marketing.CheckInfoActivity;
import com.norlania.marketing.R;

public class HiddenCheckInfoActivity extends CheckInfoActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_hidden_check_info);
        initBase();
    }

}
