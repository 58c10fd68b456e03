/*
 * Shows a fixed layout and runs the shared initBase setup once the content view is set; it has no
 * logic of its own.
 */
package com.norlania.marketing.note;

import android.os.Bundle;

import com.norlania.marketing.BaseAppActivity;
import com.norlania.marketing.R;

public class CountPrincipleActivity extends BaseAppActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_count_principle);

        initBase();
    }
}
