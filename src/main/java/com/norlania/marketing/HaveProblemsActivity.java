/*
 * Shows a support phone number, underlined, and on tap opens the dialer with that number filled
 * in; the back button closes the screen.
 */
package com.norlania.marketing;

import android.content.Intent;
import android.graphics.Paint;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

/**
 * 遇到问题
 */

public class HaveProblemsActivity extends BaseAppActivity implements View.OnClickListener {
    /**
     * The same value is shown in btn_phone and passed to diallPhone, so changing it here changes
     * both.
     */
    String phone = "5550100";
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_have_problems);
        initBase();

        findViewById(R.id.back).setOnClickListener(this);

        TextView textPhone = findViewById(R.id.btn_phone);
        textPhone.setOnClickListener(this);
        // 添加下划线
        textPhone.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
        // 设置抗锯齿，否则有毛边
        textPhone.getPaint().setAntiAlias(true);
        textPhone.setText(phone);


    }

    @Override
    public void onClick(View v) {
        if(v.getId() == R.id.back){
            finish();
        }else if(v.getId() == R.id.btn_phone){

            //拨打电话 联系电话
            diallPhone(phone);


        }
    }

    //方法，拨打电话
    public void diallPhone(String phoneNum) {
        // ACTION_DIAL only opens the dialer prefilled with the tel: URI; the user still places the
        // call, so no call permission is needed.
        Intent dialIntent = new Intent(Intent.ACTION_DIAL);
        dialIntent.setData(Uri.parse("tel:" + phoneNum));
        startActivity(dialIntent);
    }

}
