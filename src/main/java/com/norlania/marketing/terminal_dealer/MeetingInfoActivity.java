/*
 * Shows the meeting detail layout; initView only looks up its date, name and address views and
 * fills none of them in.
 */
package com.norlania.marketing.terminal_dealer;

import android.os.Bundle;
import android.widget.TextView;

import com.norlania.marketing.BaseAppActivity;
import com.norlania.marketing.R;

public class MeetingInfoActivity extends BaseAppActivity {

    private TextView txtMeetingDate;
    private TextView txtMeetingName;
    private TextView txtMeetingAddress;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_meeting_info);
        initBase();
        initView();
    }

    /**
     * The looked-up views are kept in fields, but nothing in this class writes text to them.
     */
    private void initView() {
        txtMeetingDate = (TextView) findViewById(R.id.txtMeetingDate);
        txtMeetingName = (TextView) findViewById(R.id.txtMeetingName);
        txtMeetingAddress = (TextView) findViewById(R.id.txtMeetingAddress);
    }
}
