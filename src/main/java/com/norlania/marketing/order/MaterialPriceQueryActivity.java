/*
 * Collects three choices (a dealer, a shipping factory and a transport type), then hands them to
 * AddHuafeiMaterialActivity and lists the materials it returns with their prices. Dealer and
 * factory are picked in child activities that leave the chosen object in the ModelSingle
 * singleton, and onActivityResult reads it from there into dealerId or factoryID. The transport
 * picker opens only once both are set, and the next button does not proceed until all three fields
 * are non-null. The material list comes back through the same singleton, replaces the rows in data
 * and refreshes commonAdapter.
 */
package com.norlania.marketing.order;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.bigtotoro.adapter.CommonAdapter;
import com.bigtotoro.adapter.ViewHolder;
import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.norlania.marketing.BaseAppActivity;
import com.norlania.marketing.R;
import com.norlania.marketing.SelectBelongDistributorActivity;
import com.norlania.marketing.SelectDataDictionaryActivity;
import com.norlania.marketing.models.DataDictionary;
import com.norlania.marketing.models.Distributor;
import com.norlania.marketing.models.ModelSingle;
import com.norlania.marketing.models.OrderMaterial;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class MaterialPriceQueryActivity extends BaseAppActivity implements View.OnClickListener {
    private TextView btnCancel, btn_next;
    /**
     * Backing list of commonAdapter. onActivityResult clears and refills this same instance, so
     * the adapter keeps a valid reference.
     */
    private List<OrderMaterial> data = new ArrayList<>();
    private ListView listView;
    private CommonAdapter<OrderMaterial> commonAdapter;
    /**
     * The three request codes tell onActivityResult which child screen produced a result and how
     * to read the shared model.
     */
    public static final int REQUEST_CODE_SELECT_DISTRIBUTOR = 1001;
    public static final int REQUEST_CODE_ADD_MATERIAL = 1002;
    public static final int REQUEST_CODE_SELECT_FACTORY = 1005;
    private View btnSelectDistributor, btnDeliveryCompany, btnSelectType;
    /**
     * Picker labels. openFilterType maps each chosen label to a transType code by switching on the
     * text, so any label changed here must also change there.
     */
    private String[] types = new String[]{"汽运", "铁运", "船运"};
    private Distributor distributor;
    private String dealerId;
    private TextView txtBelongDistributor,txtDeliveryCompany,txtTranstype;
    /**
     * Both stay null until chosen, and null is exactly what the guards in onClick test for.
     */
    private String factoryID,transType;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_material_price_query);
        initBase();
        initView();
        initList();
    }

    private void initView() {
        btnSelectDistributor = findViewById(R.id.btnSelectDistributor);
        btnSelectDistributor.setOnClickListener(this);
        btnDeliveryCompany = findViewById(R.id.btnDeliveryCompany);
        btnDeliveryCompany.setOnClickListener(this);
        btnSelectType = findViewById(R.id.btnSelectType);
        btnSelectType.setOnClickListener(this);
        btnCancel = (TextView) findViewById(R.id.btnCancel);
        btnCancel.setOnClickListener(this);
        btn_next = (TextView) findViewById(R.id.btn_next);
        btn_next.setOnClickListener(this);
        btnDeliveryCompany = findViewById(R.id.btnDeliveryCompany);
        txtBelongDistributor = (TextView) findViewById(R.id.txtBelongDistributor);
        txtDeliveryCompany = (TextView) findViewById(R.id.txtDeliveryCompany);
        txtTranstype = (TextView) findViewById(R.id.txtTranstype);

    }

    private void initList() {
        listView = (ListView) findViewById(R.id.list);
        commonAdapter = new CommonAdapter<OrderMaterial>(this, data, R.layout.item_material_price_query) {
            @Override
            public void convert(ViewHolder holder, OrderMaterial orderMaterial) {
                holder.setText(R.id.txtMaterialName, orderMaterial.getMaterialName());
                holder.setText(R.id.txtMaterialCode, orderMaterial.getMaterialCode());
                holder.setText(R.id.txtMaterialPrice, orderMaterial.getMaterialPrice());
            }
        };
        listView.setAdapter(commonAdapter);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btnCancel:
                finish();
                break;
            case R.id.btnSelectDistributor:
                startActivityForResult(new Intent(MaterialPriceQueryActivity.this, SelectBelongDistributorActivity.class)
                        .putExtra("eb", false), REQUEST_CODE_SELECT_DISTRIBUTOR);
                break;
            case R.id.btn_next:
                // Checks run in a fixed order (dealer, factory, then transport type). The first
                // missing value shows its prompt and breaks out of the switch without launching
                // anything.
                if (dealerId==null){
                    ToastUtils.showLong("请选择经销商!");
                    break;
                }
                if (factoryID==null){
                    ToastUtils.showLong("请选择工厂!");
                    break;
                }
                if (transType==null){
                    ToastUtils.showLong("请选择运输方式!");
                    break;
                }
                // The three chosen values travel as extras. The resulting material list comes back
                // through ModelSingle under REQUEST_CODE_ADD_MATERIAL.
                startActivityForResult(new Intent(MaterialPriceQueryActivity.this, AddHuafeiMaterialActivity.class)
                        .putExtra("dealerId",dealerId)
                        .putExtra("transType",transType)
                        .putExtra("factory",factoryID), REQUEST_CODE_ADD_MATERIAL);
                break;
            case R.id.btnDeliveryCompany:
                startActivityForResult(new Intent(MaterialPriceQueryActivity.this, SelectDataDictionaryActivity.class)
                        .putExtra("type", "eb_factory"), REQUEST_CODE_SELECT_FACTORY);
                break;
            case R.id.btnSelectType:
                KeyboardUtils.hideSoftInput(this);
                boolean hasDealer = dealerId != null;
                boolean hasFactory = factoryID != null;
                // The transport type can only be picked after both dealer and factory are set;
                // otherwise a short toast asks for them and no picker opens.
                if (hasDealer && hasFactory) {
                    openFilterType();
                } else {
                    Toast.makeText(this, "请先选择所属经销商和发货公司", Toast.LENGTH_SHORT).show();
                }
                break;
            default:
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode,Intent data){
        super.onActivityResult(requestCode,resultCode,data);
        // Any result other than RESULT_OK, such as backing out of a child screen, leaves every
        // earlier selection and the list unchanged.
        if (resultCode==RESULT_OK) {
            if (requestCode==REQUEST_CODE_SELECT_DISTRIBUTOR){
                // The selected Distributor is read from the shared ModelSingle slot, not from the
                // result intent, so it has to be read here before another screen stores a
                // different model in that slot.
                distributor  = (Distributor) ModelSingle.getInstance().getModel();
                dealerId = distributor.getDealerId();
                txtBelongDistributor.setText(distributor.getDealerName());
            }
            if (requestCode==REQUEST_CODE_SELECT_FACTORY){
                DataDictionary dataDictionary = (DataDictionary) ModelSingle.getInstance().getModel();
                factoryID = dataDictionary.getValue();
                txtDeliveryCompany.setText(dataDictionary.getKey());
            }
            if (requestCode==REQUEST_CODE_ADD_MATERIAL){
                this.data.clear();
                // The model is cast unchecked to a List of OrderMaterial. Clearing first makes the
                // returned list replace the old rows instead of adding to them.
                this.data.addAll((List<OrderMaterial>) ModelSingle.getInstance().getModel());
                commonAdapter.notifyDataSetChanged();
            }
        }
    }

    private void openFilterType() {
        OptionsPickerView pvCustomOptions;
        pvCustomOptions = new OptionsPickerBuilder(MaterialPriceQueryActivity.this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                // Picking the label already shown does nothing, so transType is only rewritten
                // when the choice changes. Example: with types[0] shown, picking index 1 gives
                // types[1], sets transType to "10" and then shows types[1].
                if (!txtTranstype.getText().toString().trim().equals(types[options1])) {
                    switch (types[options1]) {
                        case "汽运":
                            transType = "20";
                            break;
                        case "铁运":
                            transType = "10";
                            break;
                        case "船运":
                            transType = "30";
                            break;
                        default:
                            break;

                    }
                    txtTranstype.setText(""+types[options1]);
                }
            }
        }).build();
        // Arrays.asList wraps the fixed array as the single wheel's items, so the options1 index
        // passed back indexes types directly.
        pvCustomOptions.setPicker(Arrays.asList(types));
        pvCustomOptions.show();
    }
}
