/*
 * Screen for building increase-price records: the user adds material rows, picks the targets the
 * chosen type needs, and gets back a list of IncreasePrice objects. onCreate reads the "title" and
 * "type" extras, hides the inputs that type does not use, and binds the shared materials list to
 * the list view. Click handlers open picker screens under distinct request codes. onActivityResult
 * stores each choice in a field or text view, reading most of them from the ModelSingle holder and
 * the region from the result Intent. Submit checks every row for the current type and returns the
 * records as the "prices" extra before finishing.
 */
package com.norlania.marketing.salePrice;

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
import com.norlania.marketing.SelectBelongDistributorActivity;
import com.norlania.marketing.models.Distributor;
import com.norlania.marketing.models.IncreasePrice;
import com.norlania.marketing.models.ModelSingle;
import com.norlania.marketing.models.OrderMaterial;
import com.norlania.marketing.models.Organization;
import com.norlania.marketing.order.AddHuafeiMaterialActivity;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

/**
 * 新增加价记录
 */
public class AddIncreasePriceActivity extends BaseAppActivity implements View.OnClickListener {


    /**
     * Backing list for the adapter. Row edits, row deletes, picker results and submit all read or
     * change this same list in place.
     */
    private List<OrderMaterial> materials = new ArrayList<>();
    /**
     * Keeps the four picker requests apart in onActivityResult; the customer and distributor
     * pickers open the same screen and differ only by code.
     */
    private static final int REQUEST_CODE_SELECT_DISTRIBUTOR = 1000;
    private static final int REQUEST_CODE_ADD_MATERIAL = 1001;
    private static final int REQUEST_CODE_SELECT_REGION = 1003;
    private static final int REQUEST_CODE_SELECT_CUSTOMER = 1004;

    //组件
    private CommonAdapter<OrderMaterial> commonAdapter;

    //已选的经销商/客户
    private Distributor distributor, customer;

    /**
     * Each pair holds a display name and a code; submit reads the region and area codes and names
     * straight from these views.
     */
    private TextView txtDealerName, txtDealer, txtAreaName, txtArea, txtRegionName, txtRegion, txtCustomerName, txtCustomer;

    /**
     * Holds "0" to "4" from the launching Intent and drives three things: which inputs are shown,
     * whether rows show a rebate field, and how submit validates and builds records.
     */
    private String type;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The layout must be set before initView looks up views, and initView sets type before any
        // row is bound.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_increase_price);

        initBase();

        initView();

