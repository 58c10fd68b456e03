/*
 * Lets the user choose a brand filter on the BaseQueryModel returned by sharedQuery. Choices are
 * written straight into that object: picking a brand sets query.brand, and reset clears it.
 * Confirm only sets RESULT_OK and finishes, with no Intent data, so the query object alone carries
 * the selection. The brand is picked in SelectDataDictionaryActivity and read back from the
 * ModelSingle singleton in onActivityResult.
 */
package com.norlania.marketing.empty_area;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.norlania.marketing.BaseAppActivity;
import com.norlania.marketing.R;
import com.norlania.marketing.SelectDataDictionaryActivity;
import com.norlania.marketing.models.BaseQueryModel;
import com.norlania.marketing.models.DataDictionary;
import com.norlania.marketing.models.ModelSingle;

public class SimpleFilterActivity extends BaseAppActivity implements View.OnClickListener{
    /**
     * The filter state changed in place by reset and by the brand picker result.
     */
    private BaseQueryModel query;

    private TextView txtBrand;

    /**
     * Request code that marks results coming back from the brand picker.
     */
    public static final int REQUEST_CODE_BRANDS = 1001;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_simple_filter);
        // Fetched before initView, which reads query.brand to fill the brand label.
        query = sharedQuery(savedInstanceState);
        initBase();
        initView();
    }

    private void initView() {
        txtBrand = findViewById(R.id.txtBrand);
        findViewById(R.id.item_brand).setOnClickListener(this);
        findViewById(R.id.back).setOnClickListener(this);
        findViewById(R.id.btn_reset).setOnClickListener(this);

        findViewById(R.id.tv_sure).setOnClickListener(this);
        initQuery();
    }

    private void initQuery() {
        // With no brand set, the label keeps the text from the layout.
        if (query.brand != null) {
            txtBrand.setText("" + query.brand.getKey());
        }
    }

    private void reset() {
        // Only clears the field in the query and resets the label to the 请选择 placeholder; the
        // screen stays open until confirm or back.
        query.brand = null;
        txtBrand.setText("请选择");
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_reset:
                reset();
                break;
            case R.id.tv_sure:
                // No result Intent is attached; the selection travels only through the query
                // object.
                setResult(RESULT_OK);
                finish();
                break;

            case R.id.item_brand:
                // The picker is told to list the "crm_brand" dictionary type, and its answer comes
                // back through onActivityResult with REQUEST_CODE_BRANDS.
                startActivityForResult(new Intent(this, SelectDataDictionaryActivity.class).putExtra("type", "crm_brand"), REQUEST_CODE_BRANDS);
                break;

            case R.id.back:
                // Back finishes without setting a result, but changes already made to query stay
                // in that object.
                finish();
                break;
            default:
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case REQUEST_CODE_BRANDS:
                    // The chosen entry is read from the ModelSingle singleton, not from the
                    // returned Intent, and is cast to DataDictionary.
                    query.brand = (DataDictionary) ModelSingle.getInstance().getModel();
                    txtBrand.setText("" + query.brand.getKey());
                    break;
            }
        }
    }
}
