/*
 * Shows one office's monthly statistics. On start it reads the office and the time range from the
 * launching intent and posts them to one endpoint. It splits the returned rows into a department
 * summary and a personal summary, each shown in its own group of text views. When the response
 * names an office id, a second request for that office fills the list through the shared
 * departmentList and adapter. Tapping a list row opens this same screen again for that row's
 * office with the original extras, so offices can be drilled into level by level.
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
 * 月统计本部门界面
 */
public class StatisticMonthInfoActivity extends BaseAppActivity implements View.OnClickListener {

    /**
     * Binds departmentList rows into item_month views. It is created in initList and refreshed
     * after loadDepartment appends rows.
     */
    private CommonAdapter<StatisticsFromLoginName> commonAdapter;

    /**
     * Progress dialog shared by both requests. Each request replaces it and dismisses it in both
     * its success and error callbacks.
     */
    private Dialog dialog;

    /**
     * Office id sent with the first request. It stays null when the intent has no officeID extra,
     * and org.json's put with a null value then leaves the officeId key out of the body.
     */
    private String mOfficeID = null;
    private String mOfficeName = null;

    private ListView list;

    private TextView txtDate,
            txtDepartmentName,
            txtDepartmentLeader,
            txtDePTotalUseRate,
            txtDePTotalUseDays,
            txtDePTotalUseNum,
            txtDePFarmTechMeeting,
            txtDePTerminal,
            txtDePBigFarmer,
            txtDePHiddenCustomer,
            txtDePBlankVillage,
            txtPerTotalUseRate,
            txtPerTotalUseDays,
            txtPerTotalUseNum,
            txtPerTerminal,
            txtPerBigFarmer,
            txtPerHiddenCustomer,
            txtPerBlankVillage,
            txtPerFarmTechMeeting;
    /**
     * officeID is taken from the response row that carries an office id, and it is what
     * loadDepartment requests. startTime and endTime come from the intent and go into both
     * requests.
     */
    private String startTime, endTime, officeID;
    private LinearLayout LayoutLeader;