        initList();

    }

    private void initView() {
        // The screen title comes from the caller, so one screen serves every increase type.
        String str = getIntent().getStringExtra("title");
        ((TextView)findViewById(R.id.title)).setText(str);
        type = getIntent().getStringExtra("type");
        txtDealerName = findViewById(R.id.txtDealerName);
        txtDealer = findViewById(R.id.txtDealer);
        txtAreaName = findViewById(R.id.txtAreaName);
        txtArea = findViewById(R.id.txtArea);
        txtRegionName = findViewById(R.id.txtRegionName);
        txtRegion = findViewById(R.id.txtRegion);
        txtCustomerName = findViewById(R.id.txtCustomerName);
        txtCustomer = findViewById(R.id.txtCustomer);
        findViewById(R.id.btnAddMaterial).setOnClickListener(this);
        findViewById(R.id.btnDistributor).setOnClickListener(this);
        findViewById(R.id.submit).setOnClickListener(this);
        findViewById(R.id.btnAreaName).setOnClickListener(this);
        findViewById(R.id.btnRegion).setOnClickListener(this);
        findViewById(R.id.btnCustomer).setOnClickListener(this);

        /**
         * 不同加价类型功能差异处理
         */
        switch (type) {
            // Type 0 leaves only the region picker, matching submit, which needs only a region.
            case "0":
                findViewById(R.id.btnDistributor).setVisibility(View.GONE);
                findViewById(R.id.btnDistributorCode).setVisibility(View.GONE);
                findViewById(R.id.btnAreaName).setVisibility(View.GONE);
                findViewById(R.id.btnArea).setVisibility(View.GONE);
                findViewById(R.id.btnCustomer).setVisibility(View.GONE);
                findViewById(R.id.btnCustomerCode).setVisibility(View.GONE);
                break;
            // Type 1 keeps region and area; the area is filled from the chosen region's parent,
            // not from its own picker.
            case "1":
                findViewById(R.id.btnDistributor).setVisibility(View.GONE);
                findViewById(R.id.btnDistributorCode).setVisibility(View.GONE);
                findViewById(R.id.btnCustomer).setVisibility(View.GONE);
                findViewById(R.id.btnCustomerCode).setVisibility(View.GONE);
                break;
            // Type 2 keeps only the customer picker; submit needs only a customer.
            case "2":
                findViewById(R.id.btnDistributor).setVisibility(View.GONE);
                findViewById(R.id.btnDistributorCode).setVisibility(View.GONE);
                findViewById(R.id.btnAreaName).setVisibility(View.GONE);
                findViewById(R.id.btnArea).setVisibility(View.GONE);
                findViewById(R.id.btnRegion).setVisibility(View.GONE);
                findViewById(R.id.btnRegionCode).setVisibility(View.GONE);
                break;
            // Types 3 and 4 hide region and area, leaving the distributor and customer pickers
            // that submit requires for them.
            case "3":
                findViewById(R.id.btnRegion).setVisibility(View.GONE);
                findViewById(R.id.btnRegionCode).setVisibility(View.GONE);
                findViewById(R.id.btnAreaName).setVisibility(View.GONE);
                findViewById(R.id.btnArea).setVisibility(View.GONE);
                break;
            case "4":
                findViewById(R.id.btnRegion).setVisibility(View.GONE);
                findViewById(R.id.btnRegionCode).setVisibility(View.GONE);
                findViewById(R.id.btnAreaName).setVisibility(View.GONE);
                findViewById(R.id.btnArea).setVisibility(View.GONE);
                break;

        }
    }

    private void initList() {
        ListView listView = findViewById(R.id.list);

        // The adapter keeps a reference to materials, so adding or removing items and then calling
        // notifyDataSetChanged refreshes the rows.
        listView.setAdapter(commonAdapter = new CommonAdapter<OrderMaterial>(this, materials, R.layout.item_add_increase_price) {

            @Override
            public void convert(ViewHolder holder, OrderMaterial orderMaterial) {
                holder.setText(R.id.material_code, "物料编码：" + orderMaterial.getMaterialCode());
                holder.setText(R.id.material_name, "物料名称：" + orderMaterial.getMaterialName());

                // Only types 3 and 4 collect a rebate per row, and submit checks it only for those
                // types.
                if ("3".equals(type)||"4".equals(type)) {
                    holder.setVisible(R.id.ll_price,true);
                    EditText zhPrice = holder.getConvertView().findViewById(R.id.zhPrice);
                    // Row views are recycled. The watcher left by the row's previous binding is
                    // kept in the tag and removed first; otherwise it would keep writing into the
                    // old material, and watchers would pile up on the view.
                    if (zhPrice.getTag() instanceof TextWatcher) {
                        zhPrice.removeTextChangedListener((TextWatcher) zhPrice.getTag());
                    }
                    // The value is set before the new watcher is attached, so filling the field
                    // does not trigger a write back into the model.
                    zhPrice.setText(orderMaterial.getZhPrice());

                    // The target row is found from the holder's position when the text changes, so
                    // edits land on the row currently shown.
                    TextWatcher zhWatcher = new TextWatcher() {
                        @Override
                        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                        }

                        @Override
                        public void onTextChanged(CharSequence s, int start, int before, int count) {

                        }

                        @Override
                        public void afterTextChanged(Editable s) {
                            // Text equal to the stored value is not written; a field that is
                            // cleared clears the rebate in the model.
                            if (!s.toString().equals(orderMaterial.getZhPrice())) {
                                //返利
                                materials.get(holder.getPosition()).setZhPrice(s.toString());
                            }
                        }
                    };
                    zhPrice.addTextChangedListener(zhWatcher);
                    zhPrice.setTag(zhWatcher);
                }else{
                    holder.setVisible(R.id.ll_price,false);
                }

                // The increase field uses the same detach, fill and attach order as the rebate
                // field above.
                final EditText pc = holder.getConvertView().findViewById(R.id.price);
                if (pc.getTag() instanceof TextWatcher) {
                    pc.removeTextChangedListener((TextWatcher) pc.getTag());
                }
                pc.setText(orderMaterial.getAllPrice());

                TextWatcher pcWatcher = new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {

                    }

                    @Override
                    public void afterTextChanged(Editable s) {
                        // Same rule for the increase: emptying the field clears the stored
                        // value.
                        if (!s.toString().equals(orderMaterial.getAllPrice())) {
                            // Writes into materials, which submit later checks for empty or zero
                            // values.
                            materials.get(holder.getPosition()).setAllPrice(s.toString());
                        }
                    }
                };
                pc.addTextChangedListener(pcWatcher);
                pc.setTag(pcWatcher);

                // The position is read at click time. Removing the item and then notifying redraws
                // the list, and the rows below move up one place.
                holder.setOnClickListener(R.id.btn_delete, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        materials.remove(holder.getPosition());
                        notifyDataSetChanged();
                    }
                });
            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btnAddMaterial://新增物料行
                // Picked materials come back through ModelSingle, not the result Intent.
                startActivityForResult(new Intent(this, AddHuafeiMaterialActivity.class).putExtra("normalFlag", true), REQUEST_CODE_ADD_MATERIAL);
                break;
            case R.id.btnRegion://选择大区
                // The organization picker is opened with "type" set to "5"; its result carries an
                // Organization in the Intent.
                startActivityForResult(new Intent(this, SelectOrganizationActivity.class).putExtra("type", "5"), REQUEST_CODE_SELECT_REGION);
                break;
            case R.id.btnCustomer://选择客户
                // Customer and distributor use the same picker, so only the request code decides
                // which field gets the result.
                startActivityForResult(new Intent(this, SelectBelongDistributorActivity.class).putExtra("eb", true), REQUEST_CODE_SELECT_CUSTOMER);
                break;
            case R.id.btnDistributor://选择经销商
                startActivityForResult(new Intent(this, SelectBelongDistributorActivity.class).putExtra("eb", true), REQUEST_CODE_SELECT_DISTRIBUTOR);
                break;
            case R.id.submit:
                //提交
                if (materials.size() <= 0) {
                    ToastUtils.showLong("物料行不能为空");
                    return;
                }
                // Records are collected in a local list and only returned once every row has
                // passed. The first failing check shows a toast and returns, so a partly valid
                // submit produces no result.
                List<IncreasePrice> prices = new ArrayList<>();
                switch (type) {
                    // Type 0 records carry the region name and code plus the material and
                    // increase; all other slots are null.
                    case "0":
                        if (StringUtils.isEmpty(txtRegion.getText().toString())) {
                            ToastUtils.showLong("请选择大区");
                            return;
                        }
                        // A blank value and a zero value each get their own message; the blank
                        // check also keeps null away from isZeroOrInvalid.
                        for (OrderMaterial m : materials) {
                            if (StringUtils.isEmpty(m.getAllPrice())) {
                                ToastUtils.showLong("请填写加价");
                                return;
                            }
                            if(isZeroOrInvalid(m.getAllPrice())){
                                ToastUtils.showLong("加价不能为0");
                                return;
                            }
                            IncreasePrice price = new IncreasePrice(txtRegionName.getText().toString(), txtRegion.getText().toString(),
                                    null, null, null, null, m.getMaterialName(), m.getMaterialCode(), null, null, m.getAllPrice(), null,
                                    null, null, null);

                            prices.add(price);
                        }
                        break;
                    // Type 1 is like type 0 but also fills the area name and code from the
                    // region's parent.
                    case "1":
                        if (StringUtils.isEmpty(txtRegion.getText().toString())) {
                            ToastUtils.showLong("请选择大区");
                            return;
                        }
                        for (OrderMaterial m : materials) {
                            if (StringUtils.isEmpty(m.getAllPrice())) {
                                ToastUtils.showLong("请填写加价");
                                return;
                            }
                            if(isZeroOrInvalid(m.getAllPrice())){
                                ToastUtils.showLong("加价不能为0");
                                return;
                            }
                            IncreasePrice price = new IncreasePrice(txtRegionName.getText().toString(), txtRegion.getText().toString(),
                                    txtAreaName.getText().toString(), txtArea.getText().toString(), null, null, m.getMaterialName(), m.getMaterialCode(), null, null, m.getAllPrice(), null,
                                    null, null, null);

                            prices.add(price);
                        }
                        break;
                    // Type 2 records leave the region and area slots null and fill the customer
                    // name and id.
                    case "2":
                        if (customer == null) {
                            ToastUtils.showLong("请选择客户");
                            return;
                        }
                        for (OrderMaterial m : materials) {
                            if (StringUtils.isEmpty(m.getAllPrice())) {
                                ToastUtils.showLong("请填写加价");
                                return;
                            }
                            if(isZeroOrInvalid(m.getAllPrice())){
                                ToastUtils.showLong("加价不能为0");
                                return;
                            }
                            IncreasePrice price = new IncreasePrice(null, null, null, null, null, null, m.getMaterialName(), m.getMaterialCode(), customer.getDealerName(), customer.getDealerId(), m.getAllPrice(), null,
                                    null, null, null);

                            prices.add(price);
                        }
                        break;
                    // Types 3 and 4 share one branch: both need a customer and a parent
                    // distributor, and each row needs a non-zero increase and rebate.
                    case "3":
                    case "4":
                        if (customer == null) {
                            ToastUtils.showLong("请选择客户");
                            return;
                        }
                        if (distributor == null) {
                            ToastUtils.showLong("请选择上级经销商");
                            return;
                        }
                        for (OrderMaterial m : materials) {
                            if (StringUtils.isEmpty(m.getAllPrice())) {
                                ToastUtils.showLong("请填写加价");
                                return;
                            }
                            if(isZeroOrInvalid(m.getAllPrice())){
                                ToastUtils.showLong("加价不能为0");
                                return;
                            }

                            if (StringUtils.isEmpty(m.getZhPrice())) {
                                ToastUtils.showLong("请填写返利");
                                return;
                            }
                            if(isZeroOrInvalid(m.getZhPrice())){
                                ToastUtils.showLong("返利不能为0");
                                return;
                            }
                            // Arguments go in this order: region, area, distributor, material,
                            // customer, increase, rebate, then three unused nulls.
                            IncreasePrice price = new IncreasePrice(null, null, null, null, distributor.getDealerName(), distributor.getDealerId(), m.getMaterialName(), m.getMaterialCode(), customer.getDealerName(), customer.getDealerId(), m.getAllPrice(), m.getZhPrice(),
                                    null, null, null);

                            prices.add(price);
                        }
                        break;
                }
                // The list is an ArrayList, which is Serializable, so it can travel as an extra;
                // the caller reads it under the key "prices".
                setResult(RESULT_OK, new Intent().putExtra("prices", (Serializable) prices));
                finish();
                break;
        }
    }

    /**
     * Returns true for values numerically equal to zero, and for text that is not a number. For
     * example, "abc" makes the constructor throw NumberFormatException and returns true. Callers
     * check for blank text first.
     */
    private static boolean isZeroOrInvalid(String value) {
        try {
            // compareTo ignores scale, so "0.00" counts as zero here even though BigDecimal.equals
            // would treat it as different from ZERO; "0.5" compares as non-zero and returns false.
            return new BigDecimal(value).compareTo(BigDecimal.ZERO) == 0;
        } catch (NumberFormatException e) {
            return true;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled picker changes nothing, so earlier choices stay in place.
        if (resultCode == RESULT_OK) {
            //经销商
            if (requestCode == REQUEST_CODE_SELECT_DISTRIBUTOR) {
                // The distributor picker leaves its choice in the ModelSingle holder. The result
                // is read right away and shown as id and name.
                distributor = (Distributor) ModelSingle.getInstance().getModel();
                txtDealer.setText(distributor.getDealerId());
                txtDealerName.setText(distributor.getDealerName());
            }
            //物料
            if (requestCode == REQUEST_CODE_ADD_MATERIAL) {

                // The returned list is appended, so adding the same material twice gives two
                // separate rows.
                List<OrderMaterial> materials1 = (List<OrderMaterial>) ModelSingle.getInstance().getModel();
                materials.addAll(materials1);
                commonAdapter.notifyDataSetChanged();
            }
            //大区
            if (requestCode == REQUEST_CODE_SELECT_REGION) {
                // One region pick fills both region and area, taking the area from the
                // organization's parent id and name.
                Organization o = (Organization) data.getSerializableExtra("organization");
                txtArea.setText(o.getParentId());
                txtAreaName.setText(o.getParentName());

                // The region code is the part after the first "-" in the organization id; for
                // example, an id of "R-12" shows "12".
                txtRegion.setText(o.getId().split("-")[1]);
                txtRegionName.setText(o.getName());
            }
            //客户
            if (requestCode == REQUEST_CODE_SELECT_CUSTOMER) {
                // Same picker as the distributor, stored separately. Types 2, 3 and 4 require this
                // customer at submit.
                customer = (Distributor) ModelSingle.getInstance().getModel();
                txtCustomer.setText(customer.getDealerId());
                txtCustomerName.setText(customer.getDealerName());
            }
        }
    }
}
