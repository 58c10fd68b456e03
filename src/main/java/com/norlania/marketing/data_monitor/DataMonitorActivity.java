/*
 * Shows a monitoring dashboard with four summary counts from the server, a bar chart and a
 * two-slice pie chart, plus a filter screen that narrows the data. onCreate wires the views,
 * builds both charts from lists filled in code and starts three requests. Only the counts request
 * shows a progress dialog, which is held in a shared field. Seven filter fields start null and are
 * shared by the counts and market-coverage requests; onActivityResult fills them from the model
 * the filter screen leaves in ModelSingle and reruns just those two requests.
 */
package com.norlania.marketing.data_monitor;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.bigtotoro.adapter.CommonAdapter;
import com.bigtotoro.util.ProgressUtil;
import com.github.mikephil.charting.animation.Easing;
import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;
import com.github.mikephil.charting.formatter.IAxisValueFormatter;
import com.github.mikephil.charting.formatter.PercentFormatter;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;
import com.google.gson.Gson;
import com.norlania.marketing.BaseAppActivity;
import com.norlania.marketing.R;
import com.norlania.marketing.models.BaseResponse;
import com.norlania.marketing.models.DataMonitorFilterData;
import com.norlania.marketing.models.ModelSingle;
import com.norlania.marketing.models.MonitorMarketCoverage;
import com.norlania.marketing.models.MonitorPerson;
import com.norlania.marketing.net.DataManager;
import com.norlania.marketing.net.HttpSubscriber;
import com.norlania.marketing.util.MyHttpUtil;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * Acts as its own click listener for the back button and the filter link, and receives the filter
 * result through onActivityResult.
 */
public class DataMonitorActivity extends BaseAppActivity implements View.OnClickListener {

    /**
     * The same code is passed to startActivityForResult and checked in onActivityResult, so
     * results from other launches are ignored.
     */
    private static final int REQUEST_CODE_FILTER = 1001;

