/*
 * Shows a daily report for one office and date range: the signed-in person's figures, the office's
 * figures, and a list of sub-rows. onCreate reads the intent extras in initView, which fills the
 * header views and starts load; initList then binds departmentList to the list view. load posts
 * the range to one endpoint, picks a department row and a personal row from the reply, and fills
 * the text views. If the department row carries an office id, load calls loadDepartment, which
 * posts to a second endpoint and appends its rows to departmentList. Tapping a row that has an
 * office id opens another copy of this activity for that office, so the report drills down level
 * by level.
 */
package com.norlania.marketing.statistics;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.bigtotoro.adapter.CommonAdapter;
import com.bigtotoro.adapter.ViewHolder;
import com.bigtotoro.util.ProgressUtil;
import com.bigtotoro.util.StringUtil;
import com.google.gson.Gson;
import com.norlania.marketing.BaseAppActivity;
import com.norlania.marketing.R;
import com.norlania.marketing.models.BaseResponse;
import com.norlania.marketing.models.StatisticsFromLoginName;
import com.norlania.marketing.models.StatisticsFromLoginNameResponse;
import com.norlania.marketing.net.DataManager;
import com.norlania.marketing.net.HttpSubscriber;
import com.norlania.marketing.util.MyHttpUtil;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 日报
 */
public class StatisticDailyInfoActivity extends BaseAppActivity implements View.OnClickListener {
    /**
     * The date view shows only startTime, even though endTime is also sent with each request.
     */
    private TextView txtDepartmentDate, txtDepartmentName, txtDepartmentLeader;//日期 部门 部门负责人
    private TextView txtDePTotalUseNum, txtDePFarmTechMeeting, txtDePTerminal, txtDePBigFarmer, txtDePHiddenCustomer, txtDePBlankVillage;//部门
    private TextView txtPerTotalUseNum, txtPerTerminal, txtPerBigFarmer, txtPerHiddenCustomer, txtPerBlankVillage, txtPerFarmTechMeeting;//个人
    private LinearLayout LayoutLeader;//部门表单或领导表单布局
    /**
     * Holds the same departmentList instance, so loadDepartment only has to append to that list
     * and notify the adapter.
     */
    private CommonAdapter<StatisticsFromLoginName> commonAdapter;
    /**
     * One dialog field serves both requests; load dismisses its dialog before calling
     * loadDepartment, which then creates and shows a new one.
     */
    private Dialog dialog;
    private ListView list;

