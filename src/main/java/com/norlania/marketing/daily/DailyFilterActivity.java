/*
 * Lets the user edit the filter for the daily log list and hands it back in the result Intent. It
 * reads the current values from the launching Intent's extras. With flag 1 it shows a start/end
 * date range; with any other flag it shows an org chain plus a single date. Org levels org0, org1
 * and org2 are loaded from the server in that order, each needing its parent picked first, and
 * picking a new value at one level clears every level below it. The director (org3) is chosen in a
 * separate activity. OK returns only the active mode's values, while reset clears them on screen.
 */
package com.norlania.marketing.daily;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.bigkoo.pickerview.view.TimePickerView;
import com.bigtotoro.util.StringUtil;
import com.blankj.utilcode.util.StringUtils;
import com.norlania.marketing.BaseAppActivity;
import com.norlania.marketing.R;
import com.norlania.marketing.SelectBusinessDirectorActivity;
import com.norlania.marketing.models.ModelSingle;
import com.norlania.marketing.models.OrgModel;
import com.norlania.marketing.models.User;
import com.norlania.marketing.util.AreaUtil;

import java.util.List;

public class DailyFilterActivity extends BaseAppActivity implements View.OnClickListener {

    /**
     * Request code for the director picker, matched again in onActivityResult.
     */
    private static final int REQUEST_CODE_BUSINESS_DIRECTOR = 1002;
    /**
     * Kept in a field so the picker's own callback can dismiss it; a new picker is built on every
     * open.
     */
    private TimePickerView pvTime1;
    private TextView btnStartTime,btnEndTime,btnTime;
    /**
     * Tells the shared options picker which org level it is filling. It is set inside each load
     * callback just before openOrgSelect, so the picker's callback updates the right field.
     */
    private int type_org=0;
    private String startTime,endTime;//我的日志筛选日期条件
    private TextView txtOrg0,txtOrg1,txtOrg2,txtOrg3;
    /**
     * dept holds the last option picked at any level, not one fixed level; it is returned with the
     * other extras on OK.
     */
    private OrgModel dept,org0,org1,org2;
    private User org3;
    private int flag ;//判断筛选是我的日志还是下属日志
    private String time;//下属日志筛选时间条件

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_daily_filter);
        initBase();
        initView();
    }

    private void initView() {
        // Defaults to 1 when the extra is missing, and every other value is treated as subordinate
        // mode.
        flag = getIntent().getIntExtra("flag",1);
        startTime = getIntent().getStringExtra("startTime");
        endTime = getIntent().getStringExtra("endTime");
        // Extras that were never put come back null, and the matching labels then keep their
        // layout text.
        dept = (OrgModel) getIntent().getSerializableExtra("dept");
        org0 = (OrgModel) getIntent().getSerializableExtra("org0");
        org1 = (OrgModel) getIntent().getSerializableExtra("org1");
        org2 = (OrgModel) getIntent().getSerializableExtra("org2");
        org3 = (User) getIntent().getSerializableExtra("org3");
        time = getIntent().getStringExtra("time");
        // Only one section is hidden, but all views are still bound and wired below, so both sets
        // of fields exist in either mode.
        if (flag == 1){
            /**
             * 我的日志 1
             */
            findViewById(R.id.organize).setVisibility(View.GONE);
        }else {
            /**
             * 下属日志
             */
            findViewById(R.id.layout_time).setVisibility(View.GONE);
        }
        btnStartTime = findViewById(R.id.btnStartTime);
        btnEndTime = findViewById(R.id.btnEndTime);
        txtOrg0 = findViewById(R.id.txtorg0);
        txtOrg1 = findViewById(R.id.txtorg1);
        txtOrg2 = findViewById(R.id.txtorg2);
        txtOrg3 = findViewById(R.id.txtorg3);
        btnTime = findViewById(R.id.btnTime);
        btnStartTime.setOnClickListener(this);
        btnEndTime.setOnClickListener(this);
        btnTime.setOnClickListener(this);
        findViewById(R.id.item_org0).setOnClickListener(this);
        findViewById(R.id.item_org1).setOnClickListener(this);
        findViewById(R.id.item_org2).setOnClickListener(this);
        findViewById(R.id.item_org3).setOnClickListener(this);
        findViewById(R.id.btn_ok).setOnClickListener(this);
        findViewById(R.id.btn_reset).setOnClickListener(this);
        // Must run after the views are bound, because it writes the restored values into them.
        initQuery();
    }

    /**
     * Copies the restored filter into the labels of the active mode only; null or empty date
     * strings leave the button text unchanged.
     */
    private void initQuery() {
        if (flag == 1){
            if (!StringUtils.isEmpty(startTime))
                btnStartTime.setText(startTime);
            if (!StringUtils.isEmpty(endTime))
                btnEndTime.setText(endTime);
        }else {
            if (org0 != null) {
                txtOrg0.setText("" + org0.getName());

            }
            if (org1 != null) {
                txtOrg1.setText("" + org1.getName());
            }
            if (org2 != null) {
                txtOrg2.setText("" + org2.getName());
            }
            if (org3 != null) {
                txtOrg3.setText("" + org3.getName());
            }
            if (!StringUtils.isEmpty(time))
                btnTime.setText(time);
        }
    }

    /**
     * Clears only the active mode's values and resets the org labels to the "please select" text;
     * dept keeps its value.
     */
    private void resetQuery() {
        if (flag == 1){
            startTime = null;
            btnStartTime.setText("");
            endTime = null;
            btnEndTime.setText("");
        }else {
            org0 = null;
            txtOrg0.setText("请选择");

            org1 = null;
            txtOrg1.setText("请选择");

            org2 = null;
            txtOrg2.setText("请选择");

            org3 = null;
            txtOrg3.setText("请选择");

            time = null;
            btnTime.setText("");
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {

            case R.id.item_org0:
                // The company level is requested with no parent id. A null or empty list shows a
                // "no data" toast and leaves the current selection unchanged.
                AreaUtil.getOrgWithRight(this, "/dept/getOfficeHeadByLoginName", null, new AreaUtil.LoadCallback<OrgModel>() {
                    @Override
                    public void callback(List<OrgModel> options) {
                        if (options != null && options.size() != 0) {
                            type_org = 0;
                            openOrgSelect(options);
                        } else
                            Toast.makeText(DailyFilterActivity.this, "没有数据", Toast.LENGTH_SHORT).show();
                    }
                });
                break;
            // Branch list needs a chosen company, whose id is sent as the parent; otherwise a
            // toast asks for a company first.
            case R.id.item_org1:
                if (org0 != null) {
                    AreaUtil.getOrgWithRight(this, "/dept/getOfficeBranchByLoginName", org0.getId(), new AreaUtil.LoadCallback<OrgModel>() {
                        @Override
                        public void callback(List<OrgModel> options) {
                            if (options != null && options.size() != 0) {
                                type_org = 1;
                                openOrgSelect(options);
                            } else
                                Toast.makeText(DailyFilterActivity.this, "没有数据", Toast.LENGTH_SHORT).show();
                        }
                    });
                } else {
                    Toast.makeText(DailyFilterActivity.this, "请选择公司", Toast.LENGTH_SHORT).show();
                }
                break;
            // Department list needs a chosen branch, whose id is sent as the parent.
            case R.id.item_org2:
                if (org1 != null) {
                    AreaUtil.getOrgWithRight(this, "/dept/getOfficeDepartmentByLoginName", org1.getId(), new AreaUtil.LoadCallback<OrgModel>() {
                        @Override
                        public void callback(List<OrgModel> options) {
                            if (options != null && options.size() != 0) {
                                type_org = 2;
                                openOrgSelect(options);
                            } else
                                Toast.makeText(DailyFilterActivity.this, "没有数据", Toast.LENGTH_SHORT).show();
                        }
                    });
                } else {
                    Toast.makeText(DailyFilterActivity.this, "请选择分公司", Toast.LENGTH_SHORT).show();
                }
                break;
            case R.id.item_org3:
                // Sends the id of the deepest chosen level. For example, with org0 and org1 picked
                // and org2 null, it sends org1's id; with nothing picked it sends an empty string.
                String org = "";
                if (org2 != null) {
                    org = org2.getId();
                } else if (org1 != null) {
                    org = org1.getId();
                } else if (org0 != null) {
                    org = org0.getId();
                }
                // The picked director comes back through onActivityResult, not through the result
                // Intent's extras.
                startActivityForResult(new Intent(DailyFilterActivity.this, SelectBusinessDirectorActivity.class).putExtra("org", org), REQUEST_CODE_BUSINESS_DIRECTOR);

                break;
            case R.id.btn_ok:
                // Only the active mode's keys are put; the list screen reads the same keys
                // according to its own mode.
                Intent intent = new Intent();
                if (flag == 1){
                    intent.putExtra("startTime",startTime);
                    intent.putExtra("endTime",endTime);
                }else {
                    intent.putExtra("dept",dept);
                    intent.putExtra("org0",org0);
                    intent.putExtra("org1",org1);
                    intent.putExtra("org2",org2);
                    intent.putExtra("org3",org3);
                    intent.putExtra("time",time);
                }
                setResult(RESULT_OK,intent);
                finish();
                break;
            case R.id.btn_reset:
                // Reset only clears the screen, so the list is not changed until OK is pressed.
                resetQuery();
                break;
            case R.id.btnStartTime:
                // Type "1" fills the start date, "2" the end date and "3" the subordinate-log
                // date.
                openDatePicker1("1");
                break;
            case R.id.btnEndTime:
                openDatePicker1("2");
                break;
            case R.id.btnTime:
                openDatePicker1("3");
                break;


        }

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // A cancelled director pick leaves org3 and its label as they were.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case REQUEST_CODE_BUSINESS_DIRECTOR:
                    // The chosen User is read from the ModelSingle singleton, not from the
                    // returned Intent.
                    org3 = (User) ModelSingle.getInstance().getModel();
                    txtOrg3.setText("" + org3.getName());

                    break;
            }
        }

    }
        /**
         * Builds a fresh date picker for each call. On confirm it formats the date as yyyy-MM-dd
         * and writes both the label and the field chosen by type; any other type only dismisses
         * the picker.
         */
        private void openDatePicker1(String type){
        pvTime1 = new TimePickerBuilder(this, (date, v) -> {
            pvTime1.dismiss();
                String dateStr = StringUtil.getDateFormat(date, "yyyy-MM-dd");
                if ("1".equals(type)) {
                btnStartTime.setText(dateStr);
                startTime = dateStr;
                } else if ("2".equals(type)) {
                btnEndTime.setText(dateStr);
                endTime = dateStr;
                } else if ("3".equals(type)) {
                btnTime.setText(dateStr);
                time = dateStr;
                }
        }).build();
        pvTime1.show();
        }

    /**
     * Single-column picker over datas; options1 is the index of the chosen entry.
     */
    private void openOrgSelect(List<OrgModel> datas) {
        OptionsPickerView pvOptions = new OptionsPickerBuilder(DailyFilterActivity.this, (options1, options2, options3, v) -> {

            OrgModel orgModel = datas.get(options1);
            // dept is overwritten on every confirm, even when the same entry is picked again.
            dept = orgModel;
            if (type_org == 0) {
                // Entries are compared by id, so re-picking the same company keeps the lower
                // levels. Picking a different company, such as changing A to C while a branch
                // under A is set, clears org1, org2 and org3 and resets their labels.
                if (org0 == null || !org0.getId().equals(orgModel.getId())) {
                    org0 = orgModel;
                    txtOrg0.setText(org0.getName() + "");
                    org1 = null;
                    txtOrg1.setText("请选择");
                    org2 = null;
                    txtOrg2.setText("请选择");
                    org3 = null;
                    txtOrg3.setText("请选择");
                }
            } else if (type_org == 1) {
                // Same rule one level down: a new branch clears the department and the director.
                if (org1 == null || !org1.getId().equals(orgModel.getId())) {
                    org1 = orgModel;
                    txtOrg1.setText(org1.getName() + "");
                    org2 = null;
                    txtOrg2.setText("请选择");
                    org3 = null;
                    txtOrg3.setText("请选择");
                }
            } else if (type_org == 2) {
                // A new department clears only the director.
                if (org2 == null || !org2.getId().equals(orgModel.getId())) {
                    org2 = orgModel;
                    txtOrg2.setText(org2.getName() + "");
                    org3 = null;
                    txtOrg3.setText("请选择");
                }
            }

        })
                .setSubmitColor(getResources().getColor(R.color.theme_color))//设置确定按钮文字颜色
                .setCancelColor(getResources().getColor(R.color.theme_color))//设置取消按钮文字颜色
                .build();
        pvOptions.setPicker(datas);//添加数据源
        pvOptions.show();
    }
}
