/*
 * Lists users from the business-master endpoint, filtered by the "dealer" and "org" extras and an
 * optional nickname, 20 per page. Pull-to-refresh resets to page 1 and replaces the list, and
 * load-more moves to the next page and appends to it. The page counter moves before each request
 * and is moved back when a load-more fails. Tapping a row puts that User into ModelSingle and
 * finishes with RESULT_OK.
 */
package com.norlania.marketing;

import android.os.Bundle;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.Toast;

import com.bigtotoro.adapter.CommonAdapter;
import com.bigtotoro.adapter.ViewHolder;
import com.bigtotoro.util.DeviceUtil;
import com.google.gson.Gson;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.norlania.marketing.models.BaseResponse;
import com.norlania.marketing.models.ModelSingle;
import com.norlania.marketing.models.User;
import com.norlania.marketing.models.UserListResponse;
import com.norlania.marketing.net.DataManager;
import com.norlania.marketing.net.HttpSubscriber;
import com.norlania.marketing.util.MyHttpUtil;
import com.norlania.marketing.util.MyStringUtils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class SelectBusinessDirectorActivity extends BaseAppActivity {
    private EditText editName;
    private ListView listView;
    private CommonAdapter<User> commonAdapter;
    RefreshLayout refreshLayout;
    /**
     * Null until the first search; the nickName field is left out of the request while it is null.
     */
    private String searchContent;
    private String org = "";
    private String dealer = "";
    private List<User> data = new ArrayList<>();
    /**
     * 1-based page number; load sets it before each request.
     */
    private int page = 1;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_select_bussiness);
        // Either extra may be missing; load sends "" instead of null.
        org = getIntent().getStringExtra("org");
        dealer = getIntent().getStringExtra("dealer");
        initBase();
        initList();

        editName = findViewById(R.id.edit_name);
        // Stores the trimmed text and restarts from page 1 through autoRefresh, so a search always
        // replaces the list.
        findViewById(R.id.btn_search).setOnClickListener(view -> {
            searchContent = editName.getText().toString().trim();
            DeviceUtil.hideKeyBoard(editName, this);
            refreshLayout.autoRefresh();
        });
    }

    private void initList() {
        initRefreshLayout();
        listView = findViewById(R.id.list);
        commonAdapter = new CommonAdapter<User>(this, data, R.layout.item_business_director) {
            @Override
            public void convert(ViewHolder holder, User user) {
                holder.setText(R.id.name, user.getName() + "");
                holder.setText(R.id.tv_title, MyStringUtils.isNull(user.getDeptName(), ""));
            }
        };
        listView.setAdapter(commonAdapter);

        // The first load starts here; the click listener below is set before any response arrives.
        refreshLayout.autoRefresh();

        listView.setOnItemClickListener((parent, view, position, id) -> {
            // The adapter wraps data itself, so position indexes data directly.
            User user = data.get(position);
            ModelSingle.getInstance().setModel(user);
            setResult(RESULT_OK);
            finish();
        });

    }

    private void load(boolean loadMore) {
        if (loadMore) {
            // Example: page 2 becomes 3 before the request; if it fails, onNext or onError sets it
            // back to 2.
            page++;
        } else {
            page = 1;
        }
        try {
            JSONObject jobj = new JSONObject();
            if (dealer == null) {
                dealer = "";
            }
            if (org == null) {
                org = "";
            }
            jobj.put("dealerId", dealer);
            jobj.put("deptId", org);
            // org.json drops a key whose value is null, so no nickName is sent before a search.
            jobj.put("nickName", searchContent);
            jobj.put("page.pageNo", page);
            jobj.put("page.pageSize", 20);
            JSONObject requestObj = MyHttpUtil.getJsonObjWithLogin(this, jobj);
            DataManager dataManager = new DataManager(this);
            dataManager.loadPostJsonInfoWithJson("https://crm.example/prod-api/app/api/user/getBusinessMasterByLoginName", requestObj.toString())
                    .subscribe(new HttpSubscriber<String>() {
                        @Override
                        public void onNext(String requestRet) {
                            refreshLayout.finishRefresh();
                            refreshLayout.finishLoadMore();
                            BaseResponse listResponse = new Gson().fromJson(requestRet, BaseResponse.class);
                            if (listResponse.getStatus() == 0) {
                                UserListResponse userListResponse = new Gson().fromJson(requestRet, UserListResponse.class);
                                if (loadMore) {
                                    // Appends only while the server total differs from the loaded
                                    // count. Example: total 45 with 40 loaded appends the page,
                                    // while total 40 with 40 loaded appends nothing.
                                    if (userListResponse.getPage().getTotal() != data.size()) {
                                        data.addAll(userListResponse.getData());
                                    }
                                } else {
                                    data.clear();
                                    data.addAll(userListResponse.getData());
                                }
                                commonAdapter.notifyDataSetChanged();
                            } else {
                                // Rolls back the page advanced for this load-more so the next
                                // attempt asks for the same page.
                                if (loadMore) {
                                    page--;
                                }
                                Toast.makeText(SelectBusinessDirectorActivity.this, listResponse.getMsg() + "", Toast.LENGTH_SHORT).show();
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            super.onError(e);
                            refreshLayout.finishRefresh();
                            refreshLayout.finishLoadMore();
                            if (loadMore) {
                                page--;
                            }
                            Toast.makeText(SelectBusinessDirectorActivity.this, R.string.error_500, Toast.LENGTH_SHORT).show();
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
                // Refresh and load-more differ only in the flag, which decides between
                // reset-and-replace and advance-and-append.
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
}
