/*
 * Lets the user edit map filter criteria for one of four filter groups, chosen by the "index"
 * intent extra, and writes them into a BaseQueryModel obtained from sharedQuery. onCreate reads
 * the index first. initView then binds every view, fills the active group's views from the query
 * through initQuery, and shows only that group's container through updateFilterLayout. Picker
 * choices and child-activity results are written into the query as soon as they arrive. Typed
 * ranges are copied in only when the view with id 2131296746 is clicked; that click also stores
 * the query in ModelSingle, sets RESULT_OK and finishes. ModelSingle also carries each child
 * activity's selection back into onActivityResult.
 */
package com.norlania.marketing.map;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.bigtotoro.util.DeviceUtil;
import com.norlania.marketing.BaseAppActivity;
import com.norlania.marketing.R;
import com.norlania.marketing.SelectDataDictionaryActivity;
import com.norlania.marketing.models.BaseQueryModel;
import com.norlania.marketing.models.DataDictionary;
import com.norlania.marketing.models.DepartmentCoverCrop;
import com.norlania.marketing.models.Dict;
import com.norlania.marketing.models.ModelSingle;
import com.norlania.marketing.terminal_dealer.AddCropCoverActivity;
import com.norlania.marketing.util.AreaUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 地图的过滤界面
 *
 */
public class MapNewFilterActivity extends BaseAppActivity implements View.OnClickListener {

    /**
     * Selects which filter group, 0 to 3, this screen edits. It is read once from the "index"
     * extra, defaulting to 0, and initQuery, updateFilterLayout, reset and onClick all branch on
     * it.
     */
    private int index = 0;

    /**
     * Group 0 selection labels: they show the chosen brand key, the status string or the plant
     * name, or the placeholder after reset.
     */
    private TextView compBrandTv, terminalStatusTv, plantTv;
    /**
     * Group 0 min/max inputs, each pair mapped onto a query pair such as saleYear1/saleYear2,
     * saleRate1/saleRate2 and size1/size2.
     */
    private EditText editMinSalesVolume, editMaxSalesVolume, editMinRate, editMaxRate, editMinSize, editMaxSize;
    /**
     * One container per index value; updateFilterLayout keeps exactly one of them visible for
     * index 0 to 3.
     */
    private View layoutCommon1, layoutCommon2, layoutCommon3, layoutCommon4;

    /**
     * Group 1 min/max inputs, mapped onto the orderNum, requirementNum, plantNum and orderRate
     * pairs of the query.
     */
    private EditText editMinOrderQuantity, editMaxOrderQuantity, editMinTotalDemand, editMaxTotalDemand, editMinGrowAcreage, editMaxGrowAcreage, editMixOrderRate, editMaxOrderRate;
    private TextView txtBigfarmersType;
    /**
     * btnBigfarmersType starts the dictionary load for the type picker; plantCoverLl opens crop
     * selection under request code 1008.
     */
    private View btnBigfarmersType, plantCoverLl;
    private TextView plantCoverTv;

    /**
     * Group 2 fields: the competing-brand label (vvBrand) plus volume and distance ranges.
     */
    private TextView txtVyingBrand;
    private EditText editMinVolume, editMaxVolume, editMinDistance, editMaxDistance;
    private View btnVyingBrand;

    /**
     * Group 3 fields, mapped onto minSalesVolume/maxSalesVolume and minProductRate/maxProductRate.
     */
    private EditText salesVolumeEt1, salesVolumeEt2, productRateEt1, productRateEt2;

    /**
     * Request codes for the four child-activity launches. Two pairs start the same activity
     * classes, so the code alone decides whether a returned brand goes to com_brand or vvBrand,
     * and whether a returned crop goes to plant or plantCover.
     */
    private final int REQUEST_CODE_SELECT_VYING_BRAND = 1005;
    private final int REQUEST_CODE_SELECT_PLANT = 1006;
    private final int REQUEST_CODE_SELECT_VYING_BRAND1 = 1007;
    private final int REQUEST_CODE_SELECT_PLANT1 = 1008;

    /**
     * Edited in place: picker and selection results land here immediately, while typed text is
     * copied only on the 2131296746 click path.
     */
    private BaseQueryModel query;

