/*
 * Lists ad goods bag applications with pull-to-refresh and paged load-more, switching between a
 * pending-audit list and a full list. onCreateView inflates the layout only once and keeps
 * rootView, so the list, adapter and query survive view recreation. The refresh and load-more
 * listeners both call load with the current url field, which makes url, selectState and page the
 * shared state that decides which endpoint and page are fetched. load builds a JSON filter from
 * the query model, posts it, and then replaces or extends data. The filter screen gets the same
 * query object through ModelSingle, and a RESULT_OK return from it or from the add screen triggers
 * a refresh.
 */
package com.norlania.marketing.ad_goods.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import com.bigtotoro.adapter.CommonAdapter;
import com.bigtotoro.adapter.ViewHolder;
import com.bigtotoro.util.StringUtil;
import com.blankj.utilcode.util.ToastUtils;
import com.google.gson.Gson;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.norlania.marketing.R;
import com.norlania.marketing.ad_goods.ADGoodsBagFilterActivity;
import com.norlania.marketing.ad_goods.ADGoodsBagInfoActivity;
import com.norlania.marketing.ad_goods.ADGoodsListFragActivity;
import com.norlania.marketing.ad_goods.ApplyADBagActivity;
import com.norlania.marketing.models.ADGoodsList;
import com.norlania.marketing.models.ADGoodsListResponse;
import com.norlania.marketing.models.BaseQueryModel;
import com.norlania.marketing.models.BaseResponse;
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

public class ADGoodsBagFrag extends Fragment implements View.OnClickListener {
    private ListView listView;

    private View btnAuditList;
    private TextView txtbtnTitle, txtTitle;
    private View rootView;
    private ImageView btnFilter;
    private ImageView btnAdd;
    /**
     * Public so other code can reach the refresh layout; the listeners set in initRefreshLayout
     * are what start each request.
     */
    public RefreshLayout refreshLayout;
    private CommonAdapter<ADGoodsList> commonAdapter;
    private List<ADGoodsList> data = new ArrayList<>();
    private BaseQueryModel query;
    /**
     * Request codes that onActivityResult matches to decide whether to refresh.
     */
    private final static int REQUEST_CODE_ADGOODS_FILTER = 2001;
    private final static int REQUEST_CODE_ADD = 2002;
    /**
     * The page number starts at 1. It is advanced before a load-more request and stepped back on
     * an error or an empty page, so the next attempt asks for the same page again.
     */
    private int page = 1;

