/*
 * Shows a form for a sale price-increase request: the user picks an increase type, adds detail
 * rows from another screen, types a remark and submits, or the screen loads an existing request by
 * row id and shows it. onCreate runs initBase, initView and initList in that order, because
 * initView creates the prices list, the user and the dialog that the adapter and the network
 * callbacks use later. The "flag" extra chooses the mode: with "add" the add, type and submit
 * buttons are wired, otherwise getInfo fetches the request and its callback fills info, type and
 * prices. onActivityResult merges the chosen type and new rows into the shared prices list, and
 * save posts everything and closes with RESULT_OK on status 0.
 */
package com.norlania.marketing.salePrice;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.bigtotoro.adapter.CommonAdapter;
import com.bigtotoro.adapter.ViewHolder;
import com.bigtotoro.util.ProgressUtil;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.google.gson.Gson;
import com.norlania.marketing.BaseAppActivity;
import com.norlania.marketing.R;
import com.norlania.marketing.SelectDataDictionaryActivity;
import com.norlania.marketing.models.BaseResponse;
import com.norlania.marketing.models.DataDictionary;
import com.norlania.marketing.models.IncreasePrice;
import com.norlania.marketing.models.ModelSingle;
import com.norlania.marketing.models.SaleIncreasePriceInfo;
import com.norlania.marketing.models.User;
import com.norlania.marketing.models.UserSingle;
import com.norlania.marketing.net.DataManager;
import com.norlania.marketing.net.HttpSubscriber;
import com.norlania.marketing.util.MyHttpUtil;
import com.norlania.marketing.util.MyStringUtils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class AddSaleIncreasePriceActivity extends BaseAppActivity implements View.OnClickListener {
    /**
     * Request codes that onActivityResult uses to tell the type picker's result from the
     * detail-row screen's result.
     */
    private final static int REQUEST_CODE_PRICE_INCREASE_TYPE = 1000;
    private final static int REQUEST_CODE_PRICE_INCREASE = 1001;
    /**
     * Stays null in add mode, so save sends no rowId or requestId unless a request was loaded.
     */
    private SaleIncreasePriceInfo.DataBean info;
    /**
     * Dictionary value of the chosen increase type; add and submit refuse to run while it is
     * empty, and the row switch in initList reads it.
     */
    private String type;
    /**
     * Backing list of commonAdapter; it is only cleared and refilled in place, so the adapter
     * keeps seeing the same instance.
     */
    private List<IncreasePrice> prices;
    private CommonAdapter<IncreasePrice> commonAdapter;
    private TextView txtType;
    private EditText editRemark;
    private Dialog dialog;
    private User user;
    private String flag;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_sale_increase_price);
        initBase();
        initView();
        initList();
    }

    /**
     * prices must exist before initList runs, since the adapter is built on this list.
     */
    private void initView() {
        prices = new ArrayList<>();
        dialog = ProgressUtil.createDialog(this, "正在加载..");
        user = UserSingle.getInstance().getUser(this);
        flag = getIntent().getStringExtra("flag");
        txtType = findViewById(R.id.txtType);
        editRemark = findViewById(R.id.edit_remark);
        // In add mode the record button is hidden because it would pass info's request id, and
        // info is not loaded yet.
        if ("add".equals(flag)) {
            findViewById(R.id.btn_check_recard).setVisibility(View.GONE);
            findViewById(R.id.btn_add).setOnClickListener(this);
            findViewById(R.id.btnType).setOnClickListener(this);
            findViewById(R.id.submit).setOnClickListener(this);
        } else {
            findViewById(R.id.btn_check_recard).setOnClickListener(this);
            getInfo(getIntent().getStringExtra("rowId"));
        }
        if ("info".equals(flag)){
            findViewById(R.id.btn_check_recard).setOnClickListener(this);
            getInfo(getIntent().getStringExtra("rowId"));
        }
    }

    /**
     * Builds the envelope {userAccount, userType, param:{rowId}}, with userType defaulting to "1"
     * when the user has none, lets MyHttpUtil.getEBApi wrap it for the detail path, and posts it
     * through DataManager. The dialog shown here is dismissed in both callbacks.
     */
    private void getInfo(String id) {
        JSONObject json = new JSONObject();
        JSONObject param = new JSONObject();
        dialog.show();
        try {
            json.put("userAccount", user.getLoginName());
            if (user.getUserType()!=null){
                json.put("userType",user.getUserType());
            } else {
                json.put("userType","1");

            }
            param.put("rowId", id);
            json.put("param", param);
            json = MyHttpUtil.getEBApi(this, json, "/sdlapi/api/eb/price/detail");
            DataManager dataManager = new DataManager(this);
            dataManager.loadPostJsonInfoWithJson("https://api.example/prod-api/app/api/transfer/invoke", json.toString()).subscribe(new HttpSubscriber<String>() {
                @Override
                public void onNext(String s) {
                    dialog.dismiss();
                    Gson gson = new Gson();
                    SaleIncreasePriceInfo response = gson.fromJson(s, SaleIncreasePriceInfo.class);
                    // Status 0 marks success; any other status shows the server's message and
                    // leaves the form empty.
                    if (response.getStatus() == 0) {
                        info = response.getData();
                        // Editing is allowed only for the creator while the status is "-1"
                        if (!("-1".equals(info.getStatus()) && user.getLoginName().equals(info.getAddBy()))){
                            findViewById(R.id.btn_add).setVisibility(View.GONE);
                            findViewById(R.id.submit).setVisibility(View.GONE);
                        }
                        txtType.setText(MyStringUtils.isNull(response.getData().getTypeName(), ""));
                        editRemark.setText(MyStringUtils.isNull(response.getData().getRemark(), ""));
                        // type is set before notifyDataSetChanged so that the row switch in
                        // initList lays out the loaded rows for this type.
                        type = response.getData().getType();
                        // Clearing and refilling keeps the list instance the adapter holds,
                        // instead of replacing it.
                        prices.clear();
                        prices.addAll(response.getData().getDetails());
                        commonAdapter.notifyDataSetChanged();
                    } else {
                        ToastUtils.showLong(response.getMsg());
                    }
                }

                @Override
                public void onError(Throwable e) {
                    dialog.dismiss();
                    super.onError(e);
                    ToastUtils.showLong(R.string.error_500);
                }
            });
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Binds each IncreasePrice row to the item layout, showing the material code, name and added
     * price on every row.
     */
    private void initList() {
        ((ListView) findViewById(R.id.list)).setAdapter(commonAdapter = new CommonAdapter<IncreasePrice>(this, prices,
                R.layout.item_add_sale_increase_price) {
            @Override
            public void convert(ViewHolder holder, IncreasePrice item) {
                holder.setText(R.id.material_code, item.getMaterialCode());
                holder.setText(R.id.material_name, "物料名称：" + item.getMaterialName());
                holder.setText(R.id.price, "加价金额：" + item.getAddPrice());
                // In add mode every row can be deleted; otherwise deletion follows the same rule
                // as the editing buttons in getInfo: status "-1" and the current user as creator.
                if ("add".equals(flag)){
                    holder.setVisible(R.id.btn_delete,true);
                } else {
                    if ("-1".equals(info.getStatus()) && user.getLoginName().equals(info.getAddBy())) {
                        holder.setVisible(R.id.btn_delete,true);
                    }else {
                        holder.setVisible(R.id.btn_delete,false);
                    }
                }
                // Deleting removes the row at the holder's position from the local list only; the
                // server is not told until save posts the remaining rows.
                holder.setOnClickListener(R.id.btn_delete, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        prices.remove(holder.getPosition());
                        notifyDataSetChanged();
                    }
                });
                // The increase type decides which organisation fields are shown
                switch (type) {
                    case "0":
                        holder.setVisible(R.id.txtAreaName, false);
                        holder.setVisible(R.id.txtArea, false);
                        holder.setVisible(R.id.txtRegionName, true);
                        holder.setVisible(R.id.txtRegion, true);
                        holder.setText(R.id.txtRegionName, "大区名称：" + item.getCompanyName());
                        holder.setText(R.id.txtRegion, "大区编码：" + item.getCompanyCode());
                        holder.setVisible(R.id.txtCustomerName, false);
                        holder.setVisible(R.id.txtCustomer, false);
                        holder.setVisible(R.id.txtDealerName, false);
                        holder.setVisible(R.id.txtDealer, false);
                        holder.setVisible(R.id.zhPrice, false);
                        break;
                    case "1":
                        holder.setVisible(R.id.txtAreaName, true);
                        holder.setVisible(R.id.txtArea, true);
                        holder.setVisible(R.id.txtRegionName, true);
                        holder.setVisible(R.id.txtRegion, true);
                        holder.setText(R.id.txtAreaName, "区域名称：" + item.getDeptName());
                        holder.setText(R.id.txtArea, "区域编码：" + item.getDeptCode());
                        holder.setText(R.id.txtRegionName, "大区名称：" + item.getCompanyName());
                        holder.setText(R.id.txtRegion, "大区编码：" + item.getCompanyCode());
                        holder.setVisible(R.id.txtCustomerName, false);
                        holder.setVisible(R.id.txtCustomer, false);
                        holder.setVisible(R.id.txtDealerName, false);
                        holder.setVisible(R.id.txtDealer, false);
                        holder.setVisible(R.id.zhPrice, false);
                        break;
                    case "2":
                        holder.setVisible(R.id.txtAreaName, false);
                        holder.setVisible(R.id.txtArea, false);
                        holder.setVisible(R.id.txtRegionName, false);
                        holder.setVisible(R.id.txtRegion, false);
                        holder.setVisible(R.id.txtCustomerName, true);
                        holder.setVisible(R.id.txtCustomer, true);
                        holder.setText(R.id.txtCustomerName, "客户名称：" + item.getCustomerName());
                        holder.setText(R.id.txtCustomer, "客户编码：" + item.getCustomerCode());
                        holder.setVisible(R.id.txtDealerName, false);
                        holder.setVisible(R.id.txtDealer, false);
                        holder.setVisible(R.id.zhPrice, false);
                        break;
                    case "3":
                    case "4":
                        holder.setVisible(R.id.txtAreaName, false);
                        holder.setVisible(R.id.txtArea, false);
                        holder.setVisible(R.id.txtRegionName, false);
                        holder.setVisible(R.id.txtRegion, false);
                        holder.setVisible(R.id.txtCustomerName, true);
                        holder.setVisible(R.id.txtCustomer, true);
                        holder.setVisible(R.id.txtDealerName, true);
                        holder.setVisible(R.id.txtDealer, true);
                        holder.setVisible(R.id.zhPrice, true);
                        holder.setText(R.id.txtCustomerName, "客户名称：" + item.getCustomerName());
                        holder.setText(R.id.txtCustomer, "客户编码：" + item.getCustomerCode());
                        holder.setText(R.id.txtDealerName, "上级经销商名称：" + item.getParentCustomerName());
                        holder.setText(R.id.txtDealer, "上级经销商编码：" + item.getParentCustomerCode());
                        holder.setText(R.id.zhPrice, "返利金额：" + item.getRebate());
                        break;
                }
            }
        });
    }

    /**
     * Dispatches clicks from the add, type, submit and record buttons.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // The add screen needs the chosen type; its title is "新增" followed by the type label,
            // and it returns new rows under the "prices" extra.
            case R.id.btn_add:
                if (StringUtils.isEmpty(type)) {
                    ToastUtils.showLong("请选择加价类型");
                    return;
                }
                startActivityForResult(new Intent(this, AddIncreasePriceActivity.class)
                        .putExtra("title", "新增" + txtType.getText().toString())
                        .putExtra("type", type), REQUEST_CODE_PRICE_INCREASE);
                break;
            // Opens the dictionary picker for "price_increase_type"; the choice comes back through
            // ModelSingle, not through the result intent.
            case R.id.btnType:
                startActivityForResult(new Intent(this, SelectDataDictionaryActivity.class)
                        .putExtra("type", "price_increase_type"), REQUEST_CODE_PRICE_INCREASE_TYPE);
                break;
            // Submit needs a type and at least one detail row before save runs.
            case R.id.submit:
                if (StringUtils.isEmpty(type)) {
                    ToastUtils.showLong("请选择加价类型");
                    return;
                }
                if (prices.size() <= 0) {
                    ToastUtils.showLong("加价明细不能为空");
                    return;
                }
                save();
                break;
            // Opens the approval history for the request id of the loaded info.
            case R.id.btn_check_recard:
                startActivity(new Intent(this,PriceCheckRecordListActivity.class)
                        .putExtra("requestId",info.getRequestId()));
                break;
        }
    }

    /**
     * The local names are crossed: param is the outer envelope (client, userAccount, userType) and
     * json is the inner body (ids, remark, type, details), which is put under param's "param" key.
     */
    private void save() {
        JSONObject json = new JSONObject();
        JSONObject param = new JSONObject();
        JSONArray array = new JSONArray();
        dialog.show();
        try {
            param.put("client", "android");
            param.put("userAccount", user.getLoginName());
            if (user.getUserType()!=null){
                param.put("userType",user.getUserType());
            } else {
                param.put("userType","1");
            }
            // The ids are sent only for a loaded request, so in add mode the body carries no rowId
            // or requestId.
            if (info != null) {
                json.put("rowId", info.getRowId());
                json.put("requestId", info.getRequestId());
            }
            json.put("remark", editRemark.getText().toString());
            json.put("type", type);
            JSONObject temp;
            // Every field of each row is copied whatever the type, so fields the type's layout
            // hides are sent with whatever value the getters return.
            for (IncreasePrice item : prices) {
                temp = new JSONObject();
                temp.put("companyName", item.getCompanyName());
                temp.put("companyCode", item.getCompanyCode());
                temp.put("deptName", item.getDeptName());
                temp.put("deptCode", item.getDeptCode());
                temp.put("customerName", item.getCustomerName());
                temp.put("customerCode", item.getCustomerCode());
                temp.put("materialName", item.getMaterialName());
                temp.put("materialCode", item.getMaterialCode());
                temp.put("parentCustomerName", item.getParentCustomerName());
                temp.put("parentCustomerCode", item.getParentCustomerCode());
                temp.put("addPrice", item.getAddPrice());
                temp.put("rebate", item.getRebate());
                array.put(temp);
            }
            json.put("details", array);
            param.put("param", json);
            // json is reused to hold the envelope wrapped for the create path, and that envelope
            // is what gets posted.
            json = MyHttpUtil.getEBApi(this, param, "/sdlapi/api/eb/price/create");
            DataManager dataManager = new DataManager(this);
            dataManager.loadPostJsonInfoWithJson("https://api.example/prod-api/app/api/transfer/invoke", json.toString()).subscribe(new HttpSubscriber<String>() {
                @Override
                public void onNext(String s) {
                    dialog.dismiss();
                    Gson gson = new Gson();
                    BaseResponse baseResponse = gson.fromJson(s, BaseResponse.class);
                    // On success the caller receives RESULT_OK and this screen closes; on failure
                    // the form stays open with the server's message.
                    if (baseResponse.getStatus() == 0) {
                        setResult(RESULT_OK);
                        finish();
                    } else {
                        ToastUtils.showLong(baseResponse.getMsg());
                    }
                }

                @Override
                public void onError(Throwable e) {
                    super.onError(e);
                    dialog.dismiss();
                    ToastUtils.showLong(R.string.error_500);
                }
            });
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Only RESULT_OK results are handled; cancelled pickers change nothing.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            if (requestCode == REQUEST_CODE_PRICE_INCREASE_TYPE) {
                DataDictionary dataDictionary = (DataDictionary) ModelSingle.getInstance().getModel();
                // The picked label is compared with the shown one. Only a different type replaces
                // the value and empties the rows, since existing rows were entered for the old
                // type's layout. Picking the same label keeps the rows.
                if (!txtType.getText().toString().equals(dataDictionary.getKey())) {
                    type = dataDictionary.getValue();
                    txtType.setText(dataDictionary.getKey());
                    prices.clear();
                    commonAdapter.notifyDataSetChanged();
                }
            }
            if (requestCode == REQUEST_CODE_PRICE_INCREASE) {
                // Returned rows are appended, not substituted, so several trips to the add screen
                // add up in the list.
                List<IncreasePrice> tempPrices = (List<IncreasePrice>) data.getSerializableExtra("prices");
                prices.addAll(tempPrices);
                commonAdapter.notifyDataSetChanged();
            }
        }
    }
}
