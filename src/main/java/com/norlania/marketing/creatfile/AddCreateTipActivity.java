/*
 * Shows an intro screen before creating a file. Its submit button opens AddCreateFieldActivity and
 * finishes this activity, so going back from the next screen skips this one.
 */
package com.norlania.marketing.creatfile;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.gushenge.atools.util.AView;
import com.norlania.marketing.BaseAppActivity;
import com.norlania.marketing.R;

public class AddCreateTipActivity extends BaseAppActivity implements View.OnClickListener {

    private ImageView back, btnLocation;
    private TextView btnSubmit;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_creatfile_tip);
        initBase();
        // Runs after initBase, giving this screen a white status bar.
        AView.Companion.setStatusBar(this, false, Color.parseColor("#ffffff"));
        initView();
    }


    private void initView() {
        back = findViewById(R.id.back);
        back.setOnClickListener(this);
        btnSubmit = findViewById(R.id.tv_btn_creat_file);
        btnSubmit.setOnClickListener(this);
        // Set true here, unlike the bank screens, although onLocationUpdate below ignores the
        // updates.
        need_location = true;
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.back) {
            finish();
        } else if (id == R.id.tv_btn_creat_file) {//建档
            startActivity(new Intent(this, AddCreateFieldActivity.class));
            // Finishing removes this screen from the back stack once the create-file screen opens.
            finish();
        }

    }


    @Override
    public void onLocationUpdate(String latitude, String longitude, String locationStr) {

    }
}
