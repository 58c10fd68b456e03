/*
 * Shows a paged list of promotional goods orders that can switch between a pending-audit endpoint
 * and a full-list endpoint. The refresh layout's refresh and load-more callbacks call load. load
 * builds a JSON body from the shared query model (filled by the filter screen through ModelSingle)
 * and the page number, posts it, and merges the reply into the data list behind the adapter.
 * selectState, url and the two title views change together, so the title, the endpoint and the
 * detail screen's audit flag agree. When an unfiltered first page of pending orders comes back
 * empty, the fragment switches itself to the full list.
 */
package com.norlania.marketing.ad_goods.fragment;

import android.app.AlertDialog;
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
import com.google.gson.Gson;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.norlania.marketing.R;
import com.norlania.marketing.ad_goods.ADGoodsFilterActivity;
import com.norlania.marketing.ad_goods.ADGoodsInfoActivity;
import com.norlania.marketing.ad_goods.ADGoodsListFragActivity;
import com.norlania.marketing.ad_goods.ApplyADGoodsActivity;
import com.norlania.marketing.models.ADGoodsList;
import com.norlania.marketing.models.ADGoodsListResponse;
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

/**
 * Handles clicks for its own filter, add and audit-toggle buttons through the single onClick
 * switch.
 */
public class ADGoodsFrag extends Fragment implements View.OnClickListener {
    /**
     * onActivityResult refreshes the list for either request code, but only on RESULT_OK.
     */
    private static final int REQUEST_CODE_FILTER = 1001;
    private static final int REQUEST_CODE_ADD = 1002;
    private ImageView btnAdd;
    private ImageView btnFilter;
    public RefreshLayout refreshLayout;
    private ListView listView;
    private CommonAdapter<ADGoodsList> commonAdapter;
    /**
     * The adapter is built over this same list, so load edits it in place and then notifies the
     * adapter; row click handlers index into it by position.
     */
    private List<ADGoodsList> data = new ArrayList<>();
    private View rootView;
    private String userType;
    private String id;
    /**
     * A 1-based page number. It is incremented before a load-more request and decremented again if
     * that request fails, so a retry asks for the same page.
     */
    private int page = 1;
    /**
     * The filter activity receives this object through ModelSingle, and load reads its fields on
     * every request, so filter edits take effect on the next refresh.
     */
    private BaseQueryModel query;
    private FilterData fd;
    private TextView txtbtnTitle;
    private TextView txtTitle;
    private View btnAuditList;
    private int auditKey = 0;
    /**
     * Kept in step with url: 1 pairs with /publicity/listForAudit and 0 with /publicity/list. The
     * detail screen receives selectState == 1 as its "audit" extra.
     */
    private int selectState = 1; // 1-待审核 0-全部
    /**
     * A path appended to the base address in load. The row binder also checks it to decide whether
     * to show the price-status row.
     */
    private String url = "/publicity/listForAudit";


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The view is inflated and wired only once and then reused. It is detached from any
        // previous parent before being returned, because a view that still has a parent cannot be
        // added to the new container.
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.fragment_adgoods, null);
            initView();
            initList();
        }
        ViewGroup viewGroup = (ViewGroup) rootView.getParent();
        if (viewGroup != null) {
            viewGroup.removeView(rootView);
        }
        return rootView;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // onCreate runs before onCreateView, so the query exists before the first refresh and
        // stays the same instance for the fragment's life.
        query = new BaseQueryModel();
    }


    @Override
    public void onResume() {
        super.onResume();
        // Each resume reloads page 1 of the current url, so returning from the detail or add
        // screens shows fresh data.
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
        commonAdapter = new CommonAdapter<ADGoodsList>(getActivity(), data, R.layout.item_adgoods) {
            @Override
            public void convert(ViewHolder holder, ADGoodsList item) {
                // Reads the fragment's url field at bind time, so rows rebound after a mode switch
                // show or hide the price-status row to match.
                if ("/publicity/listForAudit".equals(url)) {
                    holder.setVisible(R.id.allPriceStatus, true);
                } else {
                    holder.setVisible(R.id.allPriceStatus, false);
                }

                holder.setText(R.id.txtRowId, MyStringUtils.isNull(item.getRowId(), "--"));
                holder.setText(R.id.txtReservationNUM, MyStringUtils.isNull(item.getRsnum(), "--"));
                holder.setText(R.id.txtApplyPerson, MyStringUtils.isNull(item.getApplicant(), "--"));
                holder.setText(R.id.txtOrderState, MyStringUtils.isNull(item.getStatusName(), "--"));
                holder.setText(R.id.txtCustomerName, MyStringUtils.isNull(item.getSalesName(), "--"));
                holder.setText(R.id.txtCustomerCode, MyStringUtils.isNull(item.getSalesId(), "--"));
                holder.setText(R.id.txtPayer, MyStringUtils.isNull(item.getBearerName(), "--"));
                holder.setText(R.id.txtSalesDepartment, MyStringUtils.isNull(item.getDeptNamePath(), "--"));
                // A missing total price shows as "0.0", while the other missing fields show "--".
                holder.setText(R.id.txtTotalPrice, MyStringUtils.isNull(item.getAllPrice(), "0.0"));
                holder.setText(R.id.txtallPriceStatus, MyStringUtils.isNull(item.getAllPriceStatus(), "--"));
                // Reformats the yyyyMMdd add date into yyyy-MM-dd for display.
                holder.setText(R.id.txtOrderCreateDate, StringUtil.getDate(item.getAddDate(), "yyyyMMdd", "yyyy-MM-dd"));


                // 点击进入详情
                holder.setOnClickListener(R.id.item, v -> {
                    // The position comes from the tag set on the row after this listener. The tag
                    // is reset on every bind, so recycled rows point at their current item.
                    int position = (int) v.getTag();
                    ADGoodsList adGoodsList = data.get(position);
                    // Passes the whole item to the detail screen as Gson JSON, with the audit flag
                    // true only in pending-audit mode.
                    startActivity(new Intent(getActivity(), ADGoodsInfoActivity.class).putExtra("json", new Gson().toJson(adGoodsList)).putExtra("audit", selectState == 1));
                });
                holder.setTag(R.id.item, holder.getPosition());

                // 删除
                holder.setOnClickListener(R.id.btn_delete, v -> {
                    // A user without the delete right gets a toast, and no dialog is shown.
                    if (!RoleUtil.haveRight(getActivity(), "promo:conduct:delete")) {
                        Toast.makeText(getActivity(), R.string.no_right, Toast.LENGTH_SHORT).show();
                        return;
                    }
                    int position = (int) v.getTag();
                    ADGoodsList adGoodsList = data.get(position);
                    AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
                    builder.setMessage("确认删除吗？").setCancelable(false).setPositiveButton("确认", (dialog, which) -> {

                    }).setNegativeButton("取消", null);
                    builder.create().show();
                });
                holder.setTag(R.id.btn_delete, holder.getPosition());
            }
        };
        listView.setAdapter(commonAdapter);
        refreshLayout.autoRefresh();
    }

    /**
     * isLoadMore picks between the next page and a reset to page 1. The url argument, not the
     * field, chooses the endpoint for this request.
     */
    private void load(boolean isLoadMore, String url) {
        if (isLoadMore) {
            page++;
        } else {
            page = 1;
        }

        JSONObject jsonObject = new JSONObject();
        try {
            // deptId cascades from org0 down to org2, and the deepest non-null level wins. The
            // else branches re-put the current value. For example, if org0 and org2 are set, the
            // body gets org2's id; if only org1 is set, it gets org1's id; if none is set, it gets
            // "".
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
            // Applicant comes from org3's id, and sales comes from org4's dealer id rather than
            // its id.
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
            // Choice filters send getValue() of the selected option, and an empty string when
            // nothing is selected.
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
            if (query != null && query.usage != null) {
                jsonObject.put("usage", query.usage.getValue());
            } else {
                jsonObject.put("usage", "");
            }
            // This local shadows the page field, so this.page is needed to read the page counter.
            // Each page holds 20 rows.
            JSONObject page = new JSONObject(); 
            page.put("pageNo", this.page);
            page.put("pageSize", 20);
            jsonObject.put("page", page);

            // The body is passed through MyHttpUtil.getJsonObjWithLogin, and its return value is
            // what gets sent.
            jsonObject = MyHttpUtil.getJsonObjWithLogin(getActivity(), jsonObject);
            DataManager dataManager = new DataManager(getActivity());
            dataManager.loadPostJsonInfoWithJson("https://app.example/prod-api/app/api" + url, jsonObject.toString())
                    .subscribe(new HttpSubscriber<String>() {
                @Override
                public void onNext(String s) {
                    // Both spinners are stopped whatever started the request, so one handler
                    // serves refresh and load-more.
                    refreshLayout.finishRefresh();
                    refreshLayout.finishLoadMore();

                    BaseResponse baseResponse = new Gson().fromJson(s, BaseResponse.class);
                    // The reply is parsed twice: first as BaseResponse to check the status, where
                    // 0 means success, then as ADGoodsListResponse for the rows.
                    if (baseResponse.getStatus() == 0) {
                        ADGoodsListResponse response = new Gson().fromJson(s, ADGoodsListResponse.class);
                        if (response.getData() != null) {
                            if (!isLoadMore) {
                                data.clear();// 清除原有的数据
                                data.addAll(response.getData());
                                // The auto-switch happens only for queryKey 0, pending mode and an
                                // empty first page. The toast also needs the host to be an
                                // ADGoodsListFragActivity showing tab 0.
                                if (query.queryKey == 0 && selectState == 1 && response.getData().size() == 0) {
                                    if (getActivity() != null && ((ADGoodsListFragActivity) getActivity()).isCurrentTab(0)) {
                                        Toast.makeText(getActivity(), "无待审核订单", Toast.LENGTH_SHORT).show();
                                    }
                                    selectState = 0;
                                    txtbtnTitle.setText("点击切换待审核订单");
                                    txtTitle.setText("全部订单");
                                    ADGoodsFrag.this.url = "/publicity/list";
                                    load(false, ADGoodsFrag.this.url);
                                    refreshLayout.autoRefresh();
                                }
                            } else {
                                // Appends only while the loaded count differs from the server
                                // total. For example, with a total of 45 and 40 rows loaded, page
                                // 3's 5 rows are added; once 45 are loaded, later pages are
                                // ignored.
                                if (response.getPage().getTotal() != data.size()) {
                                    data.addAll(response.getData());
                                }
                            }
                            // Runs only when the reply has non-null data. Error replies show the
                            // server message instead, and a null message prints as "null".
                            commonAdapter.notifyDataSetChanged();
                        }
                    } else {
                        Toast.makeText(getActivity(), baseResponse.getMsg() + "", Toast.LENGTH_SHORT).show();
                    }
                }

                @Override
                public void onError(Throwable e) {
                    super.onError(e);
                    // Undoes the page increment from a failed load-more, so the next attempt asks
                    // for the same page again.
                    if (isLoadMore) {
                        ADGoodsFrag.this.page--;
                    }
                    refreshLayout.finishRefresh();
                    refreshLayout.finishLoadMore();
                    Toast.makeText(getActivity(), R.string.error_500, Toast.LENGTH_SHORT).show();
                }
            });
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    private void initRefreshLayout() {
        refreshLayout = rootView.findViewById(R.id.refreshLayout);
        // Both listeners read the url field when they fire, so they follow whichever mode is
        // current.
        refreshLayout.setOnRefreshListener(refreshlayout -> load(false, url));
        refreshLayout.setOnLoadMoreListener(refreshlayout -> load(true, url));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any other result code, such as a cancelled filter or add screen, leaves the list as it
        // is.
        if (resultCode == getActivity().RESULT_OK) {
            if (requestCode == REQUEST_CODE_FILTER) {
                refreshLayout.autoRefresh();
            }
            if (requestCode == REQUEST_CODE_ADD) {
                refreshLayout.autoRefresh();
            }
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btnFilter:
                // Hands over the same query object that load reads, so changes made on the filter
                // screen apply here once it returns RESULT_OK.
                ModelSingle.getInstance().setModel(query);
                startActivityForResult(new Intent(getActivity(), ADGoodsFilterActivity.class), REQUEST_CODE_FILTER);
                break;
            case R.id.btnAuditList:
                // Flips between the two modes, updating selectState, both titles and url together,
                // then loads page 1 of the new endpoint and triggers the refresh animation.
                if (selectState == 0) {
                    selectState = 1;
                    txtbtnTitle.setText("点击切换全部订单");
                    txtTitle.setText("待审核订单");
                    url = "/publicity/listForAudit";
                    load(false, "/publicity/listForAudit");

                } else if (selectState == 1) {
                    selectState = 0;
                    txtbtnTitle.setText("点击切换待审核订单");
                    txtTitle.setText("全部订单");
                    url = "/publicity/list";
                    load(false, "/publicity/list");
                }
                refreshLayout.autoRefresh();
                break;
            case R.id.btnAdd:
                // A user without the add right gets a toast, and the apply screen is not opened.
                if (!RoleUtil.haveRight(getActivity(), "promo:conduct:add")) {
                    Toast.makeText(getActivity(), R.string.no_right, Toast.LENGTH_SHORT).show();
                    return;
                }
                startActivityForResult(new Intent(getActivity(), ApplyADGoodsActivity.class), REQUEST_CODE_ADD);
                break;
            default:
                break;
        }
    }
}
