/*
 * Lets the user search plants by name and returns the one chosen. onCreate wires the search
 * button, builds the list and sends a first request while plant is still null. Each search trims
 * the typed text, hides the keyboard and sends the request again. A successful, non-empty response
 * replaces plantList and refreshes the rows. Tapping a row finishes with RESULT_OK and that
 * plant's name in the "plant" extra.
 */
package com.norlania.marketing.agro;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.bigtotoro.adapter.CommonAdapter;
import com.bigtotoro.adapter.ViewHolder;
import com.bigtotoro.util.DeviceUtil;
import com.blankj.utilcode.util.ToastUtils;
import com.google.gson.Gson;
import com.norlania.marketing.BaseAppActivity;
import com.norlania.marketing.R;
import com.norlania.marketing.models.AgroPlant;
import com.norlania.marketing.models.Plant;
import com.norlania.marketing.net.DataManager;
import com.norlania.marketing.net.HttpSubscriber;
import com.norlania.marketing.util.MyHttpUtil;
import com.norlania.marketing.util.MyStringUtils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class AgroFilterForPlantActivity extends BaseAppActivity {
    private TextView btn_search;
    private EditText content;
    private ListView lvPlants;
    private CommonAdapter<Plant> commonAdapter;
    private List<Plant> plantList = new ArrayList<>();
    /**
     * Stays null until the first search, so the request sent from onCreate carries no search text.
     */
    private String plant;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_agro_filter_for_plant);
        initBase();
        btn_search = findViewById(R.id.btn_search);
        content = findViewById(R.id.content);
        btn_search.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Trimming means text made only of spaces is sent as an empty string.
                plant = content.getText().toString().trim();
                DeviceUtil.hideKeyBoard(content, AgroFilterForPlantActivity.this);
                getPlantList();
            }
        });
        initList();
        // initList runs first so that commonAdapter exists when the response arrives.
        getPlantList();
    }

    private void initList() {
        lvPlants = findViewById(R.id.lvPlants);
        commonAdapter = new CommonAdapter<Plant>(this, plantList, R.layout.item_list_plant) {
            @Override
            public void convert(ViewHolder holder, Plant item) {
                holder.setText(R.id.tvPlant, MyStringUtils.isNull(item.getPLANT(), ""));
            }
        };
        lvPlants.setAdapter(commonAdapter);
        lvPlants.setOnItemClickListener((parent, view, position, id) -> {
            // The position indexes plantList directly, since that list backs the adapter.
            setResult(RESULT_OK, new Intent().putExtra("plant", plantList.get(position).getPLANT()));
            finish();
        });
    }

    private void getPlantList() {
        try {
            JSONObject jsonObj = new JSONObject();
            // With a null value, org.json's put leaves the "plant" key out of the body.
            jsonObj.put("plant", plant);
            jsonObj = MyHttpUtil.getJsonObjWithLogin(this, jsonObj);
            new DataManager(this).loadPostJsonInfoWithJson("https://ebsc.example/prod-api/app/api/category/plants", jsonObj.toString())
                    .subscribe(new HttpSubscriber<String>() {
                        @Override
                        public void onNext(String json) {
                            AgroPlant category = new Gson().fromJson(json, AgroPlant.class);
                            if (category.getStatus() == 0) {
                                // An empty result leaves the previous rows in place, so a search
                                // with no matches still shows the earlier list.
                                if (null != category.getData() && category.getData().size() > 0) {
                                    plantList.clear();
                                    plantList.addAll(category.getData());
                                    commonAdapter.notifyDataSetChanged();
                                }
                            } else ToastUtils.showShort("" + category.getMsg());
                        }

                        @Override
                        public void onError(Throwable e) {
                            super.onError(e);
                            ToastUtils.showShort(R.string.error_500);
                        }
                    });
        } catch (JSONException e) {
            // If building the body throws, no request is sent and the list stays as it was.
            e.printStackTrace();
        }
    }
}
