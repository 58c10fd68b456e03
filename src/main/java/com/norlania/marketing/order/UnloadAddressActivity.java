/*
 * Shows the dealer's delivery addresses and lets the user pick which ones an order unloads at,
 * then hands the picks back. In the normal case (state "0") pages of addresses are fetched by POST
 * and appended to addressDate, the list the adapter renders, and tapping a row toggles it in
 * selectAddress. When the caller passes state "1", the list comes from ModelSingle, every row
 * starts selected, and refresh is switched off. Submit puts selectAddress into ModelSingle, copies
 * its row ids into whichever order OrderSingle holds, and finishes. onCreate must build the
 * refresh layout and adapter in initList before initView uses them.
 */
package com.norlania.marketing.order;

import android.app.Activity;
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

public class UnloadAddressActivity extends BaseAppActivity implements View.OnClickListener{

    private CommonAdapter<AddrList> commonAdapter;
    private TextView txtReceivePerson,txtPhone,txtUnloadAddress;
    private int select;
    private AddrList checkedItem;
    private String transType,salesmanId,salesmanName,dealerId,factoryID;
    private ListView listView;
    private TextView btnSubmit,btnSearch;
    private OrderSingle orderSingle;
    private ImageView btn_add;
    /**
     * "0" unless the caller sends a "state" extra; "1" shows the detail address, disables row
     * toggling, opens edits for a result and blocks adding new addresses.
     */
    private String state ="0";
    private int key = 0;
    /**
     * Picked rows; contains and remove go through AddrList.equals, so two equal rows count as one
     * pick.
     */
    private List<AddrList> selectAddress = new ArrayList<>();
    private static final int REQUEST_CODE_MODIFY_UNLOAD_ADDRESS = 2002;
    private EditText nameEt;
    /**
     * The same list object is handed to the adapter, so changing it and calling
     * notifyDataSetChanged is enough to redraw.
     */
    List<AddrList> addressDate = new ArrayList<>();

