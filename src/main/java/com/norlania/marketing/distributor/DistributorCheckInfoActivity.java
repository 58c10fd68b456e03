/*
 * Fills the distributor check screen: after setContentView and initBase, it reads the intent
 * extras "text0" to "text7" in order. Each value goes, behind the label at the same index of
 * LABELS, into the TextView at the same index of TEXTS, so the two arrays must stay aligned.
 */
package com.norlania.marketing.distributor;

import android.os.Bundle;
import android.widget.TextView;

import com.norlania.marketing.CheckInfoActivity;
import com.norlania.marketing.R;

/**
 * 经销商检核信息: the common check record (CheckInfoActivity), then the six check answers
 * ("text0".."text5": "1" 是, "0" 否) and the two remarks ("text6", "text7").
 */
public class DistributorCheckInfoActivity extends CheckInfoActivity {
    private static final int[] TEXTS = {R.id.text0, R.id.text1, R.id.text2, R.id.text3,
            R.id.text4, R.id.text5, R.id.text6, R.id.text7};
    private static final String[] LABELS = {"出货单合格: ", "按惯例政策完成: ", "按规定配备库房: ",
            "有属地化业务员: ", "配合绩效行动: ", "有现金往来: ", "政策备注: ", "现金往来备注: "};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_distributor_check_info);
        initBase();
        for (int i = 0; i < TEXTS.length; i++) {
            String value = getIntent().getStringExtra("text" + i);
            if (i < 6) {
                // Indexes 0 to 5 are yes/no answers: "1" shows 是, "0" shows 否, and anything else,
                // null included, shows "-".
                value = "1".equals(value) ? "是" : "0".equals(value) ? "否" : "-";
            } else if (value == null || "null".equals(value)) {
                value = "";
            }
            ((TextView) findViewById(TEXTS[i])).setText(LABELS[i] + value);
        }
    }
}
