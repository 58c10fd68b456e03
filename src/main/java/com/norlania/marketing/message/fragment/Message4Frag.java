/*
 * Shows a paged list of server message records of one message type, marks a tapped record as read,
 * and opens a detail screen chosen by the record's source code. Each resume runs initList, which
 * builds an adapter over the shared data list and hooks the refresh layout, whose refresh and
 * load-more listeners call load(false) and load(true). load keeps the page counter and data list
 * in step with the server and then notifies the adapter. A click sends the read-state request and
 * then dispatches on the source code. Source "13" first fetches a complaint list through loadItem
 * and opens the first complaint.
 */
package com.norlania.marketing.message.fragment;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import com.bigtotoro.adapter.CommonAdapter;
import com.bigtotoro.adapter.ViewHolder;
import com.bigtotoro.util.ProgressUtil;
import com.bigtotoro.util.StringUtil;
import com.google.gson.Gson;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.norlania.marketing.BelongSalesman.BelongSalesmanInfoActivity;
import com.norlania.marketing.NoticeInfoActivity;
import com.norlania.marketing.R;
import com.norlania.marketing.ad_goods.ADGoodsBagInfoActivity;
import com.norlania.marketing.ad_goods.ADGoodsDecorateInfoActivity;
import com.norlania.marketing.ad_goods.ADGoodsInfoActivity;
import com.norlania.marketing.creatfile.DetailCreateFieldActivity;
import com.norlania.marketing.distributor.addDistributor.AddDistributeActivity;
import com.norlania.marketing.farmtechmeeting.FarmTechMeetingApproveActivity;
import com.norlania.marketing.large_grower.LargeGrowerAuditInfoActivity;
import com.norlania.marketing.models.BaseResponse;
import com.norlania.marketing.models.Complaint;
import com.norlania.marketing.models.ComplaintListResponse;
import com.norlania.marketing.models.HomeMessageRecord;
import com.norlania.marketing.net.DataManager;
import com.norlania.marketing.net.HttpSubscriber;
import com.norlania.marketing.performance.PerformanceInfoActivity;
import com.norlania.marketing.productBound.DealerProductBoundActivity;
import com.norlania.marketing.salePrice.AddSaleIncreasePriceActivity;
import com.norlania.marketing.tasks.MyPutTaskWaitResponseActivity;
import com.norlania.marketing.terminal_dealer.ComplaintInfoActivity;
import com.norlania.marketing.terminal_dealer.TerminalPointInfoActivity;
import com.norlania.marketing.util.MyHttpUtil;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class Message4Frag extends Fragment {
    /**
     * Captured from the tapped record on every click, but only passed on as an extra for source
     * "22".
     */
    private String remark;
    private final String tag = getClass().getName();
    private View rootView;
    private ListView listView;
    /**
     * Shared backing list: the adapter holds this same reference, load changes its contents in
     * place, and the click handler indexes it by list position, so the list object is never
     * replaced.
     */
    private final java.util.List<HomeMessageRecord.DataBean> data = new ArrayList<>();
    private CommonAdapter<HomeMessageRecord.DataBean> commonAdapter;
    RefreshLayout refreshLayout;
    /**
     * One-based number of the last requested page. load moves it before the request and steps it
     * back when a load-more fails or returns nothing, so it ends on the last page that delivered
     * rows.
     */
    private int page = 1;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Log.d(tag, "onCreateView");
        // The inflated view is kept across view recreation, so the layout is inflated only once,
        // without a parent.
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.fragment_message4, null);
        }
        ViewGroup parent = (ViewGroup) rootView.getParent();
        // A cached view may still be attached to the container from an earlier onCreateView;
        // Android throws if a child that already has a parent is added again, so it is detached
        // first.
        if (parent != null) {
            parent.removeView(rootView);
        }

        return rootView;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Every resume rebuilds the adapter and calls autoRefresh, so the list reloads from page
        // one whenever the fragment comes back.
        initList();
    }

    private void initView() {

        initList();
    }

    private void initList() {

        // The refresh layout and its listeners must exist before autoRefresh below, because
        // autoRefresh fires onRefresh, which runs load(false).
        initRefreshLayout();
        listView = rootView.findViewById(R.id.list);
        // Binds each record to an item_notice row. The creation time is reparsed from a seconds
        // pattern into a minutes pattern, so the seconds are dropped. The unread marker shows only
        // when readState is exactly "0".
        commonAdapter = new CommonAdapter<HomeMessageRecord.DataBean>(getActivity(), data, R.layout.item_notice) {
            @Override
            public void convert(ViewHolder holder, HomeMessageRecord.DataBean bean) {
                holder.setText(R.id.txtTitle, bean.getMessName());
                holder.setText(R.id.txtContent, bean.getMessContent());
                holder.setText(R.id.txtDate, StringUtil.getDate(bean.getCreateTime(), "yyyy-MM-dd HH:mm:ss",
                        "yyyy-MM-dd HH:mm"));
                holder.setVisible(R.id.read, bean.getReadState().equals("0"));


            }
        };

        listView.setAdapter(commonAdapter);
        // Starts the refresh animation and triggers onRefresh, which is the first load(false)
        // after each initList.
        refreshLayout.autoRefresh();

        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // position is used directly as an index into data, which lines up because the
                // adapter was built over that same list.
                String messSource = data.get(position).getMessSource();
                String modelId = data.get(position).getModelId();
                String messContent = data.get(position).getMessContent();
                remark = data.get(position).getRemark();
                // The read request is sent whatever the source is and is not awaited, so
                // navigation below starts while it is in flight. Sources matching no branch only
                // mark the record read.
                readMessage(data.get(position).getId());
                // open the detail screen that matches the message source
                if ("10".equals(messSource)) {
                    // Sources "10" to "12" each open their own goods screen and pass the model id
                    // under the key "modleId".
                    startActivity(new Intent(getActivity(), ADGoodsInfoActivity.class).putExtra("modleId", modelId));
                } else if ("11".equals(messSource)) {
                    startActivity(new Intent(getActivity(), ADGoodsBagInfoActivity.class).putExtra("modleId", modelId));
                } else if ("12".equals(messSource)) {
                    startActivity(new Intent(getActivity(), ADGoodsDecorateInfoActivity.class).putExtra("modleId", modelId));
                } else if ("1".equals(messSource) || "2".equals(messSource) || "3".equals(messSource) || "4".equals(messSource) || "5".equals(messSource) || "9".equals(messSource)) {
                    // Sources "1" to "5" and "9" all share the task screen, with the model id
                    // under "id".
                    startActivity(new Intent(getActivity(), MyPutTaskWaitResponseActivity.class)
                            .putExtra("id", modelId));
                } else if ("6".equals(messSource)) {
                    startActivity(new Intent(getActivity(), BelongSalesmanInfoActivity.class)
                            .putExtra("id", modelId));
                } else if ("8".equals(messSource)) {
                    // No request is made here; the record's own title, content and date are shown.
                    loadItemInfo(data.get(position));
                } else if ("13".equals(messSource)) {
                    // The model id is used as the terminal node key of a complaint lookup, and the
                    // screen opens only after the server answers.
                    loadItem(data.get(position).getModelId());
                }else if ("20".equals(messSource)) {
                    // Sources "20", "21" and "19" open their screens with the model id under
                    // "rowId" and the flag "check".
                    startActivity(new Intent(getActivity(), DealerProductBoundActivity.class)
                            .putExtra("rowId", modelId)
                            .putExtra("flag", "check"));
                }else if ("21".equals(messSource)) {
                    startActivity(new Intent(getActivity(), AddSaleIncreasePriceActivity.class)
                            .putExtra("rowId", modelId)
                            .putExtra("flag", "check"));
                }
                else if ("19".equals(messSource)) {
                    startActivity(new Intent(getActivity(), AddDistributeActivity.class)
                            .putExtra("rowId", modelId)
                            .putExtra("flag", "check"));
                }
                else if ("22".equals(messSource)) {
                    // Besides "performanceId" and the flag, this source also forwards the remark
                    // captured above.
                    startActivity(new Intent(getActivity(), PerformanceInfoActivity.class)
                            .putExtra("performanceId", modelId)
                            .putExtra("flag", "check")
                            .putExtra("remark", remark));
                }
                else if ("23".equals(messSource)) {
                    // A record whose content contains 通过 is shown as a plain notice; any other
                    // content opens the approval screen.
                    if (messContent.contains("通过")) {
                        loadItemInfo(data.get(position));
                    } else {
                        startActivity(new Intent(getActivity(), FarmTechMeetingApproveActivity.class)
                                .putExtra("id", modelId));
                    }
                }else if ("24".equals(messSource)) {
                        // Each of sources "24" and "25" passes the model id under its own key.
                        startActivity(new Intent(getActivity(),
                                DetailCreateFieldActivity.class)
                                .putExtra("dealerArchivesId", modelId));
                    }else if ("25".equals(messSource)) {
                        startActivity(new Intent(getActivity(),
                                TerminalPointInfoActivity.class)
                                .putExtra("terminalNode", modelId));
                    }else if ("26".equals(messSource)) {
                        // isAudit is false when the content contains 通过 or 驳回, and true otherwise;
                        // for example, content containing 驳回 opens the screen with isAudit false.
                        boolean isAudit = true;
                        if (messContent.contains("通过") || messContent.contains("驳回")) {
                            isAudit = false;
                        } else {
                            isAudit = true;
                        }
                        startActivity(new Intent(getActivity(), LargeGrowerAuditInfoActivity.class)
                                .putExtra("applyId", modelId).putExtra("isAudit", isAudit));
                    }
                }


        });
    }


    /**
     * Posts the record id, wrapped by getJsonObjWithLogin, to the read-state endpoint. A progress
     * dialog stays up until the response or an error arrives. The response body is not inspected,
     * and data is not changed locally, so the unread marker stays until the next reload.
     */
    private void readMessage(String id) {
        JSONObject jsonObj = new JSONObject();
        try {
            jsonObj.put("id", id);
            JSONObject jo = MyHttpUtil.getJsonObjWithLogin(getActivity(), jsonObj);
            final Dialog dialog = ProgressUtil.createDialog(getActivity(), "正在连接");
            dialog.show();
            new DataManager(getContext()).loadPostJsonInfoWithJson("https://marketing.example/prod-api/app/api/messagerecord/updateMessageReadState", jo.toString()).subscribe(new HttpSubscriber<String>() {

                @Override
                public void onNext(String s) {
                    dialog.dismiss();
                }

                @Override
                public void onError(Throwable e) {
                    super.onError(e);
                    dialog.dismiss();
                    // The callback can run after the fragment has left its activity, so the toast
                    // is skipped when there is none.
                    if (getActivity() != null)
                        Toast.makeText(getActivity(), R.string.error_500, Toast.LENGTH_SHORT).show();
                }
            });
        } catch (JSONException e) {
            e.printStackTrace();
        }

    }

    /**
     * Loads one page of messages. When more is false, it resets to page one and replaces the list.
     * When more is true, it requests the next page and appends it.
     */
    private void load(boolean more) {

        if (more) {
            page++;
        } else {
            page = 1;
        }

        JSONObject jsonObj = new JSONObject();
        try {

            // Request: the current page number, a fixed page size of 20, and message type "5".
            jsonObj.put("page.pageNo", page);
            jsonObj.put("page.pageSize", 20);
            jsonObj.put("messType", "5");

            JSONObject jo = MyHttpUtil.getJsonObjWithLogin(getActivity(), jsonObj);
            new DataManager(getContext()).loadPostJsonInfoWithJson("https://marketing.example/prod-api/app/api/messagerecord/getMessageRecord",
                    jo.toString()).subscribe(new HttpSubscriber<String>() {
                @Override
                public void onNext(String s) {
                    // Both indicators are stopped because this callback does not know which
                    // gesture started the load.
                    refreshLayout.finishRefresh();
                    refreshLayout.finishLoadMore();

                    // The body is parsed twice: first as BaseResponse to read the status, then,
                    // only when the status is 0, as the full HomeMessageRecord.
                    BaseResponse model = new Gson().fromJson(s, BaseResponse.class);
                    if (model.getStatus() == 0) {


                        HomeMessageRecord homeMessageRecord = new Gson().fromJson(s, HomeMessageRecord.class);

                        if (more) {
                            // Rows are appended only when the server total differs from the
                            // current size. For example, with total 45 and 40 rows held, the 5
                            // rows of page three are appended; with total 40, nothing is added.
                            if (homeMessageRecord.getData() != null &&
                                    homeMessageRecord.getPage().getTotal() != data.size()) {
                                data.addAll(homeMessageRecord.getData());
                            }
                            if (homeMessageRecord.getData() == null ||
                                    homeMessageRecord.getData().size() == 0) {
                                // Rolling back means the next load-more asks for the same page
                                // again rather than skipping past it.
                                page--;
                                Toast.makeText(getContext(), "没有更多数据了", Toast.LENGTH_LONG).show();
                            }

                        } else {
                            // A refresh clears and refills the same list object, so the adapter's
                            // reference stays valid.
                            data.clear();
                            if (homeMessageRecord.getData() != null) {
                                data.addAll(homeMessageRecord.getData());
                            }
                        }

                        commonAdapter.notifyDataSetChanged();


                    } else {
                        // On a non-zero status only a load-more moves page back, since a refresh
                        // already set it to 1.
                        if (more) {
                            page--;
                        }
                        if (getActivity() != null)
                            Toast.makeText(getActivity(), "" + model.getMsg(), Toast.LENGTH_SHORT).show();
                    }
                }

                @Override
                public void onError(Throwable e) {
                    super.onError(e);

                    // A network error also stops both indicators and undoes a load-more's page
                    // increment, so a retry asks for the same page.
                    refreshLayout.finishRefresh();
                    refreshLayout.finishLoadMore();
                    if (more) {
                        page--;
                    }

                    if (getActivity() != null)
                        Toast.makeText(getActivity(), R.string.error_500, Toast.LENGTH_SHORT).show();
                }

            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Connects the two swipe gestures to load: pull-down resets to page one, pull-up appends the
     * next page.
     */
    private void initRefreshLayout() {
        refreshLayout = rootView.findViewById(R.id.refreshLayout);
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

    /**
     * Opens the notice screen using only fields already in the record, with the date in the same
     * minutes pattern as the list row.
     */
    private void loadItemInfo(HomeMessageRecord.DataBean dataBean) {
        startActivity(new Intent(getActivity(), NoticeInfoActivity.class)
                .putExtra("title", dataBean.getMessName())
                .putExtra("content", dataBean.getMessContent())
                .putExtra("date", StringUtil.getDate(dataBean.getCreateTime(), "yyyy-MM-dd HH:mm:ss",
                        "yyyy-MM-dd HH:mm")));
    }

    /**
     * Fetches the complaint list for a terminal node and opens the details of the first complaint.
     */
    private void loadItem(String kjTerminalNode) {
        JSONObject jsonObj = new JSONObject();
        try {
            jsonObj.put("kjTerminalNode", kjTerminalNode);
            JSONObject jo = MyHttpUtil.getJsonObjWithLogin(getActivity(), jsonObj);

            new DataManager(getContext()).loadPostJsonInfoWithJson("https://marketing.example/prod-api/app/api/terminal/complaintList",
                    jo.toString()).subscribe(new HttpSubscriber<String>() {
                @Override
                public void onNext(String s) {
                    BaseResponse model = new Gson().fromJson(s, BaseResponse.class);
                    if (model.getStatus() == 0) {

                        ComplaintListResponse complaintListResponse = new Gson().fromJson(s, ComplaintListResponse.class);
                        // Only the first complaint is used; an empty or missing list opens nothing
                        // and shows no message.
                        if (complaintListResponse != null && complaintListResponse.getData() != null
                                && complaintListResponse.getData().size() > 0) {
                            Complaint complaint = complaintListResponse.getData().get(0);
                            // The contact person stays an empty string unless the complaint
                            // carries a terminal node.
                            String terminalContactPerson = "";
                            if (complaint.getKjTerminalNode() != null) {
                                terminalContactPerson = complaint.getTerminalNodeContactPerson();
                            }
                            if (getActivity() != null) {

                                // Prefixing with "" turns a null field into the text "null"; the
                                // unprefixed extras pass null through as is.
                                startActivity(new Intent(getActivity(), ComplaintInfoActivity.class)
                                        .putExtra("time", "" + complaint.getCreateTime())
                                        .putExtra("name", "" + complaint.getContactPerson())
                                        .putExtra("type", "" + complaint.getCompType())
                                        .putExtra("content", complaint.getCompContext())
                                        .putExtra("photos", complaint.getCompPhotos())
                                        .putExtra("matchEq", complaint.getMatchEq())
                                        .putExtra("certificateNo", complaint.getCertificateNo())
                                        .putExtra("barCode", complaint.getBarCode())
                                        .putExtra("terContacts", terminalContactPerson));
                            }
                        }
                    } else {
                        // A non-zero status shows the server's message; the "" prefix keeps a null
                        // message from breaking the toast call.
                        if (getActivity() != null) {
                            Toast.makeText(getActivity(), "" + model.getMsg(), Toast.LENGTH_SHORT).show();
                        }
                    }
                }

                @Override
                public void onError(Throwable t) {
                    super.onError(t);
                    if (getActivity() != null) {
                        Toast.makeText(getActivity(), R.string.error_500, Toast.LENGTH_SHORT).show();
                    }
                }
            });
        } catch (JSONException e) {
            e.printStackTrace();
        }

    }

}
