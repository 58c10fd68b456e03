/*
 * Opens the matching-salesman screen: inflates its layout, runs the base setup and binds text
 * views for the salesman, the number of terminal points and the terminal volume.
 */
package com.norlania.marketing.hidden_customer;

import android.os.Bundle;
import android.widget.TextView;

import com.norlania.marketing.BaseAppActivity;
import com.norlania.marketing.R;

//对口业务员
public class BusinessControllerListActivity extends BaseAppActivity {

    private TextView txtSalesman, txtNumberOfTerminalPoint, txtTerminalVolume;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_business_controller);
        initBase();
        initView();
    }

    /**
     * These lookups depend on the layout that onCreate sets before calling this method.
     */
    private void initView() {
        txtSalesman = (TextView) findViewById(R.id.txtSalesman);
        txtNumberOfTerminalPoint = (TextView) findViewById(R.id.txtNumberOfTerminalPoint);
        txtTerminalVolume = (TextView) findViewById(R.id.txtTerminalVolume);
    }
}
