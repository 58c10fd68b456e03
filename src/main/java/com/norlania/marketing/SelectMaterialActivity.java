/*
 * Shows a paged, filterable list of materials and returns the tapped one to the caller. Four text
 * filters are copied from their fields only when the query button is pressed. Three dictionary
 * filters are picked in SelectDataDictionaryActivity and kept in query. load posts all of them,
 * with brandId and dealerId from the launching Intent, to one of two endpoints chosen by the
 * "type" extra, then replaces or extends data, the list the adapter renders. Both directions of
 * selection go through the ModelSingle singleton: onActivityResult reads the picked DataDictionary
 * from it, and a row tap stores the chosen OrderMaterial in it before finishing with RESULT_OK.
 */
package com.norlania.marketing;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.bigtotoro.adapter.CommonAdapter;
import com.bigtotoro.adapter.ViewHolder;
import com.bigtotoro.util.DeviceUtil;
import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.google.gson.Gson;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.norlania.marketing.models.BaseQueryModel;
import com.norlania.marketing.models.BaseResponse;
import com.norlania.marketing.models.DataDictionary;
import com.norlania.marketing.models.ModelSingle;
import com.norlania.marketing.models.OrderMaterial;
import com.norlania.marketing.models.OrderMaterialResponse;
import com.norlania.marketing.models.OrderSingle;
import com.norlania.marketing.net.DataManager;
import com.norlania.marketing.net.HttpSubscriber;
import com.norlania.marketing.util.MyHttpUtil;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import rx.Observable;

public class SelectMaterialActivity extends BaseAppActivity implements View.OnClickListener {
/**
 * A RESULT_OK result with this request code reloads the list through autoRefresh.
 */
private final static int REQUST_CODE_FILTER = 1001;
    /**
     * Stays empty unless the launching Intent carries a "type" extra; only the value "1" switches
     * load to the terminal-material endpoint.
     */
    private String type = "";
    private ListView listView;
    private TextView btnReset, btnQuery;
    private CommonAdapter<com.norlania.marketing.models.OrderMaterial> commonAdapter;
    /**
     * Request codes 1002 to 1004 each link one picker launch in onClick to the query field that
     * onActivityResult fills from it.
     */
    private final static int REQUEST_CODE_SELECT_eb_material_class = 1002;
    private final static int REQUEST_CODE_SELECT_CONTAINS = 1003;
    private final static int REQUEST_CODE_SELECT_BAG_WEIGHT = 1004;
    /**
     * Holds the three dictionary filters; load sends an empty string for any entry that is still
     * null.
     */
    public  com.norlania.marketing.models.BaseQueryModel query;

    private TextView txtMaterialClass;
    private TextView txtContains;
    private LinearLayout btnMaterialClass;
    private LinearLayout btnContains;
    private LinearLayout btnBagWeight;

    private TextView txtBagWeight;
    private EditText editMaterialCode, editMaterialName, editMaterialEq, editMaterialPic;
    /**
     * Copies of the edit fields, taken only when btnQuery is pressed, so typing alone does not
     * change what pull-to-refresh or load-more send.
     */
    private String materialCode = "", materialName = "", materialEq = "", materialPic = "";
    /**
     * Built once in onCreate and applied as the default options for every row image load.
     */
    RequestOptions requestOptions;

