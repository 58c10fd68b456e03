/*
 * Lets the user pick one bank from a list fetched from the server and hands it back to the calling
 * activity as an activity result under the key "bank". onCreate builds the search box, then the
 * list, whose refresh layout starts a load at once. load replaces the contents of the shared banks
 * list and re-runs search, which filters that list locally by bank name without another request. A
 * tap on a row sets RESULT_OK with the chosen BankInfo and closes the screen.
 */
package com.norlania.marketing.distributor.addDistributor;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.bigtotoro.adapter.CommonAdapter;
import com.bigtotoro.adapter.ViewHolder;
import com.bigtotoro.util.DeviceUtil;
import com.google.gson.Gson;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.norlania.marketing.BaseAppActivity;
import com.norlania.marketing.R;
import com.norlania.marketing.models.BankInfo;
import com.norlania.marketing.models.BankResponse;
import com.norlania.marketing.models.User;
import com.norlania.marketing.models.UserSingle;
import com.norlania.marketing.net.DataManager;
import com.norlania.marketing.net.HttpSubscriber;
import com.norlania.marketing.util.MyHttpUtil;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class SelectBankActivity extends BaseAppActivity {
    /**
     * Built over banks; search swaps its data through setData between the full list and a filtered
     * copy.
     */
    private CommonAdapter<BankInfo> commonAdapter;
    private EditText editText;
    /**
     * Last search text, trimmed; null until the search icon is first tapped, which search treats
     * as no filter.
     */
    private String searchTotal;
    private ListView listView;
    private User user;
    private RefreshLayout refreshLayout;

    /**
     * Full list from the last successful load; it is only cleared and refilled, never replaced, so
     * the adapter built over it sees the new contents.
     */
    private List<BankInfo> banks = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_select_county_by_login_name);
        initBase();
        // initView must run before initList, because initList triggers the first refresh and load
        // reads user, which initView sets.
        initView();
        initList();
    }

    private void initView() {
        ((TextView) findViewById(R.id.title)).setText("选择银行");
        user = UserSingle.getInstance().getUser(this);
        editText = findViewById(R.id.edit_name);
        findViewById(R.id.ivsearch).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                searchTotal = editText.getText().toString().trim();
                DeviceUtil.hideKeyBoard(editText, SelectBankActivity.this);
                // Filtering is local, so no request is sent here.
                search(searchTotal);
            }
        });
    }

    private void initList() {
        initRefreshLayout();
        listView = (ListView) findViewById(R.id.list);
        commonAdapter = new CommonAdapter<BankInfo>(this, banks, R.layout.item_data_dict) {
            @Override
            public void convert(ViewHolder helper, final BankInfo item) {
                helper.setText(R.id.name, "" + item.getBankName());
                helper.setVisible(R.id.check, false);
            }
        };
        listView.setAdapter(commonAdapter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The tapped item is read from the adapter and returned to the caller, then the picker
                // closes.
                setResult(RESULT_OK, new Intent().putExtra("bank", (Serializable) commonAdapter.getItem(position)));
                finish();
            }
        });
        // Starts the first load through the refresh listener, so initRefreshLayout must already
        // have run.
        refreshLayout.autoRefresh();
    }

    private void load() {
        // {"param": {},"client":"android","userAccount":"...","userType":"1"}
        JSONObject objParam = new JSONObject();
        JSONObject json = new JSONObject();
        try {
            json.put("client", "android");
            json.put("userAccount", user.getLoginName());
            // Falls back to user type "1" when the user has none.
            if (user.getUserType() != null)
                json.put("userType", user.getUserType());
            else
                json.put("userType", "1");
            json.put("param", objParam);
            // The body and the API path go to MyHttpUtil.getEBApi, and the object it returns is
            // what gets posted to the transfer endpoint.
            JSONObject newJsonObj = MyHttpUtil.getEBApi(SelectBankActivity.this, json, "/sdlapi/api/eb/custom/getBankList");
            DataManager dataManager = new DataManager(SelectBankActivity.this);
            dataManager.loadPostJsonInfoWithJson("https://marketing.example/prod-api/app/api/transfer/invoke", newJsonObj.toString()).subscribe(new HttpSubscriber<String>() {

                @Override
                public void onNext(String str) {
                    // Stopped before the status check so the spinner ends on both success and a
                    // non-zero status.
                    refreshLayout.finishRefresh();
                    Gson gson = new Gson();
                    BankResponse bankResponse = gson.fromJson(str, BankResponse.class);
                    // Status 0 means success; any other status shows the server's message instead
                    // and leaves the current list untouched.
                    if (bankResponse.getStatus() == 0) {
                        banks.clear();
                        banks.addAll(bankResponse.getData());
                        commonAdapter.notifyDataSetChanged();
                        // Re-applies the current filter so a refresh keeps showing only matching
                        // banks rather than the whole new list.
                        search(searchTotal);
                    } else {
                        // Prefixing "" turns a null message into the text "null" instead of
                        // passing null.
                        Toast.makeText(SelectBankActivity.this, "" + bankResponse.getMsg(), Toast.LENGTH_SHORT).show();
                    }
                }

                @Override
                public void onError(Throwable e) {
                    super.onError(e);
                    // A failed request also ends the spinner, then shows a generic error.
                    refreshLayout.finishRefresh();
                    Toast.makeText(SelectBankActivity.this, R.string.error_500, Toast.LENGTH_SHORT).show();
                }
            });
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    private void initRefreshLayout() {
        refreshLayout = (RefreshLayout) findViewById(R.id.refreshLayout);
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                load();
            }
        });
        // Auto load-more is off: the whole list comes from one request, with no paging.
        refreshLayout.setEnableAutoLoadMore(false);
    }

    private void search(String str) {
        // Empty or null text restores the full list, for example after clearing the box and
        // tapping search.
        if (TextUtils.isEmpty(str)) {
            commonAdapter.setData(banks);
            return;
        }
        List<BankInfo> data = new ArrayList<>();
        if (banks != null) {
            for (BankInfo item : banks) {
                // Case-sensitive substring match: with "Bank", "City Bank" is kept but "Trust Co"
                // and "city bank" are not.
                if (item.getBankName().contains(str)) {
                    data.add(item);
                }
            }
            // The adapter gets a new list, so banks itself is never narrowed and a later empty
            // search can restore it.
            commonAdapter.setData(data);
        }
    }


}
