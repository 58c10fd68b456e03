/*
 * Shows a list of store version entries fetched from the server and returns the entry the user
 * taps to the calling screen. onCreate builds the list and its adapter, then loadStoreVersion
 * posts a login-wrapped JSON request while a progress dialog is shown. A successful reply refills
 * the shared data list in place and refreshes the adapter. Tapping a row puts that entry in the
 * ModelSingle singleton and finishes with RESULT_OK, so the caller reads the choice from the
 * singleton and not from a result Intent.
 */
package com.norlania.marketing.ad_goods;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.Toast;

import com.bigtotoro.util.ProgressUtil;
import com.google.gson.Gson;
import com.norlania.marketing.BaseAppActivity;
import com.norlania.marketing.R;
import com.norlania.marketing.adapter.DecorateItemAdapter;
import com.norlania.marketing.models.BaseResponse;
import com.norlania.marketing.models.EbStoreInfoVersion;
import com.norlania.marketing.models.EbStoreInfoVersionResponse;
import com.norlania.marketing.models.ModelSingle;
import com.norlania.marketing.net.DataManager;
import com.norlania.marketing.net.HttpSubscriber;
import com.norlania.marketing.util.MyHttpUtil;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class ChoseDecorateFormatActivity extends BaseAppActivity {
    private ListView listView;
    /**
     * Backing list shared with the adapter; it is cleared and refilled in place so the adapter
     * keeps rendering the same list object.
     */
    private List<EbStoreInfoVersion> data = new ArrayList<>();
    private DecorateItemAdapter commonAdapter;
    private Dialog dialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_chose_decorate_format);
        initBase();
        initView();
    }

    private void initView() {
        listView = findViewById(R.id.list);

        commonAdapter = new DecorateItemAdapter(ChoseDecorateFormatActivity.this, data, R.layout.item_decorate_version);
        listView.setAdapter(commonAdapter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The position indexes data directly, which holds because the adapter renders this
                // same list.
                EbStoreInfoVersion b = data.get(position);
                // The chosen entry travels through the singleton, because the RESULT_OK result
                // carries no Intent data.
                ModelSingle.getInstance().setModel(b);
                setResult(RESULT_OK);
                finish();
            }


        });
        loadStoreVersion();
    }

    private void loadStoreVersion() {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("versionBrand", getIntent().getStringExtra("type") != null ? getIntent().getStringExtra("pointType") : "");
            // MyHttpUtil adds the login fields, and the object it returns replaces the local body.
            jsonObject = MyHttpUtil.getJsonObjWithLogin(ChoseDecorateFormatActivity.this, jsonObject);
            // The dialog is created just before the request, and both onNext and onError dismiss
            // it.
            dialog = ProgressUtil.createDialog(ChoseDecorateFormatActivity.this, "正在获取数据");
            dialog.show();
            new DataManager(this)
                    .loadPostJsonInfoWithJson("https://shop.example/prod-api/app/api/storeinfo/versionList",
                            jsonObject.toString()).subscribe(new HttpSubscriber<String>() {
                @Override
                public void onNext(String s) {
                    dialog.dismiss();
                    // The reply is parsed twice: first as BaseResponse to read the status, where 0
                    // means success, then into the typed response that holds the list.
                    BaseResponse response = new Gson().fromJson(s, BaseResponse.class);
                    if (response.getStatus() == 0) {
                        EbStoreInfoVersionResponse shopResponse = new Gson().fromJson(s, EbStoreInfoVersionResponse.class);
                        // A null data field leaves the list currently shown unchanged.
                        if (shopResponse.getData() != null) {
                            data.clear();
                            data.addAll(shopResponse.getData());
                            commonAdapter.notifyDataSetChanged();
                        }
                    } else {
                        // The empty-string prefix turns a null message into the text "null"
                        // instead of passing null to the toast.
                        Toast.makeText(ChoseDecorateFormatActivity.this, "" + response.getMsg(), Toast.LENGTH_SHORT).show();
                    }
                }

                @Override
                public void onError(Throwable e) {
                    super.onError(e);
                    dialog.dismiss();
                    Toast.makeText(ChoseDecorateFormatActivity.this, R.string.error_500, Toast.LENGTH_SHORT).show();
                }
            });
        } catch (JSONException e) {
            // If building the body throws, neither the dialog nor the request has started yet.
            e.printStackTrace();
        }
    }

}
