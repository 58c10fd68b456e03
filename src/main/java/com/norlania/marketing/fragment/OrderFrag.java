/*
 * Shows a paged list of orders that can be filtered, with per-row buttons to view, edit or delete
 * an order. Users holding the "order:conduct:check" right get an approval layout with a back arrow
 * and a two-segment toggle that switches type between "1" (order list) and "2" (audit list); other
 * users get only the order list. Pull-to-refresh and load-more both call load. load builds a JSON
 * request from the filter object query, posts it to the endpoint that matches type, and then
 * replaces or extends data, the list behind the adapter. The filter, edit and delete screens are
 * opened for a result, and an OK result triggers a fresh refresh.
 */
package com.norlania.marketing.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bigtotoro.adapter.CommonAdapter;
import com.bigtotoro.adapter.ViewHolder;
import com.google.gson.Gson;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.norlania.marketing.DeleteOrderMGActivity;
import com.norlania.marketing.R;
import com.norlania.marketing.models.BaseQueryModel;
import com.norlania.marketing.models.BaseResponse;
import com.norlania.marketing.models.ModelSingle;
import com.norlania.marketing.models.Order;
import com.norlania.marketing.models.OrderList;
import com.norlania.marketing.models.OrderListResponse;
import com.norlania.marketing.models.OrderSingle;
import com.norlania.marketing.net.DataManager;
import com.norlania.marketing.net.HttpSubscriber;
import com.norlania.marketing.order.AddOrderActivity;
import com.norlania.marketing.order.OrderFilterActivity;
import com.norlania.marketing.order.OrderInfoActivity;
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
 * describe: 订单界面<br>
 */
public class OrderFrag extends BaseFragment implements View.OnClickListener {

    private String tag = this.getClass().getName();

    private View rootView;

    private List<OrderList> data = new ArrayList<>();
    RefreshLayout refreshLayout;
    private ListView listView;
    private CommonAdapter<OrderList> commonAdapter;
    /**
     * The page number starts at 1. It is raised before a load-more request and lowered again if
     * that request fails, so it always matches the last page loaded.
     */
    private int page = 1;
    /**
     * type is "1" for the order list and "2" for the audit list; it picks the endpoint and whether
     * the edit and delete buttons show.
     */
    private String keyId, type;

    private OrderSingle orderSingle;

    /**
     * Each initView creates a new, empty Order and places it in the OrderSingle singleton.
     */
    private Order huafeiOrder;

    private static final int REQUEST_CODE_HUAFEI_FILTER = 5201;
    private static final int REQUEST_CODE_EDIT = 5202;

    /**
     * The same object is handed to ModelSingle before the filter screen opens, and load reads its
     * fields on every request, so whatever is set on it shapes the next refresh.
     */
    private BaseQueryModel query;

    private TextView txtOrderNumber, txtDistributorNumber, txtSalesman, txtDistributorName, txtUploadState;

    private ImageView ivBack;

