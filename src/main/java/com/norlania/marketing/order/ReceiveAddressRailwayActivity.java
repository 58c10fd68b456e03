/*
 * Shows the dealer's railway delivery addresses in a paged, pull-to-refresh list and hands the one
 * the user picks back to the caller. Pages are fetched from the server into addressDate. The
 * adapter draws that list and uses the select index to mark the checked row. By default (state
 * "0") tapping a row picks it. When the caller passes a state extra, the list is seeded with the
 * single address already held in ModelSingle and refresh and load-more are switched off.
 * ModelSingle also carries data between screens: the picked address goes back to the caller
 * through it, and an address to edit goes to AddAddressRailwayActivity through it.
 */
package com.norlania.marketing.order;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.bigtotoro.adapter.CommonAdapter;
import com.bigtotoro.adapter.ViewHolder;
import com.blankj.utilcode.util.ToastUtils;
import com.google.gson.Gson;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.norlania.marketing.BaseAppActivity;
import com.norlania.marketing.R;
import com.norlania.marketing.models.AddrList;
import com.norlania.marketing.models.AddressResponse;
import com.norlania.marketing.models.BaseResponse;
import com.norlania.marketing.models.ModelSingle;
import com.norlania.marketing.models.OrderSingle;
import com.norlania.marketing.models.User;
import com.norlania.marketing.models.UserSingle;
import com.norlania.marketing.net.DataManager;
import com.norlania.marketing.net.HttpSubscriber;
import com.norlania.marketing.util.MyHttpUtil;
import com.norlania.marketing.util.MyStringUtils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 铁路收货地址
 */
