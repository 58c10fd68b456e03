/*
 * Shows a finished task with its reply. onCreate sets the layout, calls initBase and, through
 * initView, binds the task and reply text fields, the two images and two play buttons, then wires
 * the back button. All clicks go to onClick, which dispatches by view id.
 */
package com.norlania.marketing.tasks;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.norlania.marketing.BaseAppActivity;
import com.norlania.marketing.R;

public class MyTaskFinishedInfoActivity extends BaseAppActivity implements View.OnClickListener {

    private LinearLayout btnPlayTaskRecording;
    private LinearLayout btnPlayReplyRecording;
    private TextView txtTaskType;
    private TextView txtTaskName;
    private TextView txtIssuePerson;
    private TextView txtExecutePerson;
    private TextView txtTaskDate;
    private TextView txtRecordLength;
    private TextView txtReplyDate;
    private TextView txtReplyDetails;
    private TextView txtReplyRecordLength;
    private ImageView img;
    private ImageView imgReply;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_task_finishedinfo);

        initBase();

        initView();

        findViewById(R.id.back).setOnClickListener(this);
    }

    private void initView() {
        txtTaskType = (TextView) findViewById(R.id.txtTaskType);
        txtTaskName = (TextView) findViewById(R.id.txtTaskName);
        txtIssuePerson = (TextView) findViewById(R.id.txtIssuePerson);
        txtExecutePerson = (TextView) findViewById(R.id.txtExecutePerson);
        txtTaskDate = (TextView) findViewById(R.id.txtTaskDate);
        txtRecordLength = (TextView) findViewById(R.id.txtRecordLength);
        txtReplyDate = (TextView) findViewById(R.id.txtReplyDate);
        txtReplyDetails = (TextView) findViewById(R.id.txtReplyDetails);
        txtReplyRecordLength = (TextView) findViewById(R.id.txtReplyRecordLength);
        btnPlayTaskRecording = (LinearLayout) findViewById(R.id.btnPlayTaskRecording);
        btnPlayReplyRecording = (LinearLayout) findViewById(R.id.btnPlayReplyRecording);

        img = (ImageView) findViewById(R.id.img);
        imgReply = (ImageView) findViewById(R.id.imgReply);

        // Both play rows send their clicks to the shared onClick, which compares the view id.
        btnPlayTaskRecording.setOnClickListener(this);
        btnPlayReplyRecording.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.back) {
            // Closes this screen and returns to the one that opened it.
            finish();
        }
    }
}
