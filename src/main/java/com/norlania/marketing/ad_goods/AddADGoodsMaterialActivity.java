/*
 * Lets the user pick publicity materials from a server list and hands the picks back to the
 * calling screen. Dealer and factory ids from the intent, the chosen type and the search text feed
 * load, which posts a JSON query and replaces the whole list with the reply. Tapping a row toggles
 * that item in selectlist. Submit stores selectlist and type in the ModelSingle singleton before
 * returning RESULT_OK, so the result travels through that singleton rather than through an intent.
 * Pull to refresh, load more, closing the type picker and searching all go through
 * refreshLayout.autoRefresh into load.
 */
package com.norlania.marketing.ad_goods;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnDismissListener;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.bigtotoro.adapter.CommonAdapter;
import com.bigtotoro.adapter.ViewHolder;
import com.bigtotoro.util.DeviceUtil;
import com.google.gson.Gson;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.norlania.marketing.BaseAppActivity;
import com.norlania.marketing.R;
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
import java.util.Arrays;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class AddADGoodsMaterialActivity extends BaseAppActivity implements View.OnClickListener {
    private TextView txtTitle,txtUnitPrice,txtMaterialNumber ,txtType,btnSubmit;
    private EditText content;
    private MyRadioButton btn_radiobutton;
    private LinearLayout btnSelectType;
    private ImageView back;
    private ListView listView;
    private TextView btn_search;
    /**
     * Picker entries. The chosen index becomes type, so the picker only ever yields 0 or 1.
     */
    private String[] types = {"宣传品物料","小包肥物料"};
    /**
     * Defaults to 0, so the first load uses the type-0 query.
     */
    private int type = 0;
    private String salesmanName;
    private String salesmanId;
    private String userType;
    private String dealerId ;
    private String factoryId ;
    /**
     * Holds the text from the last search tap. It is null until then, so materialName is left out
     * of the first query body.
     */
    private String search ;
    /**
     * Assigned only in load, and only for type 0. It is null before any type-0 load and keeps its
     * value for later loads of either type.
     */
    private String materType;
    private List<Material> data = new ArrayList<Material>();
    private CommonAdapter<Material> commonAdapter;
    RefreshLayout refreshLayout;
    /**
     * Items the user ticked. They are the same Material objects held in data, and membership is
     * tested with Material equality through contains and remove.
     */
    private List<Material> selectlist = new ArrayList<>();
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_adgoods_material);
        findViewById(R.id.back).setOnClickListener(this);
        initBase();
        initView();
        initList();
    }

    /**
     * Each intent extra is read only when present, so a missing one leaves its field null and load
     * omits that key. Name, login name and user type are taken from the cached user only when
     * UserSingle returns one.
     */
    public void initView() {
        if(getIntent().getStringExtra("dealer_id") != null){
            dealerId = getIntent().getStringExtra("dealer_id");
        }
        if(getIntent().getStringExtra("factory_id") != null){
            factoryId = getIntent().getStringExtra("factory_id");
        }
        User u = UserSingle.getInstance().getUser(this);
        if(u != null){
            salesmanName = u.getName();
            salesmanId = u.getLoginName();
            userType = u.getUserType();
        }
        btnSelectType = (LinearLayout) findViewById(R.id.btnSelectType);
        txtType = (TextView) findViewById(R.id.txtType);
        content = (EditText) findViewById(R.id.content);
        btn_search = (TextView) findViewById(R.id.btn_search);
        back = (ImageView) findViewById(R.id.back);
        btnSubmit = (TextView) findViewById(R.id.btnSubmit);
        btnSelectType.setOnClickListener(this);
        back.setOnClickListener(this);
        btnSubmit.setOnClickListener(this);
        btn_search.setOnClickListener(this);
    }
    /**
     * Shows a single-column picker over types. Choosing an entry updates the label and type.
     */
    private void openFilterType(){
        OptionsPickerView optionsPickerView = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                txtType.setText(""+types[options1]);
                type = options1;
            }
        }).build();
        optionsPickerView.setPicker(Arrays.asList(types));
        optionsPickerView.show();
        // The list reloads on every dismiss, including a dismiss without a choice, which reloads
        // with the unchanged type.
        optionsPickerView.setOnDismissListener(new OnDismissListener() {
            @Override
            public void onDismiss(Object o) {
                refreshLayout.autoRefresh();
            }
        });
    }

    /**
     * Refresh and load more both call the same load, which replaces the list instead of appending.
     * Load more therefore shows the same query again, not a next page.
     */
    private void initRefreshLayout() {
        refreshLayout = (RefreshLayout) findViewById(R.id.refreshLayout);
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                load();
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                load();
            }
        });
    }

    /**
     * initRefreshLayout has to run first because this method ends with refreshLayout.autoRefresh,
     * which starts the first load.
     */
    private void initList() {
        initRefreshLayout();
        listView = (ListView) findViewById(R.id.list);
        commonAdapter = new CommonAdapter<Material>(this,data, R.layout.item_bag_material) {
            @Override
            public void convert(ViewHolder holder, final Material vo) {
                holder.setText(R.id.txtMaterialNumber, ""+(vo.getMaterialCode()));
                holder.setText(R.id.txtUnitPrice, ""+(vo.getPrice()));
                holder.setText(R.id.txtUnit, ""+(vo.getMaterialUnit()));
                holder.setText(R.id.txtMaterialName, ""+(vo.getMaterialName()));
                // The whole row is the click target. Its tag is rewritten on each bind below, so a
                // recycled row reports its current position.
                View v = holder.getConvertView().findViewById(R.id.item);
                v.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Example: tapping row 2 once adds data.get(2) to selectlist and tapping
                        // it again removes it. notifyDataSetChanged then rebinds the visible rows
                        // so their check marks follow.
                        int p = (Integer) v.getTag();
                        Material item = data.get(p);
                        if(selectlist.contains((item))){
                            selectlist.remove(item);
                        }else{
                            selectlist.add(item);
                        }
                        commonAdapter.notifyDataSetChanged();
                    }
                });
                v.setTag(holder.getPosition());
                // The check mark is derived from selectlist on every bind rather than kept in the
                // view, so it stays correct while rows are recycled during scrolling.
                if(selectlist.contains(data.get(holder.getPosition()))){
                    holder.getView(R.id.check).setSelected(true);
                }else {
                    holder.getView(R.id.check).setSelected(false);
                }
            }
        };
        listView.setAdapter(commonAdapter);
        refreshLayout.autoRefresh();
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btnSelectType:
                openFilterType();
                break;
            case R.id.btnSubmit:
                saveMaterial();
                break;
            case R.id.back:
                finish();
                break;
            case R.id.btn_search:
                search();
                break;

        }
    }
    /**
     * Stores the trimmed query, hides the keyboard and then reloads. An empty box gives an empty
     * string, which is sent as the material name.
     */
    private void search(){
        search = content.getText().toString().trim();
        DeviceUtil.hideKeyBoard(content,this);
        refreshLayout.autoRefresh();
    }

    /**
     * Puts the selection and the chosen type into the shared ModelSingle fields before finishing,
     * so they are already in place when the caller handles RESULT_OK.
     */
    private void saveMaterial(){
        ModelSingle.getInstance().setModel(selectlist);
        ModelSingle.getInstance().setMode2(type);
        setResult(RESULT_OK);
        finish();
    }
    private void load(){
        String url = "";
        // Type 1 uses its own endpoint path. Type 0 and any other value use the same publicity
        // path, but only 0 assigns materType.
        if(type == 0){
            url = "/material/listPublicity";
            materType = "XCYP";
        }else if(type == 1){
            url = "/material/listPublicityLittle";
        }else {
            url = "/material/listPublicity";
        }
        // params nests the factory id under storage. org.json put drops a key whose value is null,
        // so an unset search, materType, dealerId or factoryId is omitted from the body.
        JSONObject jsonObject = new JSONObject();
        JSONObject params = new JSONObject();
        try{
            jsonObject.put("materialName",search);
            jsonObject.put("mtart",materType);
            jsonObject.put("dealerId",dealerId);
            params.put("storage",factoryId);
            jsonObject.put("params",params);
            // The object returned by getJsonObjWithLogin, not the one built above, is what gets
            // serialized and posted.
            jsonObject = MyHttpUtil.getJsonObjWithLogin(this,jsonObject);
            DataManager dataManager = new DataManager(this);
            dataManager.loadPostJsonInfoWithJson("https://api.marketing.example/prod-api/app/api"+url,jsonObject.toString())
                    .subscribe(new HttpSubscriber<String>() {
                        @Override
                        public void onNext(String jsonInfo) {
                            // Both finish calls run because load serves the refresh and load-more
                            // gestures alike, so either indicator may be active.
                            refreshLayout.finishRefresh();
                            refreshLayout.finishLoadMore();
                            BaseResponse response = new Gson().fromJson(jsonInfo,BaseResponse.class);
                            // The reply is parsed twice: first as BaseResponse for the status and
                            // message, then, only on status 0, as MaterialListResponse for the
                            // items.
                            if(response.getStatus() == 0){
                                MaterialListResponse materialListResponse = new Gson()
                                        .fromJson(jsonInfo, MaterialListResponse.class);
                                // A null data array keeps the old list on screen, while an empty
                                // array clears it.
                                if(materialListResponse.getData() != null){
                                    data.clear();
                                    data.addAll(materialListResponse.getData());
                                    commonAdapter.notifyDataSetChanged();
                                }
                            }else{
                                // Any nonzero status shows the server message. A null message
                                // appears as the text null because of the string concatenation.
                                Toast.makeText(AddADGoodsMaterialActivity.this,""+response.getMsg(),Toast.LENGTH_SHORT).show();
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            super.onError(e);
                            // On failure the indicators are stopped, the list keeps its previous
                            // items and a generic error_500 toast is shown.
                            refreshLayout.finishRefresh();
                            refreshLayout.finishLoadMore();
                            Toast.makeText(AddADGoodsMaterialActivity.this,R.string.error_500,Toast.LENGTH_SHORT).show();
                        }
                    });
        }catch (JSONException e){
            e.printStackTrace();
        }
    }
}
