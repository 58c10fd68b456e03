/*
 * Shows a dealer's account statement for a date range as a paged, pull-to-refresh list. initView
 * sets the range to January 1 of the current year through today, builds the row adapter and calls
 * autoRefresh. The refresh listener turns that into postFeedback(false). postFeedback posts the
 * dealer id, the reformatted dates and a page object, then replaces or extends dataBeanList, which
 * the adapter renders. Picking either date or tapping search calls autoRefresh again, so every
 * change reloads from page 1.
 */
package com.norlania.marketing.customer_statement;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.bigtotoro.adapter.CommonAdapter;
import com.bigtotoro.adapter.ViewHolder;
import com.bigtotoro.util.ProgressUtil;
import com.bigtotoro.util.StringUtil;
import com.google.gson.Gson;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.norlania.marketing.BaseAppActivity;
import com.norlania.marketing.R;
import com.norlania.marketing.models.BaseResponse;
import com.norlania.marketing.models.CustomerStateInfo;
import com.norlania.marketing.net.DataManager;
import com.norlania.marketing.net.HttpSubscriber;
import com.norlania.marketing.util.MyHttpUtil;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import org.json.JSONException;
import org.json.JSONObject;

public class CustomerStatementInfoActivity extends BaseAppActivity implements View.OnClickListener {
    private ImageView btn_back;//返回
    private ListView mlist;
    /**
     * Renders dataBeanList; every change to that list must be followed by notifyDataSetChanged so
     * the rows refresh.
     */
    private CommonAdapter<CustomerStateInfo.DataBean> commonAdapter;
    private TextView txtSummary, txtDate, txtProceeds, txtRemaining,txtStartDate,txtEndDate, iv_search;
    private List<CustomerStateInfo.DataBean> dataBeanList = new ArrayList<>();
    /**
     * startData and endData hold yyyy-MM-dd text, the same text shown in the two date fields; they
     * are converted to yyyyMMdd only when a request is built. dealerId comes from the launching
     * intent's "dealerId" extra.
     */
    private String dealerId,startData,endData;
    /**
     * Recreated for each request and dismissed in both the success and the error callback.
     */
    private Dialog dialog;
    RefreshLayout refreshLayout;
    /**
     * Page number of the last requested page, starting at 1; reset to 1 on refresh and incremented
     * before each load-more request.
     */
    private int page=1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_customer_statement_info);
        btn_back = (ImageView) findViewById(R.id.back);
        btn_back.setOnClickListener(this);
        initBase();
        initView();
    }

    private void initView() {
        txtSummary = findViewById(R.id.txtSummary);
        txtDate = findViewById(R.id.txtDate);
        txtProceeds = findViewById(R.id.txtProceeds);
        txtRemaining = findViewById(R.id.txtRemaining);
        txtStartDate=findViewById(R.id.txtStartDate);
        txtEndDate=findViewById(R.id.txtEndDate);
        iv_search=findViewById(R.id.iv_search);
        iv_search.setOnClickListener(this);
        txtEndDate.setOnClickListener(this);
        txtStartDate.setOnClickListener(this);
        dealerId = getIntent().getStringExtra("dealerId");
        Date nowDate=new Date();
        SimpleDateFormat sdf= new SimpleDateFormat("yyyy-MM-dd");
        String endDate=sdf.format(nowDate);
        endData=endDate;
        txtEndDate.setText(endDate);
        Calendar cal = Calendar.getInstance();
        int year = cal.get(Calendar.YEAR);
        // The start is the current year's number followed by "-01-01", giving the first day of
        // this year in the same yyyy-MM-dd form as the end date.
        String startDate=year+"-01-01";
        startData=startDate;
        txtStartDate.setText(startDate);

        // Must run before autoRefresh at the end of this method, because refreshLayout stays null
        // until it is looked up there.
        initRefreshLayout();
        mlist = findViewById(R.id.mlist);
        commonAdapter = new CommonAdapter<CustomerStateInfo.DataBean>(this, dataBeanList, R.layout.activity_customer_statement_info_item) {
            @Override
            public void convert(ViewHolder viewHolder, CustomerStateInfo.DataBean dataBean) {
                viewHolder.setText(R.id.txtSummary, dataBean.getSgtxt())
                        .setText(R.id.txtDate, dataBean.getBudat())
                        .setText(R.id.txtRemaining, dataBean.getRmbtr());

                // A row whose hmbtr parses as a positive number shows it under the first label.
                // Otherwise (empty, zero or negative) the second label is shown with smbtr. For
                // example, hmbtr "150.00" is shown as is, while "0" falls through to smbtr.
                if (!StringUtil.isEmpty(dataBean.getHmbtr()) && Double.parseDouble(dataBean.getHmbtr()) > 0) {
                    viewHolder.setText(R.id.labelP, "来款:");
                    viewHolder.setText(R.id.txtProceeds, dataBean.getHmbtr());
                } else {
                    viewHolder.setText(R.id.labelP, "耗用:");
                    viewHolder.setText(R.id.txtProceeds, dataBean.getSmbtr());
                }
            }
        };
        mlist.setAdapter(commonAdapter);
        // Fires the refresh listener, which performs the first load with page 1.
        refreshLayout.autoRefresh();
    }
    /**
     * Fetches one page of 20 statement lines. When isLoadMore is true it advances page and
     * appends; when false it resets page to 1 and replaces the list.
     */
    private void postFeedback(boolean isLoadMore) {
        if (isLoadMore){
            page++;
        }else{
            page = 1;
        }
        JSONObject jsonObject = new JSONObject();
        JSONObject jsonObject1=new JSONObject();
        try {
            dialog = ProgressUtil.createDialog(this, "正在连接");
            dialog.show();
            jsonObject.put("dealerId",dealerId);
            // Both dates go through DateFormat, so the request carries yyyyMMdd while the screen
            // keeps yyyy-MM-dd.
            jsonObject.put("beginDate",DateFormat(startData));
            jsonObject.put("endDate",DateFormat(endData));
            jsonObject1.put("pageNo",page);
            jsonObject1.put("pageSize",20);
            // Paging is nested as {"pageNo": n, "pageSize": 20} under the "page" key of the
            // payload.
            jsonObject.put("page",jsonObject1);
            // MyHttpUtil adds login data around the payload, and the combined object is sent as
            // the JSON body.
            JSONObject requestBody = MyHttpUtil.getJsonObjWithLogin(this, jsonObject);
            new DataManager(this)
                    .loadPostJsonInfoWithJson("https://api.company.example/prod-api/app/api/report/dealerFiList", requestBody.toString())
                    .subscribe(new HttpSubscriber<String>() {
                        @Override
                        public void onNext(String s) {
                            // Both the refresh and the load-more indicator are finished whichever
                            // one started the request, so neither spinner is left running.
                            dialog.dismiss();
                            refreshLayout.finishRefresh();
                            refreshLayout.finishLoadMore();
                            BaseResponse baseResponse = new Gson().fromJson(s, BaseResponse.class);
                            // Status 0 marks success; only then is the body parsed a second time
                            // as CustomerStateInfo to get the rows and the paging data.
                            if (baseResponse.getStatus() == 0) {
                                CustomerStateInfo base = new Gson().fromJson(s, CustomerStateInfo.class);
                                if(isLoadMore) {
                                    // Appends only while the server's totalSize exceeds the rows
                                    // already held. With totalSize 45 and 40 rows held, the new
                                    // page is added; with 45 rows held, nothing is added.
                                    if (base.getPage()!=null&&base.getPage().getTotalSize() > dataBeanList.size()) {
                                        dataBeanList.addAll(base.getData());
                                    }
                                }else{
                                        // A refresh drops every old row, so results from a
                                        // previous date range don't remain.
                                        dataBeanList.clear();
                                        dataBeanList.addAll(base.getData());
                                }
                                commonAdapter.notifyDataSetChanged();
                            } else {
                                Toast.makeText(CustomerStatementInfoActivity.this, "" + baseResponse.getMsg(), Toast.LENGTH_SHORT).show();
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            super.onError(e);
                            dialog.dismiss();
                            refreshLayout.finishRefresh();
                            refreshLayout.finishLoadMore();
                            // Undoes the increment made for a load-more, so the next attempt
                            // requests the same page again.
                            if (isLoadMore) {
                                page--;
                            }
                            Toast.makeText(CustomerStatementInfoActivity.this, R.string.error_500, Toast.LENGTH_SHORT).show();
                        }
                    });
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
    /**
     * Converts yyyy-MM-dd text to yyyyMMdd. If parsing fails, the exception is printed and null is
     * returned, and putting null into a JSONObject drops that date key from the request.
     */
    private String DateFormat(String time) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH);
        Date d=null;
        String endTime=null;
        try {
            d = format.parse(time);
            SimpleDateFormat format1 = new SimpleDateFormat("yyyyMMdd");
            endTime = format1.format(d);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return endTime;
    }
    @Override
    public void onClick(View view) {
        // Search and both date pickers lead back to autoRefresh, so the list reloads from page 1.
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.iv_search:
                refreshLayout.autoRefresh();
                break;
            case R.id.txtEndDate:
                openDatePicker();
                break;
            case R.id.txtStartDate:
                openDatePicker1();
                break;
        }
    }
    TimePickerView pvTime1;
    /**
     * Opens the start-date picker. pvTime1 is kept in a field so the listener can dismiss it. A
     * selection is stored as yyyy-MM-dd, shown, and triggers a reload.
     */
    private void openDatePicker1()  {
        pvTime1 = new TimePickerBuilder(CustomerStatementInfoActivity.this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                pvTime1.dismiss();
                String s = StringUtil.getDateFormat(date, "yyyy-MM-dd");
                startData = s;
                txtStartDate.setText(startData);
                refreshLayout.autoRefresh();
            }
        }).build();
        pvTime1.show();
    }
    TimePickerView pvTime;
    /**
     * Same flow as the start-date picker, but writes endData and txtEndDate.
     */
    private void openDatePicker() {
         pvTime = new TimePickerBuilder(CustomerStatementInfoActivity.this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                pvTime.dismiss();
                String s = StringUtil.getDateFormat(date, "yyyy-MM-dd");
                endData = s;
                txtEndDate.setText(endData);
                refreshLayout.autoRefresh();
            }
        }).build();
        pvTime.show();

    }
    /**
     * 刷新
     */
    private void initRefreshLayout() {
        // Both listeners call postFeedback; the boolean decides whether a page replaces the list
        // or is appended to it.
        refreshLayout = findViewById(R.id.refreshLayout);
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                postFeedback(false);
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                postFeedback(true);
            }
        });
    }
}
