/*
 * Shows one large-grower performance application loaded from the server by applyId. When opened
 * with isAudit, it also lets the reviewer approve or reject the application. onCreate must read
 * both intent extras before initView, because initView uses isAudit to choose the editable opinion
 * panel or the read-only opinion text, and it creates the grid adapter that the later fetch fills.
 * getLargeGrowerInfo posts the id, fills the text fields and the photo grid from the response, and
 * reports failures with toasts. submit posts the decision with an opinion, and on success returns
 * RESULT_OK to the caller and closes.
 */
package com.norlania.marketing.large_grower;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.bigtotoro.ImageDisplayActivity;
import com.bigtotoro.image_picker.ImagePickerAdapter;
import com.bigtotoro.util.ProgressUtil;
import com.blankj.utilcode.util.ToastUtils;
import com.google.gson.Gson;
import com.norlania.marketing.BaseAppActivity;
import com.norlania.marketing.R;
import com.norlania.marketing.models.BaseResponse;
import com.norlania.marketing.models.LargeGrower;
import com.norlania.marketing.models.LargeGrowerInfoResponse;
import com.norlania.marketing.net.DataManager;
import com.norlania.marketing.net.HttpSubscriber;
import com.norlania.marketing.util.MyHttpUtil;
import com.norlania.marketing.util.MyStringUtils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class LargeGrowerAuditInfoActivity extends BaseAppActivity implements View.OnClickListener{

    /**
     * Sent as id when loading the record and as applyId when submitting the decision. It is read
     * once from the starting intent and is null if that extra is absent.
     */
    private String applyId;
    private GridView imageGrid;
    private ImagePickerAdapter adapter;
    private TextView tvDealer;
    /**
     * One progress dialog field shared by both requests: each request reassigns it and dismisses
     * it in its own callbacks.
     */
    private Dialog dialog;
    private TextView tvType;
    private TextView tvPerson;
    private TextView tvTotalOrder;
    private TextView tvAcreage;
    private TextView tvValidNumber;
    private boolean isAudit; //是否是需要审核
    private EditText etOption;
    private LinearLayout llOpinionEditer;
    private TextView tvOpinion;
    private LinearLayout llOpinionView;
    /**
     * Set only when a load response has status 0 and non-null data.
     */
    private LargeGrower largeGrower;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_large_grower_audit_info);
        applyId = getIntent().getStringExtra("applyId");
        // Defaults to false, so a caller that omits the extra gets the read-only view without the
        // approve and reject buttons.
        isAudit = getIntent().getBooleanExtra("isAudit",false);
        initBase();
        initView();
        getLargeGrowerInfo();
    }

    private void getLargeGrowerInfo() {
        JSONObject json = new JSONObject();
        try {
            json.put("id",applyId);
            dialog = ProgressUtil.createDialog(this,"正在连接");
            dialog.show();
            // The request body passes through MyHttpUtil.getJsonObjWithLogin and is then posted as
            // a JSON string. The HttpSubscriber callbacks update the UI.
            JSONObject temp = MyHttpUtil.getJsonObjWithLogin(this,json);
            new DataManager(this).loadPostJsonInfoWithJson("https://app-server.example/prod-api/app/api/bigfarmers/getByPerformanceId",
                    temp.toString())
                    .subscribe(new HttpSubscriber<String>(){
                        @Override
                        public void onNext(String s) {
                            dialog.dismiss();
                            // The response is parsed twice: first as BaseResponse only to check
                            // the status, then as LargeGrowerInfoResponse to reach the data when
                            // the status is 0.
                            BaseResponse response = new Gson().fromJson(s, BaseResponse.class);
                            if (response.getStatus() ==0) { // 获取大客户信息 成功
                                LargeGrowerInfoResponse infoResponse = new Gson().fromJson(s, LargeGrowerInfoResponse.class);
                                if (infoResponse.getData() != null){
                                    largeGrower = infoResponse.getData();
                                    tvDealer.setText(MyStringUtils.isNull(largeGrower.getKjDealerName(),""));
                                    tvType.setText(MyStringUtils.isNull(largeGrower.getBigfarmersType(),""));
                                    tvPerson.setText(MyStringUtils.isNull(largeGrower.getBigfarmersPerson(),""));
                                    tvTotalOrder.setText(MyStringUtils.isNull(largeGrower.getThisVolume(),""));
                                    tvAcreage.setText(MyStringUtils.isNull(largeGrower.getPlantNum(),""));
                                    tvValidNumber.setText(MyStringUtils.isNull(largeGrower.getValidVisitNum(),""));
                                    tvOpinion.setText(MyStringUtils.isNull(largeGrower.getUnpassReason(),""));
                                    String photoStr = largeGrower.getBigfarmersPhoto();
                                    // A null or empty photo string yields no paths. Otherwise it
                                    // is split on commas, so "a.jpg,b.jpg" adds two grid items.
                                    String[] photos = (photoStr == null || photoStr.isEmpty()) ? new String[0] : photoStr.split(",");
                                    if (photos.length>0) {
                                        for (String str : photos) {
                                            // Paths are appended to the adapter's existing list,
                                            // and a single notifyDataSetChanged then redraws the
                                            // grid.
                                            adapter.getPaths().add(str);
                                        }
                                        adapter.notifyDataSetChanged();
                                    }
                                }
                            }
                            else {
                                // Any non-zero status shows the server's msg, and the string
                                // concatenation turns that value into text.
                                Toast.makeText(LargeGrowerAuditInfoActivity.this,""+response.getMsg(), Toast.LENGTH_SHORT).show();
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            super.onError(e);
                            // The dialog is also dismissed on error, so the screen is not left
                            // behind the progress dialog.
                            dialog.dismiss();
                            Toast.makeText(LargeGrowerAuditInfoActivity.this,R.string.error_500, Toast.LENGTH_SHORT).show();
                        }
                    });

        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    private void initView() {
        findViewById(R.id.back).setOnClickListener(this);
        tvDealer = findViewById(R.id.tv_dealer);
        tvType = findViewById(R.id.tv_type);
        tvPerson = findViewById(R.id.tv_person);
        tvTotalOrder = findViewById(R.id.tv_total_order);
        tvAcreage = findViewById(R.id.tv_acreage);
        tvValidNumber = findViewById(R.id.tv_valid_number);
        etOption = findViewById(R.id.et_option);
        tvOpinion = findViewById(R.id.tv_option);
        llOpinionEditer = findViewById(R.id.layout_audit);
        llOpinionView = findViewById(R.id.ll_opinion_view);
        // Only the audit layout registers the pass and reject buttons, so submit runs only in
        // audit mode.
        if (isAudit){ // 需要审批的页面
            llOpinionView.setVisibility(View.GONE);
            llOpinionEditer.setVisibility(View.VISIBLE);
            findViewById(R.id.btn_pass).setOnClickListener(this);
            findViewById(R.id.btn_reject).setOnClickListener(this);
        }
        else { // 不需要 审批的
            llOpinionView.setVisibility(View.VISIBLE);
            llOpinionEditer.setVisibility(View.GONE);
        }
        initGrid();
    }

    private void initGrid() {
        imageGrid = findViewById(R.id.grid);
        adapter = new ImagePickerAdapter(this);
        // Adding and deleting are turned off, so the grid only displays the loaded photos.
        adapter.setAddAble(false);
        adapter.setDeleteAble(false);
        imageGrid.setAdapter(adapter);
        imageGrid.setOnItemClickListener((parent, view, position, id) -> {
            // The adapter's paths are copied into a new ArrayList because putStringArrayListExtra
            // takes an ArrayList. Every photo is passed to the viewer, not only the tapped
            // position.
            ImagePickerAdapter adapter = (ImagePickerAdapter) parent.getAdapter();
            ArrayList<String> pics = new ArrayList<>();
            for (String str : (List<String>)adapter.getPaths()) {
                pics.add(str);
            }
            startActivity(new Intent(LargeGrowerAuditInfoActivity.this, ImageDisplayActivity.class)
                    .putStringArrayListExtra("images",pics));
        });
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.back) {
            finish();
        } else if (id == R.id.btn_pass) { //通过
            // The status is sent as a string: "1" approves and "-1" rejects.
            submit("1");
        } else if (id == R.id.btn_reject) { //不通过
            submit("-1");
        }
    }

    private void submit(String status) { // 1: 通过, -1: 不通过
        String opinion = etOption.getText().toString().trim();
        // A rejection requires a written opinion, and this check returns before any dialog is
        // shown or any request is sent.
        if ("-1".equals(status)&& MyStringUtils.isEmpty(opinion)){
            ToastUtils.showLong("请填写审批意见");
            return;
        }
        dialog = ProgressUtil.createDialog(this, "正在提交");
        dialog.show();
        JSONObject json = new JSONObject();
        try {
            json.put("applyId",applyId);
            json.put("status",status);
            // An approval with a blank opinion sends the default 同意 instead. A rejection always
            // sends the typed text, because the check above has already ensured it is non-empty.
            json.put("opinion",(MyStringUtils.isEmpty(opinion) && "1".equals(status))? "同意":opinion);
            JSONObject temp = MyHttpUtil.getJsonObjWithLogin(this, json);
            new DataManager(this)
                    .loadPostJsonInfoWithJson("https://app-server.example/prod-api/app/api/bigfarmers/approvePerformance",temp.toString())
                    .subscribe(new HttpSubscriber<String>(){
                        @Override
                        public void onNext(String s) {
                            BaseResponse response = new Gson().fromJson(s, BaseResponse.class);
                            dialog.dismiss();
                            if (response.getStatus() == 0) {
                                // RESULT_OK tells the calling screen that the application was
                                // decided, and the success toast is shown after finish is called.
                                setResult(RESULT_OK);
                                finish();
                                ToastUtils.showShort("审批成功");
                            }
                            else {
                                Toast.makeText(LargeGrowerAuditInfoActivity.this,""+response.getMsg(), Toast.LENGTH_SHORT).show();
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            dialog.dismiss();
                            super.onError(e);
                            Toast.makeText(LargeGrowerAuditInfoActivity.this,R.string.error_500, Toast.LENGTH_SHORT).show();
                        }
                    });
        } catch (JSONException e) {
            // The dialog was shown before the try block, so it must be dismissed here when
            // building the JSON body fails.
            dialog.dismiss();

            e.printStackTrace();
        }
    }
}
