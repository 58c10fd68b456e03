/*
 * Collects one distributor, one or more factories and a list of materials, then hands the caller a
 * list of DealerProductBound records, one per material, under the "bounds" result extra. The
 * distributor is either passed in at launch as the JSON extra "json", which fixes it, or picked in
 * a sub-activity. Factories and materials also come from sub-activities, and onActivityResult
 * reads their results from the shared ModelSingle holder rather than from the returned Intent.
 * Submit checks that a distributor, a factory and at least one material are present before it
 * builds and returns the records.
 */
package com.norlania.marketing.productBound;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.bigtotoro.adapter.CommonAdapter;
import com.bigtotoro.adapter.ViewHolder;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.norlania.marketing.BaseAppActivity;
import com.norlania.marketing.R;
import com.norlania.marketing.SelectBelongDistributorActivity;
import com.norlania.marketing.SelectDataDictionaryActivity;
import com.norlania.marketing.models.DataDictionary;
import com.norlania.marketing.models.DealerProductBound;
import com.norlania.marketing.models.Distributor;
import com.norlania.marketing.models.ModelSingle;
import com.norlania.marketing.models.OrderMaterial;
import com.norlania.marketing.order.AddHuafeiMaterialActivity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class AddProductBoundActivity extends BaseAppActivity implements View.OnClickListener {
    private LinearLayout btnDistributor;
    private TextView txtDealer;
    private TextView txtDealerName;
    private TextView txtFactory;
    /**
     * Stays null until a distributor arrives from the launch extra or the picker; submit refuses
     * to continue while it is null.
     */
    private Distributor distributor;
    /**
     * Holds the comma-joined values of the selected factories, and factoryName holds their keys;
     * an empty string means no factory is selected, and submit checks only this field.
     */
    private String factory = "";
    private String factoryName = "";
    /**
     * Each request code tells onActivityResult which sub-activity answered, so each code must stay
     * distinct.
     */
    private static final int REQUEST_CODE_SELECT_DISTRIBUTOR = 1000;
    private static final int REQUEST_CODE_SELECT_FACTORY = 1001;
    private static final int REQUEST_CODE_ADD_MATERIAL = 1002;
    /**
     * This is the adapter's backing list, so each change must be followed by notifyDataSetChanged:
     * material results append to it and each row's delete button removes from it.
     */
    private List<OrderMaterial> materials = new ArrayList<>();
    private CommonAdapter<OrderMaterial> commonAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_product_bound);
        initBase();
        initView();
        initList();
    }

    private void initView() {
        txtDealerName = findViewById(R.id.txtDealerName);
        txtDealer = findViewById(R.id.txtDistributorId);
        txtFactory = findViewById(R.id.txtFactory);
        btnDistributor = findViewById(R.id.btnDistributor);
        // A distributor passed in by the caller is shown at once and stays fixed for the whole
        // screen.
        if (getIntent().hasExtra("json")) {
            distributor = GsonUtils.fromJson(getIntent().getStringExtra("json").toString(), Distributor.class);
            txtDealerName.setText(distributor.getDealerName());
            txtDealer.setText(distributor.getDealerId());
            btnDistributor.setClickable(false);
        }
        findViewById(R.id.btnDistributor).setOnClickListener(this);
        findViewById(R.id.btnFactory).setOnClickListener(this);
        findViewById(R.id.btnAddMaterial).setOnClickListener(this);
        findViewById(R.id.submit).setOnClickListener(this);
    }

    private void initList() {
        ListView listView = findViewById(R.id.list);
        listView.setAdapter(commonAdapter = new CommonAdapter<OrderMaterial>(this, materials, R.layout.item_add_product_bound) {
            @Override
            public void convert(ViewHolder viewHolder, final OrderMaterial item) {
                viewHolder.setText(R.id.material_code, "物料编码：" + item.getMaterialCode());
                viewHolder.setText(R.id.material_name, "物料名称：" + item.getMaterialName());
                // The row position is read when the button is clicked, not when the row is bound,
                // so it matches the list as it stands at that moment.
                viewHolder.setOnClickListener(R.id.btn_delete, v -> {
                    materials.remove(viewHolder.getPosition());
                    notifyDataSetChanged();
                });
            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btnDistributor:
                // The picker opens only when no distributor was passed in at launch.
                if (getIntent().hasExtra("json")) {
                    return;
                }
                startActivityForResult(new Intent(AddProductBoundActivity.this, SelectBelongDistributorActivity.class).putExtra("eb", true), REQUEST_CODE_SELECT_DISTRIBUTOR);
                break;
            case R.id.btnFactory:
                // Asks the dictionary picker for entries of type "eb_factory" with the "muti" flag
                // set; the result arrives in ModelSingle as a List<DataDictionary>.
                startActivityForResult(new Intent(AddProductBoundActivity.this, SelectDataDictionaryActivity.class).putExtra("type", "eb_factory").putExtra("muti", true), REQUEST_CODE_SELECT_FACTORY);
                break;
            case R.id.btnAddMaterial:
                startActivityForResult(new Intent(AddProductBoundActivity.this, AddHuafeiMaterialActivity.class).putExtra("normalFlag",true), REQUEST_CODE_ADD_MATERIAL);
                break;
            case R.id.submit:
                // The checks run in this order, distributor, then factory, then materials, and
                // only the first one missing is reported.
                if (distributor == null) {
                    ToastUtils.showLong("请选择经销商");
                    return;
                }
                if (factory.equals("")) {
                    ToastUtils.showLong("请选择工厂");
                    return;
                }
                if (materials.size() <= 0) {
                    ToastUtils.showLong("物料行不能为空");
                    return;
                }
                // Every record gets the same dealer and the same joined factory strings; for
                // example, two materials with factory "1,2" give two records, both carrying "1,2".
                List<DealerProductBound> bounds = new ArrayList<>();
                for (OrderMaterial m : materials) {
                    DealerProductBound bound = new DealerProductBound(distributor.getDealerId(), distributor.getDealerName(), m.getMaterialCode(), m.getMaterialName(), factory, factoryName);
                    // The dealer type is copied into both dlpp and dealerType only when it is
                    // non-null; otherwise those fields keep whatever the constructor set.
                    if(distributor.getDealerType()!=null){
                        bound.dlpp = distributor.getDealerType();
                        bound.dealerType = distributor.getDealerType();
                    }
                    bounds.add(bound);
                }
                // The cast is needed because putExtra has no List overload, and ArrayList is
                // Serializable.
                setResult(RESULT_OK, new Intent().putExtra("bounds", (Serializable) bounds));
                finish();
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed results are ignored, so the previous distributor, factories and
        // materials stay as they were.
        if (resultCode == RESULT_OK) {
            if (requestCode == REQUEST_CODE_SELECT_DISTRIBUTOR) {
                // The picker must leave a Distributor in ModelSingle before returning RESULT_OK,
                // because the cast here assumes one.
                distributor = (Distributor) ModelSingle.getInstance().getModel();
                txtDealer.setText(distributor.getDealerId());
                txtDealerName.setText(distributor.getDealerName());
            }
            if (requestCode == REQUEST_CODE_SELECT_FACTORY) {
                List<DataDictionary> fs = (List<DataDictionary>) ModelSingle.getInstance().getModel();
                if (fs.size() > 0) {
                    // Each entry's key goes into the name string and its value into the factory
                    // string. For example, entries (A, 1) and (B, 2) give factoryName "A,B" and
                    // factory "1,2", after the trailing comma is cut off by the substring.
                    StringBuilder keysSb = new StringBuilder();
                    StringBuilder valuesSb = new StringBuilder();
                    for (DataDictionary f : fs) {
                        keysSb.append(f.getKey()).append(",");
                        valuesSb.append(f.getValue()).append(",");
                    }
                    factoryName = keysSb.substring(0, keysSb.length() - 1);
                    factory = valuesSb.substring(0, valuesSb.length() - 1);
                } else {
                    // An empty selection clears both strings, so submit asks for a factory again.
                    factory = "";
                    factoryName = "";
                }
                txtFactory.setText(factoryName);
            }
            if (requestCode == REQUEST_CODE_ADD_MATERIAL) {
                List<OrderMaterial> ms = (List<OrderMaterial>) ModelSingle.getInstance().getModel();
                // New materials are added after the existing ones without checking for repeats, so
                // picking the same material twice gives two rows.
                materials.addAll(ms);
                commonAdapter.notifyDataSetChanged();
            }
        }
    }
}
