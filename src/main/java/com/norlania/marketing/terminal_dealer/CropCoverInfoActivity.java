/*
 * Inflates the crop cover detail layout and looks up its crop, crop type and cover state text
 * views; nothing in this class sets their text.
 */
package com.norlania.marketing.terminal_dealer;

import android.os.Bundle;
import android.widget.TextView;

import com.norlania.marketing.BaseAppActivity;
import com.norlania.marketing.R;

public class CropCoverInfoActivity extends BaseAppActivity {

    private TextView txtCrop;//作物
    private TextView txtCropType;//作物种类
    private TextView txtCoverState;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_crop_cover_info);
        initBase();
        initView();
    }

    /**
     * Only binds the three views; they keep whatever text the layout defines.
     */
    private void initView() {
        txtCrop = findViewById(R.id.txtCrop);
        txtCropType = findViewById(R.id.txtCropType);
        txtCoverState = findViewById(R.id.txtCoverState);

    }

}
