/*
 * Opens the distributor screen: inflates its layout, runs the shared base setup and binds four
 * text views for the distributor's name and number and its terminal count and volume.
 */
package com.norlania.marketing.hidden_customer;

import android.os.Bundle;
import android.widget.TextView;

import com.norlania.marketing.BaseAppActivity;
import com.norlania.marketing.R;

//隶属经销商
public class BelongsDistributorActivity extends BaseAppActivity {

    private TextView txtDistributorName, txtDistributorNumber, txtTerminalQuantity, txtTerminalVolume;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before initView runs, because findViewById can only find views
        // once the layout has been inflated.
        setContentView(R.layout.activity_belongs_distributor);
        initBase();
        initView();
    }

    private void initView() {
        txtDistributorName = (TextView) findViewById(R.id.txtDistributorName);
        txtDistributorNumber = (TextView) findViewById(R.id.txtDistributorNumber);
        txtTerminalQuantity = (TextView) findViewById(R.id.txtTerminalQuantity);
        txtTerminalVolume = (TextView) findViewById(R.id.txtTerminalVolume);
    }

}
