/*
 * Shows a paged, searchable and sortable list of farm tech meetings and links each row to its QR
 * code, sign-in list, detail screen and add-order form. Loading starts from the SmartRefresh
 * layout: a pull, a load-more, or an autoRefresh call from search, sort or a returned child screen
 * all reach load. load builds a JSON body from the shared query model, the search text, the sort
 * key and the page counter, then replaces or appends to the adapter's list. Adding an order first
 * fetches the server time in checkAddOrder, and checkOrder then enforces a 48 hour window after
 * the meeting.
 */
package com.norlania.marketing.farmtechmeeting;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.bigtotoro.adapter.CommonAdapter;
import com.bigtotoro.adapter.ViewHolder;
import com.bigtotoro.util.DeviceUtil;
import com.google.gson.Gson;
import com.lxj.xpopup.XPopup;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.norlania.marketing.BaseAppActivity;
import com.norlania.marketing.R;
import com.norlania.marketing.data_monitor.DataMonitorWebActivity;
import com.norlania.marketing.models.BaseQueryModel;
import com.norlania.marketing.models.BaseResponse;
import com.norlania.marketing.models.FarmTechMeeting;
import com.norlania.marketing.models.FarmTechMeetingListResponse;
import com.norlania.marketing.models.ModelSingle;
import com.norlania.marketing.models.SimpleStringResponse;
import com.norlania.marketing.models.UserSingle;
import com.norlania.marketing.net.DataManager;
import com.norlania.marketing.net.HttpSubscriber;
import com.norlania.marketing.newcode.wiget.ShowCodeXPopup;
import com.norlania.marketing.util.MyHttpUtil;
import com.norlania.marketing.util.MyStringUtils;
import com.norlania.marketing.util.RoleUtil;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class MyFarmTechMeetingActivity extends BaseAppActivity implements View.OnClickListener, TextView.OnEditorActionListener {

    /**
     * One request code serves the add, filter and add-order screens, so an OK result from any of
     * them refreshes the list.
     */
    private static final int REQUEST_CODE_FARMTECHMEETING_FILTER = 1001;

    /**
     * Filter state sent by load; the same object is handed to ModelSingle before the filter screen
     * opens.
     */
    private BaseQueryModel query;
    private ListView listView;
    RefreshLayout refreshLayout;
    /**
     * Backing list owned by the adapter; load clears it on refresh and appends to it on load-more,
     * and the add-order button reads rows from it by position.
     */
    private List<FarmTechMeeting> data = new ArrayList<>();
    private CommonAdapter<FarmTechMeeting> commonAdapter;
    private TextView txtFarmTechMeetingName;
    private TextView txtFarmTechMeetingType;
    private TextView txtOrderQuantity;
    private TextView txtMeetingDate;
    private TextView txtNumberOfPeople;
    private EditText content;
    private TextView btn_search;

    /**
     * One-based page number; load changes it before sending and steps back after a failed
     * load-more, so the next attempt asks for the same page.
     */
    private int page = 1;
    private String search = "";
    /**
     * Labels name the direction the next pick will apply, and showSortDialog rewrites them after
     * each pick.
     */
    String[] sorts = {"参会人数 升序", "订肥量 升序"};
    /**
     * Sent as page.orderBy; empty means the server's default order.
     */
    private String sort = "";
    /**
     * Server time from the last checkAddOrder reply, passed straight to checkOrder.
     */
    private Date currentDate;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_farm_tech_meeting);

        // The query must exist before initList, because initList's autoRefresh runs load, which
        // reads query.type.
        query = new BaseQueryModel();

        initBase();
        // initView runs first so the search field is bound before any load reads the search text.
        initView();
        initList();
    }

    /**
     * initRefreshLayout must run before autoRefresh at the end of this method, since refreshLayout
     * is null until then.
     */
    private void initList() {
        initRefreshLayout();
        listView = findViewById(R.id.list);
        commonAdapter = new CommonAdapter<FarmTechMeeting>(this, data, R.layout.item_farmtechmeeting_list) {

            @Override
            public void convert(ViewHolder helper, final FarmTechMeeting item) {
                helper.setText(com.norlania.marketing.R.id.txtFarmTechMeetingName, "" + item.getTechconferenceName());
                helper.setText(com.norlania.marketing.R.id.txtFarmTechMeetingType, "" + item.getTechconferenceTypeName());
                helper.setText(com.norlania.marketing.R.id.txtDealerName, "" + item.getKjDealerName());
                helper.setText(com.norlania.marketing.R.id.txtMeetingDate, "" + item.getHoldTime());
                helper.setText(com.norlania.marketing.R.id.tv_status, MyStringUtils.isNull(item.getStatusValue(), "-"));
                helper.setText(com.norlania.marketing.R.id.txtNumberOfPeople, MyStringUtils.isNull(item.getPersonNum(), "-"));
                helper.setText(com.norlania.marketing.R.id.txtOrderQuantity, MyStringUtils.isNull(item.getOrderNum(), "-") + "吨");

                // The QR code and sign-in list buttons are shown only for users holding the
                // matching meeting rights.
                helper.setVisible(R.id.btn_ercode, RoleUtil.haveRight(mContext, "meeting:qrcode:view"));
                helper.setOnClickListener(R.id.btn_ercode, v -> {
                    // The sign-in address carries the meeting id, and the QR code popup shows it.
                    String url = "http://portal.example/techconference/user/sign?kjTechconference=" + item.getId();
                    new XPopup.Builder(MyFarmTechMeetingActivity.this)
                            .asCustom(new ShowCodeXPopup(MyFarmTechMeetingActivity.this, url))
                            .show();
                });
                helper.setVisible(R.id.btn_check, RoleUtil.haveRight(mContext, "meeting:qrcode:detail"));
                helper.setOnClickListener(R.id.btn_check, v -> {
                    String url = "http://portal.example/techconference/sign/detail?kjTechconference=" + item.getId();
                    // Opens the sign-in list in the shared web activity, passing the page address
                    // and the screen title.
                    startActivity(new Intent(MyFarmTechMeetingActivity.this, DataMonitorWebActivity.class)
                            .putExtra("loadUrl", url)
                            .putExtra("title", "农技会签到列表")
                    );
                });
                helper.setOnClickListener(com.norlania.marketing.R.id.parentLay, v -> {
                    Intent intent = new Intent(MyFarmTechMeetingActivity.this, FarmTechMeetingInfoActivity.class);
                    intent.putExtra("id", item.getId());
                    startActivity(intent);
                });

                // Stores the row position on the check button; rows are reused, so the tag is
                // reset on every bind.
                helper.setTag(R.id.btn_check, helper.getPosition());
                // Without the order right, the add-order button is hidden and gets no listener.
                if (!RoleUtil.haveRight(MyFarmTechMeetingActivity.this, "meeting:order")) {
                    helper.setVisible(R.id.btn_addorder, false);
                } else {
                    helper.setVisible(R.id.btn_addorder, true);
                    helper.setOnClickListener(R.id.btn_addorder, v -> {
                        // The row index comes from the button's tag, set after this listener
                        // below, and is looked up in the current data list at click time rather
                        // than from the item captured when the row was bound.
                        int index = (int) v.getTag();
                        FarmTechMeeting item1 = MyFarmTechMeetingActivity.this.data.get(index);
                        // Adding is allowed when no user is logged in, when the meeting has no
                        // creator, or when the creator field equals the user's id or user name;
                        // all other users get a toast that only the creator may add order data.
                        if (UserSingle.getInstance().getUser(mContext) == null ||
                                item1.getCreateBy() == null ||
                                UserSingle.getInstance().getUser(mContext).getId().equals(item1.getCreateBy()) ||
                                UserSingle.getInstance().getUser(mContext).getUserName().equals(item1.getCreateBy())
                        ) {
                            checkAddOrder(item1);
                        } else {
                            Toast.makeText(mContext, "只能由创建人添加订肥数据", Toast.LENGTH_SHORT).show();
                        }
                    });
                helper.setTag(R.id.btn_addorder, helper.getPosition());
                }
            }
        };

        listView.setAdapter(commonAdapter);

        // Starts the first load through the refresh listener, which calls load(false).
        refreshLayout.autoRefresh();
    }

    /**
     * Fetches one page of 20 meetings; isLoadMore decides whether the page number is advanced and
     * the rows appended or reset to 1 and replaced.
     */
    private void load(boolean isLoadMore) {
        if (isLoadMore) {
            page++;
        } else {
            page = 1;
        }
        JSONObject json = new JSONObject();
        try {
            // Query type 1 filters by office department and type 2 by region, and both add the
            // same dealer, order, attendance, date, type and status keys; any other type sends
            // only the common keys below.
            if (query.type == 1) {
                if (query.searchOfficeDepartment != null) {
                    json.put("searchOfficeDepartment", query.searchOfficeDepartment.getId());
                }
                if (query.org3 != null) {
                    json.put("businessMaster", query.org3.getId());
                }
                if (query.org4 != null) {
                    json.put("kjDealer", query.org4.getId());
                }
                if (query.orderNum1 != null) {
                    json.put("orderNum1", query.orderNum1);
                }
                if (query.orderNum2 != null) {
                    json.put("orderNum2", query.orderNum2);
                }
                if (query.minPeople != null) {
                    json.put("personNum1", query.minPeople);
                }
                if (query.maxPeople != null) {
                    json.put("personNum2", query.maxPeople);
                }
                if (query.startTime != null) {
                    json.put("holdTime1", query.startTime);
                }
                if (query.endTime != null) {
                    json.put("holdTime2", query.endTime);
                }
                if (query.techconferenceType != null) {
                    json.put("techconferenceType", query.techconferenceType.getValue());
                }
                if (query.techconferenceStatus != null) {
                    json.put("status", query.techconferenceStatus.getValue());
                }

            } else if (query.type == 2) {
                if (query.searchRegion != null) {
                    json.put("searchRegion", query.searchRegion.getId());
                }
                if (query.org3 != null) {
                    json.put("businessMaster", query.org3.getId());
                }
                if (query.org4 != null) {
                    json.put("kjDealer", query.org4.getId());
                }
                if (query.orderNum1 != null) {
                    json.put("orderNum1", query.orderNum1);
                }
                if (query.orderNum2 != null) {
                    json.put("orderNum2", query.orderNum2);
                }
                if (query.minPeople != null) {
                    json.put("personNum1", query.minPeople);
                }
                if (query.maxPeople != null) {
                    json.put("personNum2", query.maxPeople);
                }
                if (query.startTime != null) {
                    json.put("holdTime1", query.startTime);
                }
                if (query.endTime != null) {
                    json.put("holdTime2", query.endTime);
                }
                if (query.techconferenceType != null) {
                    json.put("techconferenceType", query.techconferenceType.getValue());
                }
                if (query.techconferenceStatus != null) {
                    json.put("status", query.techconferenceStatus.getValue());
                }
            }
            // The township key is always sent empty.
            json.put("kjTowninfo", ""); // 乡镇
            json.put("searchTotal", search);
            json.put("page.pageNo", page);
            json.put("page.pageSize", 20); // 默认20

            // Both branches send page.orderBy, so the key is always present, empty when no sort
            // has been chosen.
            if (!sort.equals("")) {
                json.put("page.orderBy", sort);
            } else {
                json.put("page.orderBy", "");
            }

            // MyHttpUtil.getJsonObjWithLogin builds the request body from the filter object.
            JSONObject jsonWithLogin = MyHttpUtil.getJsonObjWithLogin(this, json);

            DataManager dataManager = new DataManager(this);
            dataManager
                    .loadPostJsonInfoWithJson("https://portal.example/prod-api/app/api/techconference/get_techconferenceList", jsonWithLogin.toString())
                    .subscribe(new HttpSubscriber<String>() {
                        @Override
                        public void onError(Throwable t) {
                            super.onError(t);
                            t.printStackTrace();
                            refreshLayout.finishRefresh();
                            refreshLayout.finishLoadMore();
                            if (isLoadMore) {
                                page--;
                            }
                            Toast.makeText(MyFarmTechMeetingActivity.this, R.string.error_500, Toast.LENGTH_SHORT).show();
                        }

                        @Override
                        public void onNext(String s) {
                            refreshLayout.finishRefresh();
                            refreshLayout.finishLoadMore();
                            // The reply is parsed twice: first as BaseResponse for status and
                            // message, then, only when status is 0, as the typed list response.
                            BaseResponse base = new Gson().fromJson(s, BaseResponse.class);
                            if (base.getStatus() == 0) {
                                FarmTechMeetingListResponse response = new Gson().fromJson(s, FarmTechMeetingListResponse.class);
                                if (isLoadMore) {
                                    // New rows are appended only while the server total exceeds
                                    // what is already held; with a total of 45 and 40 rows held,
                                    // the next page is added, but with 45 held the reply is
                                    // dropped.
                                    if (response.getPage().getTotalSize() > data.size()) {
                                        data.addAll(response.getData());
                                    }
                                } else {
                                    // A refresh replaces all rows, scrolls to the top and shows
                                    // the total count as a toast.
                                    data.clear();
                                    data.addAll(response.getData());
                                    listView.setSelection(0); // 移动至顶部
                                    if (MyFarmTechMeetingActivity.this != null) {
                                        Toast.makeText(MyFarmTechMeetingActivity.this, "共" + response.getPage().getTotalSize() + "条", Toast.LENGTH_LONG).show();
                                    }
                                }
                                commonAdapter.notifyDataSetChanged();
                            } else {
                                // A non-zero status on load-more also rolls page back, and the
                                // server message is shown.
                                if (isLoadMore) {
                                    page--;
                                }
                                if (MyFarmTechMeetingActivity.this != null) {
                                    Toast.makeText(MyFarmTechMeetingActivity.this, "" + base.getMsg(), Toast.LENGTH_SHORT).show();
                                }
                            }
                        }
                    });

        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Ties pull-to-refresh to load(false) and pull-up to load(true), so every list load goes
     * through these two listeners.
     */
    private void initRefreshLayout() {
        refreshLayout = findViewById(R.id.refreshLayout);
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {

                load(false);
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {

                load(true);
            }
        });
    }

    private void initView() {
        findViewById(R.id.back).setOnClickListener(this);
        findViewById(R.id.btn_add).setOnClickListener(this);
        findViewById(R.id.btn_sort).setOnClickListener(this);
        findViewById(R.id.btn_filter).setOnClickListener(this);
        btn_search = findViewById(R.id.btn_search);
        content = findViewById(R.id.content);
        content.setOnEditorActionListener(this);

        btn_search.setOnClickListener(this);

        // The add button is hidden for users without the add right; its click handling in onClick
        // is unchanged.
        if (!RoleUtil.haveRight(this, "meeting:add")) {
            findViewById(R.id.btn_add).setVisibility(View.GONE);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Canceled child screens leave the list as it is.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case REQUEST_CODE_FARMTECHMEETING_FILTER:
                    refreshLayout.autoRefresh();
                    break;
            }
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.btn_add:
                Intent intent = new Intent(MyFarmTechMeetingActivity.this, AddFarmTechMeetingActivity.class);
                startActivityForResult(intent, REQUEST_CODE_FARMTECHMEETING_FILTER);
                break;
            case R.id.btn_filter:
                // Shares the live query object with the filter screen; on an OK result the list
                // reloads with whatever the query then holds.
                ModelSingle.getInstance().setModel(query);
                Intent filterIntent = new Intent(this, FarmTechMeetingFilterActivity.class);
                startActivityForResult(filterIntent, REQUEST_CODE_FARMTECHMEETING_FILTER);
                break;
            case R.id.btn_search:
                // The trimmed text is sent as searchTotal; an empty box clears the search.
                search = content.getText().toString().trim();
                DeviceUtil.hideKeyBoard(content, MyFarmTechMeetingActivity.this);
                refreshLayout.autoRefresh();
                break;
            case R.id.btn_sort:
            showSortDialog();
                break;
        }
    }

    private void showSortDialog() {
        // Each pick toggles its field: choosing attendance while its label says ascending sorts by
        // personNum ascending and relabels the item descending, so the next pick sends "personNum
        // DESC" and flips it back.
        showSelectDialog("排序", sorts, new CallBack() {
            @Override
            public void onCall(int index, String val) {
                // Only one sort key is kept, so picking the other field drops the previous order.
                if (index == 0) {
                    if ("参会人数 升序".equals(sorts[0])) {
                        sort = "personNum";
                        sorts[0] = "参会人数 降序";
                    } else {
                        sort = "personNum DESC";
                        sorts[0] = "参会人数 升序";
                    }
                } else if (index == 1) {
                    if ("订肥量 升序".equals(sorts[1])) {
                        sort = "orderNum";
                        sorts[1] = "订肥量 降序";
                    } else {
                        sort = "orderNum DESC";
                        sorts[1] = "订肥量 升序";
                    }
                }
                refreshLayout.autoRefresh(); // 刷新
            }
        });
    }

    /**
     * Asks the server for the current time, so the 48 hour window does not rely on the device
     * clock.
     */
    private void checkAddOrder(FarmTechMeeting item) {
        JSONObject json = new JSONObject();
        JSONObject jsonWithLogin = MyHttpUtil.getJsonObjWithLogin(this, json);
        DataManager dataManager = new DataManager(this);
        dataManager
                .loadPostJsonInfoWithJson("https://portal.example/prod-api/app/api/utils/get_current_time", jsonWithLogin.toString())
                .subscribe(new HttpSubscriber<String>() {
                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        Toast.makeText(MyFarmTechMeetingActivity.this, R.string.error_500, Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onNext(String s) {
                        BaseResponse base = new Gson().fromJson(s, BaseResponse.class);
                        if (base.getStatus() == 0) {
                            SimpleStringResponse response = new Gson().fromJson(s, SimpleStringResponse.class);
                            // The data string is read as epoch milliseconds; a null value ends the
                            // flow with no message.
                            if (response.getData() != null) {
                                currentDate = new Date(Long.parseLong(response.getData()));
                                checkOrder(item, currentDate);
                            }
                        } else {
                            Toast.makeText(MyFarmTechMeetingActivity.this, "" + base.getMsg(), Toast.LENGTH_SHORT).show();
                        }
                    }
                });
    }

    /**
     * Parses the meeting's hold time and compares it with the server time in whole hours before
     * opening the add-order form.
     */
    private void checkOrder(FarmTechMeeting item, Date currentDate) {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            Date holdTime = sdf.parse(item.getHoldTime());
            // Integer division truncates: held at 10:00 and checked at 10:30 two days later gives
            // 48.5 hours, stored as 48 and allowed; at 11:00 it is 49 and refused. A meeting still
            // in the future gives a negative value and passes.
            int between = (int) ((currentDate.getTime() - holdTime.getTime()) / 3600 / 1000);
            if (between > 48) {
                Toast.makeText(this, "超过48小时，不允许添加订肥信息", Toast.LENGTH_SHORT).show();
            } else if (!RoleUtil.haveRight(MyFarmTechMeetingActivity.this, "meeting:order")) {
                Toast.makeText(this, R.string.no_right, Toast.LENGTH_SHORT).show();
            } else {
                // Opened with the shared request code, so saving an order refreshes the list on
                // return.
                startActivityForResult(new Intent(this, FarmTechMeetingAddFertilizerFormActivity.class)
                        .putExtra("meetingType", item.getTechconferenceType())
                        .putExtra("meetingTypeName", item.getTechconferenceTypeName())
                        .putExtra("id", item.getId()), REQUEST_CODE_FARMTECHMEETING_FILTER
                );
            }
        } catch (ParseException e) {
            // A hold time not in yyyy-MM-dd HH:mm:ss lands here and nothing is shown to the user.
            e.printStackTrace();
        }

    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {

        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            search = content.getText().toString().trim();
            DeviceUtil.hideKeyBoard(content, MyFarmTechMeetingActivity.this);
            refreshLayout.autoRefresh();
        }
        // Returns true for every editor action, so all of them are consumed, not only search.
        return true;
    }
}
