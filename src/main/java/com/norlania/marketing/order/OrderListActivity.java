/*
 * Shows a paged, pull-to-refresh list of orders fetched as JSON from a remote endpoint and
 * filtered by the fields of a shared query model. onCreate builds the views, then initList wires
 * the refresh layout so that pull-down calls load(false) and pull-up calls load(true). load builds
 * a request body from query and the logged-in user, posts it through DataManager, and on success
 * replaces or appends to data before notifying the adapter. Each row has detail, edit and delete
 * buttons, and edit and delete check a role right and the order status first. A refresh runs on
 * every onResume and after the filter or edit screens return RESULT_OK.
 */
package com.norlania.marketing.order;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.bigtotoro.adapter.CommonAdapter;
import com.bigtotoro.adapter.ViewHolder;
import com.google.gson.Gson;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.norlania.marketing.BaseAppActivity;
import com.norlania.marketing.DeleteOrderMGActivity;
import com.norlania.marketing.R;
import com.norlania.marketing.models.BaseQueryModel;
import com.norlania.marketing.models.BaseResponse;
import com.norlania.marketing.models.ModelSingle;
import com.norlania.marketing.models.Order;
import com.norlania.marketing.models.OrderList;
import com.norlania.marketing.models.OrderListResponse;
import com.norlania.marketing.models.OrderSingle;
import com.norlania.marketing.models.UserSingle;
import com.norlania.marketing.net.DataManager;
import com.norlania.marketing.net.HttpSubscriber;
import com.norlania.marketing.util.MyHttpUtil;
import com.norlania.marketing.util.RoleUtil;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * description：订单列表
 */
public class OrderListActivity extends BaseAppActivity implements View.OnClickListener{

    /**
     * Bound to the data list; its convert callback fills each row view and attaches that row's
     * button listeners.
     */
    private CommonAdapter<OrderList> commonAdapter;
    /**
     * Filter criteria read field by field in load; it is handed to ModelSingle before the filter
     * screen opens.
     */
    public  BaseQueryModel query ;

    //筛选
    private static final int REQUEST_CODE_NONGZI_FILTER = 5112;
    /**
     * A fresh Order is registered with OrderSingle in initView; this class does not read it again.
     */
    private  Order nongziOrder;
    private  OrderSingle orderSingle;
    /**
     * Shared by the edit and delete screens, so onActivityResult treats both results the same way.
     */
    private static final int REQUEST_CODE_EDIT = 5113;

    private TextView txtOrderNumber, txtDistributorNumber, txtSalesman, txtDistributorName;

    /**
     * Backing list shared with the adapter; load changes it in place with clear and addAll, so the
     * adapter keeps the same reference.
     */
    private List<OrderList> data = new ArrayList<>();
    private ListView listView;


