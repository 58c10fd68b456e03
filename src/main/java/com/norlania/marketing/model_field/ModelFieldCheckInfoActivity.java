/*
 * Reuses CheckInfoActivity's behaviour for model field checks, only swapping in this screen's
 * layout before initBase runs.
 */
package com.norlania.marketing.model_field;

import android.os.Bundle;

import com.norlania.marketing.CheckInfoActivity;
import com.norlania.marketing.R;

public class ModelFieldCheckInfoActivity extends CheckInfoActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_model_field_check_info);
        initBase();
    }
}
