/*
 * Shows one terminal performance assessment record and lets a user with the approve right pass or
 * reject it. onCreate binds the views, then fills them either from a JSON record passed in the
 * "remark" extra (noload) or by posting the id to the server (load). Both paths set the shared
 * performanceInfo field, fill the text views, call initGridPicker to build two read-only photo
 * grids, and choose whether the approve buttons or the rejection details appear. The buttons call
 * submit with a status code, which posts the opinion and closes the screen with RESULT_OK on
 * success.
 */
package com.norlania.marketing.performance;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.TextView;
import android.widget.Toast;

import com.bigtotoro.image_picker.ImagePickerAdapter;
import com.bigtotoro.util.ProgressUtil;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.google.gson.Gson;
import com.norlania.marketing.BaseAppActivity;
import com.norlania.marketing.R;
import com.norlania.marketing.models.BaseResponse;
import com.norlania.marketing.models.TerminalPerformanceInfo;
import com.norlania.marketing.models.TerminalPerformanceInfoResponse;
import com.norlania.marketing.net.DataManager;
import com.norlania.marketing.net.HttpSubscriber;
import com.norlania.marketing.newcode.tool.PicturePreview;
import com.norlania.marketing.util.MyHttpUtil;
import com.norlania.marketing.util.MyStringUtils;
import com.norlania.marketing.util.RoleUtil;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 功能：终端绩效考核详情
 */
public class PerformanceInfoActivity extends BaseAppActivity implements View.OnClickListener {
    /**
     * Taken from the "performanceId" extra; sent as "performanceId" when loading and as "applyId"
     * when approving.
     */
    private String performanceId;
    /**
     * JSON of a TerminalPerformanceInfo handed over by the caller; when present the screen makes
     * no load request.
     */
    private String remark;
    private String noload;
    /**
     * Set by noload or load before initGridPicker runs, because initGridPicker reads its photo
     * fields; stays null if neither path obtains a record.
     */
    private TerminalPerformanceInfo performanceInfo;
    /**
     * Progress dialog shown by submit; each exit path of submit dismisses it.
     */
    private Dialog dialog;

    private TextView txtDecorateState, txtDecorateNumber, txtPosterState, txtSalesVolume, txtQuarterTimes, txtUnPassUser, txtUnPassReason;
    private EditText txtOpinion;