    /**
     * Holds the three fixed status labels added in onCreate; the status picker returns a row index
     * into this list, and the string at that row is stored.
     */
    private List<String> terminalStatusList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_map_new_filter);
        query = sharedQuery(savedInstanceState);
        // Must be read before initView, because initQuery and updateFilterLayout both branch on
        // it.
        index = getIntent().getIntExtra("index", 0);
        // The field is initialised per activity instance, so these three adds leave exactly three
        // entries, in this order.
        terminalStatusList.add("未达标");
        terminalStatusList.add("普通店");
        terminalStatusList.add("标准店");
        initBase();
        initView();
    }

    private void initView() {
        // Every registered view uses this activity as its listener, and onClick dispatches by view
        // id.
        findViewById(R.id.back).setOnClickListener(this);
        // onClick handles this numeric id as the path that copies the typed ranges into the query
        // and returns RESULT_OK.
        findViewById(2131296746).setOnClickListener(this);
        findViewById(R.id.btn_reset).setOnClickListener(this);

        findViewById(R.id.ll_compBrand).setOnClickListener(this);
        findViewById(R.id.ll_terminalStatus).setOnClickListener(this);
        findViewById(R.id.ll_plant).setOnClickListener(this);

        compBrandTv = (TextView) findViewById(R.id.tv_compBrand);
        terminalStatusTv = (TextView) findViewById(R.id.tv_terminalStatus);
        plantTv = (TextView) findViewById(R.id.tv_plant);

        layoutCommon1 = findViewById(R.id.layout_common1);
        layoutCommon2 = findViewById(R.id.layout_common2);
        layoutCommon3 = findViewById(R.id.layout_common3);
        layoutCommon4 = findViewById(R.id.layout_common4);

        editMinSalesVolume = (EditText) findViewById(R.id.editMinSalesVolume);
        editMaxSalesVolume = (EditText) findViewById(R.id.editMaxSalesVolume);
        editMinRate = (EditText) findViewById(R.id.editMinRate);
        editMaxRate = (EditText) findViewById(R.id.editMaxRate);
        editMinSize = (EditText) findViewById(R.id.editMinSize);
        editMaxSize = (EditText) findViewById(R.id.editMaxSize);

        editMinOrderQuantity = (EditText) findViewById(R.id.editMinOrderQuantity);
        editMaxOrderQuantity = (EditText) findViewById(R.id.editMaxOrderQuantity);
        editMinTotalDemand = (EditText) findViewById(R.id.editMinTotalDemand);
        editMaxTotalDemand = (EditText) findViewById(R.id.editMaxTotalDemand);
        editMinGrowAcreage = (EditText) findViewById(R.id.editMinGrowAcreage);
        editMaxGrowAcreage = (EditText) findViewById(R.id.editMaxGrowAcreage);
        editMixOrderRate = (EditText) findViewById(R.id.editMixOrderRate);
        editMaxOrderRate = (EditText) findViewById(R.id.editMaxOrderRate);
        txtBigfarmersType = (TextView) findViewById(R.id.txtBigfarmersType);
        btnBigfarmersType = findViewById(R.id.btnBigfarmersType);
        plantCoverLl = findViewById(R.id.ll_plant_cover);
        plantCoverTv = ((TextView) findViewById(R.id.tv_plant_cover));


        txtVyingBrand = (TextView) findViewById(R.id.txtVyingBrand);
        editMinVolume = (EditText) findViewById(R.id.editMinVolume);
        editMaxVolume = (EditText) findViewById(R.id.editMaxVolume);
        editMinDistance = (EditText) findViewById(R.id.editMinDistance);
        editMaxDistance = (EditText) findViewById(R.id.editMaxDistance);
        btnVyingBrand = findViewById(R.id.btnVyingBrand);

        salesVolumeEt1 = (EditText) findViewById(R.id.editMinSalesVolume1);
        salesVolumeEt2 = (EditText) findViewById(R.id.editMaxSalesVolume1);
        productRateEt1 = (EditText) findViewById(R.id.editMinProductRate);
        productRateEt2 = (EditText) findViewById(R.id.editMaxProductRate);

        // Listeners are attached only after the lookups above, so each reference is already bound
        // when registered.
        btnBigfarmersType.setOnClickListener(this);
        btnVyingBrand.setOnClickListener(this);
        plantCoverLl.setOnClickListener(this);

        // initQuery writes into the views bound above, so it must follow the lookups;
        // updateFilterLayout depends only on index.
        initQuery();
        updateFilterLayout();
    }

    /**
     * Copies the active group's query values into its views. A null field leaves the view as
     * inflated, and a non-null one replaces the text. Selections display a derived value: the key
     * for DataDictionary and Dict entries, and the plant name for crops.
     */
    private void initQuery() {
        if (index == 0) {
            if (query.saleYear1 != null)
                editMinSalesVolume.setText(query.saleYear1);
            if (query.saleYear2 != null)
                editMaxSalesVolume.setText(query.saleYear2);
            if (query.saleRate1 != null)
                editMinRate.setText(query.saleRate1);
            if (query.saleRate2 != null)
                editMaxRate.setText(query.saleRate2);
            if (query.size1 != null)
                editMinSize.setText(query.size1);
            if (query.size2 != null)
                editMaxSize.setText(query.size2);

            if (query.com_brand != null)
                compBrandTv.setText(query.com_brand.getKey());
            if (query.terminalStatus != null)
                terminalStatusTv.setText(query.terminalStatus);
            if (query.plant != null)
                plantTv.setText(query.plant.getPlantName());

        } else if (index == 1) {
            if (query.orderNum1 != null)
                editMinOrderQuantity.setText(query.orderNum1);
            if (query.orderNum2 != null)
                editMaxOrderQuantity.setText(query.orderNum2);
            if (query.requirementNum1 != null)
                editMinTotalDemand.setText(query.requirementNum1);
            if (query.requirementNum2 != null)
                editMaxTotalDemand.setText(query.requirementNum2);
            if (query.plantNum1 != null)
                editMinGrowAcreage.setText(query.plantNum1);
            if (query.plantNum2 != null)
                editMaxGrowAcreage.setText(query.plantNum2);
            if (query.orderRate1 != null)
                editMixOrderRate.setText(query.orderRate1);
            if (query.orderRate2 != null)
                editMaxOrderRate.setText(query.orderRate2);

            if (query.plantCover != null)
                plantCoverTv.setText(query.plantCover.getPlantName());
            if (query.bigfarmersType != null)
                txtBigfarmersType.setText("" + query.bigfarmersType.getKey());

        } else if (index == 2) {
            if (query.minVolume != null) {
                editMinVolume.setText(query.minVolume);
            }
            if (query.maxVolume != null) {
                editMaxVolume.setText(query.maxVolume);
            }
            if (query.vvBrand != null) {
                txtVyingBrand.setText(query.vvBrand.getKey());
            }
            if (query.minDistance != null) {
                editMinDistance.setText(query.minDistance);
            }
            if (query.maxDistance != null) {
                editMaxDistance.setText(query.maxDistance);
            }
        } else if (index == 3) {
            if (query.minSalesVolume != null)
                salesVolumeEt1.setText(query.minSalesVolume);
            if (query.maxSalesVolume != null)
                salesVolumeEt2.setText(query.maxSalesVolume);
            if (query.minProductRate != null)
                productRateEt1.setText(query.minProductRate);
            if (query.maxProductRate != null)
                productRateEt2.setText(query.maxProductRate);
        }
    }

    /**
     * Makes one container visible and hides the other three. For example, index 2 shows
     * layoutCommon3 and hides layoutCommon1, 2 and 4. Any other index changes nothing, so the
     * inflated visibility stays.
     */
    private void updateFilterLayout() {

        if (index == 0) {
            layoutCommon1.setVisibility(View.VISIBLE);
            layoutCommon2.setVisibility(View.GONE);
            layoutCommon3.setVisibility(View.GONE);
            layoutCommon4.setVisibility(View.GONE);
        } else if (index == 1) {
            layoutCommon1.setVisibility(View.GONE);
            layoutCommon2.setVisibility(View.VISIBLE);
            layoutCommon3.setVisibility(View.GONE);
            layoutCommon4.setVisibility(View.GONE);
        } else if (index == 2) {
            layoutCommon1.setVisibility(View.GONE);
            layoutCommon2.setVisibility(View.GONE);
            layoutCommon3.setVisibility(View.VISIBLE);
            layoutCommon4.setVisibility(View.GONE);
        } else if (index == 3) {
            layoutCommon1.setVisibility(View.GONE);
            layoutCommon2.setVisibility(View.GONE);
            layoutCommon3.setVisibility(View.GONE);
            layoutCommon4.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Clears only the active group, in both the query and the views, and leaves criteria stored
     * for the other groups untouched. Selection labels go back to the placeholder text. Typed
     * fields become empty strings in groups 0 and 1 and null in groups 2 and 3. In each case
     * initQuery later shows an empty field.
     */
    private void reset() {
        if (index == 0) {
            query.com_brand = null;
            compBrandTv.setText("请选择");
            query.terminalStatus = null;
            terminalStatusTv.setText("请选择");
            query.plant = null;
            plantTv.setText("请选择");
            query.saleYear1 = "";
            editMinSalesVolume.setText("");
            query.saleYear2 = "";
            editMaxSalesVolume.setText("");
            query.saleRate1 = "";
            editMinRate.setText("");
            query.saleRate2 = "";
            editMaxRate.setText("");
            query.size1 = "";
            editMinSize.setText("");
            query.size2 = "";
            editMaxSize.setText("");
        } else if (index == 1) {
            query.bigfarmersType = null;
            txtBigfarmersType.setText("请选择");
            query.plantCover = null;
            plantCoverTv.setText("请选择");
            query.orderNum1 = "";
            editMinOrderQuantity.setText("");
            query.orderNum2 = "";
            editMaxOrderQuantity.setText("");
            query.requirementNum1 = "";
            editMinTotalDemand.setText("");
            query.requirementNum2 = "";
            editMaxTotalDemand.setText("");
            query.plantNum1 = "";
            editMinGrowAcreage.setText("");
            query.plantNum2 = "";
            editMaxGrowAcreage.setText("");
            query.orderRate1 = "";
            editMixOrderRate.setText("");
            query.orderRate2 = "";
            editMaxOrderRate.setText("");
        } else if (index == 2) {
            query.minVolume = null;
            editMinVolume.setText("");
            query.maxVolume = null;
            editMaxVolume.setText("");
            query.minDistance = null;
            editMinDistance.setText("");
            query.maxDistance = null;
            editMaxDistance.setText("");
            query.vvBrand = null;
            txtVyingBrand.setText("请选择");
        } else if (index == 3) {
            query.minSalesVolume = null;
            salesVolumeEt1.setText("");
            query.maxSalesVolume = null;
            salesVolumeEt2.setText("");
            query.minProductRate = null;
            productRateEt1.setText("");
            query.maxProductRate = null;
            productRateEt2.setText("");
        }
    }

    @Override
    public void onClick(View v) {
        // Shared by several cases; the btnVyingBrand case builds its own local Intent instead.
        Intent intent = null;
        switch (v.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.btn_reset:
                reset();
                break;
            case 2131296746:
                // Copies the trimmed text of the active group's inputs, so "  12 " is stored as
                // "12" and an all-blank field as an empty string. Only the group 0 branch hides
                // the soft keyboard first.
                if (index == 0) {
                    DeviceUtil.hideKeyBoard(editMinSalesVolume, this);
                    query.saleYear1 = editMinSalesVolume.getText().toString().trim();
                    query.saleYear2 = editMaxSalesVolume.getText().toString().trim();
                    query.saleRate1 = editMinRate.getText().toString().trim();
                    query.saleRate2 = editMaxRate.getText().toString().trim();
                    query.size1 = editMinSize.getText().toString().trim();
                    query.size2 = editMaxSize.getText().toString().trim();
                } else if (index == 1) {
                    query.orderNum1 = editMinOrderQuantity.getText().toString().trim();
                    query.orderNum2 = editMaxOrderQuantity.getText().toString().trim();
                    query.requirementNum1 = editMinTotalDemand.getText().toString().trim();
                    query.requirementNum2 = editMaxTotalDemand.getText().toString().trim();
                    query.plantNum1 = editMinGrowAcreage.getText().toString().trim();
                    query.plantNum2 = editMaxGrowAcreage.getText().toString().trim();
                    query.orderRate1 = editMixOrderRate.getText().toString().trim();
                    query.orderRate2 = editMaxOrderRate.getText().toString().trim();

                } else if (index == 2) {
                    query.minVolume = editMinVolume.getText().toString().trim();
                    query.maxVolume = editMaxVolume.getText().toString().trim();
                    query.minDistance = editMinDistance.getText().toString().trim();
                    query.maxDistance = editMaxDistance.getText().toString().trim();

                } else if (index == 3) {
                    query.minSalesVolume = salesVolumeEt1.getText().toString().trim();
                    query.maxSalesVolume = salesVolumeEt2.getText().toString().trim();
                    query.minProductRate = productRateEt1.getText().toString().trim();
                    query.maxProductRate = productRateEt2.getText().toString().trim();
                }

                // No Intent data is attached; the edited query is handed over by storing it in
                // ModelSingle just before finishing.
                setResult(RESULT_OK);
                ModelSingle.getInstance().setModel(query);
                finish();
                break;
            case R.id.ll_terminalStatus:
                // Opens a single-column picker over the three fixed status labels; the choice is
                // applied on selection, not on commit.
                openTerminalStatus(terminalStatusList);
                break;
            case R.id.ll_compBrand:
                // Opens SelectDataDictionaryActivity with type "crm_compete_brand". Its result
                // comes back under code 1005 and is written to com_brand.
                intent = new Intent(this, SelectDataDictionaryActivity.class);
                intent.putExtra("type", "crm_compete_brand");
                startActivityForResult(intent, REQUEST_CODE_SELECT_VYING_BRAND);
                break;
            case R.id.ll_plant:
                // Opens crop selection with from=1. Its result comes back under code 1006 and is
                // written to plant.
                intent = new Intent(this, AddCropCoverActivity.class);
                intent.putExtra("from", 1);
                startActivityForResult(intent, REQUEST_CODE_SELECT_PLANT);
                break;
            case R.id.btnVyingBrand:
                // Same selection as ll_compBrand, but code 1007 routes the result to vvBrand for
                // group 2.
                Intent intent1 = new Intent(this, SelectDataDictionaryActivity.class);
                intent1.putExtra("type", "crm_compete_brand");
                startActivityForResult(intent1, REQUEST_CODE_SELECT_VYING_BRAND1);
                break;
            case R.id.ll_plant_cover:
                // Same crop selection as ll_plant, but code 1008 routes the result to plantCover
                // for group 1.
                intent = new Intent(this, AddCropCoverActivity.class);
                intent.putExtra("from", 1);
                startActivityForResult(intent, REQUEST_CODE_SELECT_PLANT1);
                break;
            case R.id.btnBigfarmersType: {
                // AreaUtil.getDictList loads the entries for this dictionary name and passes them
                // to the callback. A null or empty list only shows a toast, and no picker opens.
                AreaUtil.getDictList(this, "/dict/get_DictList", "种植大户类型", new AreaUtil.LoadCallback<Dict>() {
                    @Override
                    public void callback(List<Dict> data) {
                        if (data == null || data.size() == 0) {
                            Toast.makeText(MapNewFilterActivity.this, "没有数据", Toast.LENGTH_SHORT).show();
                            return;
                        }
                        openBigfarmersType(data);
                    }
                });
                break;
            }
        }
    }

    //打开终端状态
    private void openTerminalStatus(final List<String> data) {

        // The listener receives the chosen row in options1. The other two indexes are ignored
        // because only one column is set. Picking the second row stores and shows
        // terminalStatusList.get(1).
        OptionsPickerView pvOptions = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                query.terminalStatus = data.get(options1);
                terminalStatusTv.setText(data.get(options1));
            }
        }).setSubmitColor(getResources().getColor(R.color.theme_color)) // 确定按钮文字颜色
                .setCancelColor(getResources().getColor(R.color.theme_color))// 取消按钮文字颜色
                .build();
        // Passing a single list makes this a one-column picker, so options1 indexes data directly.
        pvOptions.setPicker(data);
        pvOptions.show();

    }

    /**
     * Shows the loaded Dict entries in a one-column picker and stores the chosen entry in
     * query.bigfarmersType.
     */
    private void openBigfarmersType(final List<Dict> data) {

        OptionsPickerView pvOptions = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                Dict typeObj = data.get(options1);
                // Replaces the stored type only when none is set or its value differs from the
                // chosen entry's value. Re-picking the entry already stored leaves the query and
                // label as they are.
                if (query.bigfarmersType == null || !query.bigfarmersType.getValue().equals(typeObj.getValue())) {
                    query.bigfarmersType = typeObj;
                    txtBigfarmersType.setText("" + typeObj.getKey());
                }
            }
        }).setSubmitColor(getResources().getColor(R.color.theme_color)) // 确定按钮文字颜色
                .setCancelColor(getResources().getColor(R.color.theme_color))// 取消按钮文字颜色
                .build();
        pvOptions.setPicker(data);
        pvOptions.show();

    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            if (requestCode == REQUEST_CODE_SELECT_VYING_BRAND) {
                query.com_brand = (DataDictionary) ModelSingle.getInstance().getModel();
                compBrandTv.setText(query.com_brand.getKey());
            } else if (requestCode == REQUEST_CODE_SELECT_PLANT) {
                query.plant = (DepartmentCoverCrop) ModelSingle.getInstance().getModel();
                plantTv.setText(query.plant.getPlantName());
            } else if (requestCode == REQUEST_CODE_SELECT_VYING_BRAND1) {
                query.vvBrand = (DataDictionary) ModelSingle.getInstance().getModel();
                txtVyingBrand.setText(query.vvBrand.getKey());
            } else if (requestCode == REQUEST_CODE_SELECT_PLANT1) {
                query.plantCover = (DepartmentCoverCrop) ModelSingle.getInstance().getModel();
                plantCoverTv.setText(query.plantCover.getPlantName());
            }
        }

    }
}
