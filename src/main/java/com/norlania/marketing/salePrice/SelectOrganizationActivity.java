/*
 * Lets the user pick one organization of a given type and returns it to the caller. The type comes
 * from the launching Intent and is sent to the server. Every refresh fetches the whole list for
 * that type. The search box only filters the fetched rows on the client by name. Tapping a row
 * ends the screen with RESULT_OK and the chosen Organization as the "organization" extra.
 */
package com.norlania.marketing.salePrice;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.Toast;

import com.bigtotoro.adapter.CommonAdapter;
import com.bigtotoro.adapter.ViewHolder;
import com.bigtotoro.util.DeviceUtil;
import com.google.gson.Gson;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.norlania.marketing.BaseAppActivity;
import com.norlania.marketing.R;
import com.norlania.marketing.models.Organization;
import com.norlania.marketing.models.OrganizationResponse;
import com.norlania.marketing.net.DataManager;
import com.norlania.marketing.net.HttpSubscriber;
import com.norlania.marketing.util.MyHttpUtil;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class SelectOrganizationActivity extends BaseAppActivity {
    private CommonAdapter<Organization> commonAdapter;
    private List<Organization> data = new ArrayList<>();
    private ListView listView;
    /**
     * Shared with the search button and the response callbacks, which start and stop refreshes
     * through it.
     */
    RefreshLayout refreshLayout;
    private EditText editText;
    /**
     * Last submitted search text. It is read on each load, so one search stays in effect for later
     * refreshes until it is changed.
     */
    private String searchTotal;
    private String type;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_select_county_by_login_name);

        initBase();
        initView();
        initList();
    }

    private void initView() {
        // Organization type sent in every request. It comes unchanged from whoever started this
        // screen.
        type = getIntent().getStringExtra("type");
        editText = findViewById(R.id.edit_name);
        findViewById(R.id.ivsearch).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A search does not query the server by name. It stores the text and starts a
                // refresh, and load applies the text when the response arrives.
                searchTotal = editText.getText().toString().trim();
                DeviceUtil.hideKeyBoard(editText, SelectOrganizationActivity.this);
                refreshLayout.autoRefresh();
            }
        });
    }

    private void initList() {
        initRefreshLayout();
        listView = findViewById(R.id.list);
        commonAdapter = new CommonAdapter<Organization>(this, data, R.layout.item_data_dict) {
            @Override
            public void convert(ViewHolder holder, Organization organization) {
                // Appending "" turns a null name into the text "null" instead of throwing.
                holder.setText(R.id.name, organization.getName() + "");
                // The shared row layout has a check mark, which is hidden here because a tap
                // selects the row at once.
                holder.setVisible(R.id.check, false);
            }
        };
        listView.setAdapter(commonAdapter);

        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The position indexes data directly, which is the same list the adapter shows, so
                // the returned object is the tapped row. The cast works only if Organization is
                // Serializable.
                setResult(RESULT_OK, new Intent().putExtra("organization", (Serializable) data.get(position)));
                finish();
            }
        });

        refreshLayout.autoRefresh();
    }


    /**
     * Fetches every organization of the given type, then keeps only the ones whose name contains
     * searchTotal.
     */
    private void load() {
        JSONObject json = new JSONObject();
        try {
            json.put("type", type);
            JSONObject jsonObj = MyHttpUtil.getJsonObjWithLogin(this, json);
            DataManager dataManager = new DataManager(this);
            dataManager.loadPostJsonInfoWithJson("https://app-server.example/prod-api/app/api/area/get_deptByType", jsonObj.toString())
                    .subscribe(new HttpSubscriber<String>() {
                        @Override
                        public void onNext(String s) {
                            refreshLayout.finishRefresh();
                            OrganizationResponse response = new Gson().fromJson(s, OrganizationResponse.class);
                            if (response.getStatus() == 0) {
                                // The list is cleared only after a successful response, so a
                                // failed refresh keeps the rows that were already shown.
                                data.clear();
                                for (Organization organization : response.getData()) {
                                    // A null or empty search keeps every row. Otherwise the match
                                    // is a plain case-sensitive substring test, so the search
                                    // "East" keeps "North East Branch" but not "east branch".
                                    if (searchTotal == null || searchTotal.isEmpty() || (organization.getName() + "").contains(searchTotal)) {
                                        data.add(organization);
                                    }
                                }
                                commonAdapter.notifyDataSetChanged();
                            } else {
                                Toast.makeText(SelectOrganizationActivity.this, response.getMsg() + "", Toast.LENGTH_SHORT).show();
                            }
                        }
                        @Override
                        public void onError(Throwable e) {
                            super.onError(e);
                            refreshLayout.finishRefresh();
                            // Network failures show a generic error string, not a server message.
                            Toast.makeText(SelectOrganizationActivity.this, R.string.error_500, Toast.LENGTH_SHORT).show();
                        }
                    });
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    private void initRefreshLayout() {
        refreshLayout = findViewById(R.id.refreshLayout);
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                load();
            }
        });
        // Turns off automatic load-more. Only a refresh listener is attached, because each load
        // already returns the full list.
        refreshLayout.setEnableAutoLoadMore(false);
    }

}
