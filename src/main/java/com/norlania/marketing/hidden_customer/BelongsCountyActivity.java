/*
 * Shows the county screen: onCreate sets its layout, runs initBase, then binds the county name,
 * terminal quantity and terminal volume text views, which no code in this class fills with values.
 */
package com.norlania.marketing.hidden_customer;

import android.os.Bundle;
import android.widget.TextView;

import com.norlania.marketing.BaseAppActivity;
import com.norlania.marketing.R;

/**
 * 所属县级
 */
public class BelongsCountyActivity extends BaseAppActivity {
    private TextView txtCounty, txtTerminalQuantity, txtTerminalVolume;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_belongs_county);
        initBase();
        initView();
    }

    private void initView() {
        txtCounty =  findViewById(R.id.txtCounty);
        txtTerminalQuantity =  findViewById(R.id.txtTerminalQuantity);
        txtTerminalVolume =  findViewById(R.id.txtTerminalVolume);
    }
}
