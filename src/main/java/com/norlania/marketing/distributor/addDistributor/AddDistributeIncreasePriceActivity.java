/*
 * Lets the user choose one or more factories and a set of materials, optionally enter a markup
 * price per material, and returns them as IncreasePrice objects under the extra "prices".
 * Factories and materials come back from two child screens through the shared ModelSingle holder
 * rather than the result Intent, and onActivityResult reads that holder right after each return.
 * Materials can only be added once a factory is chosen, and the factory strings are copied into
 * every IncreasePrice at submit. The addPrice extra decides whether the price editor shows and
 * whether submit checks prices.
 */
package com.norlania.marketing.distributor.addDistributor;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.bigtotoro.adapter.CommonAdapter;
import com.bigtotoro.adapter.ViewHolder;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.norlania.marketing.BaseAppActivity;
import com.norlania.marketing.R;
import com.norlania.marketing.SelectDataDictionaryActivity;
import com.norlania.marketing.models.DataDictionary;
import com.norlania.marketing.models.IncreasePrice;
import com.norlania.marketing.models.ModelSingle;
import com.norlania.marketing.models.OrderMaterial;
import com.norlania.marketing.order.AddHuafeiMaterialActivity;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

public class AddDistributeIncreasePriceActivity extends BaseAppActivity implements View.OnClickListener {
    private static final int REQUEST_CODE_ADD_MATERIAL = 1000;
    private static final int REQUEST_CODE_SELECT_FACTORY = 1001;
    /**
     * Set from the caller's "addPrice" extra; when true each row shows its price editor and every
     * material needs a nonzero numeric price before submit.
     */
    private boolean addPrice = false;
    private CommonAdapter<OrderMaterial> commonAdapter;
    private List<OrderMaterial> materials = new ArrayList<>();
    /**
     * Comma-joined strings built from the selected factories, factoryName from the dictionary keys
     * and factory from the values; both are empty after an empty selection and null before any
     * selection.
     */
    private String factory,factoryName;
    private TextView txtFactory;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_increase_price);
        initBase();
        initView();
        initList();
    }

    private void initView() {
        ((TextView) findViewById(R.id.title)).setText("产品绑定");
        if (getIntent().hasExtra("addPrice")) {
            addPrice = getIntent().getBooleanExtra("addPrice", false);
        }
        txtFactory = findViewById(R.id.txtFactory);
        // The shared layout carries distributor, area, region and customer pickers that this
        // screen hides, leaving only the factory picker visible.
        findViewById(R.id.btnDistributor).setVisibility(View.GONE);
        findViewById(R.id.btnDistributorCode).setVisibility(View.GONE);
        findViewById(R.id.btnAreaName).setVisibility(View.GONE);
        findViewById(R.id.btnArea).setVisibility(View.GONE);
        findViewById(R.id.btnRegion).setVisibility(View.GONE);
        findViewById(R.id.btnRegionCode).setVisibility(View.GONE);
        findViewById(R.id.btnCustomer).setVisibility(View.GONE);
        findViewById(R.id.btnCustomerCode).setVisibility(View.GONE);
        findViewById(R.id.btnFactory).setVisibility(View.VISIBLE);
        findViewById(R.id.btnMaterial).setOnClickListener(this);
        findViewById(R.id.submit).setOnClickListener(this);
        findViewById(R.id.btnFactory).setOnClickListener(this);
    }

    private void initList() {
        ListView listView = findViewById(R.id.list);
        commonAdapter = new CommonAdapter<OrderMaterial>(this, materials,R.layout.item_add_increase_price) {
            @Override
            public void convert(ViewHolder holder, OrderMaterial orderMaterial) {
                holder.setText(R.id.material_code,"物料编码：" + orderMaterial.getMaterialCode());
                holder.setText(R.id.material_name,"物料名称：" + orderMaterial.getMaterialName());
                holder.setVisible(R.id.ll_price,false);
                // ll_price is always hidden; the bottom row holding the price editor shows only in
                // addPrice mode.
                holder.setVisible(R.id.llBottom,addPrice);
                EditText price = holder.getConvertView().findViewById(R.id.price);
                price.setText(orderMaterial.getAllPrice());
                price.addTextChangedListener(new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {

                    }

                    @Override
                    public void afterTextChanged(Editable s) {
                        // Writes typed text into the material at the row's current position,
                        // skipping empty text and text equal to the stored price; clearing the
                        // field therefore leaves the previous price in the model.
                        if (!s.toString().equals("") && !(s.toString()).equals(orderMaterial.getAllPrice())) {
                            materials.get(holder.getPosition()).setAllPrice(s.toString());
                        }
                    }
                });
                holder.setOnClickListener(R.id.btn_delete, v -> {
                    // Removes by the holder's current position, then redraws so the remaining rows
                    // rebind to their new positions.
                    materials.remove(holder.getPosition());
                    notifyDataSetChanged();
                });
            }
        };
        listView.setAdapter(commonAdapter);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.btnMaterial) {
            // Picking materials is blocked until factory is non-empty, since every submitted row
            // carries the factory strings.
            if (factory == null || factory.length() <= 0) {
                ToastUtils.showLong("请先选择工厂");
                return;
            }
            startActivityForResult(new Intent(this, AddHuafeiMaterialActivity.class)
                    .putExtra("normalFlag",true),REQUEST_CODE_ADD_MATERIAL);
        } else if (id == R.id.btnFactory) {
            // The "muti" extra asks the dictionary screen to allow several eb_factory entries at
            // once.
            startActivityForResult(new Intent(this,SelectDataDictionaryActivity.class).putExtra("type","eb_factory").putExtra("muti",true),REQUEST_CODE_SELECT_FACTORY);
        } else if (id == R.id.submit) {
            // An empty material list is rejected before any price checks run.
            if (materials.size() <= 0) {
                ToastUtils.showLong("物料行不能为空");
                return;
            }
            List<IncreasePrice> prices = new ArrayList<>();
            for (OrderMaterial material : materials) {
                // In addPrice mode the first material with an empty, non-numeric or zero price
                // aborts the whole submit, so no partial list is returned; "0.00" fails because
                // compareTo ignores scale, while a negative such as "-1" passes.
                if (addPrice) {
                    if (StringUtils.isEmpty(material.getAllPrice())) {
                        ToastUtils.showLong("请填写加价");
                        return;
                    } else if (!isNumber(material.getAllPrice())) {
                        ToastUtils.showLong("请填写加价");
                        return;
                    } else if (new BigDecimal(material.getAllPrice()).compareTo(BigDecimal.ZERO) == 0) {
                        ToastUtils.showLong("加价不能为0");
                        return;
                    }
                }
                // Only material name and code, the price string and the two factory strings are
                // filled; every other constructor slot is null, and without addPrice the price
                // goes through unchecked.
                prices.add(new IncreasePrice(null,null,null,null,null,null,material.getMaterialName(),material.getMaterialCode(),null,null,material.getAllPrice(),null,null,factory,factoryName));
            }
            setResult(RESULT_OK, new Intent().putExtra("prices", (Serializable) prices));
            finish();
        }
    }

    /**
     * Accepts any text BigDecimal can parse, such as "12", "-3.5" or "1E2"; callers check for
     * empty text first.
     */
    private static boolean isNumber(String s) {
        try {
            new BigDecimal(s);
            return true;
        } catch (NumberFormatException e) {
            return false;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK ) {
            if (requestCode == REQUEST_CODE_ADD_MATERIAL) {
                // Returned materials are appended to the current list without de-duplication, so
                // adding the same material twice gives two rows.
                List<OrderMaterial> list = (List<OrderMaterial>) ModelSingle.getInstance().getModel();
                materials.addAll(list);
                commonAdapter.notifyDataSetChanged();
            }
            if (requestCode == REQUEST_CODE_SELECT_FACTORY) {
                List<DataDictionary> list = (List<DataDictionary>) ModelSingle.getInstance().getModel();
                if (list.size() > 0) {
                    // Each selected entry appends its text plus a comma and the last comma is cut
                    // off, so keys A and B give "A,B".
                    StringBuilder key = new StringBuilder();
                    StringBuilder value = new StringBuilder();
                    for (DataDictionary dataDictionary : list) {
                        key.append(dataDictionary.getKey()).append(",");
                        value.append(dataDictionary.getValue()).append(",");
                    }
                    factoryName = key.substring(0,key.length() - 1);
                    factory = value.substring(0,value.length() - 1);
                } else {
                    factory = "";
                    factoryName = "";
                }
                txtFactory.setText(factoryName);
            }
        }
    }
}
