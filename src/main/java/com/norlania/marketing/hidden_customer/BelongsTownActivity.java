/*
 * Opens the town screen: inflates its layout, runs the base setup and binds the town and county
 * text views.
 */
package com.norlania.marketing.hidden_customer;

import android.os.Bundle;
import android.widget.TextView;

import com.norlania.marketing.BaseAppActivity;
import com.norlania.marketing.R;

//隶属乡镇
public class BelongsTownActivity extends BaseAppActivity {

    private TextView txtTown, txtBelongCounty;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Set before initView so that its two lookups find views in this layout.
        setContentView(R.layout.activity_belongs_town);
        initBase();
        initView();
    }

    private void initView() {
        txtTown = (TextView) findViewById(R.id.txtTown);
        txtBelongCounty = (TextView) findViewById(R.id.txtBelongCounty);
    }

}