    private String brandId;
    /**
     * The adapter renders this list directly; load clears it or appends to it, then calls
     * notifyDataSetChanged.
     */
    private List<com.norlania.marketing.models.OrderMaterial> data = new ArrayList<>();
    /**
     * 1-based page number; refresh sets it to 1 and load-more increments it before the request is
     * built.
     */
    private int page = 1;
    RefreshLayout refreshLayout;
    private com.norlania.marketing.models.OrderSingle orderSingle;
    private String dealerId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_select_material);
        if (getIntent().hasExtra("type")) {
            type = getIntent().getStringExtra("type");
        }
        // Created before initList, because initList's autoRefresh leads to load, which reads
        // query's fields.
        query = new com.norlania.marketing.models.BaseQueryModel();
        // If either extra is missing the value is null, and JSONObject.put with a null value
        // leaves that key out of the request body.
        brandId = getIntent().getStringExtra("brandId");
        dealerId = getIntent().getStringExtra("dealerId");
        requestOptions = new RequestOptions();
        requestOptions.fitCenter();
        requestOptions.placeholder(R.drawable.default_img_grey);
        requestOptions.error(R.drawable.default_img_grey);
        initBase();
        initView();
        initList();
    }

    private void initView() {
        orderSingle = OrderSingle.getInstance();
        findViewById(R.id.btnBack).setOnClickListener(this);
        findViewById(R.id.txtTitle).setOnClickListener(this);
        btnQuery = findViewById(R.id.btnQuery);
        btnQuery.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Trimming means input made only of whitespace is sent as an empty filter.
                materialCode = editMaterialCode.getText().toString().trim();
                materialName = editMaterialName.getText().toString().trim();
                materialEq = editMaterialEq.getText().toString().trim();
                materialPic = editMaterialPic.getText().toString().trim();
                DeviceUtil.hideKeyBoard(editMaterialCode, SelectMaterialActivity.this);
                // Calls load(false) directly rather than autoRefresh, so page returns to 1 and the
                // list is replaced with the first filtered page.
                load(false);
            }
        });
        btnReset = findViewById(R.id.btnReset);
        btnReset.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clears the displayed text and the entries held in query, and triggers no reload.
                // The stored snapshot strings keep their values until the next query.
                query.materialClass = null;
                query.contains = null;
                query.bagWeight = null;
                editMaterialCode.setText("");
                editMaterialName.setText("");
                editMaterialEq.setText("");
                editMaterialPic.setText("");
                txtMaterialClass.setText("");
                txtContains.setText("");
                txtBagWeight.setText("");
            }
        });

        // The views are looked up after the button listeners are registered; this order works
        // because the listeners read the views only when clicked.
        txtMaterialClass = findViewById(R.id.txtMaterialClass);
        txtContains = findViewById(R.id.txtContains);             txtBagWeight = findViewById(R.id.txtBagWeight);
        editMaterialCode = findViewById(R.id.editMaterialCode);
        editMaterialName = findViewById(R.id.editMaterialName);
        editMaterialEq = findViewById(R.id.editMaterialEq);
        editMaterialPic = findViewById(R.id.editMaterialPic);

        btnMaterialClass = findViewById(R.id.btnMaterialClass);                btnContains = findViewById(R.id.btnContains);
        btnBagWeight = findViewById(R.id.btnBagWeight);

        btnMaterialClass.setOnClickListener(this);
        btnContains.setOnClickListener(this);
        btnBagWeight.setOnClickListener(this);
    }

    private void initList() {
        initRefreshLayout();
        listView = findViewById(R.id.list);
        commonAdapter = new CommonAdapter<com.norlania.marketing.models.OrderMaterial>(this, data, R.layout.item_huafei_material_list) {
            @Override
            public void convert(ViewHolder viewHolder, com.norlania.marketing.models.OrderMaterial model) {
                // The "" + concatenation turns a null field into the text "null" instead of
                // failing in setText.
                viewHolder.setText(R.id.materialCode, "" + model.getMaterialCode());
                viewHolder.setText(R.id.txtMaterialName, "" + model.getMaterialName());
                viewHolder.setText(R.id.materialUnit, "" + model.getMaterialUnit());
                viewHolder.setText(R.id.brandName, "" + model.getBrandName());
                ImageView imageview = viewHolder.getConvertView().findViewById(R.id.materialPic);
                // Glide loads only when the item has a non-empty materialPic, otherwise the grey
                // default is shown. The image loaded is getSmallUrl, with the grey default as both
                // placeholder and error image.
                if(model.getMaterialPic()!=null && model.getMaterialPic().length() > 0){
                    Glide.with(SelectMaterialActivity.this).setDefaultRequestOptions(requestOptions).load(model.getSmallUrl()).into(imageview);
                } else {
                    Glide.with(SelectMaterialActivity.this).clear(imageview);
                    imageview.setImageResource(R.drawable.default_img_grey);
                }
                viewHolder.setText(R.id.bagWeight, "" + model.getBagWeight());
            }
        };
        listView.setAdapter(commonAdapter);
        listView.setOnItemClickListener((parent, view, position, id) ->{
                // position indexes data directly, and the OrderMaterial is placed in ModelSingle
                // for the caller to read after RESULT_OK.
                com.norlania.marketing.models.OrderMaterial tmpModel = data.get(position);
            setResult(RESULT_OK);
            ModelSingle.getInstance().setModel(tmpModel);
                finish();
        });
        // Starts the first load: autoRefresh fires onRefresh, which calls load(false).
        refreshLayout.autoRefresh();
    }

    /**
     * Example: with page at 3, load-more sends page 4; if that page comes back empty, page goes
     * back to 3, so the next load-more asks for 4 again.
     */
    private void load(boolean isLoadMore) {
        if (isLoadMore) {
            page = page + 1;
        } else {
            page = 1;
        }
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("materialCode", materialCode);
            jsonObject.put("materialName", materialName);
            jsonObject.put("matchEq", materialEq);
            jsonObject.put("materialPic", materialPic);
            jsonObject.put("brandId", brandId);
            jsonObject.put("dealerId", dealerId);

            // Each dictionary filter sends getValue of the chosen entry, not the key shown on
            // screen; the contains filter goes out under "contentsWeight".
            if (query.materialClass != null) {
                jsonObject.put("materialClass", query.materialClass.getValue());
            } else {
                jsonObject.put("materialClass", "");
            }
            if (query.contains != null) {
                jsonObject.put("contentsWeight", query.contains.getValue());
            } else {
                jsonObject.put("contentsWeight", "");
            }
            if (query.bagWeight != null) {
                jsonObject.put("bagWeight", query.bagWeight.getValue());
            } else {
                jsonObject.put("bagWeight", "");
            }
            // These keys are flat JSON names that contain a dot. With the fixed size of 20, page 3
            // covers items 41 to 60.
            jsonObject.put("page.pageNo", page);
            jsonObject.put("page.pageSize", 20);
            // The object returned by MyHttpUtil is the one that is actually sent.
            jsonObject = MyHttpUtil.getJsonObjWithLogin(this, jsonObject);
            DataManager dataManager = new DataManager(this);
            Observable<String> observable = dataManager.loadPostJsonInfoWithJson("https://api.example/prod-api/app/api/eb/order/getmateriacorellist", jsonObject.toString());
            // Only the exact string "1" selects the terminal-material endpoint; any other type
            // keeps the default one.
            if(type.equals("1")){
                observable = dataManager.loadPostJsonInfoWithJson("https://api.example/prod-api/app/api/eb/order/getTerminalMaterial", jsonObject.toString());
            }
            observable.subscribe(new HttpSubscriber<String>() {
                @Override
                public void onNext(String response) {
                    // Both indicators are finished on every response, so whichever gesture started
                    // the load stops spinning.
                    refreshLayout.finishRefresh();
                    refreshLayout.finishLoadMore();
                    BaseResponse baseResponse = new Gson().fromJson(response, BaseResponse.class);
                    // Status 0 means success; any other status shows the server message and leaves
                    // data as it was.
                    if (baseResponse.getStatus() == 0) {
                        OrderMaterialResponse modelResponse = new Gson().fromJson(response, OrderMaterialResponse.class);
                        if (null != modelResponse.getData()) {
                            if (isLoadMore) {
                                // On load-more, a page is appended only while the server total
                                // differs from the loaded count. For example, with a total of 45
                                // and 40 rows loaded, a page of 5 is added, making 45; once the
                                // count equals the total, later pages are dropped.
                                if (modelResponse.getPage().getTotal() != data.size()) {
                                    data.addAll(modelResponse.getData());
                                }
                                if (modelResponse.getData() == null || modelResponse.getData().size() == 0) {
                                    page = page - 1;
                                    ToastUtils.showShort("没有更多数据了");
                                }
                            } else {
                                // Refresh replaces the whole list, so the result of a new filter
                                // is never mixed with older rows.
                                data.clear();
                                data.addAll(modelResponse.getData());
                            }
                            commonAdapter.notifyDataSetChanged();
                        }
                    }else{
                        Toast.makeText(SelectMaterialActivity.this, ""+baseResponse.getMsg(), Toast.LENGTH_SHORT).show();
                    }
                }

                @Override
                public void onError(Throwable e) {
                    super.onError(e);
                    // Stops both indicators and shows a generic error string; data is not changed.
                    refreshLayout.finishRefresh();
                    refreshLayout.finishLoadMore();
                    Toast.makeText(SelectMaterialActivity.this, R.string.error_500, Toast.LENGTH_SHORT).show();
                }
            });
        } catch (JSONException e) {
            // A JSONException is only logged, and no request is sent.
            e.printStackTrace();
        }

    }

    private void initRefreshLayout() {
        refreshLayout = findViewById(R.id.refreshLayout);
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

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK results are used, so a cancelled picker leaves the current filter in
        // place.
        if (resultCode == RESULT_OK) {
            if (requestCode == REQUST_CODE_FILTER) {
                refreshLayout.autoRefresh();
            }
            // Each picker result is read from ModelSingle as a DataDictionary, stored in query,
            // and shown by its key. The list is not reloaded until the user queries or refreshes.
            if (requestCode == REQUEST_CODE_SELECT_eb_material_class) {
                com.norlania.marketing.models.DataDictionary tmpModel = 
                        (com.norlania.marketing.models.DataDictionary) ModelSingle.getInstance().getModel();
                query.materialClass = tmpModel;
                txtMaterialClass.setText(tmpModel.getKey());
            }
            if (requestCode == REQUEST_CODE_SELECT_CONTAINS) {
                com.norlania.marketing.models.DataDictionary tmpModel = 
                        (com.norlania.marketing.models.DataDictionary) ModelSingle.getInstance().getModel();
                query.contains = tmpModel;
                txtContains.setText(tmpModel.getKey());
            }
            if (requestCode == REQUEST_CODE_SELECT_BAG_WEIGHT) {
                com.norlania.marketing.models.DataDictionary tmpModel = 
                        (com.norlania.marketing.models.DataDictionary) ModelSingle.getInstance().getModel();
                query.bagWeight = tmpModel;
                txtBagWeight.setText(tmpModel.getKey());
            }
        }
    }

    @Override
    public void onClick(View v) {
        // Each button opens the same picker with a "type" extra naming the dictionary to list; the
        // request code routes the result back to the matching filter.
        switch (v.getId()) {
            case R.id.btnMaterialClass:
                startActivityForResult(
                        new Intent(this, SelectDataDictionaryActivity.class).putExtra("type", "eb_material_class"), REQUEST_CODE_SELECT_eb_material_class);
                break;
            case R.id.btnContains:
                startActivityForResult(new Intent(this, SelectDataDictionaryActivity.class).putExtra("type", "contents_weight"), REQUEST_CODE_SELECT_CONTAINS);
                break;
            case R.id.btnBagWeight:
                startActivityForResult(new Intent(this, SelectDataDictionaryActivity.class).putExtra("type", "bag_weight"), REQUEST_CODE_SELECT_BAG_WEIGHT);
                break;
        }
    }
}
