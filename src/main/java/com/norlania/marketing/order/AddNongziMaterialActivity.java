/*
 * Lets the user search a dealer's materials for a factory, pick some of them, and pass the picks
 * back to the screen that opened it. onCreate reads the dealer, trade mode and factory from intent
 * extras, and the pull-to-refresh layout then drives load, which posts the search filters and
 * refills the shared row list. Tapping an unpicked row first fetches its price, and only a
 * positive price marks it as picked; tapping a picked row unpicks it. Submit puts the picked list
 * into ModelSingle, sets RESULT_OK and closes the screen.
 */
package com.norlania.marketing.order;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.bigtotoro.adapter.CommonAdapter;
import com.bigtotoro.adapter.ViewHolder;
import com.bigtotoro.util.DeviceUtil;
import com.bigtotoro.util.ProgressUtil;
import com.google.gson.Gson;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.norlania.marketing.BaseAppActivity;
import com.norlania.marketing.R;
import com.norlania.marketing.models.BaseResponse;
import com.norlania.marketing.models.MaterialUnitPriceResponse;
import com.norlania.marketing.models.ModelSingle;
import com.norlania.marketing.models.OrderMaterial;
import com.norlania.marketing.models.OrderMaterialResponse;
import com.norlania.marketing.models.UserSingle;
import com.norlania.marketing.net.DataManager;
import com.norlania.marketing.net.HttpSubscriber;
import com.norlania.marketing.util.MyHttpUtil;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class AddNongziMaterialActivity  extends BaseAppActivity implements View.OnClickListener {

    private TextView btnQuery;
    private EditText editMaterialCode;
    private EditText editMaterialName;
    private TextView btnCancel;
    private TextView btnSubmit;

    private ListView listView;
    private CommonAdapter<OrderMaterial> commonAdapter;
    /**
     * Rows shown by the list. The adapter is built over this same list, so load and the price
     * callback change it in place and then call notifyDataSetChanged instead of replacing it.
     */
    private List<OrderMaterial> data = new ArrayList<>();
    private String dealerId;
    private String dealerName;
    private String transType;
    private String factoryID;
    /**
     * load(false) resets this to 1 and load(true) adds one. For example, after a refresh and two
     * load-more calls it is 3.
     */
    private int page = 1;
    private static List<OrderMaterial> materData = new ArrayList<>();
    /**
     * Materials the user has picked, checked with contains and remove, so matching follows
     * OrderMaterial.equals. A row enters only after its price lookup returns a positive price, and
     * submit hands this list on.
     */
    private List<OrderMaterial> select = new ArrayList<>();
    /**
     * The search filters start empty and change only when Query is pressed. Pull-to-refresh and
     * load-more therefore reuse the last queried values, not the text currently in the boxes.
     */
    private String materialCode = "";
    private String materialName = "";
    private String MaterialName;
    private String materialUnit;
    private String xcpPrice;
    private String materialPic;
    private String brandName;
    private String bagWeight;
    private String matchEq;
    RefreshLayout refreshLayout;
    private Dialog dialog;
    private TextView txtMaterialNumber;
    private TextView txtMaterialName;
    private TextView txtUnitPrice;
    private TextView txtMeasureUnit;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_nongzi_material);
        // Each extra is read once and goes into request bodies as is. With org.json, putting a
        // null value removes the key, so a missing extra leaves that field out of the request.
        dealerId = getIntent().getStringExtra("dealerId");
        dealerName = getIntent().getStringExtra("dealerName");
        transType = getIntent().getStringExtra("transType");
        factoryID = getIntent().getStringExtra("factory");
        initBase();
        initView();
        initList();
    }

    private void initList() {
        // The refresh listeners must be attached before autoRefresh at the end of this method, or
        // the first load would not run.
        initRefreshLayout();
        listView = (ListView) findViewById(R.id.list);
        commonAdapter = new CommonAdapter<OrderMaterial>(this, data, R.layout.item_nongzi_material) {
            @Override
            public void convert(ViewHolder holder, OrderMaterial orderMaterial) {
                holder.setText(R.id.txtMaterialNumber, "" + orderMaterial.getMaterialCode());
                holder.setText(R.id.txtMaterialName, "" + orderMaterial.getMaterialName());
                // The check state is worked out from select on every bind, because a recycled row
                // view still carries the previous row's state.
                if (select.contains(data.get(holder.getPosition()))) {
                    holder.getView(R.id.check).setSelected(true);
                } else {
                    holder.getView(R.id.check).setSelected(false);
                }
            }
        };
        listView.setAdapter(commonAdapter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                OrderMaterial orderMaterial = data.get(position);
                if (select.contains(orderMaterial)) {
                    select.remove(orderMaterial);
                    commonAdapter.notifyDataSetChanged();
                } else {
                    // The row is not added here. loadMaterialPrice adds it only once a usable
                    // price has come back.
                    loadMaterialPrice(orderMaterial);
                }
            }
        });
        // autoRefresh triggers onRefresh, which calls load(false), so the screen opens showing
        // results for empty filters.
        refreshLayout.autoRefresh();
    }

    private void load(boolean isLoadMore) {
        UserSingle.getInstance().getUser(this).getLoginName();
        // A refresh always goes back to page 1, and each load-more moves one page further on.
        if (isLoadMore) {
            page += 1;
        } else {
            page = 1;
        }
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("um_name", materialName);
            jsonObject.put("um_code", materialCode);
            // Only name, code, dealer and factory vary between calls. The remaining keys are sent
            // as fixed values.
            jsonObject.put("um_eq", "");
            jsonObject.put("um_pic", "");
            jsonObject.put("um_brand", "");
            jsonObject.put("um_class", "");
            jsonObject.put("um_weight", "");
            jsonObject.put("um_bag", "");
            jsonObject.put("um_op_type", "6");
            jsonObject.put("dealerId", dealerId);
            jsonObject.put("factory", factoryID);
            jsonObject.put("um_ovat_flag", "0");
            // The object returned here, not the one built above, is what gets serialized and
            // posted.
            jsonObject = MyHttpUtil.getJsonObjWithLogin(this, jsonObject);
            new DataManager(this).loadPostJsonInfoWithJson("https://shop.example/prod-api/app/api/eb/order/getmateriacorellist", jsonObject.toString()).subscribe(new HttpSubscriber<String>() {
                @Override
                public void onNext(String s) {
                    // The same callback serves both refresh and load-more, so both finish calls
                    // are made to end whichever one is running.
                    refreshLayout.finishRefresh();
                    refreshLayout.finishLoadMore();
                    // The body is parsed twice: first as the generic envelope to read the status,
                    // then as the typed response only when the status is 0.
                    BaseResponse baseResponse = new Gson().fromJson(s, BaseResponse.class);
                    if (baseResponse.getStatus() == 0) {
                        OrderMaterialResponse orderMaterialRespons = new Gson().fromJson(s, OrderMaterialResponse.class);
                        // Every successful response replaces all rows, for load-more as well as
                        // refresh. select is not cleared, so picks from earlier results stay in it
                        // and are still submitted.
                        if (data.size() > 0) {
                            data.clear();
                        }
                        data.addAll(orderMaterialRespons.getData());
                        commonAdapter.notifyDataSetChanged();
                    } else {
                        Toast.makeText(AddNongziMaterialActivity.this, "" + baseResponse.getMsg(), Toast.LENGTH_SHORT).show();
                    }
                }

                @Override
                public void onError(Throwable e) {
                    super.onError(e);
                    refreshLayout.finishRefresh();
                    refreshLayout.finishLoadMore();
                    // The refresh indicators are stopped first so that a failed request does not
                    // leave the spinner running.
                    Toast.makeText(AddNongziMaterialActivity.this, R.string.error_500, Toast.LENGTH_SHORT).show();
                }
            });
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }


    /**
     * A pull-down maps to load(false) and a pull-up maps to load(true).
     */
    private void initRefreshLayout() {
        refreshLayout = (RefreshLayout) findViewById(R.id.refreshLayout);
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                load(false);
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                load(true);
            }
        });
    }


    private void initView() {
        btnQuery = (TextView) findViewById(R.id.btnQuery);
        editMaterialCode = (EditText) findViewById(R.id.editMaterialCode);
        editMaterialName = (EditText) findViewById(R.id.editMaterialName);
        btnSubmit = (TextView) findViewById(R.id.btnSubmit);
        btnCancel = (TextView) findViewById(R.id.btnCancel);

        btnQuery.setOnClickListener(this);
        btnCancel.setOnClickListener(this);
        btnSubmit.setOnClickListener(this);
    }

    /**
     * Wraps dealer, trade mode, factory and material code as "param" inside an envelope holding
     * the client, account and user type. getEBApi then wraps that with the price API path, and the
     * result is posted to the transfer endpoint.
     */
    private void loadMaterialPrice(OrderMaterial orderMaterial) {
        String user = UserSingle.getInstance().getUser(this).getLoginName();
        JSONObject baseJsonObject = new JSONObject();
        JSONObject jsonObject = new JSONObject();
        String type = UserSingle.getInstance().getUser(this).getUserType();
        try {
            jsonObject.put("client", "android");
            jsonObject.put("userAccount", user);
            // If the user has no type, the request falls back to "1" so the key is always present.
            if (type != null) {
                jsonObject.put("userType", type);
            } else {
                jsonObject.put("userType", "1");
            }
            baseJsonObject.put("dealerId", dealerId);
            baseJsonObject.put("tranMode", transType);
            baseJsonObject.put("factory", factoryID);
            baseJsonObject.put("materialCode", orderMaterial.getMaterialCode());
            jsonObject.put("param", baseJsonObject);
            // The progress dialog is kept in a field so that both callbacks can dismiss it.
            dialog = ProgressUtil.createDialog(this, "正在获取价格");
            dialog.show();
            baseJsonObject = MyHttpUtil.getEBApi(this, jsonObject, "/sdlapi/api/eb/order/getmaterialprice");
            new DataManager(this).loadPostJsonInfoWithJson("https://shop.example/prod-api/app/api/transfer/invoke", baseJsonObject.toString()).subscribe(new HttpSubscriber<String>() {
                @Override
                public void onNext(String s) {
                    dialog.dismiss();
                    BaseResponse baseResponse = new Gson().fromJson(s, BaseResponse.class);
                    if (baseResponse.getStatus() == 0) {
                        MaterialUnitPriceResponse materialUnitPriceResponse = new Gson().fromJson(s, MaterialUnitPriceResponse.class);
                        if (materialUnitPriceResponse.getData() != null) {
                            String price = materialUnitPriceResponse.getData().getNowPrice();
                            // Looks the row up in data by material code and stops at the first
                            // match. The price is written to that row, while the tapped object is
                            // what goes into select.
                            for (OrderMaterial orderMaterialTmp : data) {
                                if (orderMaterialTmp.getMaterialCode().equals(orderMaterial.getMaterialCode())) {
                                    // Only a positive price picks the row. For example, "12.5"
                                    // stores the price and checks the row, while "0" leaves it
                                    // unpicked and shows the sapNote text instead.
                                    float price2 = Float.parseFloat(price);
                                    if (price2 > 0) {
                                        orderMaterialTmp.setMaterialPrice(price);
                                        select.add(orderMaterial);
                                        commonAdapter.notifyDataSetChanged();
                                    } else {
                                        Toast.makeText(AddNongziMaterialActivity.this, "" + materialUnitPriceResponse.getData().getSapNote(), Toast.LENGTH_SHORT).show();
                                    }
                                    break;
                                }
                            }
                        }
                    } else {
                        Toast.makeText(AddNongziMaterialActivity.this, "" + baseResponse.getMsg(), Toast.LENGTH_SHORT).show();
                    }
                }

                @Override
                public void onError(Throwable e) {
                    // The dialog is dismissed before anything else, so a failed lookup does not
                    // leave it open.
                    dialog.dismiss();
                    super.onError(e);
                    Toast.makeText(AddNongziMaterialActivity.this, R.string.error_500, Toast.LENGTH_SHORT).show();
                }
            });
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btnCancel:
                finish();
                break;
            case R.id.btnQuery:
                // This is the only place the filter fields are refreshed from the text boxes.
                // Query always reloads from page 1.
                materialCode = editMaterialCode.getText().toString().trim();
                materialName = editMaterialName.getText().toString().trim();
                DeviceUtil.hideKeyBoard(editMaterialCode, this);
                load(false);
                break;
            case R.id.btnSubmit:
                // Submitting with nothing picked is refused, and the screen stays open.
                if (select.size() == 0) {
                    Toast.makeText(this, "请至少选择一项物料", Toast.LENGTH_SHORT).show();
                    return;
                }
                // The result carries no intent data. The caller reads the picks from ModelSingle,
                // which is set here before finish.
                setResult(RESULT_OK);
                ModelSingle.getInstance().setModel(select);
                finish();
                break;
        }
    }
}