    /**
     * departmentList is the adapter's backing list, so it must be changed in place, not
     * reassigned. mData holds the raw rows of the last first-request response.
     */
    private List<StatisticsFromLoginName> departmentList = new ArrayList<>();
    private List<StatisticsFromLoginName> mData = new ArrayList<>();
    /**
     * These start as empty objects, so the null checks in load leave the layout's texts when no
     * matching row arrives.
     */
    StatisticsFromLoginName departmentData = new StatisticsFromLoginName();
    StatisticsFromLoginName personalData = new StatisticsFromLoginName();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_statistic_month_info);
        initBase();
        // ininView also starts the first request. initList then sets up the list that the second
        // request fills.
        ininView();
        initList();
    }

    private void ininView() {
        // officeName is read only when officeID is present, so a screen opened without an office
        // shows no department name.
        if (getIntent().getStringExtra("officeID") != null) {
            mOfficeID = getIntent().getStringExtra("officeID");
            mOfficeName = getIntent().getStringExtra("officeName");
        }
        startTime = getIntent().getStringExtra("startTime");
        endTime = getIntent().getStringExtra("endTime");

        txtDate = findViewById(R.id.txtDate);
        // Shows the start time with its last three characters removed.
        txtDate.setText(startTime.substring(0, startTime.length() - 3));
        txtDepartmentName = findViewById(R.id.txtDepartmentName);
        txtDepartmentName.setText(mOfficeName);
        txtDepartmentLeader = findViewById(R.id.txtDepartmentLeader);
        LayoutLeader = findViewById(R.id.LayoutLeader);
        txtDePTotalUseRate = findViewById(R.id.txtDePTotalUseRate);
        txtDePTotalUseDays = findViewById(R.id.txtDePTotalUseDays);
        txtDePTotalUseNum = findViewById(R.id.txtDePTotalUseNum);
        txtDePFarmTechMeeting = findViewById(R.id.txtDePFarmTechMeeting);
        txtDePTerminal = findViewById(R.id.txtDePTerminal);
        txtDePBigFarmer = findViewById(R.id.txtDePBigFarmer);
        txtDePHiddenCustomer = findViewById(R.id.txtDePHiddenCustomer);
        txtDePBlankVillage = findViewById(R.id.txtDePBlankVillage);
        txtPerTotalUseRate = findViewById(R.id.txtPerTotalUseRate);
        txtPerTotalUseDays = findViewById(R.id.txtPerTotalUseDays);
        txtPerTotalUseNum = findViewById(R.id.txtPerTotalUseNum);
        txtPerTerminal = findViewById(R.id.txtPerTerminal);
        txtPerBigFarmer = findViewById(R.id.txtPerBigFarmer);
        txtPerHiddenCustomer = findViewById(R.id.txtPerHiddenCustomer);
        txtPerBlankVillage = findViewById(R.id.txtPerBlankVillage);
        txtPerFarmTechMeeting = findViewById(R.id.txtPerFarmTechMeeting);

        load();
    }

    private void initList() {
        list = findViewById(R.id.list);
        // Each list row shows the entry's name, finish rate, day count and use count.
        commonAdapter = new CommonAdapter<StatisticsFromLoginName>(this, departmentList, R.layout.item_month) {
            @Override
            public void convert(ViewHolder holder, StatisticsFromLoginName item) {
                holder.setText(R.id.txtDepartment, item.getName());
                holder.setText(R.id.txtUseRate, item.getFinishRate());
                holder.setText(R.id.txtUseDays, item.getNumberOfDay());
                holder.setText(R.id.txtUseNum, item.getNumberOfUse());
            }
        };

        list.setAdapter(commonAdapter);
        list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Rows without an office id cannot be drilled into and only show a toast.
                if (!StringUtil.isEmpty(departmentList.get(position).getOfficeId())) {
                    // Copies every extra of this screen's intent, including startTime and endTime,
                    // and overrides officeID and officeName. The new screen therefore queries the
                    // same period for the tapped office.
                    startActivity(new Intent(StatisticMonthInfoActivity.this, StatisticMonthInfoActivity.class)
                            .putExtras(getIntent().getExtras())
                            .putExtra("officeID", departmentList.get(position).getOfficeId())
                            .putExtra("officeName", departmentList.get(position).getName()));
                } else {
                    Toast.makeText(StatisticMonthInfoActivity.this, "没有了", Toast.LENGTH_SHORT).show();
                }
            }
        });
    }


    private void load() {
        JSONObject json = new JSONObject();
        try {
            json.put("officeId", mOfficeID);
            json.put("startTime", startTime);
            json.put("endTime", endTime);
            // The object returned by MyHttpUtil replaces the one built above, and it is what gets
            // sent.
            json = MyHttpUtil.getJsonObjWithLogin(this, json);

            dialog = ProgressUtil.createDialog(this, "正在获取数据");
            dialog.show();
            new DataManager(this).loadPostJsonInfoWithJson("https://api.example/prod-api/app/api/newspaper/get_newspaperList3", json.toString()).subscribe(new HttpSubscriber<String>() {
                @Override
                public void onNext(String s) {
                    dialog.dismiss();
                    BaseResponse base = new Gson().fromJson(s, BaseResponse.class);
                    // Status 0 means success, and the same string is then parsed again into the
                    // typed response. Any other status shows the server message in a toast.
                    if (base.getStatus() == 0) {
                        StatisticsFromLoginNameResponse response = new Gson().fromJson(s, StatisticsFromLoginNameResponse.class);
                        if (response.getData() != null) {
                            mData = response.getData();
                            // Rows are sorted in order. A row with an office id is the department
                            // summary, a row without one and not named "total" is the personal
                            // summary, and a "total" row hides the leader section. When several
                            // rows fall into one group, the last one wins. Example: rows [A with
                            // officeId, B, total] give departmentData=A, personalData=B and a
                            // hidden leader layout.
                            for (int i = 0; i < mData.size(); i++) {
                                if (mData.get(i).getOfficeId() != null) {
                                    departmentData = mData.get(i);
                                    officeID = departmentData.getOfficeId();
                                    mOfficeID = null;
                                    continue;
                                } else if (!mData.get(i).getName().equals("total")) {
                                    personalData = mData.get(i);
                                } else {
                                    LayoutLeader.setVisibility(View.GONE);
                                }
                            }
                            // Each field is written only when the server sent it, so missing
                            // values keep whatever the layout already showed.
                            if (personalData.getName() != null)
                                txtDepartmentLeader.setText(personalData.getName());
                            if (personalData.getNumberOfDay() != null)
                                txtPerTotalUseDays.setText(personalData.getNumberOfDay());
                            if (personalData.getFinishRate() != null)
                                txtPerTotalUseRate.setText(personalData.getFinishRate());
                            if (personalData.getNumberOfUse() != null)
                                txtPerTotalUseNum.setText(personalData.getNumberOfUse());
                            if (personalData.getNumberOfTerminal() != null)
                                txtPerTerminal.setText(personalData.getNumberOfTerminal());
                            if (personalData.getNumberOfBigFarmers() != null)
                                txtPerBigFarmer.setText(personalData.getNumberOfBigFarmers());
                            if (personalData.getNumberOfPotential() != null)
                                txtPerHiddenCustomer.setText(personalData.getNumberOfPotential());
                            if (personalData.getNumberOfBlankVillage() != null)
                                txtPerBlankVillage.setText(personalData.getNumberOfBlankVillage());
                            if (personalData.getNumberOfTechconference() != null)
                                txtPerFarmTechMeeting.setText(personalData.getNumberOfTechconference());
                            // Department totals go to the txtDeP views, matching the personal
                            // block above field for field.
                            if (departmentData.getFinishRate() != null)
                                txtDePTotalUseRate.setText(departmentData.getFinishRate());
                            if (departmentData.getNumberOfDay() != null)
                                txtDePTotalUseDays.setText(departmentData.getNumberOfDay());
                            if (departmentData.getNumberOfUse() != null)
                                txtDePTotalUseNum.setText(departmentData.getNumberOfUse());
                            if (departmentData.getNumberOfTerminal() != null)
                                txtDePTerminal.setText(departmentData.getNumberOfTerminal());
                            if (departmentData.getNumberOfBigFarmers() != null)
                                txtDePBigFarmer.setText(departmentData.getNumberOfBigFarmers());
                            if (departmentData.getNumberOfPotential() != null)
                                txtDePHiddenCustomer.setText(departmentData.getNumberOfPotential());
                            if (departmentData.getNumberOfBlankVillage() != null)
                                txtDePBlankVillage.setText(departmentData.getNumberOfBlankVillage());
                            if (departmentData.getNumberOfTechconference() != null)
                                txtDePFarmTechMeeting.setText(departmentData.getNumberOfTechconference());
                            // The second request runs only after this one succeeds and finds an
                            // office row, so officeID is set before loadDepartment reads it.
                            if (!StringUtil.isEmpty(officeID)) {
                                loadDepartment();
                            }
                        }
                    } else {
                        Toast.makeText(StatisticMonthInfoActivity.this, base.getMsg() + "", Toast.LENGTH_SHORT).show();
                    }
                }

                // A network failure closes the dialog and shows a generic error. A non-zero status
                // is handled in onNext instead.
                @Override
                public void onError(Throwable e) {
                    dialog.dismiss();
                    super.onError(e);
                    Toast.makeText(StatisticMonthInfoActivity.this, R.string.error_500, Toast.LENGTH_SHORT).show();
                }
            });

        } catch (JSONException e) {
            e.printStackTrace();
        }
    }


    /**
     * Fetches the entries under officeID for the same period and appends them to departmentList.
     * It never clears the list, so each successful call adds rows to those already shown.
     */
    private void loadDepartment() {
        JSONObject json = new JSONObject();
        try {
            json.put("startTime", startTime);
            json.put("endTime", endTime);
            json.put("officeId", officeID);

            json = MyHttpUtil.getJsonObjWithLogin(this, json);

            dialog = ProgressUtil.createDialog(this, "正在获取数据");
            dialog.show();

            new DataManager(this).loadPostJsonInfoWithJson("https://api.example/prod-api/app/api/newspaper/get_newspaperList2", json.toString()).subscribe(new HttpSubscriber<String>() {
                @Override
                public void onNext(String s) {
                    dialog.dismiss();
                    BaseResponse base = new Gson().fromJson(s, BaseResponse.class);
                    if (base.getStatus() == 0) {
                        StatisticsFromLoginNameResponse departmentResponse = new Gson().fromJson(s, StatisticsFromLoginNameResponse.class);
                        if (departmentResponse.getData() != null) {
                            // The rows appear because they are appended to the list the adapter
                            // holds and the adapter is then notified. Replacing departmentList
                            // would leave the adapter on the old list.
                            departmentList.addAll(departmentResponse.getData());
                            commonAdapter.notifyDataSetChanged();
                        }
                    } else {
                        Toast.makeText(StatisticMonthInfoActivity.this, base.getMsg() + "", Toast.LENGTH_SHORT).show();
                    }
                }

                @Override
                public void onError(Throwable e) {
                    dialog.dismiss();
                    super.onError(e);
                    Toast.makeText(StatisticMonthInfoActivity.this, R.string.error_500, Toast.LENGTH_SHORT).show();
                }
            });
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Only the back view is handled. It closes this screen and returns to the one that opened it.
     */
    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.back) {
            finish();
        }
    }
}
