/*
 * Lets the user pick up to four filter values (material class, contents, brand, bag weight), each
 * from a dictionary list shown by SelectDataDictionaryActivity. Tapping a row starts that screen
 * with a "type" extra and a request code. When it returns, onActivityResult takes the chosen
 * DataDictionary from the ModelSingle singleton, stores it in the matching field of query and
 * shows its key. Reset clears all four fields. OK returns RESULT_OK with no extras, so the choices
 * are carried only by the query object that sharedQuery supplied.
 */
package com.norlania.marketing.order;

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

public class AddHuafeiMaterialFilterActivity extends BaseAppActivity implements View.OnClickListener {

    /**
     * Each picker gets its own request code so onActivityResult can tell which field a returned
     * selection belongs to; the four values must stay distinct.
     */
    private static final int REQUEST_CODE_SELECT_eb_material_class = 1001;
    private static final int REQUEST_CODE_SELECT_CONTAINS = 1002;
    private static final int REQUEST_CODE_SELECT_BRAND = 1003;
    private static final int REQUEST_CODE_SELECT_BAG_WEIGHT = 1004;

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_huafei_material_filter);

        // This must be assigned before initData runs, because initQuery reads query's fields to
        // prefill the labels.
        query = sharedQuery(savedInstanceState);

        initBase();


        findViewById(R.id.btn_reset).setOnClickListener(this);
        findViewById(R.id.btn_ok).setOnClickListener(this);

        initData();
    }


    private LinearLayout btnMaterialClass, btnContains, btnBrand, btnBagWeight;
    private TextView txtMaterialClass, txtContains, txtBrand, txtBagWeight;
    private String materialClassID, containsID, brandID, bagWeightID;
    private String materialClassName, containsName, brandName, bagWeightName;

    private void initData() {
        btnMaterialClass = (LinearLayout) findViewById(R.id.btnMaterialClass);
        btnContains = (LinearLayout) findViewById(R.id.btnContains);
        btnBrand = (LinearLayout) findViewById(R.id.btnBrand);
        btnBagWeight = (LinearLayout) findViewById(R.id.btnBagWeight);

        txtMaterialClass = (TextView) findViewById(R.id.txtMaterialClass);
        txtContains = (TextView) findViewById(R.id.txtContains);
        txtBrand = (TextView) findViewById(R.id.txtBrand);
        txtBagWeight = (TextView) findViewById(R.id.txtBagWeight);

        btnMaterialClass.setOnClickListener(this);
        btnContains.setOnClickListener(this);
        btnBrand.setOnClickListener(this);
        btnBagWeight.setOnClickListener(this);

        initQuery();

    }

    /**
     * Copies earlier selections into the labels, showing each one's key. A null field is skipped,
     * so its label keeps the layout's own text.
     */
    private void initQuery() {
        if (query.materialClass != null) {
            txtMaterialClass.setText(query.materialClass.getKey());
        }
        if (query.brand != null) {
            txtBrand.setText(query.brand.getKey());
        }
        if (query.contains != null) {
            txtContains.setText(query.contains.getKey());
        }
        if (query.bagWeight != null) {
            txtBagWeight.setText(query.bagWeight.getKey());
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // A cancelled picker leaves both query and the labels untouched.
        if (resultCode == Activity.RESULT_OK) {

            if (requestCode == REQUEST_CODE_SELECT_eb_material_class) {

                // The selection is read from the ModelSingle singleton, not from the data Intent.
                // This relies on the picker leaving a DataDictionary there; any other type fails
                // this cast. The value is kept as the ID, and the key is the text shown.
                DataDictionary model = (DataDictionary) ModelSingle.getInstance().getModel();
                materialClassID = model.getValue();
                materialClassName = model.getKey();
                query.materialClass = model;
                txtMaterialClass.setText(materialClassName);
            }

            if (requestCode == REQUEST_CODE_SELECT_CONTAINS) {

                DataDictionary model = (DataDictionary) ModelSingle.getInstance().getModel();
                containsID = model.getValue();
                containsName = model.getKey();
                query.contains = model;
                txtContains.setText(containsName);
            }

            if (requestCode == REQUEST_CODE_SELECT_BRAND) {

                DataDictionary model = (DataDictionary) ModelSingle.getInstance().getModel();
                brandID = model.getValue();
                brandName = model.getKey();
                query.brand = model;
                txtBrand.setText(brandName);
            }

            if (requestCode == REQUEST_CODE_SELECT_BAG_WEIGHT) {

                DataDictionary model = (DataDictionary) ModelSingle.getInstance().getModel();
                bagWeightID = model.getValue();
                bagWeightName = model.getKey();
                query.bagWeight = model;
                txtBagWeight.setText(bagWeightName);
            }
        }
    }

    private BaseQueryModel query;


    @Override
    public void onClick(View v) {

        int id = v.getId();

        switch (id) {

            case R.id.btnMaterialClass:
                // The "type" extra tells the picker which dictionary to list. Each row pairs one
                // type with the request code that routes its answer back to the right field.
                startActivityForResult(new Intent(AddHuafeiMaterialFilterActivity.this, SelectDataDictionaryActivity.class).putExtra("type", "eb_material_class"), REQUEST_CODE_SELECT_eb_material_class);
                break;
            case R.id.btnContains:
                startActivityForResult(new Intent(AddHuafeiMaterialFilterActivity.this, SelectDataDictionaryActivity.class).putExtra("type", "eb_contents_weight"), REQUEST_CODE_SELECT_CONTAINS);
                break;
            case R.id.btnBrand:
                startActivityForResult(new Intent(AddHuafeiMaterialFilterActivity.this, SelectDataDictionaryActivity.class).putExtra("type", "eb_brand"), REQUEST_CODE_SELECT_BRAND);
                break;
            case R.id.btnBagWeight:
                startActivityForResult(new Intent(AddHuafeiMaterialFilterActivity.this, SelectDataDictionaryActivity.class).putExtra("type", "eb_package_weight"), REQUEST_CODE_SELECT_BAG_WEIGHT);
                break;
            case R.id.btn_reset:

                resetQuery();
                break;
            case R.id.btn_ok:
                // No Intent is attached, so the caller learns only that the user confirmed, and
                // must read the selections from query.
                setResult(Activity.RESULT_OK);
                finish();
                break;
        }
    }

    /**
     * Nulls the same four query fields that initQuery checks and puts "不限" on each label, so the
     * screen matches the cleared state. It does not close the screen.
     */
    private void resetQuery() {
        query.brand = null;
        txtBrand.setText("不限");

        query.contains = null;
        txtContains.setText("不限");

        query.bagWeight = null;
        txtBagWeight.setText("不限");

        query.materialClass = null;
        txtMaterialClass.setText("不限");
    }

}