    private String userType;
    private String id;
    private int auditKey = 0;
    /**
     * Path appended to the API base. It starts on the pending-audit list, which matches
     * selectState 1.
     */
    private String url = "/package/listForAudit";
    private int selectState = 1;//0 全部， 1 待审核

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The view is built only on the first call. Later calls reuse rootView, so the list
        // contents and the query model are kept.
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.fragment_adgoods_bag, null);
            query = new BaseQueryModel();
            initView();
            initList();
        }
        // A cached view can still be attached to the previous container. Detaching it avoids the
        // IllegalStateException Android throws when a view that already has a parent is added
        // again.
        ViewGroup parent = (ViewGroup) rootView.getParent();
        if (parent != null) {
            parent.removeView(rootView);
        }

        return rootView;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads page 1 every time the fragment resumes, for example on return from the detail
        // screen.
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
        commonAdapter = new CommonAdapter<ADGoodsList>(getActivity(), data, R.layout.item_adgoods_bags) {
            @Override
            public void convert(ViewHolder helper, ADGoodsList item) {
                // Each text field falls back to "--" through MyStringUtils.isNull.
                helper.setText(R.id.txtRowId, MyStringUtils.isNull(item.getRowId(), "--"));
                helper.setText(R.id.txtReservationNUM, MyStringUtils.isNull(item.getRsnum(), "--"));
                helper.setText(R.id.txtApplyPerson, MyStringUtils.isNull(item.getApplicant(), "--"));
                helper.setText(R.id.txtOrderState, MyStringUtils.isNull(item.getStatusName(), "--"));
                helper.setText(R.id.txtCustomerName, MyStringUtils.isNull(item.getSalesName(), "--"));
                helper.setText(R.id.txtCustomerCode, MyStringUtils.isNull(item.getSalesId(), "--"));
                helper.setText(R.id.txtPayer, MyStringUtils.isNull(item.getBearerName(), "--"));
                helper.setText(R.id.txtSalesDepartment, MyStringUtils.isNull(item.getDeptNamePath(), "--"));
                // Reformats the add date from the yyyyMMdd pattern to yyyy-MM-dd for display.
                helper.setText(R.id.txtOrderCreateDate, StringUtil.getDate(item.getAddDate(), "yyyyMMdd", "yyyy-MM-dd"));
                helper.setOnClickListener(R.id.item, (View v) -> {
                    // The position comes from the tag set in convert below. Because rows are
                    // recycled, the tag is rewritten on every bind so a click maps to the row
                    // currently shown.
                    int position = (int) v.getTag();
                    ADGoodsList b = data.get(position);
                    // The detail screen gets the item as Gson JSON, plus an audit flag that is
                    // true only while the pending list is shown.
                    startActivity(new Intent(getActivity(), ADGoodsBagInfoActivity.class)
                            .putExtra("json",new Gson().toJson(b)).putExtra("audit",selectState == 1));
                });
                helper.setTag(R.id.item, helper.getPosition());
            }

        };

        listView.setAdapter(commonAdapter);
        // Starts the first load through the refresh listener.
        refreshLayout.autoRefresh();
    }


    /**
     * With more true, the next page is requested and appended; with more false, page 1 is
     * requested and replaces data. The path is appended to the API base URL.
     */
    private void load(boolean more, String path) {
        if (more) {
            page++;
        } else {
            page = 1;
        }


        JSONObject jsonObject = new JSONObject();
        try {

            // Each later check keeps the previous deptId when its level is null, so the deepest
            // chosen level's id is sent, or "" when no level is chosen.
            if (query != null && query.org0 != null) {
                jsonObject.put("deptId", query.org0.getId());
            } else {
                jsonObject.put("deptId", "");
            }
            if (query != null && query.org1 != null) {
                jsonObject.put("deptId", query.org1.getId());
            } else {
                jsonObject.put("deptId", jsonObject.opt("deptId"));
            }
            if (query != null && query.org2 != null) {
                jsonObject.put("deptId", query.org2.getId());
            } else {
                jsonObject.put("deptId", jsonObject.opt("deptId"));
            }

            // The applicant and customer filters are sent separately from deptId: org3 supplies
            // its id and org4 supplies its dealer id.
            if (query != null && query.org3 != null) {
                jsonObject.put("applicantId", query.org3.getId());
            } else {
                jsonObject.put("applicantId", "");
            }
            if (query != null && query.org4 != null) {
                jsonObject.put("salesId", query.org4.getDealerId());
            } else {
                jsonObject.put("salesId", "");
            }
            // Missing filters are sent as empty strings rather than left out, so every key is
            // always present in the body.
            if (query != null && query.startTime != null) {
                jsonObject.put("addDateStart", query.startTime);
            } else {
                jsonObject.put("addDateStart", "");
            }

            if (query != null && query.endTime != null) {
                jsonObject.put("addDateEnd", query.endTime);
            } else {
                jsonObject.put("addDateEnd", "");
            }
            if (query != null && query.status != null) {
                jsonObject.put("status", query.status.getValue());
            } else {
                jsonObject.put("status", "");
            }
            if (query != null && query.bearer != null) {
                jsonObject.put("bearer", query.bearer.getValue());
            } else {
                jsonObject.put("bearer", "");
            }
            if (query != null && query.storage != null) {
                jsonObject.put("storage", query.storage.getValue());
            } else {
                jsonObject.put("storage", "");
            }
            if (query != null && query.standard != null) {
                jsonObject.put("standardFlag", query.standard.getValue());
            } else {
                jsonObject.put("standardFlag", "");
            }

            JSONObject pageObj = new JSONObject();
            // The page size is fixed at 20, so for example pageNo 3 asks for items 41 to 60.
            pageObj.put("pageNo", page);
            pageObj.put("pageSize", 20);
            jsonObject.put("page", pageObj);


            jsonObject = MyHttpUtil.getJsonObjWithLogin(getActivity(), jsonObject);
            new DataManager(getActivity()).loadPostJsonInfoWithJson("https://shop.example/prod-api/app/api" + path,
                    jsonObject.toString()).subscribe(new HttpSubscriber<String>() {
                @Override
                public void onNext(String s) {
                    // Both spinners are stopped whichever gesture started the request, so neither
                    // is left running.
                    refreshLayout.finishRefresh();
                    refreshLayout.finishLoadMore();

                    BaseResponse response = new Gson().fromJson(s, BaseResponse.class);
                    if (response.getStatus() == 0) {
                        ADGoodsListResponse goodsListResponse = new Gson().fromJson(s, ADGoodsListResponse.class);
                        if (goodsListResponse.getData() != null) {
                            if (!more) {
                                data.clear();
                                data.addAll(goodsListResponse.getData());
                                // A fresh load of the pending list that returns no items while
                                // queryKey is 0 falls back to the full list. The empty pending
                                // reply sets selectState to 0, sets url to /package/list, updates
                                // both titles and loads page 1 again. The toast shows only while
                                // the host activity's tab 1 is current, and the cast assumes the
                                // host is ADGoodsListFragActivity.
                                if (query.queryKey == 0){
                                    if (selectState == 1){
                                        if (goodsListResponse.getData().size() == 0){

                                            if (getActivity() != null && ((ADGoodsListFragActivity)getActivity()).isCurrentTab(1)){
                                                if (getActivity() != null) {
                                                    Toast.makeText(getActivity(), "无待审核订单", Toast.LENGTH_SHORT).show();
                                                }
                                            }
                                            selectState = 0;
                                            txtbtnTitle.setText("点击切换待审核订单");
                                            txtTitle.setText("全部订单");
                                            url = "/package/list";
                                            load(false,url);
                                            refreshLayout.autoRefresh();
                                        }
                                    }
                                }
                            } else {
                                // Items are appended only when the server total differs from the
                                // count already held. For example, a total of 45 with 40 held
                                // appends, and a total of 40 with 40 held skips.
                                if (goodsListResponse.getPage().getTotal()!= data.size()){
                                    data.addAll(goodsListResponse.getData());
                                }

                                // An empty page rolls the page number back and tells the user
                                // there is no more data.
                                if (goodsListResponse.getData() == null || goodsListResponse.getData().size() == 0) {
                                    page--;
                                    ToastUtils.showShort("没有更多数据了");
                                }
                            }
                            // Runs after both the replace branch and the append branch.
                            commonAdapter.notifyDataSetChanged();
                        }
                    } else {
                        if (getActivity() != null) {
                            Toast.makeText(getActivity(), "" + response.getMsg(), Toast.LENGTH_SHORT).show();
                        }
                    }
                }

                @Override
                public void onError(Throwable e) {
                    super.onError(e);
                    // Only a load-more request advanced page, so only that case is rolled back.
                    if (more) {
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
        // The lambdas read the url field when they fire, so changing url switches the endpoint for
        // later refreshes and load-mores.
        refreshLayout.setOnRefreshListener(refreshLayout -> load(false, url));
        refreshLayout.setOnLoadMoreListener(refreshLayout -> load(true, url));
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btnAuditList: {
                // Toggles between pending (1) and all (0). url is updated before loading so that
                // later refreshes and load-mores use the new endpoint.
                if (selectState == 0) {

                    selectState = 1;

                    txtbtnTitle.setText("点击切换全部订单");
                    txtTitle.setText("待审核订单");
                    url = "/package/listForAudit";
                    load(false, "/package/listForAudit");
                } else if (selectState == 1) {

                    selectState = 0;


                    txtbtnTitle.setText("点击切换待审核订单");
                    txtTitle.setText("全部订单");
                    url = "/package/list";
                    load(false,"/package/list");
                }
                refreshLayout.autoRefresh();
                break;
            }
            case R.id.btnFilter:
                // The current query object goes to the filter screen through the singleton, and
                // load reads its fields only when a request is built.
                ModelSingle.getInstance().setModel(query);
                startActivityForResult(new Intent(getActivity(), ADGoodsBagFilterActivity.class), REQUEST_CODE_ADGOODS_FILTER);
                break;
            case R.id.btnAdd:
                // Without the add permission, the user gets a toast and the apply screen does not
                // open.
                if (!RoleUtil.haveRight(getActivity(),"promo:package:add")) {
                    Toast.makeText(getActivity(), R.string.no_right, Toast.LENGTH_SHORT).show();
                    return;
                }
                startActivityForResult(new Intent(getActivity(), ApplyADBagActivity.class), REQUEST_CODE_ADD);
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Both request codes refresh on RESULT_OK; any other result leaves the list as it is.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == REQUEST_CODE_ADGOODS_FILTER) {
                refreshLayout.autoRefresh();//refresh
            }
            if (requestCode == REQUEST_CODE_ADD) {
                refreshLayout.autoRefresh();//refresh
            }
        }
    }

}