    private GridView imageGrid0, imageGrid1;
    /**
     * adapter0 holds shop invitation photos and adapter1 poster photos; their path lists are what
     * the tap preview shows.
     */
    public ImagePickerAdapter<String> adapter0, adapter1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_performance_info);
        // Must run first: it reads the intent extras that decide the branch below and binds the
        // views both branches write into.
        initView();
        need_location = false;
        initBase();
        // Any non-null remark takes the local path, so no request is made even if parsing it
        // yields no record.
        if (remark != null) {
            noload();
        } else {
            load();
        }
    }

    private void initView() {
        performanceId = getIntent().getStringExtra("performanceId");
        remark = getIntent().getStringExtra("remark");
        txtDecorateState = findViewById(R.id.txtDecorateState);
        txtDecorateNumber = findViewById(R.id.txtDecorateNumber);
        txtPosterState = findViewById(R.id.txtPosterState);
        txtOpinion = findViewById(R.id.txtOpinion);
        txtSalesVolume = findViewById(R.id.txtSalesVolume);
        txtQuarterTimes = findViewById(R.id.txtQuarterTimes);
        txtUnPassUser = findViewById(R.id.txtUnPassUser);
        txtUnPassReason = findViewById(R.id.txtUnPassReason);

        findViewById(R.id.btn_reject).setOnClickListener(this);
        findViewById(R.id.btn_pass).setOnClickListener(this);
        findViewById(R.id.back).setOnClickListener(this);
    }

    private void noload() {
        // If parsing yields null, nothing below runs and the views keep what the layout set.
        TerminalPerformanceInfo info = new Gson().fromJson(remark, TerminalPerformanceInfo.class);
        if (info != null) {
            performanceInfo = info;
            txtDecorateState.setText(info.getInvitStatus());
            txtDecorateNumber.setText(performanceInfo.getInvitCode());
            txtPosterState.setText(performanceInfo.getPosterStatus());
            // A null or empty value is shown as "0"; the quarter times line below follows the same
            // rule.
            txtSalesVolume.setText(StringUtils.isEmpty(performanceInfo.getSalesCurrent()) ? "0" : performanceInfo.getSalesCurrent());
            txtQuarterTimes.setText(StringUtils.isEmpty(performanceInfo.getQuarterTimes()) ? "0" : performanceInfo.getQuarterTimes());

            //初始化图片选择框
            initGridPicker();

            // The buttons show only when approveFlag is exactly the string "0" and the user holds
            // "performance:terminal:approve"; for example flag "1", or a user without the right,
            // hides them and shows the rejection block instead if a reason is present.
            if ("0".equals(performanceInfo.getApproveFlag()) && RoleUtil.haveRight(PerformanceInfoActivity.this, "performance:terminal:approve")) {
                findViewById(R.id.btnLayout).setVisibility(View.VISIBLE);
            } else {
                findViewById(R.id.btnLayout).setVisibility(View.GONE);
                if (!StringUtils.isEmpty(performanceInfo.getPerformanceUnpassReason())) {
                    findViewById(R.id.llUnPass).setVisibility(View.VISIBLE);
                    txtUnPassUser.setText(performanceInfo.getPerformanceUnpassByName());
                    txtUnPassReason.setText(performanceInfo.getPerformanceUnpassReason());
                } else {
                    findViewById(R.id.llUnPass).setVisibility(View.GONE);
                }
            }
        }
    }

    /**
     * Posts the id with the login fields that MyHttpUtil.getJsonObjWithLogin adds, then renders
     * the reply with the same steps as noload.
     */
    private void load() {
        JSONObject jsonObj = new JSONObject();
        try {
            jsonObj.put("performanceId", performanceId);
            jsonObj = MyHttpUtil.getJsonObjWithLogin(this, jsonObj);
            DataManager dataManager = new DataManager(this);
            dataManager.loadPostJsonInfoWithJson("https://backend.example/prod-api/app/api/terminal/getTerminalPerformanceInfo", jsonObj.toString())
                    .subscribe(new HttpSubscriber<String>() {
                        @Override
                        public void onNext(String jsonStr) {
                            // The reply is parsed twice: first as BaseResponse to read the status,
                            // then, only for status 0, as TerminalPerformanceInfoResponse to reach
                            // the record.
                            BaseResponse result = new Gson().fromJson(jsonStr, BaseResponse.class);
                            if (result.getStatus() == 0) {
                                TerminalPerformanceInfoResponse response = new Gson().fromJson(jsonStr, TerminalPerformanceInfoResponse.class);
                                // A status 0 reply without data leaves the screen unfilled and
                                // shows no message.
                                if (response.getData() != null) {
                                    performanceInfo = response.getData();
                                    txtDecorateState.setText(performanceInfo.getInvitStatus());
                                    txtDecorateNumber.setText(performanceInfo.getInvitCode());
                                    txtPosterState.setText(performanceInfo.getPosterStatus());
                                    txtSalesVolume.setText(StringUtils.isEmpty(performanceInfo.getSalesCurrent()) ? "0" : performanceInfo.getSalesCurrent());
                                    txtQuarterTimes.setText(StringUtils.isEmpty(performanceInfo.getQuarterTimes()) ? "0" : performanceInfo.getQuarterTimes());

                                    //初始化图片选择框
                                    initGridPicker();

                                    if ("0".equals(performanceInfo.getApproveFlag()) && RoleUtil.haveRight(PerformanceInfoActivity.this, "performance:terminal:approve")) {
                                        findViewById(R.id.btnLayout).setVisibility(View.VISIBLE);
                                    } else {
                                        findViewById(R.id.btnLayout).setVisibility(View.GONE);
                                        if (!StringUtils.isEmpty(performanceInfo.getPerformanceUnpassReason())) {
                                            findViewById(R.id.llUnPass).setVisibility(View.VISIBLE);
                                            txtUnPassUser.setText(performanceInfo.getPerformanceUnpassByName());
                                            txtUnPassReason.setText(performanceInfo.getPerformanceUnpassReason());
                                        } else {
                                            findViewById(R.id.llUnPass).setVisibility(View.GONE);
                                        }
                                    }
                                }
                            } else {
                                // The "" prefix turns a null message into the text "null" instead
                                // of passing null to makeText.
                                Toast.makeText(PerformanceInfoActivity.this, "" + result.getMsg(), Toast.LENGTH_SHORT).show();
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            super.onError(e);
                            // After the base handler runs, any failure reported here shows the
                            // generic server error string.
                            Toast.makeText(PerformanceInfoActivity.this, R.string.error_500, Toast.LENGTH_SHORT).show();
                        }
                    });

        } catch (JSONException e) {
            // Reaching this means no request was sent and the screen stays unfilled; only a stack
            // trace is printed.
            e.printStackTrace();
        }
    }

    /**
     * Status "1" approves and "-1" rejects, as onClick passes them; posts applyId, status and
     * opinion with the login fields added.
     */
    private void submit(String status) {
        dialog = ProgressUtil.createDialog(this, "正在提交");
        dialog.show();
        final JSONObject jsonObj = new JSONObject();
        try {
            jsonObj.put("applyId", performanceId);
            jsonObj.put("status", status);
            // The trimmed text goes to MyStringUtils.isNull with a fallback picked by status: "驳回"
            // when rejecting ("-1"), "同意" for any other status.
            jsonObj.put("opinion", MyStringUtils.isNull(txtOpinion.getText().toString().trim(), "-1".equals(status) ? "驳回" : "同意"));
            JSONObject jsonObj1 = MyHttpUtil.getJsonObjWithLogin(this, jsonObj);
            DataManager dataManager = new DataManager(this);
            dataManager.loadPostJsonInfoWithJson("https://backend.example/prod-api/app/api/terminal/approvePerformance", jsonObj1.toString())
                    .subscribe(new HttpSubscriber<String>() {
                        @Override
                        public void onNext(String jsonStr) {
                            BaseResponse result = new Gson().fromJson(jsonStr, BaseResponse.class);
                            // Dismissed before the status check so the dialog closes on both
                            // success and a server-side refusal.
                            dialog.dismiss();
                            if (result.getStatus() == 0) {
                                // RESULT_OK tells the starting activity that the approval went
                                // through; the result is set before finish so it is delivered.
                                setResult(RESULT_OK);
                                finish();
                                ToastUtils.showShort("审批成功");
                            } else {
                                Toast.makeText(PerformanceInfoActivity.this, "" + result.getMsg(), Toast.LENGTH_SHORT).show();
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            // Dismissed first so the dialog does not outlive a failed request.
                            dialog.dismiss();
                            super.onError(e);
                            Toast.makeText(PerformanceInfoActivity.this, R.string.error_500, Toast.LENGTH_SHORT).show();
                        }
                    });
        } catch (JSONException e) {
            // No request was sent, so the dialog opened above has to be closed here.
            dialog.dismiss();
            e.printStackTrace();
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_reject:
                submit("-1");
                break;
            case R.id.btn_pass:
                submit("1");
                break;
            // Finishing without setResult leaves the default canceled result for the caller.
            case R.id.back:
                finish();
                break;
        }
    }

    /**
     * Creates fresh adapters on every call, so a second call replaces the grids instead of adding
     * to them; adding and deleting are turned off, making both grids display-only.
     */
    private void initGridPicker() {
        //初始化图片选择框
        imageGrid0 = findViewById(R.id.images0);
        adapter0 = new ImagePickerAdapter<>(this);
        adapter0.setAddAble(false);
        adapter0.setDeleteAble(false);
        imageGrid0.setAdapter(adapter0);

        imageGrid1 = findViewById(R.id.images1);
        adapter1 = new ImagePickerAdapter<>(this);
        adapter1.setAddAble(false);
        adapter1.setDeleteAble(false);
        imageGrid1.setAdapter(adapter1);

        // Photo fields hold comma-separated paths; for example "a.jpg,b.jpg" puts two items in the
        // grid, and String.split drops trailing empty pieces, so "a.jpg," gives one.
        if (MyStringUtils.isNotEmpty(performanceInfo.getShopInvit())) {
            String[] shopInvitPhotos = performanceInfo.getShopInvit().split(",");
            if (shopInvitPhotos != null && shopInvitPhotos.length > 0) {
                for (String path : shopInvitPhotos) {
                    adapter0.getPaths().add(path);
                }
                adapter0.notifyDataSetChanged();
            }
        }

        if (MyStringUtils.isNotEmpty(performanceInfo.getPosterPhoto())) {
            String[] posterPhotos = performanceInfo.getPosterPhoto().split(",");
            if (posterPhotos != null && posterPhotos.length > 0) {
                for (String path : posterPhotos) {
                    adapter1.getPaths().add(path);
                }
                adapter1.notifyDataSetChanged();
            }
        }

        // Tapping item i opens the preview over the whole path list, starting at position i.
        imageGrid0.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                PicturePreview.preview(PerformanceInfoActivity.this, adapter0.getPaths(), i);
            }
        });

        // Same as the first grid, but previewing the poster photo list held by adapter1.
        imageGrid1.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                PicturePreview.preview(PerformanceInfoActivity.this, adapter1.getPaths(), i);
            }
        });
    }
}
