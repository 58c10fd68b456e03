/*
 * Shows the receive addresses a dealer can ship to and hands one back to the calling screen.
 * Addresses come from a POST request that sends the dealer, transport type and factory taken from
 * the intent. In state "0" the user taps a row to pick it, and submit returns it. In state "1" the
 * list holds only the address the caller passed in, and it can be edited in place. ModelSingle
 * carries the AddrList between this screen, AddAddressOtherActivity and the caller. Every onResume
 * reloads the list through the refresh layout.
 */
package com.norlania.marketing.order;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.bigtotoro.adapter.CommonAdapter;
import com.bigtotoro.adapter.ViewHolder;
import com.bigtotoro.util.DeviceUtil;
import com.blankj.utilcode.util.ToastUtils;
import com.google.gson.Gson;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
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

public class ReceiveAddressActivity extends BaseAppActivity implements View.OnClickListener {

    private ListView listView;
    private CommonAdapter<AddrList> commonAdapter;
    private String state = "0"; //0:选择收货地址，1:修改收货地址
    /**
     * Adapter position of the highlighted row in state "0". The value -1 matches no position, so
     * no check view is selected.
     */
    private int select = -1;
    private TextView btnSubmit, btnSearch;
    private EditText nameEt;
    private ImageView btnAdd;

    private String salesmanName;//业务员姓名和id
    private String salesmanId;
    private String transType;//物流类型
    private String factoryID;//工厂
    private String dealerId;//经销商de Id
    private OrderSingle orderSingle;
    /**
     * Matches the result from the edit screen, which is started for a result only in state "1".
     */
    private static final int REQUEST_CODE_MODIFY_ORDER = 1001;
    RefreshLayout refreshLayout;

