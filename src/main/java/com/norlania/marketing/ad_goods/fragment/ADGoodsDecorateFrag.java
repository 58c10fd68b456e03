/*
 * Shows a paged, pull-to-refresh list of store decoration applications that switches between a
 * pending-audit endpoint and an all-records endpoint. The refresh and load-more callbacks of
 * refreshLayout both go through load, which builds a POST body from the filter fields in query,
 * requests the current url path and fills data, which commonAdapter renders. The shared fields
 * selectState, url and page decide which list and which page is fetched. Row taps open a detail
 * screen, and the filter and add buttons start activities whose OK result triggers a reload.
 */
package com.norlania.marketing.ad_goods.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import com.bigtotoro.adapter.CommonAdapter;
import com.bigtotoro.adapter.ViewHolder;
import com.bigtotoro.util.StringUtil;
import com.google.gson.Gson;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.norlania.marketing.R;
import com.norlania.marketing.ad_goods.ADGoodsDecorateFilterActivity;
import com.norlania.marketing.ad_goods.ADGoodsDecorateInfoActivity;
import com.norlania.marketing.ad_goods.ADGoodsListFragActivity;
import com.norlania.marketing.ad_goods.ApplyADDecorateActivity;
import com.norlania.marketing.models.ADGoodsDecorateList;
import com.norlania.marketing.models.ADGoodsDecorateListResponse;
import com.norlania.marketing.models.BaseQueryModel;
import com.norlania.marketing.models.BaseResponse;
import com.norlania.marketing.models.FilterData;
import com.norlania.marketing.models.ModelSingle;
import com.norlania.marketing.net.DataManager;
import com.norlania.marketing.net.HttpSubscriber;
import com.norlania.marketing.util.MyHttpUtil;
import com.norlania.marketing.util.MyStringUtils;
import com.norlania.marketing.util.RoleUtil;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class ADGoodsDecorateFrag extends Fragment implements View.OnClickListener {

    /**
     * Request codes let onActivityResult tell which started activity returned; each one only
     * triggers a reload.
     */
    private static final int REQUEST_CODE_ADGOODS_DECORATE_FILTER = 3001;
    private static final int REQUEST_CODE_ADD = 3002;


    private View rootView;
    /**
     * Filter criteria, created once together with rootView. The filter screen receives them
     * through ModelSingle, and load reads them on every request.
     */
    private BaseQueryModel query;


    private TextView txtbtnTitle;
    private TextView txtTitle;
    private View btnAuditList;
    private ImageView btnFilter;

    private TextView txtCount;
    private TextView txtUnitPrice;
    private TextView txtMaterialNumber;
    private ImageView btnAdd;

    private ListView listView;
    private CommonAdapter<ADGoodsDecorateList> commonAdapter;
    /**
     * Rows shown by commonAdapter. load clears and appends to this same list in place rather than
     * replacing it, then calls notifyDataSetChanged.
     */
    private List<ADGoodsDecorateList> data = new ArrayList<>();
    /**
     * 1-based page number sent as pageNo. A refresh resets it to 1, a load-more increments it
     * before the request, and a failed load-more decrements it again.
     */
    private int page = 1;
    private FilterData fd;


    public RefreshLayout refreshLayout;
    private int auditKey = 0;

    /**
     * 当前是否待审核，0否 1是
     */
    private int selectState = 1;

    /**
     * API path appended to the base address. It changes together with selectState: listForAudit
     * when selectState is 1 and list when it is 0. Both onClick and the empty-result fallback in
     * load update the two fields as a pair.
     */
    private String url = "/storeinfo/listForAudit";
    private String id;
    private String userType;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The view is inflated only once and kept when the fragment's view is recreated, so the
        // list contents and query survive.
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.fragment_adgoods_decorate, null);
            query = new BaseQueryModel();
            initView();
            initList();
        }
        // A reused rootView may still be attached to its previous container. Detaching it avoids
        // the exception ViewGroup throws when adding a child that already has a parent.
        ViewParent viewParent = rootView.getParent();
        if (viewParent != null) {
            ((ViewGroup) viewParent).removeView(rootView);
        }
        return rootView;
    }

    @Override
    public void onResume() {
        super.onResume();
        // autoRefresh fires the refresh listener, so every return to this fragment reloads page 1
        // of the current list.
        refreshLayout.autoRefresh();
    }

    private void initView() {
        txtbtnTitle = rootView.findViewById(R.id.txtbtnTitle);
        txtTitle = rootView.findViewById(R.id.txtTitle);
        btnAuditList = rootView.findViewById(R.id.btnAuditList);
        btnFilter = rootView.findViewById(R.id.btnFilter);
        btnAdd = rootView.findViewById(R.id.btnAdd);
        btnAdd.setOnClickListener(this);
        btnFilter.setOnClickListener(this);
        btnAuditList.setOnClickListener(this);

    }

    private void initList() {
        initRefreshLayout();
        listView = rootView.findViewById(R.id.list);
        // Each row passes its text fields through MyStringUtils.isNull with a "--" fallback.
        commonAdapter = new CommonAdapter<ADGoodsDecorateList>(getActivity(), data, R.layout.item_adgoods_decorate) {
            @Override
            public void convert(ViewHolder viewHolder, ADGoodsDecorateList item) {
                viewHolder.setText(R.id.txtOrderState, MyStringUtils.isNull(item.getStatusName(), "--"));
                viewHolder.setText(R.id.txtDecorateNumber, MyStringUtils.isNull(item.getStoreId(), "--"));
                viewHolder.setText(R.id.txtReservationNum, MyStringUtils.isNull(item.getRsnum(), "--"));
                viewHolder.setText(R.id.txtCustomerName, MyStringUtils.isNull(item.getSalesName(), "--"));
                viewHolder.setText(R.id.txtCustomerCode, MyStringUtils.isNull(item.getSalesId(), "--"));
                viewHolder.setText(R.id.txtSalesDepartment, MyStringUtils.isNull(item.getDeptNamePath(), "--"));
                viewHolder.setText(R.id.txtSalesman, MyStringUtils.isNull(item.getApplicationName(), "--"));
                // The add date arrives as yyyyMMdd and is shown as yyyy-MM-dd.
                viewHolder.setText(R.id.txtOrderCreateDate, StringUtil.getDate(item.getAddDate(), "yyyyMMdd", "yyyy-MM-dd"));
                // The listener looks up the row through the view tag at click time rather than
                // capturing item. Rows are recycled, and convert sets a fresh position on every
                // bind.
                viewHolder.setOnClickListener(R.id.item, v -> {
                    int index = (int) v.getTag();
                    ADGoodsDecorateList currentItem = ADGoodsDecorateFrag.this.data.get(index);
                    // The detail screen gets the row serialized as JSON under "json". "audit" is
                    // true only while the pending list is shown.
                    startActivity(new Intent(getActivity(), ADGoodsDecorateInfoActivity.class).putExtra("json", new Gson().toJson(currentItem)).putExtra("audit", selectState == 1));
                });
                viewHolder.setTag(R.id.item, viewHolder.getPosition());
            }
        };
        listView.setAdapter(commonAdapter);
        refreshLayout.autoRefresh();
    }

    /**
     * Resolves the page number first, then serializes every filter, then posts. Refresh results
     * replace data, while load-more results are appended.
     */
    private void load(final boolean loadMore, String url) {
        if (loadMore) {
            page++;
        } else {
            page = 1;
        }
        JSONObject postParams = new JSONObject();
        try {
            // deptId is written from org0, then overwritten by org1 and org2 when they are set, so
            // the deepest selected level wins. For example, with org0 and org2 set, org2's id is
            // sent.
            if (query != null && query.org0 != null) {
                postParams.put("deptId", query.org0.getId());
            } else {
                postParams.put("deptId", "");
            }
            if (query != null && query.org1 != null) {
                postParams.put("deptId", query.org1.getId());
            } else if (!postParams.has("deptId")) {
                postParams.put("deptId", "");
            }
            if (query != null && query.org2 != null) {
                postParams.put("deptId", query.org2.getId());
            } else if (!postParams.has("deptId")) {
                postParams.put("deptId", "");
            }
            // org3 maps to applicantId and org4 maps to salesId through its dealer id. A missing
            // filter is sent as an empty string, so every key is always present.
            if (query != null && query.org3 != null) {
                postParams.put("applicantId", query.org3.getId());
            } else {
                postParams.put("applicantId", "");
            }
            if (query != null && query.org4 != null) {
                postParams.put("salesId", query.org4.getDealerId());
            } else {
                postParams.put("salesId", "");
            }
            // applyStartTime and applyEndTime bound the add date. startTime and endTime below
            // bound the draw date.
            if (query != null && query.applyStartTime != null) {
                postParams.put("addDateStart", query.applyStartTime);
            } else {
                postParams.put("addDateStart", "");
            }
            if (query != null && query.applyEndTime != null) {
                postParams.put("addDateEnd", query.applyEndTime);
            } else {
                postParams.put("addDateEnd", "");
            }

            if (query != null && query.startTime != null) {
                postParams.put("drawDateStart", query.startTime);
            } else {
                postParams.put("drawDateStart", "");
            }
            if (query != null && query.endTime != null) {
                postParams.put("drawDateEnd", query.endTime);
            } else {
                postParams.put("drawDateEnd", "");
            }

            if (query != null && query.status != null) {
                postParams.put("status", query.status.getValue());
            } else {
                postParams.put("status", "");
            }

            if (query != null && query.workplace != null) {
                postParams.put("processPlace", query.workplace.getValue());
            } else {
                postParams.put("processPlace", "");
            }

            // The region filters send names rather than ids, and town0 goes under the key
            // "country".
            if (query != null && query.province0 != null) {
                postParams.put("province", query.province0.getRegionName());
            } else {
                postParams.put("province", "");
            }

            if (query != null && query.city0 != null) {
                postParams.put("city", query.city0.getName());
            } else {
                postParams.put("city", "");
            }

            if (query != null && query.town0 != null) {
                postParams.put("country", query.town0.getName());
            } else {
                postParams.put("country", "");
            }

            // This local page object shadows the field, so the counter is read explicitly as
            // this.page. Each request asks for 20 rows.
            JSONObject page = new JSONObject();
            page.put("pageNo", this.page);
            page.put("pageSize", 20);
            postParams.put("page", page);

            // The filter body is wrapped by MyHttpUtil.getJsonObjWithLogin before being posted to
            // the base address plus url.
            JSONObject params = MyHttpUtil.getJsonObjWithLogin(getActivity(), postParams);
            new DataManager(getActivity()).loadPostJsonInfoWithJson("https://ebsc.example/prod-api/app/api" + url, params.toString())
                    .subscribe(new HttpSubscriber<String>() {
                        @Override
                        public void onNext(String s) {
                            // Both finish calls run whichever gesture started the request, which
                            // ends the spinner in either case.
                            refreshLayout.finishRefresh();
                            refreshLayout.finishLoadMore();
                            BaseResponse baseResponse = new Gson().fromJson(s, BaseResponse.class);
                            // A status of 0 is parsed again as a list response; any other status
                            // shows the server message.
                            if (baseResponse.getStatus() == 0) {
                                ADGoodsDecorateListResponse response = new Gson().fromJson(s, ADGoodsDecorateListResponse.class);
                                if (response.getData() != null) {
                                    if (!loadMore) {
                                        data.clear();
                                        data.addAll(response.getData());
                                        // When a plain refresh of the pending list returns no rows
                                        // and queryKey is 0, the fragment switches itself to the
                                        // all-records list. It updates selectState, the titles and
                                        // url, then reloads. The toast appears only when the host
                                        // activity, cast to ADGoodsListFragActivity, reports tab 2
                                        // as current.
                                        if (query.queryKey == 0 && selectState == 1 && response.getData().size() == 0) {
                                            if (getActivity() != null && ((ADGoodsListFragActivity) getActivity()).isCurrentTab(2))
                                                Toast.makeText(getActivity(), "无待审核订单", Toast.LENGTH_SHORT).show();
                                            selectState = 0;
                                            txtbtnTitle.setText("点击切换待审核订单");
                                            txtTitle.setText("全部订单");
                                            ADGoodsDecorateFrag.this.url = "/storeinfo/list";
                                            load(false, ADGoodsDecorateFrag.this.url);
                                            refreshLayout.autoRefresh();
                                        }
                                    } else {
                                        // Load-more results are appended only while the server
                                        // total differs from the loaded count. For example, with a
                                        // total of 40 and 40 rows already loaded, the response is
                                        // discarded.
                                        if (response.getPage().getTotal() != data.size()) data.addAll(response.getData());
                                    }
                                    commonAdapter.notifyDataSetChanged();
                                }
                            } else {
                                if (getActivity() != null) Toast.makeText(getActivity(), "" + baseResponse.getMsg(), Toast.LENGTH_SHORT).show();
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            super.onError(e);
                            // Rolling back the increment makes the next load-more retry the same
                            // page.
                            if (loadMore) ADGoodsDecorateFrag.this.page--;
                            refreshLayout.finishRefresh();
                            refreshLayout.finishLoadMore();
                            if (getActivity() != null) Toast.makeText(getActivity(), R.string.error_500, Toast.LENGTH_SHORT).show();
                        }
                    });

        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    private void initRefreshLayout() {
        refreshLayout = rootView.findViewById(R.id.refreshLayout);
        // Both listeners read the url field at call time, so a url switched in onClick or load is
        // used by the next refresh.
        refreshLayout.setOnRefreshListener(refreshlayout -> load(false, url));
        refreshLayout.setOnLoadMoreListener(refreshlayout -> load(true, url));
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btnFilter:
                // The filter screen receives query through the ModelSingle singleton instead of
                // the intent.
                ModelSingle.getInstance().setModel(query);
                startActivityForResult(new Intent(getActivity(), ADGoodsDecorateFilterActivity.class), REQUEST_CODE_ADGOODS_DECORATE_FILTER);
                break;
            case R.id.btnAuditList:
                // Toggles between the pending list (1) and the all-records list (0), updating the
                // titles and url before loading page 1.
                if (selectState == 0) {
                    selectState = 1;
                    txtbtnTitle.setText("点击切换全部订单");
                    txtTitle.setText("待审核订单");
                    url = "/storeinfo/listForAudit";
                    load(false, url);
                } else if (selectState == 1) {
                    selectState = 0;
                    txtbtnTitle.setText("点击切换待审核订单");
                    txtTitle.setText("全部订单");
                    url = "/storeinfo/list";
                    load(false, url);
                }
                refreshLayout.autoRefresh();
                break;
            case R.id.btnAdd:
                // Opening the apply screen requires the "promo:store:add" right; otherwise only a
                // toast is shown.
                if (!RoleUtil.haveRight(getActivity(), "promo:store:add")) {
                    Toast.makeText(getActivity(), R.string.no_right, Toast.LENGTH_SHORT).show();
                    return;
                }
                Intent intent = new Intent(getActivity(), ApplyADDecorateActivity.class);
                startActivityForResult(intent, REQUEST_CODE_ADD);
                break;


        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // -1 is Activity.RESULT_OK, so cancelled returns leave the list unchanged.
        if (resultCode != -1) return;
        switch (requestCode) {
            case REQUEST_CODE_ADD:
                // Reloading after a successful add lets the new application show up in the list.
                refreshLayout.autoRefresh();
                break;
            case REQUEST_CODE_ADGOODS_DECORATE_FILTER:
                refreshLayout.autoRefresh();
                break;
        }
    }
}