    private TextView leftTv;
    private TextView rightTv;
    /**
     * "2" for users with the approval right, "1" otherwise. It is decided once, when the view is
     * first built, and chooses the layout and whether the segment toggle is wired.
     */
    private String userType;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Reset on every onCreateView, even when the cached view is reused, so the list requests
        // the order list first.
        type = "1";
        Log.d(tag, "onCreateView");
        if (rootView == null) {
            if (RoleUtil.haveRight(getActivity(), "order:conduct:check")) {
                userType = "2";
                rootView = inflater.inflate(R.layout.fragment_order_approval, null);
                ivBack = rootView.findViewById(R.id.ivBack);
                ivBack.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // In the approval layout, the back arrow closes the whole host activity.
                        requireActivity().finish();
                    }
                });
                ivBack.setVisibility(View.VISIBLE);
            } else {
                userType = "1";
                rootView = inflater.inflate(R.layout.fragment_order, null);
            }
            initView();
            // query must exist before initList, because initList starts an automatic refresh that
            // leads to load, and load reads query's fields.
            query = new BaseQueryModel();
            initList();
        }
        // Detaches the cached view from any earlier parent; a view already attached elsewhere
        // cannot be added again.
        ViewGroup parent = (ViewGroup) rootView.getParent();
        if (parent != null) {
            parent.removeView(rootView);
        }
        return rootView;
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    private void initView() {
        huafeiOrder = new Order();
        orderSingle = OrderSingle.getInstance();
        orderSingle.setHuafeiOrder(huafeiOrder);
        rootView.findViewById(R.id.add_order).setOnClickListener(this);
        rootView.findViewById(R.id.filter).setOnClickListener(this);
        // The segment views exist only in the approval layout, so they are looked up and wired
        // only for userType "2". The left segment (order list) starts selected to match type "1".
        if ("2".equals(userType)) {
            leftTv = rootView.findViewById(R.id.tv_seg_left);
            rightTv = rootView.findViewById(R.id.tv_seg_right);
            leftTv.setOnClickListener(this);
            rightTv.setOnClickListener(this);
            leftTv.setSelected(true);
        }
    }

    /**
     * 年月日日期格式转换（yyyyMMdd 转 yyyy-MM-dd）
     * @return yyyy-MM-dd，解析失败时为 null
     */
    private String DateFormat(String date){
        // Parses eight digits as year, month and day, then re-formats them with hyphens. Any parse
        // failure, including a null input, is caught, and null is returned. SimpleDateFormat
        // parses leniently by default, so out-of-range fields roll over instead of failing.
        SimpleDateFormat pattern = new SimpleDateFormat ("yyyyMMdd", Locale.ENGLISH);
        Date now;
        String time = null;
        try {
            now = pattern.parse(date);;
            SimpleDateFormat sdf = new SimpleDateFormat ("yyyy-MM-dd");
            time = sdf.format(now);

        } catch (Exception e) {
            e.printStackTrace();
        }
        return time;
    }

    private void initList() {
        initRefreshLayout();
        listView = rootView.findViewById(R.id.list);
        // The adapter keeps a reference to data, so the list is only cleared and refilled in
        // place. notifyDataSetChanged then redraws the rows from it.
        commonAdapter = new CommonAdapter<OrderList>(getActivity(), data, R.layout.item_order_list) {
            @Override
            public void convert(final ViewHolder holder, OrderList b) {
                holder.setText(R.id.txtOrderNumber, b.getSapOrderCode() + "");
                holder.setText(R.id.txtSPAState, b.getOrderStatus() + "");
                holder.setText(R.id.txtDistributorNumber, b.getDealerId() + "");
                holder.setText(R.id.txtSalesman, b.getSalesmanName() + "");
                holder.setText(R.id.txtDistributorName, b.getDealerName() + "");
                String orderDate = DateFormat(b.getAddDate());
                // A date that cannot be parsed shows as blank instead of the text "null".
                holder.setText(R.id.txtOrderDate, orderDate != null ? orderDate : "");   //订单提交时间

                keyId = b.getKeyId();

                //判断是否显示“修改”、“删除”按钮
                if ("2".equals(type)) {
                    // In audit mode (type "2") the edit and delete buttons are hidden; in order
                    // mode they are shown.
                    holder.setVisible(R.id.layout_btn, false);
                } else {
                    holder.setVisible(R.id.layout_btn, true);
                }

                // The handler reads the row index from the view's tag. The tag is set right after
                // the listener on every bind, so a recycled row view always points at its current
                // position.
                holder.setOnClickListener(R.id.btn_info, v -> {
                    int i = (int) v.getTag();
                    OrderList w = data.get(i);
                    startActivity(new Intent(getActivity(), OrderInfoActivity.class)
                            .putExtra("id", w.getRowId())
                            .putExtra("type", type)
                            .putExtra("keyId", w.getKeyId())
                            .putExtra("orderNum",w.getSapOrderCode()+""));
                });
                holder.setTag(R.id.btn_info, holder.getPosition());

                //点击整条item跳到订单详情界面
                holder.setOnClickListener(R.id.layout_info, v -> {
                    int i = (int) v.getTag();
                    OrderList w = data.get(i);
                    startActivity(new Intent(getActivity(), OrderInfoActivity.class)
                            .putExtra("id", w.getRowId())
                            .putExtra("type", type)
                            .putExtra("keyId", w.getKeyId())
                            .putExtra("orderNum",w.getSapOrderCode()+""));
                });
                holder.setTag(R.id.layout_info, holder.getPosition());

                //修改
                holder.setOnClickListener(R.id.btn_modify_order, v -> {
                    if (!RoleUtil.haveRight(getActivity(), "order:edit")) {
                        Toast.makeText(getActivity(), R.string.no_right, Toast.LENGTH_SHORT).show();
                        return;
                    }
                    //已上传SAP、待发货、已部分发货、撤销修改才能进行修改
                    int pos = (int) v.getTag();
                    OrderList order = data.get(pos);
                    // Only the statuses "已上传SAP", "待发货", "已部分发货" and "撤销修改" allow editing; any
                    // other status shows a toast instead.
                    if ((order.getOrderStatus().equals("已上传SAP")) || (order.getOrderStatus().equals("待发货")) || (order.getOrderStatus().equals("已部分发货")) || (order.getOrderStatus().equals("撤销修改"))) {
                        startActivityForResult(new Intent(getActivity(), AddOrderActivity.class)
                                .putExtra("id", data.get(holder.getPosition()).getRowId()).putExtra("type", "0")
                                .putExtra("modify", "modify")
                                .putExtra("state", "1"), REQUEST_CODE_EDIT);
                    }  else {
                        Toast.makeText(mContext, "该订单不能修改", Toast.LENGTH_SHORT).show();
                    }
                });
                holder.setTag(R.id.btn_modify_order, holder.getPosition());

                //删除
                holder.setOnClickListener(R.id.btn_del_order, v -> {
                    if (!RoleUtil.haveRight(getActivity(), "order:delete")) {
                        Toast.makeText(getActivity(), R.string.no_right, Toast.LENGTH_SHORT).show();
                        return;
                    }
                    //已上传SAP、待发货、撤销修改才能进行删除
                    int pos = (int) v.getTag();
                    OrderList order = data.get(pos);
                    // Deleting allows the same statuses as editing except "已部分发货".
                    if ((order.getOrderStatus().equals("已上传SAP")) || (order.getOrderStatus().equals("待发货")) || (order.getOrderStatus().equals("撤销修改"))) {
                        // The delete screen reuses REQUEST_CODE_EDIT, so an OK result from it
                        // refreshes the list the same way as an edit.
                        startActivityForResult(new Intent(getActivity(), DeleteOrderMGActivity.class)
                                .putExtra("id", data.get(holder.getPosition()).getSapOrderCode())
                                .putExtra("rowID", data.get(holder.getPosition()).getRowId()), REQUEST_CODE_EDIT);
                    } else {
                        Toast.makeText(mContext, "该订单不能删除", Toast.LENGTH_SHORT).show();
                    }
                });
                holder.setTag(R.id.btn_del_order, holder.getPosition());
            }
        };
        listView.setAdapter(commonAdapter);
        // autoRefresh fires the refresh listener set in initRefreshLayout, which runs load(false)
        // for page 1.
        refreshLayout.autoRefresh();
    }

    //获取列表
    private void load(final boolean loadMore) {
        // Example: with page at 2, load-more asks for page 3, and a failed response sets page back
        // to 2. A refresh always asks for page 1.
        if (loadMore) {
            page++;
        } else {
            page = 1;
        }
        JSONObject obj = new JSONObject();
        try {
            // Every filter key is always sent, with an empty string when that filter is unset.
            if (query.searchOfficeDepartment != null) {
                obj.put("deptId", query.searchOfficeDepartment.getId());
            } else {
                obj.put("deptId", "");
            }

            if (query.org3 != null) {
                obj.put("personId", query.org3.getUserName());
            } else {
                obj.put("personId", "");
            }
            // The seller id from org4 takes priority over a typed dealer number.
            if (query.org4 != null) {
                obj.put("sellerId", query.org4.getId());
            } else if (query.dealerNumber != null) {
                obj.put("sellerId", query.dealerNumber);
            } else {
                obj.put("sellerId", "");
            }

            if (query.sapNumber != null) {//订单sap编号
                obj.put("sapOrderCode", query.sapNumber);
            } else {
                obj.put("sapOrderCode", "");
            }
            if (query.status != null) {//订单状态
                obj.put("orderStatus", query.status.getValue());
            } else {
                obj.put("orderStatus", "");
            }
            if (query.mFactory != null) {//产地
                obj.put("factory", query.mFactory.getValue());
            } else {
                obj.put("factory", "");
            }

            if (query.startTime != null) {
                obj.put("addDateStart", query.startTime);
            } else {
                obj.put("addDateStart", "");
            }
            if (query.endTime != null) {
                obj.put("addDateEnd", query.endTime);
            } else {
                obj.put("addDateEnd", "");
            }
            // The audit list request also sends an empty audit-status filter.
            if ("2".equals(type)) {
                //订单审批列表状态默认为空
                obj.put("orderAuditStatus", "");
            }
            // Pages hold 20 orders each. The dotted key names are sent as literal JSON keys.
            obj.put("page.pageSize", 20);
            obj.put("page.pageNo", page);

            // The object returned here, not the one built above, is what gets sent.
            obj = MyHttpUtil.getJsonObjWithLogin(getActivity(), obj);
            DataManager manager = new DataManager(getContext());
            //判断进入订单列表还是订单审批列表
            ("1".equals(type)
                    ? manager.loadPostJsonInfoWithJson("https://orders.example/prod-api/app/api/eb/order/getorderlist", obj.toString())
                    : manager.loadPostJsonInfoWithJson("https://orders.example/prod-api/app/api/eb/order/getorderauditlist", obj.toString()))
                    .subscribe(new HttpSubscriber<String>() {
                @Override
                public void onNext(String json) {
                    // Both indicators are stopped, because this one callback serves both refresh
                    // and load-more.
                    refreshLayout.finishRefresh();
                    refreshLayout.finishLoadMore();
                    BaseResponse response = new Gson().fromJson(json, BaseResponse.class);
                    // A status of 0 means success; only then is the same JSON parsed again as the
                    // list response.
                    if (response.getStatus() == 0) {
                        OrderListResponse response1 = new Gson().fromJson(json, OrderListResponse.class);
                        if (loadMore) {
                            data.addAll(response1.getData());
                        } else {
                            // A refresh replaces the whole list, while load-more appends the new
                            // page after the current rows.
                            data.clear();
                            data.addAll(response1.getData());
                        }
                        commonAdapter.notifyDataSetChanged();
                    } else {
                        // Undoes the page increment so the next load-more asks for the same page
                        // again.
                        if (loadMore) {
                            page--;
                        }
                        // The response can arrive after the fragment has detached from its
                        // activity, so the toast is shown only while an activity is present.
                        if (getActivity() != null) {
                            Toast.makeText(getActivity(), response.getMsg() + "", Toast.LENGTH_SHORT).show();
                        }
                    }
                }

                @Override
                public void onError(Throwable e) {
                    super.onError(e);
                    if (loadMore) {
                        page--;
                    }
                    refreshLayout.finishRefresh();
                    refreshLayout.finishLoadMore();
                    if (getActivity() != null) {
                        Toast.makeText(getActivity(), R.string.error_500, Toast.LENGTH_SHORT).show();
                    }
                }
            });
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }


    private void initRefreshLayout() {
        refreshLayout = rootView.findViewById(R.id.refreshLayout);
        refreshLayout.setOnRefreshListener(refreshlayout -> load(false));
        refreshLayout.setOnLoadMoreListener(refreshlayout -> load(true));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Activity activity = getActivity();
        // Cancelled or failed results leave the list alone. An OK result from either request code
        // refreshes from page 1.
        if (resultCode == activity.RESULT_OK) {
            switch (requestCode) {
                case REQUEST_CODE_HUAFEI_FILTER:
                    refreshLayout.autoRefresh();
                    break;
                case REQUEST_CODE_EDIT:
                    refreshLayout.autoRefresh();
                    break;
            }
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.add_order:
                // Adding an order requires the "order:add" right; without it, a toast is shown and
                // nothing opens.
                if (!RoleUtil.haveRight(getActivity(), "order:add")) {
                    Toast.makeText(getActivity(), R.string.no_right, Toast.LENGTH_SHORT).show();
                    return;
                }
                startActivity(new Intent(getActivity(), AddOrderActivity.class).putExtra("type", "0"));
                break;
            case R.id.filter:
                // The filter screen receives query through the ModelSingle singleton rather than
                // through the intent.
                ModelSingle.getInstance().setModel(query);
                startActivityForResult(new Intent(getActivity(), OrderFilterActivity.class), REQUEST_CODE_HUAFEI_FILTER);
                break;
            case R.id.tv_seg_left:
                // Tapping the segment that is already selected does nothing. Switching segments
                // changes type, moves the selection and reloads page 1.
                if ("1".equals(type)) {
                    return;
                }
                type = "1";
                leftTv.setSelected(true);
                rightTv.setSelected(false);
                refreshLayout.autoRefresh();
                break;
            case R.id.tv_seg_right:
                if ("2".equals(type)) {
                    return;
                }
                type = "2";
                leftTv.setSelected(false);
                rightTv.setSelected(true);
                refreshLayout.autoRefresh();
                break;
        }
    }
}