    private AddrList selectAddress;
    /**
     * The adapter is built over this same list instance. Clearing or filling it and then calling
     * notifyDataSetChanged redraws the rows.
     */
    List<AddrList> addressDate = new ArrayList<>();
    /**
     * Reset to 1 by a refresh and raised by one on each load-more.
     */
    private int page = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_receive_address);
        // initList must run before initView. initView uses commonAdapter and refreshLayout, which
        // only initList creates.
        initBase();
        initList();
        initView();
    }

    /**
     * The address that submit returns. When it is null, submit only shows a toast.
     */
    private AddrList checkedData;

    private void initView() {
        // With no stored user, the salesman fields stay null.
        User user = UserSingle.getInstance().getUser(this);
        if (user != null) {
            salesmanName = user.getName();
            salesmanId = user.getNo();
        }

        if (getIntent().getStringExtra("transType") != null) {
            transType = getIntent().getStringExtra("transType");
        }

        if (getIntent().getStringExtra("dealerId") != null) {
            dealerId = getIntent().getStringExtra("dealerId");
        }

        if (getIntent().getStringExtra("factoryID") != null) {
            factoryID = getIntent().getStringExtra("factoryID");
        }
        btnAdd = findViewById(R.id.btn_add);
        btnSubmit = findViewById(R.id.txtSubmit);
        btnSearch = findViewById(R.id.btn_search);
        nameEt = findViewById(R.id.edit_name);
        btnAdd.setOnClickListener(this);
        btnSubmit.setOnClickListener(this);
        btnSearch.setOnClickListener(this);

        // Any "state" extra switches the screen to that state. The list is replaced by the single
        // model the caller put in ModelSingle, and that model is pre-set as checkedData so submit
        // can return it without a tap. Refresh and load-more are turned off so that entry is not
        // replaced by a reload.
        if (getIntent().getStringExtra("state") != null) {
            state = getIntent().getStringExtra("state");
            AddrList model = (AddrList) ModelSingle.getInstance().getModel();
            addressDate.clear();
            addressDate.add(model);
            checkedData = model;
            commonAdapter.notifyDataSetChanged();
            refreshLayout.setEnableRefresh(false);//是否启用下拉刷新功能
            refreshLayout.setEnableLoadMore(false);//是否启用上拉加载功能
            refreshLayout.setEnableAutoLoadMore(false);
        }
    }


    private void initList() {
        initRefreshLayout();
        listView = findViewById(R.id.list);
        // Rows are recycled, so convert sets the check view to selected or unselected on every
        // bind rather than only changing it when it differs.
        commonAdapter = new CommonAdapter<AddrList>(this, addressDate, R.layout.item_receive_address_list) {
            @Override
            public void convert(ViewHolder holder, AddrList addrList) {
                if (addrList.getTranConsignee() != null) {
                    holder.setText(R.id.txtReceivePerson, addrList.getTranConsignee() + "");
                }
                if (addrList.getTranTel() != null) {
                    holder.setText(R.id.txtPhone, addrList.getTranTel() + "");
                }
                if (addrList.getTranAddress() != null) {
                    holder.setText(R.id.txtAddress, addrList.getTranAddress() + "");
                }

                View modifyBtn = holder.getConvertView().findViewById(R.id.btnModify);
                modifyBtn.setOnClickListener(v -> {
                    // The index is stored on the model so onActivityResult can write the edits
                    // back into the same slot of addressDate.
                    int pos = addressDate.indexOf(addrList);
                    AddrList model = addrList;
                    model.setPosition(pos);
                    // Only state "1" waits for a result. In state "0", changes saved by the edit
                    // screen appear through the reload that onResume starts.
                    if (state.equals("1")) {
                        startActivityForResult(new Intent(ReceiveAddressActivity.this, AddAddressOtherActivity.class)
                                .putExtra("modifyAddress", "modifyAddress")
                                .putExtra("transType", transType)
                                .putExtra("state", state), REQUEST_CODE_MODIFY_ORDER);
                        // startActivityForResult only queues the launch, so the model is in place
                        // before the edit screen reads it.
                        ModelSingle.getInstance().setModel(model);
                    } else {
                        startActivity(new Intent(ReceiveAddressActivity.this, AddAddressOtherActivity.class)
                                .putExtra("modifyAddress", "modifyAddress")
                                .putExtra("transType", transType));
                        ModelSingle.getInstance().setModel(model);
                    }

                });
                // Rows are recycled, so the tag is reset on every bind. The row click handler reads
                // the position from the tag at click time rather than capturing it.
                modifyBtn.setTag(holder.getPosition());

                if (state.equals("0")) {
                    View view = holder.getConvertView().findViewById(R.id.item);
                    view.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // An address whose phone fails MyStringUtils.isPhone cannot be picked.
                            // A toast is shown and both select and checkedData stay as they were.
                            if (!MyStringUtils.isPhone(addrList.getTranTel())) {
                                ToastUtils.showLong("收货人电话不正确！");
                            } else {
                                select = (int) v.getTag();
                                checkedData = addrList;
                                commonAdapter.notifyDataSetChanged();
                            }
                        }
                    });
                    view.setTag(holder.getPosition());

                    // For example, tapping the third row sets select to 2. After
                    // notifyDataSetChanged rebinds the rows, only the row at position 2 shows its
                    // check as selected.
                    if (holder.getPosition() == select) {
                        holder.getView(R.id.check).setSelected(true);
                    } else {
                        holder.getView(R.id.check).setSelected(false);
                    }

                } else if (state.equals("1")) {
                    // In state "1", every row is drawn as checked, since the list holds only the
                    // address being edited.
                    holder.getView(R.id.check).setSelected(true);
                }
            }
        };
        listView.setAdapter(commonAdapter);
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled edit leaves the list unchanged.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case REQUEST_CODE_MODIFY_ORDER:
                    // The edit screen must put the edited AddrList back in ModelSingle with the
                    // position it was given. Fields are copied onto the existing object, which in
                    // state "1" is also checkedData, so submit returns the edited values.
                    AddrList model = (AddrList) ModelSingle.getInstance().getModel();
                    int pos = model.getPosition();
                    addressDate.get(pos).setTranAddress(model.getTranAddress());
                    addressDate.get(pos).setTranConsignee(model.getTranConsignee());
                    addressDate.get(pos).setTranTel(model.getTranTel());

                    addressDate.get(pos).setProvinceName(model.getProvinceName());
                    addressDate.get(pos).setProvinceCode(model.getProvinceCode());
                    addressDate.get(pos).setCityName(model.getCityName());
                    addressDate.get(pos).setCityCode(model.getCityCode());
                    addressDate.get(pos).setAreaName(model.getAreaName());
                    addressDate.get(pos).setAreaCode(model.getAreaCode());

                    commonAdapter.notifyDataSetChanged();
                    break;
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on first show and on every return, for example from the add screen. autoRefresh
        // fires the refresh listener, which calls load(false).
        refreshLayout.autoRefresh();
    }


    /**
     * isMore is true for load-more and false for a refresh, and it decides how page changes.
     */
    private void load(boolean isMore) {
        if (isMore) {
            page++;
        } else {
            page = 1;
        }


        JSONObject json = new JSONObject();
        try {
            json.put("dealerId", dealerId);
            json.put("tranType", transType);
            json.put("factory", factoryID);
            // The three filter values are wrapped by MyHttpUtil.getJsonObjWithLogin before being
            // sent as the request body.
            JSONObject params = MyHttpUtil.getJsonObjWithLogin(this, json);
            new DataManager(this).loadPostJsonInfoWithJson("https://shop.example/prod-api/app/api/eb/order/getReceiveAddress", params.toString()).subscribe(new HttpSubscriber<String>() {
                @Override
                public void onNext(String response) {
                    // Both indicators are stopped before the status is checked, so the spinner
                    // ends whether or not the server reports success.
                    refreshLayout.finishRefresh();
                    refreshLayout.finishLoadMore();

                    Gson gson = new Gson();
                    // The response is parsed twice. BaseResponse gives the status and message, and
                    // AddressResponse gives the address list only when the status is 0.
                    BaseResponse baseResponse = gson.fromJson(response, BaseResponse.class);
                    if (baseResponse.getStatus() == 0) {
                        Gson gson2 = new Gson();
                        AddressResponse addressResponse = gson2.fromJson(response, AddressResponse.class);
                        addressDate.clear();
                        // A refresh drops the picked row, since its index and object belong to
                        // the list just replaced.
                        if (!isMore && state.equals("0")) {
                            select = -1;
                            checkedData = null;
                        }
                        addressDate.addAll(addressResponse.getData());
                        commonAdapter.notifyDataSetChanged();
                    } else {
                        // On a non-zero status, the server's message is shown and the list stays
                        // as it was.
                        Toast.makeText(ReceiveAddressActivity.this, "" + baseResponse.getMsg(), Toast.LENGTH_SHORT).show();
                    }

                }

                @Override
                public void onError(Throwable e) {
                    super.onError(e);
                    refreshLayout.finishRefresh();
                    refreshLayout.finishLoadMore();
                    // On a network or parse error, the indicators are stopped and a generic error
                    // string is shown.
                    Toast.makeText(ReceiveAddressActivity.this, R.string.error_500, Toast.LENGTH_SHORT).show();
                }
            });
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }


    private void initRefreshLayout() {
        refreshLayout = findViewById(R.id.refreshLayout);
        // Pull-down reloads from the first page, and pull-up asks for the next page.
        refreshLayout.setOnRefreshListener(v -> load(false));
        refreshLayout.setOnLoadMoreListener(v -> load(true));
    }

    /**
     * Returns the chosen address to the caller through ModelSingle with RESULT_OK, then closes the
     * screen.
     */
    public void getAddress() {
        if (checkedData == null) {
            Toast.makeText(this, "请选择收货地址", Toast.LENGTH_SHORT).show();
            return;
        }

        ModelSingle.getInstance().setModel(checkedData);
        setResult(RESULT_OK);
        finish();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_add:
                // In state "1" adding is refused. Otherwise every extra of this intent is
                // forwarded, so the add screen gets the same dealer, factory and transport type.
                if (state.equals("1")) {
                    Toast.makeText(this, "修改订单时不能新增地址", Toast.LENGTH_SHORT).show();

                } else {
                    startActivity(new Intent(ReceiveAddressActivity.this, AddAddressOtherActivity.class).putExtras(getIntent().getExtras()));
                }

                break;
            case R.id.txtSubmit:
                getAddress();
                break;
            case R.id.btn_search:
                // The keyboard is hidden before filtering so the results are not covered.
                DeviceUtil.hideKeyBoard(nameEt, this);
                search(nameEt.getText().toString());
                nameEt.addTextChangedListener(new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count,
                                                  int after) {
                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before,
                                              int count) {
                        // Clearing the search box points the adapter back at the full list.
                        if (s.length() == 0) {
                            commonAdapter.setData(addressDate);
                            commonAdapter.notifyDataSetChanged();
                        }
                    }

                    @Override
                    public void afterTextChanged(Editable s) {
                    }
                });
                break;
            default:
                break;
        }
    }

    /**
     * Keeps only addresses whose consignee equals the whole query exactly, so "Li" does not match
     * "Li Wei". Results go to the adapter through setData, and addressDate itself is not changed.
     * An empty query restores the full list.
     */
    private void search(String name) {
        List<AddrList> data = new ArrayList<>();
        if (TextUtils.isEmpty(name)) {
            commonAdapter.setData(addressDate);
        } else {
            if (addressDate != null) {
                for (AddrList addrList : addressDate) {
                    if (name.equals(addrList.getTranConsignee())) {
                        data.add(addrList);
                    }
                }
                // Both branches show the filtered list. They differ only in the toast, which reads
                // "no such contact found" when nothing matched and "search complete" otherwise.
                if (data.isEmpty()) {
                    commonAdapter.setData(data);
                    commonAdapter.notifyDataSetChanged();
                    Toast.makeText(ReceiveAddressActivity.this, "未查询到该联系人", Toast.LENGTH_SHORT).show();
                } else {
                    commonAdapter.setData(data);
                    commonAdapter.notifyDataSetChanged();
                    Toast.makeText(ReceiveAddressActivity.this, "搜索完成", Toast.LENGTH_SHORT).show();
                }
            }
        }

    }

}