    private BarChart mChart;
    private TextView txtTeiminalAmount;
    private TextView txtDistributorAmount;
    private TextView txtBelongSalesmanAmount;
    private TextView txtSalesmanAmount;
    private ListView mlist;
    /**
     * Replaced by a new dialog on each postMonitorPerson call, and dismissed by whichever of that
     * request's onNext or onError runs.
     */
    private Dialog dialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_data_monitor);
        // initView runs before the charts are set up and already starts the counts request, so the
        // four count TextViews are ready before any response arrives.
        initBase();
        initView();
        findViewById(R.id.back).setOnClickListener(this);
        findViewById(R.id.txtRight).setOnClickListener(this);
        // The bar chart is built from its field lists, while the pie chart is passed in directly
        // as the view with id char1.
        initChart0();
        initChart1((PieChart) findViewById(R.id.char1));

        // Sent with all filter fields still null, so the first load is unfiltered.
        postMonitorMarketCoverage();
    }

    //初始化视图
    private void initView() {
        txtBelongSalesmanAmount = (TextView) findViewById(R.id.txtBelongSalesmanAmount);
        txtTeiminalAmount = (TextView) findViewById(R.id.txtTeiminalAmount);
        txtSalesmanAmount = (TextView) findViewById(R.id.txtSalesmanAmount);
        txtDistributorAmount = (TextView) findViewById(R.id.txtDistributorAmount);

        mlist = (ListView) findViewById(R.id.mlist);
        // Called only after all four TextViews are assigned, because its response handler writes
        // into them.
        postMonitorPerson();
    }

    /**
     * Bar labels indexed by x position: bar i sits at x = i, so the axis formatter maps 0, 1, 2
     * back to these three entries.
     */
    private List<String> xs = new ArrayList<>();  //获取xAxis值文本

    /**
     * Bar heights, one per label; 50, 100 and 150 become the three bars.
     */
    private List<Float> ys = new ArrayList<>();

    private List<Float> values = new ArrayList<>();

    private void initChart0() {

        xs.add("2016");
        xs.add("2017");
        xs.add("2018");

        ys.add(50f);
        ys.add(100f);
        ys.add(150f);

        values.add(200f);
        values.add(300f);
        values.add(450f);

        // Touch is disabled below, so the chart is display-only and keeps its fixed view with no
        // zoom or drag.
        mChart = (BarChart) findViewById(R.id.char0);
        mChart.setDrawBarShadow(false);
        mChart.setDrawValueAboveBar(false);

        mChart.getDescription().setEnabled(false);

        mChart.setMaxVisibleValueCount(60);

        mChart.setPinchZoom(false);
        mChart.setTouchEnabled(false);

        mChart.setDrawGridBackground(false);
        mChart.getDescription().setEnabled(false);
        Legend mLegend = mChart.getLegend();
        mLegend.setEnabled(false);

        YAxis leftAxis = mChart.getAxisLeft();
        leftAxis.setEnabled(true);
        YAxis rightAxis = mChart.getAxisRight();
        rightAxis.setEnabled(false);

        //设置xy轴文字颜色粗细
        XAxis xAxis = mChart.getXAxis();
        xAxis.setAxisLineColor(Color.parseColor("#8D8D8D"));
        xAxis.setTextColor(Color.parseColor("#8D8D8D"));
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setDrawGridLines(false);
        // Granularity 1 keeps x-axis labels at whole-number steps, so each label falls on a bar
        // index.
        xAxis.setGranularity(1.0f);
        xAxis.setValueFormatter(new IAxisValueFormatter() {
            @Override
            public String getFormattedValue(float value, AxisBase axis) {
                // The cast truncates the axis value to an index into xs; for example 2.0 gives
                // "2018".
                return xs.get((int) value);
            }
        });
        YAxis yAxis = mChart.getAxisLeft();
        yAxis.setAxisLineColor(Color.parseColor("#8D8D8D"));
        yAxis.setTextColor(Color.parseColor("#8D8D8D"));
        yAxis.setPosition(YAxis.YAxisLabelPosition.OUTSIDE_CHART);
        yAxis.setDrawGridLines(false);
        yAxis.setGranularity(1.0f);
        yAxis.setValueFormatter(new IAxisValueFormatter() {
            @Override
            public String getFormattedValue(float value, AxisBase axis) {
                // Uses Java float-to-string conversion, so a tick at 50 is shown as "50.0".
                return value + "";
            }
        });

        // Started during chart setup, but its reply does not change the chart, which is drawn from
        // ys below.
        postMonitorTerminalCoverage();

        //生成柱状条目1
        ArrayList<BarEntry> yVals1 = new ArrayList<BarEntry>();
        // Each bar's x position is its list index, which the x-axis formatter relies on.
        for (int i = 0; i < ys.size(); i++) {
            yVals1.add(new BarEntry(i, ys.get(i)));
        }

        // Values and icons are turned off, so only colored bars show; the legend is disabled, so
        // this label is not shown.
        BarDataSet set1 = new BarDataSet(yVals1, "The year 2017");
        set1.setDrawValues(false);
        set1.setDrawIcons(false);
        set1.setBarBorderColor(Color.parseColor("#EF4F60"));
        set1.setColor(Color.parseColor("#EF4F60"));

        ArrayList<IBarDataSet> dataSets = new ArrayList<IBarDataSet>();

        for (int i = 0; i < ys.size(); i++) {
        }

        dataSets.add(set1);

        BarData data = new BarData(dataSets);
        data.setValueTextSize(10f);
        // Bar width is a fraction of the one-unit spacing between x positions, so each bar takes a
        // fifth of its slot.
        data.setBarWidth(0.2f);

        mChart.setData(data);
        mChart.animateY(1400);
    }

    // 第1接口
    private String provinceId;
    /**
     * Filter selections sent as search parameters. They are null until a filter result arrives,
     * and org.json's put with a null value leaves the key out, so unset filters are not sent.
     */
    private String cityId;
    private String regionId;
    private String departmentID;
    private String businessMasterID;
    private String businessMasterID1;
    private String businessMasterID2;

    /**
     * Requests the four summary counts, shows a progress dialog while waiting, and writes the
     * results into the count TextViews.
     */
    private void postMonitorPerson() {
        JSONObject json = new JSONObject();
        try {
            json.put("searchProvince", provinceId);
            json.put("searchCity", cityId);
            json.put("searchRegion", regionId);
            json.put("searchOfficeHead", departmentID);
            json.put("searchOfficeBranch", businessMasterID);
            json.put("searchOfficeDepartment", businessMasterID1);
            json.put("businessMaster", businessMasterID2);

            // The filter object is passed through MyHttpUtil.getJsonObjWithLogin, and the object
            // it returns is the request body.
            JSONObject jsonObject = MyHttpUtil.getJsonObjWithLogin(this, json);
            // Logs only the field count, not the body.
            Log.d("json", "monitor person request, fields: " + jsonObject.length());
            dialog = ProgressUtil.createDialog(this, "正在连接");
            dialog.show();
            new DataManager(this)
                    .loadPostJsonInfoWithJson(
                            "https://api.example/prod-api/app/api/monitor/get_monitorPersonAndOrg", jsonObject.toString())
                    .subscribe(new HttpSubscriber<String>() {
                        @Override
                        public void onNext(String s) {
                            Log.e("1111111", s.toString());
                            dialog.dismiss();
                            // The reply is parsed twice: first as BaseResponse to check status,
                            // then, only when status is 0, as the full MonitorPerson type.
                            BaseResponse baseResponse = new Gson().fromJson(s, BaseResponse.class);
                            if (baseResponse.getStatus() == 0) {
                                MonitorPerson person = new Gson().fromJson(s, MonitorPerson.class);
                                // Each label is prefixed to the matching count from the response
                                // data.
                                txtDistributorAmount.setText("\u7ecf\u9500\u5546\u603b\u6570: " + person.getData().getDealerNum());
                                txtSalesmanAmount.setText("\u4e1a\u52a1\u4e3b\u4efb\u4eba\u6570: " + person.getData().getSalesManNum());
                                txtTeiminalAmount.setText("\u7ec8\u7aef\u603b\u6570: " + person.getData().getTerminalNum());
                                txtBelongSalesmanAmount.setText("\u5c5e\u5730\u4e1a\u52a1\u5458\u4eba\u6570: " + person.getData().getBusinessMasterNum());
                            } else {
                                // The "" + prefix turns a null server message into the text "null"
                                // rather than failing.
                                Toast.makeText(DataMonitorActivity.this, "" + baseResponse.getMsg(), Toast.LENGTH_SHORT).show();
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            super.onError(e);
                            // The dialog is dismissed on failure too, so it cannot stay on screen
                            // after an error.
                            dialog.dismiss();
                            Toast.makeText(DataMonitorActivity.this, R.string.error_500, Toast.LENGTH_SHORT).show();
                        }
                    });
        } catch (Exception e) {
            // A JSONException from put or any failure while building the request lands here, and
            // in that case no request is sent and no dialog is shown.
            e.printStackTrace();
        }
    }

    //获取终端覆盖数
    private void postMonitorTerminalCoverage() {
        // Sends an empty filter object, so this request ignores the filter fields and is not
        // repeated after filtering.
        JSONObject json = new JSONObject();
        try {
            JSONObject jsonObject = MyHttpUtil.getJsonObjWithLogin(this, json);
            Log.d("22222222json", "terminal coverage request, fields: " + jsonObject.length());
            new DataManager(this)
                    .loadPostJsonInfoWithJson(
                            "https://api.example/prod-api/app/api/monitor/get_monitorTerminalCoverage", jsonObject.toString())
                    .subscribe(new HttpSubscriber<String>() {
                        @Override
                        public void onNext(String s) {
                            Log.e("22222222", s.toString());
                            BaseResponse baseResponse = new Gson().fromJson(s, BaseResponse.class);
                            // Status 0 does nothing more here; only non-zero statuses give
                            // feedback through a toast.
                            if (baseResponse.getStatus() == 0) {

                            } else {
                                Toast.makeText(DataMonitorActivity.this, "" + baseResponse.getMsg(), Toast.LENGTH_SHORT).show();
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            super.onError(e);
                            Toast.makeText(DataMonitorActivity.this, R.string.error_500, Toast.LENGTH_SHORT).show();
                        }
                    });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private CommonAdapter<MonitorMarketCoverage.DataBean> commonAdapter;

    // 第三个接口
    private void postMonitorMarketCoverage() {
        // Uses the same seven filter keys as postMonitorPerson, but it shows no progress dialog.
        JSONObject json = new JSONObject();
        try {
            json.put("searchProvince", provinceId);
            json.put("searchCity", cityId);
            json.put("searchRegion", regionId);
            json.put("searchOfficeHead", departmentID);
            json.put("searchOfficeBranch", businessMasterID);
            json.put("searchOfficeDepartment", businessMasterID1);
            json.put("businessMaster", businessMasterID2);
            JSONObject jsonObject = MyHttpUtil.getJsonObjWithLogin(this, json);
            Log.d("33333json", "market coverage request, fields: " + jsonObject.length());
            new DataManager(this)
                    .loadPostJsonInfoWithJson(
                            "https://api.example/prod-api/app/api/monitor/get_monitorMarketCoverage", jsonObject.toString())
                    .subscribe(new HttpSubscriber<String>() {
                        @Override
                        public void onNext(String s) {
                            Log.e("333333", s);
                            BaseResponse baseResponse = new Gson().fromJson(s, BaseResponse.class);
                            if (baseResponse.getStatus() == 0) {
                                // The typed parse runs only after the status check has passed.
                                MonitorMarketCoverage monitorMarketCoverage = new Gson().fromJson(s, MonitorMarketCoverage.class);
                            } else {
                                Toast.makeText(DataMonitorActivity.this, "" + baseResponse.getMsg(), Toast.LENGTH_SHORT).show();

                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            super.onError(e);
                            Toast.makeText(DataMonitorActivity.this, R.string.error_500, Toast.LENGTH_SHORT).show();
                        }
                    });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Pie slice labels; the loop in initChart1 runs once per entry here, so y needs at least as
     * many values.
     */
    private String[] x = {"aaa", "bb"};
    private List<Float> y = new ArrayList<>();

    private void initChart1(final PieChart mChart) {
        // Appends on each call, so calling initChart1 again would grow y while x stays at two
        // entries.
        y.add(60f);
        y.add(40f);
        mChart.setTouchEnabled(false);
        mChart.getDescription().setEnabled(false);

        mChart.setUsePercentValues(false);
        mChart.setDrawHoleEnabled(false);
        mChart.setHoleColor(Color.WHITE);
        mChart.setTransparentCircleColor(Color.WHITE);
        mChart.setTransparentCircleAlpha(10);
        mChart.setHoleRadius(65f);
        // Rotating by -45 degrees moves the starting edge of the first slice counter-clockwise
        // from the default position.
        mChart.setRotationAngle(-45f);

        mChart.setDrawCenterText(true);
        mChart.setCenterTextColor(Color.parseColor("#7D7D7D"));
        mChart.setCenterText("");

        Legend legend = mChart.getLegend();
        legend.setEnabled(false);
        final List<String> mxData = new ArrayList<>();
        List<PieEntry> yVals1 = new ArrayList<PieEntry>();
        // mxData copies the labels in order while each PieEntry stores its index i as entry data
        // instead of the label text.
        for (int i = 0; i < x.length; i++) {
            mxData.add(i, x[i]);
            // 60 and 40 add up to 100, so the raw slice values also read as percentages.
            yVals1.add(new PieEntry(y.get(i), Integer.valueOf(i)));
        }

        PieDataSet dataSet = new PieDataSet(yVals1, "1111111111111");

        ArrayList<Integer> colors = new ArrayList<Integer>();
        colors.add(Color.parseColor("#EF4F60"));
        // Colors are applied by entry index: slice 0 (60) is red and slice 1 (40) is grey.
        colors.add(Color.parseColor("#CCCCCC"));

        dataSet.setColors(colors);

        PieData data = new PieData(dataSet);
        // Percent values are off, so PercentFormatter adds a percent sign to the raw numbers,
        // turning 60 into a label such as "60.0 %".
        data.setValueFormatter(new PercentFormatter());
        data.setValueTextColor(Color.BLACK);
        mChart.setData(data);
        mChart.animateY(1400, Easing.EasingOption.EaseInOutQuad);
        mChart.invalidate();
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.back) {
            finish();
        } else if (view.getId() == R.id.txtRight) {
            Intent intent = new Intent(this, DataMonitorFilterActivity.class);
            // The result is handled in onActivityResult under REQUEST_CODE_FILTER.
            startActivityForResult(intent, REQUEST_CODE_FILTER);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // A cancelled filter screen returns a code other than RESULT_OK, so the current filters
        // and data stay as they are.
        if (resultCode == RESULT_OK && requestCode == REQUEST_CODE_FILTER) {
            // Requires the filter screen to have put a DataMonitorFilterData into ModelSingle
            // before returning RESULT_OK; any other model type would make this cast throw.
            DataMonitorFilterData data = (DataMonitorFilterData) ModelSingle.getInstance().getModel();
            // The four office-level IDs map in order to searchOfficeHead, searchOfficeBranch,
            // searchOfficeDepartment and businessMaster.
            departmentID = data.getXsgsId();
            businessMasterID = data.getXsdqId();
            businessMasterID1 = data.getXsksId();
            businessMasterID2 = data.getXszrId();

            provinceId = data.getProvinceId();
            cityId = data.getCityId();
            regionId = data.getRegionId();

            // Only the two filtered requests are repeated, and the charts are not rebuilt.
            postMonitorPerson();
            postMonitorMarketCoverage();
        }
    }

}