public class ReceiveAddressRailwayActivity extends BaseAppActivity implements View.OnClickListener {
    private ListView listView;
    private CommonAdapter<AddrList> commonAdapter;
    private ImageView btnAdd;
    private String salesmanName, salesmanId; // 业务员信息
    private TextView btnSubmit,txtRailwaysBureau,txtPlatform,txtReceiptDeliveryAddress,
            txtPhone,txtReceivePerson,txtReceiveAddress;
    /**
     * Mode flag compared against "0" (rows can be picked) and "1" (adding is refused, every row is
     * drawn checked and the modify screen is started for a result); any state extra replaces the
     * default.
     */
    private String state="0";
    /**
     * Index into addressDate of the picked row, or -1 for none; convert compares each row's
     * position against it to set the check mark.
     */
    private int select=-1;
    private String transType;
    private String dealerId;
    private String factoryID;
    private OrderSingle orderSingle;
    private AddrList checkedData;
    /**
     * The address getAddress returns; null blocks submitting.
     */
    private AddrList selectAddress;
    private static final int REQUEST_CODE_MODIFY_REILWAY = 1001;   // 修改铁路地址请求码

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.add: // 添加
                if (state.equals("1")){
                    Toast.makeText(this, "修改订单时不能新增地址", Toast.LENGTH_SHORT).show();
                }else {
                    Intent intent = new Intent(this, AddAddressRailwayActivity.class);
                    // Copies this screen's own extras unchanged onto the add screen's intent.
                    Bundle bundle = getIntent().getExtras();
                    intent.putExtras(bundle);
                    startActivity(intent);
                }
                break;
            case R.id.submit:
                getAddress();
                break;
            default:
                break;
        }
    }
    /**
     * 返回所选收货地址
     */
    public void getAddress() {
        if(selectAddress == null){
            Toast.makeText(this, "请选择收货地址", Toast.LENGTH_SHORT).show();
            return;
        }
        // The result travels through the shared ModelSingle holder, not the result Intent, so the
        // caller has to read ModelSingle after RESULT_OK.
        ModelSingle.getInstance().setModel(selectAddress);
        setResult(RESULT_OK);
        finish();
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_receive_address_railway);
        // initList must run before initView, because the edit-mode branch of initView calls
        // commonAdapter and refreshLayout, which are only created in initList.
        initBase();
        initList();
        initView();
    }
    private void initView() {
        User user = UserSingle.getInstance().getUser(this);
        // With no stored user the salesman fields stay null.
        if (user != null) {
            salesmanName = user.getName();
            salesmanId = user.getNo();
        }
        // Each extra is copied only when present, so a missing one leaves its field null.
        if(getIntent().getStringExtra("transType") != null){
            transType = getIntent().getStringExtra("transType");
        }
        if(getIntent().getStringExtra("dealerId") != null){
            dealerId = getIntent().getStringExtra("dealerId");
        }
        if(getIntent().getStringExtra("factoryID") != null){
            factoryID = getIntent().getStringExtra("factoryID");
        }
        orderSingle = OrderSingle.getInstance();
        btnAdd = findViewById(R.id.add);
        btnSubmit = findViewById(R.id.submit);
        btnSubmit.setOnClickListener(this);
        btnAdd.setOnClickListener(this);
        // In edit mode the list holds only the address the caller put into ModelSingle, already
        // selected. Refresh and load-more are disabled.
        if (getIntent().getStringExtra("state") != null) {
            state = getIntent().getStringExtra("state");
            // The cast requires the caller to have stored an AddrList in ModelSingle before
            // starting this screen.
            AddrList addrListModel = (AddrList) ModelSingle.getInstance().getModel();
            addressDate.clear();
            addressDate.add(addrListModel);
            selectAddress=addrListModel;
            commonAdapter.notifyDataSetChanged();
            refreshLayout.setEnableRefresh(false);
            refreshLayout.setEnableLoadMore(false);
            refreshLayout.setEnableAutoLoadMore(false);
        }
    }
    private void initList() {
        initRefreshLayout();
        listView = findViewById(R.id.list);
        commonAdapter = new CommonAdapter<AddrList>(this, addressDate, R.layout.item_receive_address_railway_list) {
            @Override
            public void convert(ViewHolder holder, AddrList addrList) {
                // Each text is set only for a non-null field, so a null field leaves that view's
                // current text as it is.
                if (addrList.getTranAddress() != null) {
                    holder.setText(R.id.txtReceiveAddress, addrList.getTranAddress() + "");
                }
                if (addrList.getTranTel() != null) {
                    holder.setText(R.id.txtPhone, addrList.getTranTel() + "");
                }
                if (addrList.getTranConsignee() != null) {
                    holder.setText(R.id.txtReceivePerson, addrList.getTranConsignee() + "");
                }
                if (addrList.getTranAdvent() != null) {
                    holder.setText(R.id.txtRailwaysBureau, addrList.getTranAdvent() + "");
                }
                if (addrList.getTranArrival() != null) {
                    holder.setText(R.id.txtPlatform, addrList.getTranArrival() + "");
                }
                if (addrList.getTranBillAddress() != null) {
                    holder.setText(R.id.txtReceiptDeliveryAddress, addrList.getTranBillAddress() + "");
                }
                View view = holder.getConvertView().findViewById(R.id.btnModify);
                view.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        int position = (int) v.getTag();
                        AddrList model = addressDate.get(position);
                        // The row index is stored on the model itself so onActivityResult can find
                        // which entry of addressDate to update.
                        model.setPosition(position);
                        // Only edit mode waits for a result. In select mode, returning to this
                        // screen triggers onResume's refresh, which reloads the list from the
                        // server instead.
                        if (state.equals("1")){
                            startActivityForResult(new Intent(ReceiveAddressRailwayActivity.this, AddAddressRailwayActivity.class)
                                    .putExtras(getIntent().getExtras())
                                    .putExtra("modifyAddress", "modifyAddress")
                                    .putExtra("state", state),REQUEST_CODE_MODIFY_REILWAY);
                            // Setting the model right after the start call still works, because
                            // the new activity is only created after this click handler returns.
                            ModelSingle.getInstance().setModel(model);
                        }else {
                            startActivity(new Intent(ReceiveAddressRailwayActivity.this, AddAddressRailwayActivity.class)
                                    .putExtras(getIntent().getExtras())
                                    .putExtra("modifyAddress", "modifyAddress"));
                            ModelSingle.getInstance().setModel(model);
                        }

                    }
                });
                // The tag is rewritten on every bind, so the click listener reads the position the
                // view shows now, not the one it was first bound to.
                view.setTag(holder.getPosition());

                if (state.equals("0")) {
                    View item = holder.getConvertView().findViewById(R.id.item);
                    item.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // A row whose phone fails MyStringUtils.isPhone can never become the
                            // selection.
                            if (!MyStringUtils.isPhone(addrList.getTranTel())) {
                                ToastUtils.showLong("收货人电话不正确！");
                                return;
                            }
                            select = (int) v.getTag();
                            selectAddress = addressDate.get(select);
                            commonAdapter.notifyDataSetChanged();
                        }
                    });
                    item.setTag(holder.getPosition());
                    // Both branches are needed so a view reused for another row does not keep a
                    // stale check mark.
                    if (holder.getPosition() == select) {
                        holder.getView(R.id.check).setSelected(true);
                    } else {
                        holder.getView(R.id.check).setSelected(false);
                    }
                }else if (state.equals("1")){
                    // In edit mode every row, in practice the single seeded one, is shown checked.
                    holder.getView(R.id.check).setSelected(true);
                }
            }
        };
        listView.setAdapter(commonAdapter);
    }
    @Override
    protected void onResume() {
        super.onResume();
        // Runs on first start and on every return from the add or modify screens, reloading from
        // page 1.
        refreshLayout.autoRefresh();
    }
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The edited values are copied field by field onto the existing list entry. In edit mode
        // that entry is the same object as selectAddress, so the edit is also what getAddress
        // returns.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case REQUEST_CODE_MODIFY_REILWAY: // 修改铁路地址
                    AddrList addrList = (AddrList) ModelSingle.getInstance().getModel();
                    int position = addrList.getPosition();
                    addressDate.get(position).setTranAddress(addrList.getTranAddress());
                    addressDate.get(position).setTranConsignee(addrList.getTranConsignee());
                    addressDate.get(position).setTranTel(addrList.getTranTel());
                    addressDate.get(position).setTranArrival(addrList.getTranArrival());
                    addressDate.get(position).setTranAdvent(addrList.getTranAdvent());
                    addressDate.get(position).setTranBillConsignee(addrList.getTranBillConsignee());
                    addressDate.get(position).setTranBillAddress(addrList.getTranBillAddress());
                    addressDate.get(position).setPostCode(addrList.getPostCode());
                    addressDate.get(position).setProvinceName(addrList.getProvinceName());
                    addressDate.get(position).setProvinceCode(addrList.getProvinceCode());
                    addressDate.get(position).setCityName(addrList.getCityName());
                    addressDate.get(position).setCityCode(addrList.getCityCode());
                    addressDate.get(position).setAreaName(addrList.getAreaName());
                    addressDate.get(position).setAreaCode(addrList.getAreaCode());
                    commonAdapter.notifyDataSetChanged();
                    break;
            }
        }
    }
    /**
     * Backing list shared with the adapter; it is changed in place and then notifyDataSetChanged
     * redraws it.
     */
    List<AddrList> addressDate = new ArrayList<>();
    /**
     * Page number starting at 1, sent as page.pageNo.
     */
    private int page=1;

    /**
     * A refresh resets page to 1 and a load-more advances it before the request. If a load-more
     * fails, either with a non-zero status or with a network error, page is stepped back so the
     * next pull asks for the same page again. Example: pages 1 and 2 are shown, load-more sets
     * page to 3, the call fails and page returns to 2.
     */
    private void load( boolean loadMore) {
        if (loadMore) {
            page++;
        }else {
            page=1;
        }
        JSONObject jsonObject = new JSONObject();
        try {
            // org.json's put drops a key whose value is null, so a missing extra is simply absent
            // from the request.
            jsonObject.put("dealerId", dealerId); // 经销商id
            jsonObject.put("tranType", transType); //运单类型
            jsonObject.put("factory", factoryID);
            // Each page holds up to 20 addresses.
            jsonObject.put("page.pageSize", 20);
            jsonObject.put("page.pageNo", page);
            String newString = MyHttpUtil.getJsonObjWithLogin(this,jsonObject).toString();
            String url = "https://orders.example/prod-api/app/api/eb/order/getReceiveAddress";
            new DataManager(this).loadPostJsonInfoWithJson(url, newString)
                    .subscribe(new HttpSubscriber<String>() {
                        @Override
                        public void onNext(String response) {
                            // Both indicators are stopped whichever gesture started the load.
                            refreshLayout.finishRefresh();
                            refreshLayout.finishLoadMore();
                            BaseResponse baseResponse = new Gson().fromJson(response, BaseResponse.class);
                            // The body is parsed twice: first as BaseResponse for status and
                            // message, then, on status 0, as AddressResponse for the rows.
                            if (baseResponse.getStatus() == 0) {
                                AddressResponse model = new Gson().fromJson(response, AddressResponse.class);
                                // A null data field leaves the list untouched and keeps the
                                // advanced page number.
                                if (model.getData() != null) {
                                    // A refresh replaces the whole list and clears the picked row;
                                    // a load-more appends the next page.
                                    if (!loadMore) {
                                        addressDate.clear();
                                        // Only select mode clears the pick, since the old index
                                        // may point at a different row in the new list.
                                        if (state.equals("0")) {
                                            select = -1;
                                            selectAddress = null;
                                        }
                                    }
                                    addressDate.addAll(model.getData());
                                    commonAdapter.notifyDataSetChanged();
                                }
                            } else {
                                if (loadMore) {
                                    page--;
                                }
                                Toast.makeText(ReceiveAddressRailwayActivity.this, baseResponse.getMsg() + "", Toast.LENGTH_SHORT).show();
                            }
                        }

                        @Override
                        public void onError(Throwable throwable) {
                            super.onError(throwable);
                            refreshLayout.finishRefresh();
                            refreshLayout.finishLoadMore();
                            if (loadMore) {
                                page--;
                            }
                            Toast.makeText(ReceiveAddressRailwayActivity.this, R.string.error_500, Toast.LENGTH_SHORT).show();
                        }
                    });
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
    RefreshLayout refreshLayout;

    /**
     * Pull-down maps to load(false) and pull-up to load(true).
     */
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
}
