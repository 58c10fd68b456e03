package com.norlania.marketing.soil_test;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.norlania.marketing.BaseAppActivity;
import com.norlania.marketing.R;

/**
 * Binds the sample report views. Nothing in this class sets their text or registers a listener.
 */
public class SampleReportActivity extends BaseAppActivity implements View.OnClickListener {
    private ImageView btn_back;
    private TextView txtSampleNumber, txtLastYearCrop, txtThisYearCrop, txtAddress, txtDetectionName, txtDetectionResult;
    private TextView txtPackageName, txtPackageResult, txtRemark;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sample_report);
        initBase();
        initView();
    }

    /**
     * Each field is bound from activity_sample_report. An id missing from that layout leaves its
     * field null.
     */
    private void initView() {
        txtSampleNumber = findViewById(R.ViewIds.txtSampleNumber);
        txtLastYearCrop = findViewById(R.ViewIds.txtLastYearCrop);
        txtThisYearCrop = findViewById(R.ViewIds.txtThisYearCrop);
        txtAddress = findViewById(R.ViewIds.txtAddress);
        txtDetectionName = findViewById(R.ViewIds.txtDetectionName);
        txtDetectionResult = findViewById(R.ViewIds.txtDetectionResult);
        txtPackageName = findViewById(R.ViewIds.txtPackageName);
        txtPackageResult = findViewById(R.ViewIds.txtPackageResult);
        txtRemark = findViewById(R.ViewIds.txtRemark);
    }

    @Override
    public void onClick(View v) {

    }
}