    RefreshLayout refreshLayout;
    private Intent intent;
    /**
     * One-based page number sent as pageNum; load-more increments it before the request, and a
     * failed load-more decrements it again.
     */
    private int page = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_order_list);
        query = new BaseQueryModel();
        initView();
        initBase();
        initList();
    }


    /**
     * Turns a compact yyyyMMdd string into yyyy-MM-dd form. Any parse failure, including a null
     * input (SimpleDateFormat.parse throws on null), is caught and gives null, which convert shows
     * as empty text.
     */
    private String DateFormat(String Date){

        SimpleDateFormat sdf1 = new SimpleDateFormat("yyyyMMdd", Locale.ENGLISH);

        try {
            Date d1 = sdf1.parse(Date);
            SimpleDateFormat sdf2 = new SimpleDateFormat("yyyy-MM-dd");
            return sdf2.format(d1);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return  null;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Refreshing on every resume means edits or deletions made on other screens show up when
        // the user comes back.
        refreshLayout.autoRefresh();
    }

    private void initList() {
        initRefreshLayout();
        listView = (ListView) findViewById(R.id.list);
        commonAdapter = new CommonAdapter<OrderList>(this, data, R.layout.item_order_list) {
            @Override
            public void convert(ViewHolder holder, OrderList model) {
                holder.setText(R.id.txtOrderNumber, "" + model.getSapOrderCode());
                holder.setText(R.id.txtSPAState, "" + model.getOrderStatus());
                holder.setText(R.id.txtDistributorNumber, "" + model.getDealerId());
                holder.setText(R.id.txtSalesman, "" + model.getSalesmanName());
                holder.setText(R.id.txtDistributorName, "" + model.getDealerName());
                String orderDate = DateFormat(model.getAddDate());
                holder.setText(R.id.txtOrderDate, orderDate != null ? orderDate : "");

                /** 详情*/
                holder.setOnClickListener(R.id.btn_info, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The position comes from the view tag set just after this listener, so a
                        // click acts on the row bound most recently to this recycled view.
                        int paos = (int) v.getTag();
                        final OrderList orderInfoModel = data.get(paos);
                        startActivity(new Intent(OrderListActivity.this, OrderInfoActivity.class)
                                .putExtra("id", orderInfoModel.getRowId()).putExtra("orderNum", "" + orderInfoModel.getSapOrderCode()));

                    }
                });
                // Row views are reused, so the tag is rewritten on every bind to keep it in step
                // with the current position.
                holder.setTag(R.id.btn_info, holder.getPosition());

                /**修改订单*/
                holder.setOnClickListener(R.id.btn_modify_order, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The role check runs before any status check, so users without the right
                        // never see the status message.
                        if (!RoleUtil.haveRight(OrderListActivity.this, "agorder:edit")) {
                            Toast.makeText(OrderListActivity.this, R.string.no_right, Toast.LENGTH_SHORT).show();
                            return;
                        }
                        int pos = (int) v.getTag();
                        final OrderList orderInfoModel = data.get(pos);
                        // Editing is allowed only when the status equals one of four fixed
                        // strings; the non-short-circuit | on booleans gives the same result as
                        // ||.
                        final boolean post1=orderInfoModel.getOrderStatus().equals("已上传SAP");
                        final boolean post2=orderInfoModel.getOrderStatus().equals("待发货");
                        final boolean post3=orderInfoModel.getOrderStatus().equals("已部分发货");
                        final boolean post4=orderInfoModel.getOrderStatus().equals("撤销修改");
                        if (post1|post2|post3|post4) {
                            // Opens AddOrderActivity in modify mode with the row id and fixed
                            // extras; its result returns under REQUEST_CODE_EDIT.
                            startActivityForResult(new Intent(OrderListActivity.this, AddOrderActivity.class).
                                    putExtra("id", data.get(holder.getPosition()).getRowId())
                                    .putExtra("type", "1").putExtra("modify","modify")
                                    .putExtra("state","1"), REQUEST_CODE_EDIT);
                        } else {
                            Toast.makeText(mContext,"该订单不能修改",Toast.LENGTH_SHORT).show();
                        }
                    }
                });
                holder.setTag(R.id.btn_modify_order, holder.getPosition());
                /**删除订单*/
                holder.setOnClickListener(R.id.btn_del_order, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (!RoleUtil.haveRight(OrderListActivity.this, "agorder:delete")) {
                            Toast.makeText(OrderListActivity.this, R.string.no_right, Toast.LENGTH_SHORT).show();
                            return;
                        }
                        int pos = (int) v.getTag();
                        final OrderList orderInfoModel = data.get(pos);
                        final boolean post1 = orderInfoModel.getOrderStatus().equals("已上传SAP");
                        // Deletion is allowed for two statuses, both of which are also in the edit
                        // set.
                        if (orderInfoModel.getOrderStatus().equals("待发货")|post1) {
                            // The order code is passed as "id" and the row id as "rowID".
                            startActivityForResult(new Intent(OrderListActivity.this, DeleteOrderMGActivity.class).
                                    putExtra("id", data.get(holder.getPosition()).getSapOrderCode())
                                    .putExtra("rowID", data.get(holder.getPosition()).getRowId()), REQUEST_CODE_EDIT);
                        } else {
                            Toast.makeText(mContext,"该订单不能删除",Toast.LENGTH_SHORT).show();
                        }
                    }
                });
                holder.setTag(R.id.btn_del_order, holder.getPosition());
            }


        };
        listView.setAdapter(commonAdapter);
        // Triggers the first load through the refresh listener, so initRefreshLayout must already
        // have run.
        refreshLayout.autoRefresh();
    }

    /**
     * With load true, fetches the next page and appends it; with false, resets to page 1 and
     * replaces the list.
     */
    private void load(final boolean load) {

        String name=UserSingle.getInstance().getUser(this).getLoginName();
        String userType=  UserSingle.getInstance().getUser(this).getUserType();
        if (load) {
            page++;
        } else {
            page = 1;
        }
        // obj1 holds paging, obj holds the filter params, and jObj is the outer envelope that
        // carries both.
        JSONObject obj1 =new JSONObject();
        JSONObject obj =new JSONObject();
        JSONObject jObj =new JSONObject();
        try {
            // The first non-null of org0, org1 and org2 supplies deptId. Every filter key is
            // always sent, with an empty string when unset.
            if(query.org0!=null){
                obj.put("deptId",query.org0.getId());
            }else if(query.org1!=null){
                obj.put("deptId",query.org1.getId());
            }else if(query.org2!=null){
                obj.put("deptId",query.org2.getId());
            }else{
                obj.put("deptId","");
            }

            if(query.org3!=null){
                // salesmanId is filled from org3's user name, not from an id.
                obj.put("salesmanId",query.org3.getUserName());
            }else{
                obj.put("salesmanId","");
            }

            if(query.org4!=null){
                // A dealer picked as org4 takes precedence over a typed dealerNumber.
                obj.put("dealerId",query.org4.getId());
            }else if(query.dealerNumber!=null){
                obj.put("dealerId",query.dealerNumber);
            }else{
                obj.put("dealerId","");
            }

            if(query.sapNumber!=null){
                obj.put("sapOrderCode",query.sapNumber);
            }else{
                obj.put("sapOrderCode","");
            }

            if(query.status!=null){
                obj.put("orderStatus",query.status.getValue());
            }else{
                obj.put("orderStatus","");
            }

            if(query.mFactory!=null){
                obj.put("factory",query.mFactory.getValue());
            }else{
                obj.put("factory","");
            }
            if(query.startTime!=null){
                obj.put("addDateStart",query.startTime);
            }else{
                obj.put("addDateStart","");
            }

            if(query.endTime!=null){
                obj.put("addDateEnd",query.endTime);
            }else{
                obj.put("addDateEnd","");
            }


            jObj.put("client","android");
            jObj.put("userAccount",name);

            // A missing user type is sent as "1".
            if(userType!=null){
                jObj.put("userType",userType);
            }else{
                jObj.put("userType","1");
            }

            // The page size is fixed at 20, so page N covers items 20*(N-1)+1 to 20*N.
            obj1.put("pageSize",20);
            obj1.put("pageNum",page);

            jObj.put("pageBean",obj1);
            jObj.put("param",obj);

            // The envelope and the API path go to MyHttpUtil.getEBApi, and the object it returns
            // is what gets posted as a string.
            JSONObject s = MyHttpUtil.getEBApi(this,jObj,"/sdlapi/api/eb/order/getorderlist");

            DataManager dataManager = new DataManager(this);
            dataManager.loadPostJsonInfoWithJson("https://api.example/prod-api/app/api/transfer/invoke",s.toString())
                    .subscribe(new HttpSubscriber<String>() {
                        @Override
                        public void onNext(String s) {
                            // Both indicators are finished whichever gesture started the request,
                            // so no spinner is left running.
                            refreshLayout.finishRefresh();
                            refreshLayout.finishLoadMore();
                            Gson gson = new Gson();

                            // The reply is parsed twice: first as BaseResponse to read the status,
                            // where 0 means success, then as OrderListResponse for the rows.
                            BaseResponse response =gson.fromJson(s,BaseResponse.class);
                            if(response.getStatus()==0){
                                OrderListResponse orderListResponse1 = gson.fromJson(s, OrderListResponse.class);
                                // Load-more appends the new page; a refresh clears the list first
                                // so page 1 replaces the old rows.
                                if (load) {
                                    data.addAll(orderListResponse1.getData());
                                } else {
                                    data.clear();
                                    data.addAll(orderListResponse1.getData());
                                }
                                commonAdapter.notifyDataSetChanged();
                            }else{
                                if (load) {
                                    // Rolls back the page counter. For example, page 1 becomes 2
                                    // for load-more, the call fails and it returns to 1, so the
                                    // next pull-up asks for page 2 again.
                                    page--;
                                }
                                Toast.makeText(OrderListActivity.this,""+response.getMsg(),Toast.LENGTH_SHORT).show();
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            super.onError(e);
                            refreshLayout.finishRefresh();
                            refreshLayout.finishLoadMore();
                            if (load) {
                                page--;
                            }
                            Toast.makeText(OrderListActivity.this, R.string.error_500, Toast.LENGTH_SHORT).show();
                        }
                    });

        } catch (JSONException e) {
            // If building the JSON fails, no request is sent and only the stack trace is printed.
            e.printStackTrace();
        }

    }


    private void initRefreshLayout() {
        // Both listeners go through load, so pull-down and pull-up differ only in the boolean they
        // pass.
        refreshLayout = (RefreshLayout) findViewById(R.id.refreshLayout);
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

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_new_add:
                // Creating an order checks the "order:add" right, while row edit and delete use
                // the "agorder:" rights.
                if (!RoleUtil.haveRight(this, "order:add")) {
                    Toast.makeText(this, R.string.no_right, Toast.LENGTH_SHORT).show();
                    return;
                }
                startActivity(new Intent(this, AddOrderActivity.class).putExtra("type", "1"));
                break;

            case R.id.btn_Sreen:
                // The current query is published to ModelSingle so the filter screen can read it
                // before returning.
                ModelSingle.getInstance().setModel(query);
                startActivityForResult(new Intent(this, OrderFilterActivity.class), REQUEST_CODE_NONGZI_FILTER);
                break;



        }

    }

    //初始化参数
    private void initView() {
        findViewById(R.id.btn_new_add).setOnClickListener(this);
        findViewById(R.id.btn_Sreen).setOnClickListener(this);
        // The new Order is stored in the OrderSingle singleton for use beyond this class.
        nongziOrder = new Order();
        orderSingle = OrderSingle.getInstance();
        orderSingle.setNongziOrder(nongziOrder);

        //初始化空字段
        txtOrderNumber = (TextView) findViewById(R.id.txtOrderNumber);
        // These header views are looked up here, but this class never writes to them.
        txtDistributorNumber = (TextView) findViewById(R.id.txtDistributorNumber);
        txtSalesman = (TextView) findViewById(R.id.txtSalesman);
        txtDistributorName = (TextView) findViewById(R.id.txtDistributorName);

    }



    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Other result codes are ignored. The parameter named data hides the list field inside
        // this method.
        if (resultCode == Activity.RESULT_OK) {

            // Both request codes lead to the same refresh, which calls load(false) and reloads
            // page 1 with the current query.
            if (requestCode == REQUEST_CODE_NONGZI_FILTER) {
                refreshLayout.autoRefresh();
            }
            if (requestCode == REQUEST_CODE_EDIT) {
                refreshLayout.autoRefresh();
            }

        }

    }

}
