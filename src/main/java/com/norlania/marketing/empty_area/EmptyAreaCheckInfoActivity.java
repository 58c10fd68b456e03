/*
 * Shows the inherited check-info screen: it sets the activity_check_info layout first, then calls
 * initBase once the content view exists.
 */
package com.norlania.marketing.empty_area;

import android.os.Bundle;

import com.norlania.marketing.CheckInfoActivity;
import com.norlania.marketing.R;

public class EmptyAreaCheckInfoActivity extends CheckInfoActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_check_info);
        initBase();
    }
}
