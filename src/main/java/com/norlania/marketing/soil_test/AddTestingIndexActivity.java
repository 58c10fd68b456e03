/*
 * Lets the user pick soil-testing packages and individual test indicators and returns their
 * combined price. onCreate wires two adapters and requests page 1 of each list. Each row's
 * checkbox toggles that row in selectTaocan or selectZhibiao and calls celPrice(), which re-sums
 * both selections into totalMoney and the total label. Tapping a package row opens TaocanActivity
 * and hands it that package's indicator list through the ModelSingle singleton. Submit recomputes
 * the total, stores both selections in ModelSingle and returns the total as an Intent extra, so
 * callers read the lists from the singleton rather than from the result Intent.
 */
package com.norlania.marketing.soil_test;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.bigtotoro.adapter.CommonAdapter;
import com.bigtotoro.adapter.ViewHolder;
import com.bigtotoro.util.ProgressUtil;
import com.google.gson.Gson;
import com.norlania.marketing.BaseAppActivity;
import com.norlania.marketing.R;
import com.norlania.marketing.models.BaseResponse;
import com.norlania.marketing.models.KjJczbDTOList;
import com.norlania.marketing.models.ModelSingle;
import com.norlania.marketing.models.TestTaocan;
import com.norlania.marketing.models.TestTaocanResponse;
import com.norlania.marketing.models.TestZhibiao;
import com.norlania.marketing.models.TestZhibiaoResponse;
import com.norlania.marketing.net.DataManager;
import com.norlania.marketing.net.HttpSubscriber;
import com.norlania.marketing.util.MyHttpUtil;
import com.norlania.marketing.util.MyStringUtils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class AddTestingIndexActivity extends BaseAppActivity implements View.OnClickListener {
    private ImageView btn_add;
    private TextView btnCancel,btnSubmit;
    private TextView txtTotalMoney;//合计
    //套餐
    private ListView listView;
    private CommonAdapter<TestTaocan> commonAdapter;
    private Dialog dialog;
    private List<TestTaocan> data = new ArrayList<>();
    /**
     * Packages the user has ticked, in tap order; celPrice() and sendData() read this list, not
     * the checkbox views.
     */
    private List<TestTaocan> selectTaocan = new ArrayList<>();
    /**
     * Page number for the package list; a fresh load resets it to 1 and a request for more raises
     * it by 1.
     */
    private int page=1;
    private TextView txtPackageName,txtPackagePrice, txtDetectionName, txtUnitPrice;
    /**
     * Sum of suiteFee over selectTaocan plus fee over selectZhibiao, recomputed from scratch by
     * celPrice().
     */
    private float totalMoney;//合计总钱数

    //指标
    private ListView listView1;
    private CommonAdapter<TestZhibiao> commonAdapter1;
    private Dialog dialog1;
    private List<TestZhibiao> data1 = new ArrayList<>();
    /**
     * Indicators the user has ticked, toggled by the same rules as selectTaocan.
     */
    private List<TestZhibiao> selectZhibiao = new ArrayList<>();
    private int page1 = 1;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_testing_index);
        initBase();
        initView();
        initList();
        initList1();
        // Both requests are issued here, and each shows its own progress dialog.
        load(false);
        load1(false);
    }
    private void initView(){
        btn_add = findViewById(R.id.back);
        btnCancel = findViewById(R.id.btnCancel);
        txtTotalMoney = findViewById(R.id.txtTotalMoney);
        btnSubmit = findViewById(R.id.btnSubmit);

        btn_add.setOnClickListener(this);
        btnCancel.setOnClickListener(this);
        btnSubmit.setOnClickListener(this);

        //套餐模块
        txtPackageName = findViewById(R.id.txtPackageName);
        txtPackagePrice = findViewById(R.id.txtPackagePrice);
        txtDetectionName = findViewById(R.id.txtDetectionName);
        txtUnitPrice = findViewById(R.id.txtUnitPrice);
    }
    private void initList() {

        listView = this.findViewById(R.id.list);
        commonAdapter = new CommonAdapter<TestTaocan>(this, data, R.layout.item_taocan) {
            @Override
            public void convert(ViewHolder holder, TestTaocan object) {
                //套餐名称
                holder.setText(R.id.txtPackageName, MyStringUtils.isNull(object.getSuiteName(), "--"));
                //套餐价格
                holder.setText(R.id.txtPackagePrice,MyStringUtils.isNull(object.getSuiteFee(),"--"));
                //套餐原价
                holder.setText(R.id.txtOriginMoney,MyStringUtils.isNull(object.getOriginFee(),"--"));

                //item注册点击事件
                holder.getConvertView().findViewById(R.id.item).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // The position comes from the view tag set just after this listener; since
                        // rows are reused, the tag is rewritten on each bind, so a click maps to
                        // the row currently shown.
                        int position = (int) view.getTag();
                        TestTaocan testDatas = data.get(position);
                        List<KjJczbDTOList> zhibiaoList = new ArrayList<>();
                        // The package's own indicator list replaces the empty list created on the
                        // line above.
                        zhibiaoList = data.get(position).getKjJczbDTOList();
                        startActivity(new Intent(AddTestingIndexActivity.this, TaocanActivity.class).putExtra("modle","modle")
                        );
                        // startActivity returns before the new screen is created, so the list set
                        // here after it is already in place when that screen starts.
                        ModelSingle.getInstance().setModel(zhibiaoList);
                    }
                });
                holder.getConvertView().findViewById(R.id.item).setTag(holder.getPosition());

                //多选框注册
                holder.getConvertView().findViewById(com.lihang.R.id.checkbox).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        int position = (int) view.getTag();
                        TestTaocan testDatas = data.get(position);

                        // A tap toggles: a package already in the selection is removed, otherwise
                        // it is added, so two taps leave the total unchanged.
                        if (selectTaocan.contains(testDatas))
                            selectTaocan.remove(testDatas);
                        else
                            selectTaocan.add(testDatas);
                        // Rows are redrawn first, then celPrice() recomputes the total from the
                        // updated selection.
                        commonAdapter.notifyDataSetChanged();

                        celPrice();
                    }
                });
                holder.getConvertView().findViewById(com.lihang.R.id.checkbox).setTag(holder.getPosition());
            }
        };
        listView.setAdapter(commonAdapter);
    }

    private void load(boolean isMore) {
        // isMore selects append mode with the next page; otherwise paging restarts at page 1 and
        // the list is replaced.
        if (isMore){
            page++;
        }else {
            page = 1;
        }
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("page.orderBy","");
            jsonObject.put("page.pageNo",page);
            // Each request asks for at most 20 entries, so a fresh load shows only the first 20
            // packages.
            jsonObject.put("page.pageSize",20);
            JSONObject params = MyHttpUtil.getJsonObjWithLogin(this, jsonObject);
            // A new dialog is created per request and kept in the field, so the callbacks below
            // can dismiss it on success, on a non-zero status and on a network error alike.
            dialog = ProgressUtil.createDialog(this, "正在加载套餐列表");
            dialog.show();
            DataManager dataManager = new DataManager(this);
            dataManager.loadPostJsonInfoWithJson("https://backend.example/prod-api/app/api/soil/getKjSuiteList", params.toString()).subscribe(new HttpSubscriber<String>() {
                @Override
                public void onNext(String s) {
                    dialog.dismiss();
                    BaseResponse baseResponse = new Gson().fromJson(s, BaseResponse.class);
                    if (baseResponse.getStatus() == 0){
                        TestTaocanResponse testTaocanResponse = new Gson().fromJson(s, TestTaocanResponse.class);
                        // In append mode the new page is added only when the list does not already
                        // hold the server's reported total, so a repeated request at the end adds
                        // no duplicates.
                        if (isMore){
                            if (testTaocanResponse.getPage().getTotal() == data.size()){
                            }else {
                                data.addAll(testTaocanResponse.getData());
                            }
                        }else {
                            data.clear();
                            data.addAll(testTaocanResponse.getData());
                        }
                        // After each load every package in the list, old and new, gets checkId set
                        // from its id.
                        for (TestTaocan testTaocan:data){
                            testTaocan.setCheckId(testTaocan.getId());
                        }
                        commonAdapter.notifyDataSetChanged();
                    }else {
                        Toast.makeText(AddTestingIndexActivity.this, "" + baseResponse.getMsg(), Toast.LENGTH_SHORT).show();
                    }
                }

                @Override
                public void onError(Throwable e) {
                    super.onError(e);
                    dialog.dismiss();
                    Toast.makeText(AddTestingIndexActivity.this, R.string.error_500, Toast.LENGTH_SHORT).show();
                }
            });
        } catch (JSONException e) {
            e.printStackTrace();
        }

    }


    private void initList1() {

        listView1 = this.findViewById(R.id.list1);
        //适配器绑定
        commonAdapter1 = new CommonAdapter<TestZhibiao>(this, data1, R.layout.item_zhibiao) {
            @Override
            public void convert(ViewHolder holder, TestZhibiao object) {
                //检测指标名称
                holder.setText(R.id.txtDetectionName, MyStringUtils.isNull(object.getName(), "--"));

                //检测指标单价
                holder.setText(R.id.txtUnitPrice,MyStringUtils.isNull(object.getFee(),"--"));
                //检测项目
                holder.setText(R.id.txtXiangmu,MyStringUtils.isNull(object.getContext(),"--"));

                //多选框注册
                holder.getConvertView().findViewById(com.lihang.R.id.checkbox).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Uses the same tag-based lookup as the package rows: the tag set after
                        // this listener always holds the row's current position.
                        int position = (int) view.getTag();
                        TestZhibiao testDatas = data1.get(position);

                        if (selectZhibiao.contains(testDatas))
                            selectZhibiao.remove(testDatas);
                        else
                            selectZhibiao.add(testDatas);
                        commonAdapter1.notifyDataSetChanged();

                        celPrice();
                    }
                });
                holder.getConvertView().findViewById(com.lihang.R.id.checkbox).setTag(holder.getPosition());
            }
        };
        listView1.setAdapter(commonAdapter1);
    }
    private void load1(boolean isMore) {
        // Indicator paging follows load(): page1 resets to 1 unless more is requested.
        if (isMore){
            page1++;
        }else {
            page1 = 1;
        }
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("page.orderBy","");
            jsonObject.put("page.pageNo",page1);
            jsonObject.put("page.pageSize",20);
            JSONObject params = MyHttpUtil.getJsonObjWithLogin(this, jsonObject);
            // Kept in its own field, apart from the package dialog, so the two overlapping
            // requests each dismiss their own dialog.
            dialog1 = ProgressUtil.createDialog(this, "正在加载指标列表");
            dialog1.show();
            DataManager dataManager = new DataManager(this);
            dataManager.loadPostJsonInfoWithJson("https://backend.example/prod-api/app/api/soil/getKjJczbList", params.toString()).subscribe(new HttpSubscriber<String>() {
                @Override
                public void onNext(String s) {
                    dialog1.dismiss();
                    BaseResponse baseResponse = new Gson().fromJson(s, BaseResponse.class);
                    if (baseResponse.getStatus() == 0){
                        TestZhibiaoResponse testZhibiaoResponse = new Gson().fromJson(s, TestZhibiaoResponse.class);
                        if (isMore){
                            if (testZhibiaoResponse.getPage().getTotal() == data.size()){
                            }else {
                                data1.addAll(testZhibiaoResponse.getData());
                            }
                        }else {
                            data1.clear();
                            data1.addAll(testZhibiaoResponse.getData());
                        }
                        for (TestZhibiao testZhibiao:data1){
                            testZhibiao.setCheckId(testZhibiao.getId());        //新增一个参数，用以记录checkbox点击情况
                        }
                        commonAdapter1.notifyDataSetChanged();
                    }else {
                        Toast.makeText(AddTestingIndexActivity.this, "" + baseResponse.getMsg(), Toast.LENGTH_SHORT).show();
                    }
                }

                @Override
                public void onError(Throwable e) {
                    super.onError(e);
                    dialog1.dismiss();
                    Toast.makeText(AddTestingIndexActivity.this, R.string.error_500, Toast.LENGTH_SHORT).show();
                }
            });
        } catch (JSONException e) {
            e.printStackTrace();
        }

    }

    //合计钱数
    private void celPrice(){
        // Starts from 0 and re-sums both selections on every call, so removing an item needs no
        // subtraction; a package at 120 with indicators at 15 and 30 gives 165.0, shown as "165.0"
        // because a float is joined into the text.
        totalMoney = 0;
        if (selectTaocan.size() != 0){
            for (int i = 0;i < selectTaocan.size(); i ++){
                totalMoney = totalMoney + selectTaocan.get(i).getSuiteFee();
                // Selected packages also get checkId set from their id, matching what the loads
                // do.
                selectTaocan.get(i).setCheckId(selectTaocan.get(i).getId());
            }
        }
        if (selectZhibiao.size() != 0){
            for (int i = 0;i < selectZhibiao.size(); i ++){
                totalMoney = totalMoney + selectZhibiao.get(i).getFee();
                selectZhibiao.get(i).setCheckId(selectZhibiao.get(i).getId());
            }
        }
        txtTotalMoney.setText("" + totalMoney);
    }

    //发送数据
    private void sendData(){
        Intent intent = new Intent();
        // The total travels as a String extra; the selected lists go through ModelSingle instead,
        // with packages under setModel and indicators under setMode2.
        intent.putExtra("totalMoney","" + totalMoney);

        // This overwrites whatever a package-row tap stored with setModel, so after submit the
        // singleton holds the selection, not one package's indicators.
        ModelSingle.getInstance().setModel(selectTaocan);
        ModelSingle.getInstance().setMode2(selectZhibiao);

        setResult(RESULT_OK,intent);
        Toast.makeText(this, "添加成功", Toast.LENGTH_SHORT).show();
        finish();
    }
    @Override
    public void onClick(View v) {
        int id = v.getId();
        // Back and Cancel both close without setting a result, so the caller receives
        // RESULT_CANCELED.
        if (id == R.id.back)         //回退导航
        {
            finish();
        } else if (id == R.id.btnCancel)      //取消按钮
        {
            finish();
        }else if (id == R.id.btnSubmit){
            // Recomputing here makes the extra match the current selection even if no checkbox was
            // ever tapped, in which case the total sent is "0.0".
            celPrice();     //价格计算
            sendData();     //确认添加，发送数据
        }

    }
}
