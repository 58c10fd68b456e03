/*
 * Lists soil-test orders page by page and offers search, filter, add, edit, delete and detail
 * actions. A pull-to-refresh restarts location, and onLocationUpdate then calls load(false);
 * load-more calls load(true) directly. load builds a JSON body from the shared BaseQueryModel and
 * the typed search text, adds login data, and then either replaces or appends to the data list
 * that the adapter renders. The filter, add, edit and detail screens are started for a result, and
 * a RESULT_OK from any of them triggers another automatic refresh. The query object reaches the
 * filter screen through ModelSingle.
 */
package com.norlania.marketing.soil_test;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.bigtotoro.adapter.CommonAdapter;
import com.bigtotoro.adapter.ViewHolder;
import com.bigtotoro.util.DeviceUtil;
import com.google.gson.Gson;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.norlania.marketing.BaseAppActivity;
import com.norlania.marketing.DeleteOrderActivity;
import com.norlania.marketing.R;
import com.norlania.marketing.models.BaseQueryModel;
import com.norlania.marketing.models.BaseResponse;
import com.norlania.marketing.models.ModelSingle;
import com.norlania.marketing.models.SoilTestOrder;
import com.norlania.marketing.models.SoilTestOrderListResponse;
import com.norlania.marketing.models.SoilTestingOrderSave;
import com.norlania.marketing.models.UserSingle;
import com.norlania.marketing.net.DataManager;
import com.norlania.marketing.net.HttpSubscriber;
import com.norlania.marketing.util.MyHttpUtil;
import com.norlania.marketing.util.MyStringUtils;
import com.norlania.marketing.util.RoleUtil;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class SoilTestOrderListActivity extends BaseAppActivity implements View.OnClickListener, TextView.OnEditorActionListener {
    private RefreshLayout refreshLayout;

    private ImageView book, back, btn_add_order, btn_filter;
    private TextView txtOrderNumber, txtDistributorName, txtSalesman, txtOrderDate, btnSearch;
    private TextView txtPayer;
    private TextView txtOrderState, txtPhone;
    private String Payer;
    private EditText editContent;

    private ListView listView;
    private CommonAdapter<SoilTestOrder> commonAdapter;
    /**
     * Rows rendered by the adapter. The row button handlers read from it by the position stored in
     * each button's tag, and load clears or appends to this same instance.
     */
    private List<SoilTestOrder> data = new ArrayList<>();


    /**
     * Request codes matched in onActivityResult. Each of them leads to an automatic refresh on
     * RESULT_OK.
     */
    private static final int REQUEST_CODE_ADD_ORDER = 1001;
    private static final int REQUEST_CODE_FILTER = 1002;
    private static final int REQUEST_CODE_SHENHE = 1003;
    private static final int REQUEST_CODE_MODIFY = 1001;
    /**
     * Free-text search sent as searchTotal. Only search() sets it, so it stays null until the
     * first search, and while it is null JSONObject.put leaves the key out of the body.
     */
    private String search;
    /**
     * Filter criteria shared with the filter screen. Unset id filters are left out of the request,
     * and the other unset fields are sent as empty strings.
     */
    private BaseQueryModel query;
    /**
     * Page number starting at 1. load resets it to 1 on refresh and increments it on load-more.
     */
    private int page = 1;
    /**
     * Collects the SoilTestingOrderSave instances that the add screen leaves in ModelSingle.
     */
    private List<SoilTestingOrderSave> mSoilTestingOrderList = new ArrayList<>();


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_soil_test_order_list);
        query = new BaseQueryModel();

        initView();
        initBase();
        // initList comes last because its autoRefresh fires the refresh listener, which calls
        // mLocationClient.restart().
        _initLocation();
        initList();
    }

    private void initView() {
        book = findViewById(R.id.book);
        back = findViewById(R.id.back);
        book.setOnClickListener(this);
        back.setOnClickListener(this);
        btn_add_order = findViewById(R.id.btn_add_order);
        findViewById(R.id.btn_add).setOnClickListener(this);
        btn_filter = findViewById(R.id.btn_filter);
        btn_add_order.setOnClickListener(this);
        btn_filter.setOnClickListener(this);
        findViewById(R.id.btn_refresh).setOnClickListener(this);

        editContent = findViewById(R.id.content);
        editContent.setOnEditorActionListener(this);
        btnSearch = findViewById(R.id.btn_search);
        btnSearch.setOnClickListener(this);

        // Hides only btn_add when RoleUtil.haveRight denies the permission; btn_add_order stays
        // visible either way.
        if (!RoleUtil.haveRight(this, "bigfarmers:add"))
            findViewById(R.id.btn_add).setVisibility(View.GONE);

    }

    private void initList() {
        initRefreshLayout();
        listView = findViewById(R.id.list);
        commonAdapter = new CommonAdapter<SoilTestOrder>(SoilTestOrderListActivity.this, data, R.layout.item_soil_test_order_list) {
            @Override
            public void convert(ViewHolder viewHolder, SoilTestOrder model) {

                if (model.getOrderStatus() != null)
                    viewHolder.setText(R.id.txtOrderStatus, model.getOrderStatus());
                // Shows only the first 11 characters of the order time string.
                viewHolder.setText(R.id.txtOrderDate, model.getOrderTime().substring(0, 11));
                viewHolder.setText(R.id.txtOrderNumber, MyStringUtils.isNull(model.getOrderNo(), "--"));
                viewHolder.setText(R.id.txtSalesman, MyStringUtils.isNull(model.getUserName(), "--"));
                if (model.getKjDealerName() != null)
                    viewHolder.setText(R.id.txtDistributor, MyStringUtils.isNull(model.getKjDealerName(), "--"));
                viewHolder.setText(R.id.txtMoney, MyStringUtils.isNull(model.getAmount(), "--"));
                if (model.getBears() != null)
                    viewHolder.setText(R.id.txtPayer, model.getBears());
                View layoutMailPerson = viewHolder.getConvertView().findViewById(R.id.layoutMailPerson);
                View layoutMailPhone = viewHolder.getConvertView().findViewById(R.id.layoutMailPhone);
                // A mail flag of "1" shows and fills the recipient rows and "0" hides them. Null
                // or any other value leaves their visibility as it was.
                if (model.getMailReportFlag() != null)
                    if (model.getMailReportFlag().equals("1")) {
                        layoutMailPerson.setVisibility(View.VISIBLE);
                        layoutMailPhone.setVisibility(View.VISIBLE);
                        if (model.getMailPerson() != null)
                            viewHolder.setText(R.id.txtReciver, model.getMailPerson());
                        if (model.getMailMobile() != null)
                            viewHolder.setText(R.id.txtReciverPhone, model.getMailMobile());
                    } else if (model.getMailReportFlag().equals("0")) {
                        layoutMailPerson.setVisibility(View.GONE);
                        layoutMailPhone.setVisibility(View.GONE);
                    }
                viewHolder.setText(R.id.txtContact, MyStringUtils.isNull(model.getContact(), "--"));
                viewHolder.setText(R.id.txtPhone, MyStringUtils.isNull(model.getContactPhone(), "--"));

                // The clicked row is found through the position stored in the button's tag. The
                // setTag call below runs on every convert, so the tag always holds the row
                // currently bound.
                viewHolder.setOnClickListener(R.id.btn_delete, view -> {
                    int position1 = (int) view.getTag();
                    SoilTestOrder model1 = data.get(position1);
                    // Only the creator may delete: the current user's login name must equal the
                    // order's userId, otherwise a toast ends the handler.
                    if (!UserSingle.getInstance().getUser(SoilTestOrderListActivity.this).getLoginName().equals(model1.getUserId())) {
                        Toast.makeText(mContext, "非自己创建订单，不能删除", Toast.LENGTH_SHORT).show();
                        return;
                    }

                    // Deletion opens DeleteOrderActivity with the order number, amount and type
                    // "soiltest" when the status value is "-1" or null. Any other status is
                    // refused with a toast.
                    if (model1.getOrderStatusValue() != null) {
                        if (model1.getOrderStatusValue().equals("-1")) {
                            startActivity(new Intent(SoilTestOrderListActivity.this, DeleteOrderActivity.class).putExtra("id", model1.getOrderNo()).putExtra("money", model1.getAmount()).putExtra("type", "soiltest"));
                        } else {
                            Toast.makeText(mContext, "订单已提交，不能删除", Toast.LENGTH_SHORT).show();
                            return;
                        }
                    } else {
                        startActivity(new Intent(SoilTestOrderListActivity.this, DeleteOrderActivity.class).putExtra("id", model1.getOrderNo()).putExtra("money", model1.getAmount()).putExtra("type", "soiltest"));
                    }
                });
                // Stores the row position on the delete button so the handler above can look the
                // order up in data.
                viewHolder.setTag(R.id.btn_delete, viewHolder.getPosition());

                viewHolder.setOnClickListener(R.id.btn_modify, view -> {
                    int position1 = (int) view.getTag();
                    SoilTestOrder model1 = data.get(position1);
                    if (!UserSingle.getInstance().getUser(SoilTestOrderListActivity.this).getLoginName().equals(model1.getUserId())) {
                        Toast.makeText(mContext, "非自己创建订单，不能编辑", Toast.LENGTH_SHORT).show();
                        return;
                    }

                    // Editing needs status value "-1". The order is handed to the add screen
                    // through ModelSingle, along with modifyNo and state "1". A null status does
                    // nothing here, unlike delete.
                    if (model1.getOrderStatusValue() != null) {
                        if (model1.getOrderStatusValue().equals("-1")) {
                            ModelSingle.getInstance().setModel(model1);
                            startActivityForResult(new Intent(SoilTestOrderListActivity.this, AddSoilTestOrderActivity.class).putExtra("modifyNo", model1.getOrderNo()).putExtra("state", "1"), REQUEST_CODE_MODIFY);
                        } else {
                            Toast.makeText(mContext, "订单已提交，不能编辑", Toast.LENGTH_SHORT).show();
                            return;
                        }
                    }
                });
                viewHolder.setTag(R.id.btn_modify, viewHolder.getPosition());

                viewHolder.setOnClickListener(R.id.btn_info, view -> {
                    int position1 = (int) view.getTag();

                    SoilTestOrder model1 = data.get(position1);
                    // The detail screen is started for a result so that a RESULT_OK return
                    // refreshes the list.
                    startActivityForResult(new Intent(SoilTestOrderListActivity.this, SoilTestOrderInfoActivity.class).putExtra("orderNo", model1.getOrderNo()), REQUEST_CODE_SHENHE);
                });
                viewHolder.setTag(R.id.btn_info, viewHolder.getPosition());
            }
        };
        listView.setAdapter(commonAdapter);
        refreshLayout.autoRefresh();
    }

    /**
     * A refresh resets to page 1. Load-more advances the page before the request and rolls it back
     * if the request fails with an error.
     */
    private void load(boolean bLoadMore) {
        if (bLoadMore) {
            page++;
        } else {
            page = 1;
        }

        JSONObject js = new JSONObject();
        try {
            // The two id filters are added only when set. Every later filter is always sent, as an
            // empty string when unset.
            if (query.searchOfficeDepartment != null) {
                js.put("searchOfficeDepartment", query.searchOfficeDepartment.getId());
            }

            if (query.org3 != null) {
                js.put("businessMaster", query.org3.getId());
            }

            if (query.orderNum != null) {
                js.put("orderNo", query.orderNum);
            } else {
                js.put("orderNo", "");
            }

            if (query.status != null) {
                js.put("orderStatus", query.status.getValue());
            } else {
                js.put("orderStatus", "");
            }

            if (query.startTime != null) {
                js.put("beginOrderTime", query.startTime);
            } else {
                js.put("beginOrderTime", "");
            }

            if (query.endTime != null) {
                js.put("endOrderTime", query.endTime);
            } else {
                js.put("endOrderTime", "");
            }

            if (query.growerName != null) {
                js.put("contact", query.growerName);
            } else {
                js.put("contact", "");
            }

            if (query.growerTel != null) {
                js.put("contactPhone", query.growerTel);
            } else {
                js.put("contactPhone", "");
            }

            js.put("searchTotal", search);

            // Paging uses dotted keys and a fixed size of 20. If the server counts pages from 1,
            // page 3 covers rows 41 to 60.
            js.put("page.pageNo", page);
            js.put("page.pageSize", 20);

            // Adds login data to the body through MyHttpUtil before posting.
            js = MyHttpUtil.getJsonObjWithLogin(this, js);
            DataManager dm = new DataManager(SoilTestOrderListActivity.this);
            dm
                    .loadPostJsonInfoWithJson("https://orders.example/prod-api/app/api/soil/getSoilOrderList", js.toString())
                    .subscribe(new HttpSubscriber<String>() {
                        @Override
                        public void onError(Throwable e) {
                            super.onError(e);
                            if (bLoadMore) {
                                page--;
                            }
                            refreshLayout.finishRefresh();
                            refreshLayout.finishLoadMore();
                            Toast.makeText(SoilTestOrderListActivity.this, R.string.error_500, Toast.LENGTH_SHORT).show();
                        }

                        @Override
                        public void onNext(String jsonString) {
                            refreshLayout.finishRefresh();
                            refreshLayout.finishLoadMore();

                            // Parsed first as BaseResponse for the status. Only when the status is
                            // 0 is it parsed again as SoilTestOrderListResponse for the rows and
                            // page info.
                            BaseResponse baseResponse = new Gson().fromJson(jsonString, BaseResponse.class);
                            int status = baseResponse.getStatus();
                            if (status == 0) {
                                SoilTestOrderListResponse dingdanModel = new Gson().fromJson(jsonString, SoilTestOrderListResponse.class);
                                // On load-more, rows are appended only when the reported total
                                // differs from the current count. For example, a total of 40 with
                                // 40 rows already loaded appends nothing.
                                if (bLoadMore) {
                                    if (dingdanModel.getPage().getTotal() != data.size())
                                        data.addAll(dingdanModel.getData());
                                } else {
                                    // A refresh replaces all rows and, when page info is present,
                                    // shows a toast with the total size.
                                    data.clear();
                                    data.addAll(dingdanModel.getData());
                                    if (dingdanModel.getPage() != null)
                                        Toast.makeText(SoilTestOrderListActivity.this, "共" + dingdanModel.getPage().getTotalSize() + "条", Toast.LENGTH_SHORT).show();
                                }
                                commonAdapter.notifyDataSetChanged();
                            } else {
                                // A non-zero status shows the server message. Concatenating with
                                // "" turns a null message into the text "null" instead of failing.
                                Toast.makeText(SoilTestOrderListActivity.this, "" + baseResponse.getMsg(), Toast.LENGTH_SHORT).show();
                            }
                        }
                    });

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void initRefreshLayout() {
        refreshLayout = findViewById(R.id.refreshLayout);
        // Pull-to-refresh restarts location; the list reloads in onLocationUpdate
        refreshLayout.setOnRefreshListener(refreshLayout -> {
            // need_location is forced to true before the restart.
            if (!need_location) {
                need_location = true;
            }
            mLocationClient.restart();
        });
        // Load-more skips the location step and fetches the next page directly.
        refreshLayout.setOnLoadMoreListener(refreshLayout -> load(true));
    }

    @Override
    public void onLocationUpdate(String strlatitude, String strlongitude, String strAddress) {
        load(false);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK results act, so a cancelled child screen leaves the list unchanged.
        if (resultCode == RESULT_OK) {
            if (requestCode == REQUEST_CODE_ADD_ORDER) {
                SoilTestingOrderSave model = new SoilTestingOrderSave();
                // The saved order comes from ModelSingle, not from the result intent, and is cast
                // to SoilTestingOrderSave.
                model = (SoilTestingOrderSave) ModelSingle.getInstance().getModel();
                mSoilTestingOrderList.add(model);
                refreshLayout.autoRefresh();
            }
            if (requestCode == REQUEST_CODE_FILTER) {
                refreshLayout.autoRefresh();
            }
            if (requestCode == REQUEST_CODE_MODIFY) {
                refreshLayout.autoRefresh();
            }
            if (requestCode == REQUEST_CODE_SHENHE) {
                refreshLayout.autoRefresh();
            }
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.btn_search:
                search();
                break;
            case R.id.btn_add_order:
                // This button and btn_add open the same add screen with the addOrder extra.
                startActivityForResult(new Intent(SoilTestOrderListActivity.this, AddSoilTestOrderActivity.class).putExtra("addOrder", "addOrder"), REQUEST_CODE_ADD_ORDER);
                break;
            case R.id.btn_add:
                startActivityForResult(new Intent(SoilTestOrderListActivity.this, AddSoilTestOrderActivity.class).putExtra("addOrder", "addOrder"), REQUEST_CODE_ADD_ORDER);
                break;
            case R.id.btn_filter:
                // Places the current query object in ModelSingle for the filter screen to read; a
                // RESULT_OK return from that screen triggers a refresh.
                ModelSingle.getInstance().setModel(query);
                startActivityForResult(new Intent(SoilTestOrderListActivity.this, SoilTestOrderListFilterActivity.class), REQUEST_CODE_FILTER);
                break;
        }
    }


    private void search() {
        // The trimmed text becomes searchTotal for the next load. An empty box then sends an empty
        // string rather than leaving the key out.
        search = editContent.getText().toString().trim();
        DeviceUtil.hideKeyBoard(editContent, this);
        // autoRefresh goes through the refresh listener's location restart, so the search reaches
        // load only when onLocationUpdate fires.
        refreshLayout.autoRefresh();
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            search();
        }
        // Returns true for every action, so the editor always reports the action as handled, even
        // when it is not a search.
        return true;
    }
}
