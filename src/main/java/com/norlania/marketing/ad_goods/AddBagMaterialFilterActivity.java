/*
 * Edits a bag material filter held in the BaseQueryModel that onCreate gets from sharedQuery.
 * initView labels the four filters (brand, bag weight, contents, material class) with the key of
 * each current entry. Tapping a row opens SelectDataDictionaryActivity for one dictionary type.
 * The chosen DataDictionary comes back through the ModelSingle holder and is written into the
 * query and into that row's label. Reset sets all four filters to null, and back finishes with
 * RESULT_OK, so the caller reads the changed query itself.
 */
package com.norlania.marketing.ad_goods;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.norlania.marketing.BaseAppActivity;
import com.norlania.marketing.R;
import com.norlania.marketing.SelectDataDictionaryActivity;
import com.norlania.marketing.models.BaseQueryModel;
import com.norlania.marketing.models.DataDictionary;
import com.norlania.marketing.models.ModelSingle;

public class AddBagMaterialFilterActivity extends BaseAppActivity implements View.OnClickListener {

    /**
     * Request codes for the four pickers; onActivityResult matches the returned code against them
     * to decide which filter the picked entry fills, so the four values must stay distinct.
     */
    private static final int REQUEST_CODE_STORE_BRAND = 1001;

    private static final int REQUEST_CODE_SELECT_BAG_WEIGHT = 1002;

    private static final int REQUEST_CODE_SELECT_CONTAINS = 1003;

    private static final int REQUEST_CODE_SELECT_eb_material_class = 1004;

    private LinearLayout btnFenlei;
    private LinearLayout    btnBrand;
    private LinearLayout    btnBagWeight;
    private LinearLayout    btnContains;
    private TextView btn_reset;

    private TextView btn_ok;

    private TextView txtBrand;
    private TextView txtBagWeight;
    private TextView txtContains;
    private String brandName;
    private String brandID;
    private String bagWeightID;
    private String bagWeightName;
    private String containsID;
    private String containsName;

    private String materialClassID;
    private String materialClassName;
    /**
     * Filter state from sharedQuery; picker results and reset change this object directly, and the
     * result Intent carries no data.
     */
    private BaseQueryModel query;
    private TextView txtMaterialClass;

    /**
     * Binds the picker rows and labels to this listener, then fills the labels from query, so
     * query must already be set when this runs.
     */
    private void initView() {
        findViewById(R.id.btn_back).setOnClickListener(this);
        findViewById(R.id.btn_reset).setOnClickListener(this);


        txtBrand = findViewById(R.id.txtBrand);
        txtBagWeight = findViewById(R.id.txtBagWeight);
        txtContains = findViewById(R.id.txtContains);
        txtMaterialClass = findViewById(R.id.txtMaterialClass);


        btnFenlei = findViewById(R.id.btnFenlei);
        btnFenlei.setOnClickListener(this);

        btnBrand = findViewById(R.id.btnBrand);
        btnBrand.setOnClickListener(this);

        btnBagWeight = findViewById(R.id.btnBagWeight);
        btnBagWeight.setOnClickListener(this);


        btnContains = findViewById(R.id.btnContains);
        btnContains.setOnClickListener(this);


        findViewById(R.id.btn_reset).setOnClickListener(this);
        findViewById(R.id.btn_reset).setOnClickListener(this);

        initQuery();
    }

    /**
     * Only a filter with a chosen entry overwrites its label; a null field leaves the label's
     * existing text.
     */
    private void initQuery() {

        if (query.brand != null)
            txtBrand.setText(query.brand.getKey());
        if (query.bagWeight != null)
            txtBagWeight.setText(query.bagWeight.getKey());
        if (query.contains != null)
            txtContains.setText(query.contains.getKey());
        if (query.materialClass != null)
            txtMaterialClass.setText(query.materialClass.getKey());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_bag_material_filter);
        // query is assigned before initView because initView ends in initQuery, which dereferences
        // it.
        query = sharedQuery(savedInstanceState);
        initView();
        initBase();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // A cancelled picker leaves the filter and its label unchanged. The picker hands its
        // choice back through ModelSingle rather than the data Intent, so the holder's model is
        // read and cast only after the request code matches.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == REQUEST_CODE_STORE_BRAND) {
                DataDictionary dataDictionary = (DataDictionary) ModelSingle.getInstance().getModel();
                brandID = dataDictionary.getValue();
                brandName = dataDictionary.getKey();
                query.brand = dataDictionary;
                txtBrand.setText(brandName);
            }
            if (requestCode == REQUEST_CODE_SELECT_BAG_WEIGHT) {
                DataDictionary dataDictionary = (DataDictionary) ModelSingle.getInstance().getModel();
                bagWeightID = dataDictionary.getValue();
                bagWeightName = dataDictionary.getKey();
                query.bagWeight = dataDictionary;
                txtBagWeight.setText(bagWeightName);

            }
            if (requestCode == REQUEST_CODE_SELECT_CONTAINS) {
                DataDictionary dataDictionary = (DataDictionary) ModelSingle.getInstance().getModel();
                containsID = dataDictionary.getValue();
                containsName = dataDictionary.getKey();
                query.contains = dataDictionary;
                txtContains.setText(containsName);
            }

            if (requestCode == REQUEST_CODE_SELECT_eb_material_class) {
                DataDictionary dataDictionary = (DataDictionary) ModelSingle.getInstance().getModel();
                materialClassID = dataDictionary.getValue();
                materialClassName = dataDictionary.getKey();
                query.materialClass = dataDictionary;
                txtMaterialClass.setText(materialClassName);
            }

        }
    }

    @Override
    public void onClick(View v) {
        // Each picker row opens the same selection screen, told which list to show by the "type"
        // extra, with the request code that onActivityResult uses to route the answer.
        switch (v.getId()) {

            case R.id.btn_reset:
                reset();
                break;
            case R.id.btnBagWeight:
                startActivityForResult(new Intent(this, SelectDataDictionaryActivity.class).putExtra("type", "eb_package_weight"), REQUEST_CODE_SELECT_BAG_WEIGHT);
                break;
            case R.id.btnContains:
                startActivityForResult(new Intent(this, SelectDataDictionaryActivity.class).putExtra("type", "eb_contents_weight"), REQUEST_CODE_SELECT_CONTAINS);
                break;
            case R.id.btnBrand:
                startActivityForResult(new Intent(this, SelectDataDictionaryActivity.class).putExtra("type", "eb_brand"), REQUEST_CODE_STORE_BRAND);
                break;
            case R.id.btnFenlei:
                startActivityForResult(new Intent(this, SelectDataDictionaryActivity.class).putExtra("type", "eb_material_class"), REQUEST_CODE_SELECT_eb_material_class);

                break;
            case R.id.btn_back:
                // Back reports RESULT_OK even when nothing changed, since any edits already live
                // in query.
                setResult(Activity.RESULT_OK);
                finish();
                break;

        }
    }

    /**
     * Clears all four filters and gives every label the same fixed text; the screen stays open,
     * and the cleared query reaches the caller only through back.
     */
    private void reset() {
        query.brand = null;
        txtBrand.setText("不限");
        query.bagWeight = null;
        txtBagWeight.setText("不限");
        query.contains = null;
        txtContains.setText("不限");
        query.materialClass = null;
        txtMaterialClass.setText("不限");
    }
}