    /**
     * Both stay null when the intent has no officeID extra; load sets mOfficeID back to null once
     * a department row is found, and only load reads it.
     */
    private String mOfficeID = null, mOfficeName = null;//部门ID，部门名称
    private List<StatisticsFromLoginName> departmentList = new ArrayList<>();//负责人表单
    /**
     * officeID comes from the department row of load's reply and drives loadDepartment; startTime
     * and endTime are reused by both requests and reach child screens through the copied extras.
     */
    private String officeID = null, startTime, endTime;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_statistic_daily_info);

        initBase();
        // initView starts load before initList creates commonAdapter, so loadDepartment's reply
        // handler relies on arriving after initList has run.
        initView();
        initList();
    }

    private void initView() {
        // officeName is read only when officeID is present; with no id, the name view gets null
        // and shows empty text.
        if (getIntent().getStringExtra("officeID") != null) {
            mOfficeID = getIntent().getStringExtra("officeID");
            mOfficeName = getIntent().getStringExtra("officeName");
        }

        startTime = getIntent().getStringExtra("startTime");
        endTime = getIntent().getStringExtra("endTime");

        txtDepartmentDate = findViewById(R.id.txtDepartmentDate);//部门日期
        txtDepartmentDate.setText(startTime);

        LayoutLeader = findViewById(R.id.LayoutLeader);//部门领导专属

        txtDepartmentName = findViewById(R.id.txtDepartmentName);//部门名称
        txtDepartmentName.setText(mOfficeName);

        txtDepartmentLeader = findViewById(R.id.txtDepartmentLeader);//当前登录人

        //部门数据
        txtDePTotalUseNum = findViewById(R.id.txtDePTotalUseNum);
        txtDePFarmTechMeeting = findViewById(R.id.txtDePFarmTechMeeting);
        txtDePTerminal = findViewById(R.id.txtDePTerminal);
        txtDePBigFarmer = findViewById(R.id.txtDePBigFarmer);
        txtDePHiddenCustomer = findViewById(R.id.txtDePHiddenCustomer);
        txtDePBlankVillage = findViewById(R.id.txtDePBlankVillage);
        //当前登录人
        txtPerTotalUseNum = findViewById(R.id.txtPerTotalUseNum);
        txtPerTerminal = findViewById(R.id.txtPerTerminal);
        txtPerBigFarmer = findViewById(R.id.txtPerBigFarmer);
        txtPerHiddenCustomer = findViewById(R.id.txtPerHiddenCustomer);
        txtPerBlankVillage = findViewById(R.id.txtPerBlankVillage);
        txtPerFarmTechMeeting = findViewById(R.id.txtPerFarmTechMeeting);

        // The request is started only after every view is bound, because its callback writes into
        // them.
        load();
    }

    private void initList() {
        list = findViewById(R.id.list);
        // Each item_month row shows four fields of a StatisticsFromLoginName: name, finish rate,
        // day count and use count.
        commonAdapter = new CommonAdapter<StatisticsFromLoginName>(this, departmentList, R.layout.item_month) {
            @Override
            public void convert(ViewHolder holder, StatisticsFromLoginName item) {
                holder.setText(R.id.txtDepartment, item.getName());//部门名称
                holder.setText(R.id.txtUseRate, item.getFinishRate());//应用率
                holder.setText(R.id.txtUseDays, item.getNumberOfDay());//应用天数
                holder.setText(R.id.txtUseNum, item.getNumberOfUse());//应用次数
            }
        };
        list.setAdapter(commonAdapter);

        list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                //有部门ID时打开该部门的日报
                if (!StringUtil.isEmpty(departmentList.get(position).getOfficeId())) {
                    // Copying the current extras keeps startTime and endTime, and the two putExtra
                    // calls overwrite officeID and officeName. For example, tapping a row with
                    // officeId B2 and name East opens a child screen for B2 titled East.
                    startActivity(new Intent(StatisticDailyInfoActivity.this, StatisticDailyInfoActivity.class)
                            .putExtras(getIntent().getExtras())
                            .putExtra("officeID", departmentList.get(position).getOfficeId())
                            .putExtra("officeName", departmentList.get(position).getName())
                    );
                } else {
                    Toast.makeText(StatisticDailyInfoActivity.this, "没有了", Toast.LENGTH_SHORT).show();
                }
            }

        });
    }

    /**
     * These start as fresh objects so load can call their getters even when no row in the reply is
     * picked for them.
     */
    private List<StatisticsFromLoginName> mData = new ArrayList<>();
    StatisticsFromLoginName departmentData = new StatisticsFromLoginName();
    StatisticsFromLoginName personalData = new StatisticsFromLoginName();

    private void load() {
        // When mOfficeID is null, org.json's put removes the key, so the body then carries only
        // the two times.
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("startTime", startTime);
            jsonObject.put("endTime", endTime);
            jsonObject.put("officeId", mOfficeID);
            // The object returned by MyHttpUtil.getJsonObjWithLogin, not jsonObject itself, is
            // what gets sent.
            JSONObject jsonObjWithLogin = MyHttpUtil.getJsonObjWithLogin(this, jsonObject);
            dialog = ProgressUtil.createDialog(this, "正在获取数据");
            dialog.show();

            new DataManager(this).loadPostJsonInfoWithJson("https://api.example/prod-api/app/api/newspaper/get_newspaperList3", jsonObjWithLogin.toString()).
                    subscribe(new HttpSubscriber<String>() {
                        @Override
                        public void onNext(String s) {
                            dialog.dismiss();
                            // The reply is parsed first as BaseResponse to read its status; only
                            // status 0 is parsed again to get the row list.
                            BaseResponse baseResponse = new Gson().fromJson(s, BaseResponse.class);
                            if (baseResponse.getStatus() == 0) {
                                StatisticsFromLoginNameResponse statisticsFromLoginNameResponse = new Gson().fromJson(s, StatisticsFromLoginNameResponse.class);
                                if (statisticsFromLoginNameResponse.getData() != null) {
                                    mData = statisticsFromLoginNameResponse.getData();
                                    // Across the loop, the last row with a non-null officeId
                                    // becomes departmentData and the last row not named total
                                    // becomes personalData; one row can be both. For example, with
                                    // rows {total, A1} and {X, null}, departmentData is the first
                                    // row, officeID is A1, and personalData is the second row.
                                    for (int i = 0; i < mData.size(); i++) {
                                        if (mData.get(i).getOfficeId() != null) {
                                            departmentData = mData.get(i);//部门
                                            officeID = departmentData.getOfficeId();
                                            mOfficeID = null;
                                        }
                                        if (!mData.get(i).getName().equals("total")) {
                                            personalData = mData.get(i);//个人
                                        }
                                    }
                                    // Each view is set only when its value is non-null, so a
                                    // missing field leaves that view's current text.
                                    if (personalData.getName() != null) {
                                        txtDepartmentLeader.setText(personalData.getName());//个人姓名
                                    }
                                    if (personalData.getNumberOfUse() != null) {
                                        txtPerTotalUseNum.setText(personalData.getNumberOfUse());//个人应用成功
                                    }
                                    if (personalData.getNumberOfTerminal() != null) {
                                        txtPerTerminal.setText(personalData.getNumberOfTerminal());//个人终端店
                                    }
                                    if (personalData.getNumberOfBigFarmers() != null) {
                                        txtPerBigFarmer.setText(personalData.getNumberOfBigFarmers());//个人大户
                                    }
                                    if (personalData.getNumberOfPotential() != null) {
                                        txtPerHiddenCustomer.setText(personalData.getNumberOfPotential());//个人潜在客户
                                    }
                                    if (personalData.getNumberOfBlankVillage() != null) {
                                        txtPerBlankVillage.setText(personalData.getNumberOfBlankVillage());//个人空白村
                                    }
                                    if (personalData.getNumberOfTechconference() != null) {
                                        txtPerFarmTechMeeting.setText(personalData.getNumberOfTechconference());//个人现场会
                                    }
                                    // Department figures follow the same rule: null values leave
                                    // the view unchanged.
                                    if (departmentData.getNumberOfUse() != null) {
                                        txtDePTotalUseNum.setText(departmentData.getNumberOfUse());//部门应用成功
                                    }

                                    if (departmentData.getNumberOfTerminal() != null) {
                                        txtDePTerminal.setText(departmentData.getNumberOfTerminal());//部门终端店
                                    }
                                    if (departmentData.getNumberOfBigFarmers() != null) {
                                        txtDePBigFarmer.setText(departmentData.getNumberOfBigFarmers());//部门大户
                                    }
                                    if (departmentData.getNumberOfPotential() != null) {
                                        txtDePHiddenCustomer.setText(departmentData.getNumberOfPotential());//部门潜在客户
                                    }
                                    if (departmentData.getNumberOfBlankVillage() != null) {
                                        txtDePBlankVillage.setText(departmentData.getNumberOfBlankVillage());//部门空白村
                                    }
                                    if (departmentData.getNumberOfTechconference() != null) {
                                        txtDePFarmTechMeeting.setText(departmentData.getNumberOfTechconference());//部门现场会
                                    }
                                    // The second request runs only when a department row supplied
                                    // a non-empty id; in the example above, loadDepartment is then
                                    // sent with officeId A1.
                                    if (!StringUtil.isEmpty(officeID)) {
                                        loadDepartment();
                                    }
                                }
                            } else {
                                // Concatenating with an empty string turns a null message into the
                                // text null rather than passing null to makeText.
                                Toast.makeText(StatisticDailyInfoActivity.this, "" + baseResponse.getMsg(), Toast.LENGTH_SHORT).show();
                            }
                        }

                        @Override
                        public void onError(Throwable t) {
                            // The dialog is dismissed before the base handler and the toast, so a
                            // failed request never leaves the progress dialog showing.
                            dialog.dismiss();
                            super.onError(t);
                            Toast.makeText(StatisticDailyInfoActivity.this, R.string.error_500, Toast.LENGTH_SHORT).show();
                        }
                    });
        } catch (JSONException e) {
            // If building the body throws, the method only logs the exception; the dialog and the
            // request are never created.
            e.printStackTrace();
        }
    }

    /**
     * Same request shape as load, but it sends officeID from load's reply to a second endpoint and
     * feeds the list rather than the text views.
     */
    private void loadDepartment() {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("startTime", startTime);
            jsonObject.put("endTime", endTime);
            jsonObject.put("officeId", officeID);
            JSONObject jsonObjWithLogin = MyHttpUtil.getJsonObjWithLogin(this, jsonObject);
            dialog = ProgressUtil.createDialog(this, "正在获取数据");
            dialog.show();

            new DataManager(this).loadPostJsonInfoWithJson("https://api.example/prod-api/app/api/newspaper/get_newspaperList2", jsonObjWithLogin.toString()).
                    subscribe(new HttpSubscriber<String>() {
                        @Override
                        public void onNext(String s) {
                            dialog.dismiss();
                            BaseResponse baseResponse = new Gson().fromJson(s, BaseResponse.class);
                            if (baseResponse.getStatus() == 0) {
                                StatisticsFromLoginNameResponse statisticsFromLoginNameResponse = new Gson().fromJson(s, StatisticsFromLoginNameResponse.class);
                                if (statisticsFromLoginNameResponse.getData() != null) {
                                    // Rows are appended without clearing the list, so each call
                                    // adds to the rows already shown.
                                    departmentList.addAll(statisticsFromLoginNameResponse.getData());
                                    commonAdapter.notifyDataSetChanged();
                                }
                            } else {
                                Toast.makeText(StatisticDailyInfoActivity.this, "" + baseResponse.getMsg(), Toast.LENGTH_SHORT).show();
                            }
                        }

                        @Override
                        public void onError(Throwable t) {
                            dialog.dismiss();
                            super.onError(t);
                            Toast.makeText(StatisticDailyInfoActivity.this, R.string.error_500, Toast.LENGTH_SHORT).show();
                        }
                    });
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }


    /**
     * Implements View.OnClickListener with an empty body, so any click delivered here does
     * nothing.
     */
    @Override
    public void onClick(View view) {

    }
}