    /**
     * Page number of the last request. For example, at page 3 a load-more asks for page 4, and a
     * failure puts it back to 3 so the next pull asks for 4 again.
     */
    private int page = 1; // 默认页码
    private void load(final boolean isLoadMore) {
        if (isLoadMore) {
            page = page + 1;
        } else {
            // 刷新则重新拉取
            page = 1;
        }

        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("dealerId", dealerId);
            jsonObject.put("tranType", transType);
            jsonObject.put("factory", factoryID);
            jsonObject.put("page.pageSize", 20);
            jsonObject.put("page.pageNo", page);
            // The body actually sent is whatever MyHttpUtil.getJsonObjWithLogin returns, built
            // from these fields.
            jsonObject = MyHttpUtil.getJsonObjWithLogin(this, jsonObject);
            String url = "https://api.example/prod-api/app/api/eb/order/getReceiveAddress";
            new DataManager(this).loadPostJsonInfoWithJson(url, jsonObject.toString()).subscribe(new HttpSubscriber<String>(){
                @Override
                public void onNext(String result) {
                    // 关闭头上下拉加载、上拉加载效果
                    refreshLayout.finishRefresh();
                    // Both indicators are stopped whichever gesture started the request, since
                    // only one of them is running.
                    refreshLayout.finishLoadMore();

                    // Parsed first as BaseResponse only to read the status; only status 0 is
                    // parsed again as AddressResponse.
                    BaseResponse resp = new Gson().fromJson(result, BaseResponse.class);
                    if (resp.getStatus() == 0) {
                        AddressResponse addressResponse = new Gson().fromJson(result, AddressResponse.class);
                        if (!isLoadMore) {
                            addressDate.clear();
                            // The picked rows belong to the list just replaced.
                            if (state.equals("0")) {
                                selectAddress.clear();
                            }
                        }
                        // A refresh has just emptied the list, while a load-more appends without
                        // checking for rows already shown.
                        addressDate.addAll(addressResponse.getData());
                        commonAdapter.notifyDataSetChanged();
                    } else {
                        if (isLoadMore) {
                            page = page - 1;
                        }
                        // Concatenating with "" prints "null" rather than failing when the server
                        // sends no message.
                        Toast.makeText(UnloadAddressActivity.this, "" + resp.getMsg(), Toast.LENGTH_SHORT).show();
                    }
                }

                @Override
                public void onError(Throwable e) {
                    super.onError(e);
                    // 关闭头上下拉加载、上拉加载效果
                    refreshLayout.finishRefresh();
                    refreshLayout.finishLoadMore();
                    if (isLoadMore) {
                        // Undoes the increment made before the request, as in the failure branch
                        // above.
                        page = page - 1;
                    }
                    Toast.makeText(UnloadAddressActivity.this, R.string.error_500, Toast.LENGTH_SHORT).show();
                }
            });
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onResume() {
        // Reloading on each return to the screen picks up addresses added or edited in
        // AddAddressOtherActivity, which the state "0" paths don't report back.
        super.onResume();
        // 重新拉取
        refreshLayout.autoRefresh();
    }

    RefreshLayout refreshLayout;
    /**
     * Has to run before any call to load, because the callbacks use refreshLayout to stop the
     * indicators.
     */
    private void initRefreshLayout() {
        refreshLayout = findViewById(R.id.refreshLayout);

        // 刷新监听
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                load(false);
            }
        });
        // 加载更多监听
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                load(true);
            }
        });
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_unload_address);
        // initList comes before initView because initView may fill the adapter and disable the
        // refresh layout created there.
        initBase();
        initList();
        initView();
    }

    private void initView() {
        User user = UserSingle.getInstance().getUser(UnloadAddressActivity.this);
        if(user != null){
            salesmanName = user.getName();
            salesmanId = user.getNo();
        }
        // Each extra only overwrites its field when present, so a missing one leaves the field
        // null and it is sent as such in the request.
        if(getIntent().getStringExtra("transType") != null){
            transType = getIntent().getStringExtra("transType");
        }
        if(getIntent().getStringExtra("dealerId") != null){
            dealerId = getIntent().getStringExtra("dealerId");
        }
        if(getIntent().getStringExtra("factoryID") != null){
            factoryID = getIntent().getStringExtra("factoryID");
        }
        orderSingle =  OrderSingle.getInstance();
        btn_add = findViewById(R.id.btn_action);
        btnSubmit = findViewById(R.id.btnSubmit);
        btnSearch = findViewById(R.id.btn_search);
        nameEt = findViewById(R.id.edit_name);
        btn_add.setOnClickListener(this);
        btnSubmit.setOnClickListener(this);
        btnSearch.setOnClickListener(this);
        if(getIntent().getStringExtra("state") != null){   //修改订单时走
            state = getIntent().getStringExtra("state");
            // The caller puts the order's current address list into ModelSingle before starting
            // this screen. The same objects go into both lists, so each starts selected, and an
            // edit to a row also changes the picked copy.
            List<AddrList> list = (List<AddrList>) ModelSingle.getInstance().getModel();   //获取选择的地址
            if(list.size()!=0){
                addressDate.addAll(list);
                selectAddress.addAll(list);
                commonAdapter.notifyDataSetChanged();
                // Turned off because a refresh would clear addressDate and replace the passed-in
                // addresses with the server's list.
                refreshLayout.setEnableRefresh(false);//禁止下拉刷新
                refreshLayout.setEnableLoadMore(false);//禁止上拉加载更多
                refreshLayout.setEnableAutoLoadMore(false);//禁止自动加载
            }
        }
    }

    private void initList() {
        initRefreshLayout();
        listView = findViewById(R.id.list);
        commonAdapter = new CommonAdapter<AddrList>(this, addressDate, R.layout.item_unload_address_list) {
            @Override
            public void convert(ViewHolder holder, final AddrList addrList) {
                holder.setText(R.id.txtReceivePerson,""+addrList.getTranConsignee());
                holder.setText(R.id.txtPhone,""+addrList.getTranTel());
                // For any other state value the address field keeps whatever the recycled row view
                // showed.
                if(state.equals("1")){//修改订单时走
                    holder.setText(R.id.txtUnloadAddress,""+addrList.getDetailAddress());
                } else if(state.equals("0")){
                    holder.setText(R.id.txtUnloadAddress,""+addrList.getTranAddress());
                }
                    View btnModify = holder.getConvertView().findViewById(R.id.btnModify);
                    btnModify.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // indexOf uses equals, so with duplicate rows the first match's
                            // position is the one stored.
                            int position = addressDate.indexOf(addrList);  //item的位置
                            AddrList item = addressDate.get(position); //获得当前地址
                            // The stored position lets onActivityResult find the row to update
                            // when the edit comes back.
                            item.setPosition(position);  //记住当前地址的位置
                            if(state.equals("1")){
                                // Only the state "1" edit waits for a result; in state "0" the
                                // edit is picked up by the reload in onResume.
                                startActivityForResult(new Intent(UnloadAddressActivity.this, AddAddressOtherActivity.class)
                                        .putExtra("modifyAddress","modifyAddress")  //区分增加地址和修改地址
                                        .putExtra("transType",transType)
                                        .putExtra("state",state), REQUEST_CODE_MODIFY_UNLOAD_ADDRESS);
                                ModelSingle.getInstance().setModel(item);
                            }else{
                                startActivity(new Intent(UnloadAddressActivity.this, AddAddressOtherActivity.class)
                                        .putExtra("modifyAddress","modifyAddress")  //区分增加地址和修改地址
                                        .putExtra("transType",transType));
                                ModelSingle.getInstance().setModel(item);
                            }
                        }
                    });
                    btnModify.setTag(holder.getPosition());

                // The checkmark is redrawn from selectAddress on every bind, so toggling only
                // needs notifyDataSetChanged.
                if(selectAddress.contains(addrList)){
                    holder.getView(R.id.check).setSelected(true);
                } else {
                    holder.getView(R.id.check).setSelected(false);
                }

                // In state "1" rows get no tap handler, so the selection stays the list passed in.
                if(state.equals("0")){
                    //选定地址
                    View item = holder.getConvertView().findViewById(R.id.item);
                    item.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // A row whose phone fails the check can be neither selected nor
                            // deselected, because the method returns before the toggle.
                            if(!MyStringUtils.isPhone(addrList.getTranTel())){
                                ToastUtils.showLong("收货人电话不正确！");
                                return;
                            }
                            AddrList addressItem = addrList;
                            if(selectAddress.contains(addressItem)){
                                selectAddress.remove(addressItem);
                            }else{
                                selectAddress.add(addressItem);
                            }
                            commonAdapter.notifyDataSetChanged();
                        }
                    });
                    item.setTag(holder.getPosition());
                }

            }
        };

        listView.setAdapter(commonAdapter);

        refreshLayout.autoRefresh();

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Other result codes, such as a cancelled edit, leave the row unchanged.
        if(resultCode == RESULT_OK && requestCode == REQUEST_CODE_MODIFY_UNLOAD_ADDRESS){
            AddrList item = (AddrList) ModelSingle.getInstance().getModel();
            int position = item.getPosition();
            // Only the detail address, consignee, phone and province, city and area names and
            // codes are copied; other fields of the row keep their old values.
            addressDate.get(position).setDetailAddress(item.getDetailAddress());
            addressDate.get(position).setTranConsignee(item.getTranConsignee());
            addressDate.get(position).setTranTel(item.getTranTel());
            addressDate.get(position).setProvinceName(item.getProvinceName());
            addressDate.get(position).setProvinceCode(item.getProvinceCode());
            addressDate.get(position).setCityName(item.getCityName());
            addressDate.get(position).setCityCode(item.getCityCode());
            addressDate.get(position).setAreaName(item.getAreaName());
            addressDate.get(position).setAreaCode(item.getAreaCode());
            commonAdapter.notifyDataSetChanged();

        }
    }

    public void getAddress(){

        // Submitting with nothing picked only shows a toast and keeps the screen open.
        if(selectAddress.size() == 0){
            Toast.makeText(this,"至少选择一项地址",Toast.LENGTH_SHORT).show();
            return;
        }

        setResult(Activity.RESULT_OK);
        // The caller receives the selectAddress list object itself, not a copy.
        ModelSingle.getInstance().setModel(selectAddress);

        // Row ids are collected from the addresses in selectAddress.
        for(int i=0;i<selectAddress.size();i++){
            checkedList.add(selectAddress.get(i).getRowId());
        }
        // The first of the two orders in OrderSingle that is not null gets the ids. If both are
        // null, the ids are collected but stored nowhere, and the screen still finishes.
        if(orderSingle.getHuafeiOrder() != null){
            String addr[]= new String[checkedList.size()];
            orderSingle.getHuafeiOrder().setOrderDeliveryTOs(checkedList.toArray(addr));
        }else if(orderSingle.getNongziOrder() != null){
            String addr[]= new String[checkedList.size()];
            orderSingle.getNongziOrder().setOrderDeliveryTOs(checkedList.toArray(addr));
        }
        finish();

    }

    /**
     * Holds the row ids of the picks in the order they were selected, converted to an array for
     * the order.
     */
    private List<String> checkedList = new ArrayList<>();

    @Override
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.btnSubmit:
                getAddress();
                break;
            case R.id.btn_search:
                // The filter runs on the current text first; the watcher below only reacts to
                // later edits.
                DeviceUtil.hideKeyBoard(nameEt, this);
                String name = nameEt.getText().toString();
                search(name);
                nameEt.addTextChangedListener(new TextWatcher() {
                    public void afterTextChanged(Editable editable) {
                    }

                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                    }

                    public void onTextChanged(CharSequence s, int start, int before, int count) {
                        // Emptying the search box puts the full address list back in the adapter.
                        if(s.length() == 0){
                            commonAdapter.setData(addressDate);
                            commonAdapter.notifyDataSetChanged();
                        }
                    }
                });
                break;
            case R.id.btn_action:
                if(state.equals("1")){
                    Toast.makeText(UnloadAddressActivity.this,"修改订单时不能新增地址",Toast.LENGTH_SHORT).show();
                } else {
                    // All of this screen's extras are forwarded, so the add screen gets the dealer
                    // and factory extras this screen received.
                    startActivity(new Intent(UnloadAddressActivity.this, AddAddressOtherActivity.class)
                            .putExtras(getIntent().getExtras())
                            .putExtra("transType",transType));
                }
                break;
        }
    }


    private void search(String queryText) {
        // Filtering builds a new list and leaves addressDate and selectAddress untouched, so picks
        // survive a search.
        List<AddrList> searchList = new ArrayList<>();
        //搜索框为空时显示全部
        if (TextUtils.isEmpty(queryText)) {
            // This branch sets the data without calling notifyDataSetChanged.
            commonAdapter.setData(addressDate);
        } else {
            if (addressDate != null) {
                for (AddrList addrList : addressDate) {
                    // The match is exact and case-sensitive on the consignee name: the query "Li"
                    // does not match a consignee "Li Wei".
                    if (addrList.getTranConsignee().equals(queryText)) {
                        searchList.add(addrList);
                    }
                }
                if (searchList.isEmpty()) {
                    // An empty result is still set, so the list goes blank before the "not found"
                    // toast.
                    commonAdapter.setData(searchList);
                    commonAdapter.notifyDataSetChanged();
                    Toast.makeText(this, "未查询到该联系人", Toast.LENGTH_SHORT).show();
                } else {
                    commonAdapter.setData(searchList);
                    commonAdapter.notifyDataSetChanged();
                    Toast.makeText(this, "搜索完成", Toast.LENGTH_SHORT).show();
                }
            }
        }
    }
}
