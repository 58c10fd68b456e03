/*
 * Lets the user choose packaging-bag materials, narrowed by a text search and by filters kept in a
 * BaseQueryModel. Before the filter screen opens, this query object is placed in ModelSingle. When
 * that screen returns RESULT_OK, the list reloads, and load reads brand, bag weight, contents and
 * class from the same object. Every reload replaces the list with the server reply. Tapping a row
 * toggles that item in selectlist, and submit stores selectlist in ModelSingle and returns
 * RESULT_OK.
 */
package com.norlania.marketing.ad_goods;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;

import com.bigtotoro.adapter.CommonAdapter;
import com.bigtotoro.adapter.ViewHolder;
import com.bigtotoro.util.DeviceUtil;
import com.google.gson.Gson;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.norlania.marketing.BaseAppActivity;
import com.norlania.marketing.R;
import com.norlania.marketing.models.BaseQueryModel;
import com.norlania.marketing.models.BaseResponse;
import com.norlania.marketing.models.Material;
import com.norlania.marketing.models.MaterialListResponse;
import com.norlania.marketing.models.ModelSingle;
import com.norlania.marketing.models.User;
import com.norlania.marketing.models.UserSingle;
import com.norlania.marketing.net.DataManager;
import com.norlania.marketing.net.HttpSubscriber;
import com.norlania.marketing.util.MyHttpUtil;
import com.norlania.marketing.widget.MyRadioButton;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class AddBagMaterialActivity extends BaseAppActivity implements View.OnClickListener {
    private TextView txtTitle, txtUnitPrice, txtMaterialNumber, btnSearch;
    private EditText editContent;
    private MyRadioButton btn_radiobutton;
    private String selectBagweight, selectHanliang, selectGongyi, selectBrand;
    private ListView listView;
    private String value;
    private String type;
    private String salesmanId;
    private String userType;
    private String dealerId;
    private String factoryId;
    private String search;
    private List<Material> data = new ArrayList<>();
    private CommonAdapter<Material> commonAdapter;
    private RefreshLayout refreshLayout;
    private List<Material> selectlist = new ArrayList<>();

    /**
     * Created in onCreate before initList starts the first load, so load can read its fields. A
     * null filter field means that filter is unset.
     */
    public BaseQueryModel query;

    /**
     * Only this request code triggers a reload in onActivityResult.
     */
    private static final int REQUEST_CODE_FILTER = 1001;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_bag_material);
        // The query must exist before initList, because initList's autoRefresh runs load, which
        // dereferences query.
        query = new BaseQueryModel();
        initBase();
        initView();
        initList();
    }

    /**
     * Each extra is read only when present, so a missing dealer or factory id stays null and is
     * left out of the request body.
     */
    private void initView() {
        if (getIntent().getStringExtra("dealer_id") != null) {
            dealerId = getIntent().getStringExtra("dealer_id");
        }
        if (getIntent().getStringExtra("factory_id") != null) {
            factoryId = getIntent().getStringExtra("factory_id");
        }
        User u = UserSingle.getInstance().getUser(this);
        if(u != null){
            salesmanId = u.getLoginName();
            userType = u.getUserType();
        }

        editContent = (EditText) findViewById(R.id.content);
        btnSearch = (TextView) findViewById(R.id.btn_search);

        btnSearch.setOnClickListener(this);
        findViewById(R.id.btnFilter).setOnClickListener(this);
        findViewById(R.id.back).setOnClickListener(this);
        findViewById(R.id.btnSubmit).setOnClickListener(this);
    }

    private void initList() {
        initRefreshLayout();
        listView = (ListView) findViewById(R.id.list);
        commonAdapter = new CommonAdapter<Material>(this, data, R.layout.item_bag_material) {
            @Override
            public void convert(ViewHolder holder, final Material vo) {
                // A null field skips its setText, so that view keeps whatever text it already had
                // from an earlier bind.
                if (vo.getMaterialCode() != null) {
                    holder.setText(R.id.txtMaterialNumber, "" + (vo.getMaterialCode()));
                }
                if (vo.getMaterialUnit() != null) {
                    holder.setText(R.id.txtUnit, "" + (vo.getMaterialUnit()));
                }
                if (vo.getMaterialName() != null) {
                    holder.setText(R.id.txtMaterialName, "" + (vo.getMaterialName()));
                }
                View v = holder.getConvertView().findViewById(R.id.item);
                v.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The tag holds the position written at the last bind. For example,
                        // tapping row 0 twice first adds and then removes data.get(0).
                        int p = (Integer) v.getTag();
                        Material item = data.get(p);
                        if (selectlist.contains((item))) {
                            selectlist.remove(item);
                        } else {
                            selectlist.add(item);
                        }
                        commonAdapter.notifyDataSetChanged();
                    }
                });
                v.setTag(holder.getPosition());
                // The check mark is recomputed from selectlist on every bind, so it follows the
                // item rather than the recycled view.
                if (selectlist.contains(data.get(holder.getPosition()))) {
                    holder.getView(R.id.check).setSelected(true);
                } else {
                    holder.getView(R.id.check).setSelected(false);
                }
            }
        };
        listView.setAdapter(commonAdapter);
        refreshLayout.autoRefresh();
    }

    /**
     * Refresh and load more share load, which replaces the whole list, so load more repeats the
     * current query.
     */
    private void initRefreshLayout() {
        refreshLayout = (RefreshLayout) findViewById(R.id.refreshLayout);
        refreshLayout.setOnRefreshListener(refreshLayout -> load());
        refreshLayout.setOnLoadMoreListener(refreshLayout -> load());
    }

    /**
     * Builds one JSON body from the search text, dealer id, the four filter values and the factory
     * id nested as params.storage, then posts it to the package material list endpoint.
     */
    private void load() {
        JSONObject jsonObject = new JSONObject();
        JSONObject params = new JSONObject();
        try {
            jsonObject.put("materialName", search);
            jsonObject.put("params",params);
            jsonObject.put("dealerId", dealerId);
            // The filter screen's picks: brand, bag weight, contents and class.
            jsonObject.put("brandId", query.brand == null ? null : query.brand.getValue());
            jsonObject.put("bagWeight", query.bagWeight == null ? null : query.bagWeight.getValue());
            jsonObject.put("contentsWeight", query.contains == null ? null : query.contains.getValue());
            jsonObject.put("materialClass", query.materialClass == null ? null : query.materialClass.getValue());
            params.put("storage",factoryId);
            jsonObject.put("params",params);
            // A null dealerId, factoryId or unset filter is dropped from the body, because org.json
            // put removes a key whose value is null.
            jsonObject = MyHttpUtil.getJsonObjWithLogin(this, jsonObject);
            DataManager dataManager = new DataManager(this);
            dataManager.loadPostJsonInfoWithJson("https://api.marketing.example/prod-api/app/api/material/listPackage", jsonObject.toString())
                    .subscribe(new HttpSubscriber<String>() {
                        @Override
                        public void onNext(String jsonInfo) {
                            refreshLayout.finishRefresh();
                            refreshLayout.finishLoadMore();
                            BaseResponse response = new Gson().fromJson(jsonInfo, BaseResponse.class);
                            // The status comes from a BaseResponse parse. Only status 0 leads to
                            // the second parse into MaterialListResponse.
                            if (response.getStatus() == 0) {
                                MaterialListResponse materialListResponse = new Gson()
                                        .fromJson(jsonInfo, MaterialListResponse.class);
                                // A null data array leaves the current list untouched, while an
                                // empty one clears it.
                                if (materialListResponse.getData() != null) {
                                    data.clear();
                                    data.addAll(materialListResponse.getData());
                                    commonAdapter.notifyDataSetChanged();
                                }
                            } else {
                                // A nonzero status shows the server message, and a null message
                                // shows as the text null.
                                Toast.makeText(AddBagMaterialActivity.this, "" + response.getMsg(), Toast.LENGTH_SHORT).show();
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            super.onError(e);
                            // On failure the indicators stop, the previous items stay listed and a
                            // generic error_500 toast appears.
                            refreshLayout.finishRefresh();
                            refreshLayout.finishLoadMore();
                            Toast.makeText(AddBagMaterialActivity.this, R.string.error_500, Toast.LENGTH_SHORT).show();
                        }
                    });
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled filter screen, or any other request code, leaves the list as it is.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case REQUEST_CODE_FILTER:
                    refreshLayout.autoRefresh();
                    break;
            }
        }
    }
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btnFilter:
                // Shares query with the filter screen through ModelSingle. load reads only this
                // activity's query field, so filter choices reach it only as changes to this same
                // object.
                ModelSingle.getInstance().setModel(query);
                startActivityForResult(new Intent(this, AddBagMaterialFilterActivity.class), REQUEST_CODE_FILTER);
                break;
            case R.id.btnSubmit:
                save();
                break;
            case R.id.back:
                finish();
                break;
            case R.id.btn_search:
                // The search value changes only when this button is tapped, not while the user
                // types. The value is trimmed before the reload.
                search = editContent.getText().toString().trim();
                DeviceUtil.hideKeyBoard(editContent,this);
                refreshLayout.autoRefresh();
                break;
        }
    }

    /**
     * Only the selection is stored, with no type value. Both the result code and the model are set
     * before finish, so the caller finds the list in place when it handles RESULT_OK.
     */
    private void save() {
        setResult(RESULT_OK);
        ModelSingle.getInstance().setModel(selectlist);
        finish();
    }

}
