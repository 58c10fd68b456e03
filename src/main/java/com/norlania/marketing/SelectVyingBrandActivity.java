/*
 * Lets the user tick any of seven brand checkboxes and, when the submit view is tapped, hands the
 * ticked labels back to the caller as one space-separated string under the "brand" extra with
 * RESULT_OK, then closes.
 */
package com.norlania.marketing;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

public class SelectVyingBrandActivity extends BaseAppActivity implements
		View.OnClickListener {

	private CheckBox check_zhonghua, check_xuanhua,
			check_yuntianhua, check_luxi, check_xinyangfeng,
			check_jinyimeng, check_batian;
	private TextView btnSubmit;
	/**
	 * Builds up during a single click and is cleared once the result is set, so picks from one
	 * submit never carry into another.
	 */
	public String brandName="";

	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.activity_select_vying_brand);

		initBase();
        initView();
	}

	private void initView() {
		check_zhonghua = (CheckBox) findViewById(R.id.check_zhonghua);
		check_xuanhua = (CheckBox) findViewById(R.id.check_xuanhua);
		check_yuntianhua = (CheckBox) findViewById(R.id.check_yuntianhua);
		check_luxi = (CheckBox) findViewById(R.id.check_luxi);
		check_xinyangfeng = (CheckBox) findViewById(R.id.check_xinyangfeng);
		check_jinyimeng = (CheckBox) findViewById(R.id.check_jinyimeng);
		check_batian = (CheckBox) findViewById(R.id.check_batian);
		btnSubmit = (TextView) findViewById(R.id.btnSubmit);
		btnSubmit.setOnClickListener(this);
	}

	@Override
	public void onClick(View arg0) {
	    // The checks run in layout order, so labels come out in that order whatever order they
	    // were ticked in. Each label adds a trailing space, so ticking the first and third boxes
	    // gives "A C " before trimming.
	    if(check_zhonghua.isChecked()){
	    	brandName+="中化 ";
	    }
	    if(check_xuanhua.isChecked()){
	    	brandName+="宣化 ";
	    }
	    if(check_yuntianhua.isChecked()){
	    	brandName += "云天化 ";
	    }
	    if(check_luxi.isChecked()){
	    	brandName += "鲁西 ";
	    }
	    if(check_xinyangfeng.isChecked()){
	    	brandName += "新洋丰 ";
	    }
	    if(check_jinyimeng.isChecked()){
	    	brandName += "金沂蒙 ";
	    }
	    if(check_batian.isChecked()){
	    	brandName += "芭田 ";
	    }
	    
	    	Intent intent = new Intent();
			// trim drops the last trailing space. With nothing ticked, an empty string is still
			// returned with RESULT_OK.
			intent.putExtra("brand", brandName.trim());
			this.setResult(RESULT_OK, intent);
			brandName = "";
			finish();
	}
}
