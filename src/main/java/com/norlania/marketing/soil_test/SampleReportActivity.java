/*
 * Inflates the sample report layout, runs the base setup from initBase, and then caches the
 * report's text views in fields through initView. Click handling is declared but has an empty
 * body.
 */
package com.norlania.marketing.soil_test;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.norlania.marketing.BaseAppActivity;
import com.norlania.marketing.R;

public class SampleReportActivity extends BaseAppActivity implements View.OnClickListener {
    private ImageView btn_back;
    /**
     * Resolved in initView. These fields stay null until setContentView has inflated the layout,
     * because findViewById searches the current content view.
     */
    private TextView txtSampleNumber, txtLastYearCrop, txtThisYearCrop, txtAddress, txtDetectionName, txtDetectionResult;
    private TextView txtPackageName, txtPackageResult, txtRemark;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sample_report);
        // initView must follow setContentView, otherwise every lookup would return null.
        initBase();
        initView();
    }

    private void initView() {
        txtSampleNumber = findViewById(R.id.txtSampleNumber);
        txtLastYearCrop = findViewById(R.id.txtLastYearCrop);
        txtThisYearCrop = findViewById(R.id.txtThisYearCrop);
        txtAddress = findViewById(R.id.txtAddress);
        txtDetectionName = findViewById(R.id.txtDetectionName);
        txtDetectionResult = findViewById(R.id.txtDetectionResult);
        txtPackageName = findViewById(R.id.txtPackageName);
        txtPackageResult = findViewById(R.id.txtPackageResult);
        txtRemark = findViewById(R.id.txtRemark);
    }

    @Override
    public void onClick(View v) {

    }
}
