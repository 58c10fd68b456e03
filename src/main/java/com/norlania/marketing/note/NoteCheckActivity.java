/*
 * Shows one SMS send batch, chosen by the sendBatch extra, and lets an approver accept or reject
 * it. onCreate reads the extras, binds views and creates the progress dialog. It then fetches the
 * batch and fills the header, message text and recipient list from the reply. The batch's approval
 * status and the isInfo extra decide whether the reject notes with a re-edit button or the
 * approve/reject panel appear. Both buttons post through ok(), which closes the screen on success,
 * and re-edit opens NoteEditActivity with the message text.
 */
package com.norlania.marketing.note;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.bigtotoro.adapter.CommonAdapter;
import com.bigtotoro.adapter.ViewHolder;
import com.bigtotoro.util.ProgressUtil;
import com.blankj.utilcode.util.StringUtils;
import com.google.gson.Gson;
import com.norlania.marketing.BaseAppActivity;
import com.norlania.marketing.R;
import com.norlania.marketing.models.BaseResponse;
import com.norlania.marketing.models.SendInfoResponse;
import com.norlania.marketing.models.UserSingle;
import com.norlania.marketing.net.DataManager;
import com.norlania.marketing.net.HttpSubscriber;
import com.norlania.marketing.util.MyHttpUtil;
import com.norlania.marketing.util.MyStringUtils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 短信审核
 */
public class NoteCheckActivity extends BaseAppActivity implements View.OnClickListener {

    /**
     * Backs the recipient list; the adapter is built around this list object, so rows change only
     * when it is filled in place.
     */
    private CommonAdapter<SendInfoResponse.DataBean.SendDetailsBean> commonAdapter;
    private List<SendInfoResponse.DataBean.SendDetailsBean> data = new ArrayList<>();
    private ListView listView;
    private String sTitle;//界面标题
    /**
     * Comes from the intent and defaults to true; only false lets the approve/reject panel show,
     * which NoteCheckListActivity passes and NoteCommonListActivity does not.
     */
    private boolean isInfo = true;
    private TextView title,txtDistributorCode, txtDistributorName, txtDirector, sent_num, sent_content, re_edit,tv_reject;
    private EditText advice;
    private Dialog dialog;
    /**
     * sentContent holds the message text handed to the re-edit screen, set to an empty string when
     * the server text is blank or only whitespace.
     */
    private String sendBatch,sentContent;
    /**
     * Holds the last batch details from the server; ok() reads its approveStatus, so approving or
     * rejecting needs a finished getSendInfo first.
     */
    private SendInfoResponse.DataBean dataBean;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_note_check);

        initBase();
        initView();
        initList();
    }

    private void initView() {
        sendBatch = getIntent().getStringExtra("sendBatch");
        sTitle = getIntent().getStringExtra("title");
        isInfo = getIntent().getBooleanExtra("isInfo", true);
        title = findViewById(R.id.title);
        re_edit = findViewById(R.id.re_edit);
        txtDistributorCode = findViewById(R.id.txtDistributorCode);
        txtDistributorName = findViewById(R.id.txtDistributorName);
        txtDirector = findViewById(R.id.txtDirector);
        sent_num = findViewById(R.id.sent_num);
        sent_content = findViewById(R.id.sent_content);
        advice = findViewById(R.id.advice);
        tv_reject = findViewById(R.id.tv_reject);
        re_edit.setOnClickListener(this);
        findViewById(R.id.btn_ok).setOnClickListener(this);
        findViewById(R.id.btn_no).setOnClickListener(this);

        title.setText(sTitle);
        // Created here because getSendInfo shows it at once, and onCreate calls initList only
        // after initView.
        dialog = ProgressUtil.createDialog(this, "加载中");
        UserSingle.getInstance().getUser(this);

    }

    private void initList() {
        getSendInfo();
        listView = findViewById(R.id.list);

        // Maps receiveType codes 1 to 4 to fixed labels (terminal, large grower, potential
        // customer, demonstration field); any other code leaves the type text unchanged.
        commonAdapter = new CommonAdapter<SendInfoResponse.DataBean.SendDetailsBean>(this, data, R.layout.item_note_person) {
            @Override
            public void convert(ViewHolder holder, SendInfoResponse.DataBean.SendDetailsBean dataBean) {
                holder.setText(R.id.name, dataBean.getReceiveName());
                if(dataBean.getReceiveType().equals("1")){
                    holder.setText(R.id.type,"终端");
                }
                if(dataBean.getReceiveType().equals("2")){
                    holder.setText(R.id.type,"种植大户");
                }
                if(dataBean.getReceiveType().equals("3")){
                    holder.setText(R.id.type,"潜在客户");
                }
                if(dataBean.getReceiveType().equals("4")){
                    holder.setText(R.id.type,"示范田");
                }

            }
        };
        listView.setAdapter(commonAdapter);

    }

    /**
     * Posts sendBatch plus the fields MyHttpUtil.getJsonObjWithLogin adds, and dismisses the
     * dialog both on a reply and on an error.
     */
    private void getSendInfo() {
        dialog.show();
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("sendBatch", sendBatch);
            jsonObject = MyHttpUtil.getJsonObjWithLogin(this, jsonObject);
            new DataManager(this).loadPostJsonInfoWithJson("https://marketing-api.example/prod-api/app/api/sms/send/getSendInfo", jsonObject.toString())
                    .subscribe(new HttpSubscriber<String>() {
                        @Override
                        public void onNext(String response) {
                            dialog.dismiss();
                            BaseResponse baseResponse = new Gson().fromJson(response, BaseResponse.class);
                            // Status 0 means success, and the same text is then parsed again as
                            // SendInfoResponse for the typed batch data; any other status just
                            // toasts the server message.
                            if (baseResponse.getStatus() == 0) {
                                SendInfoResponse infoResponse = new Gson().fromJson(response, SendInfoResponse.class);
                                dataBean = infoResponse.getData();
                                txtDistributorCode.setText("经销商编号:" + dataBean.getKjDealer());
                                txtDistributorName.setText("经销商名称:" + dataBean.getDealerName());
                                txtDirector.setText("部门:" + dataBean.getDeptName());
                                // The count is the number of detail entries, e.g. three recipients
                                // gives a sent count of 3 followed by the unit.
                                sent_num.setText("发送条数:" + dataBean.getSendDetails().size() + "条");
                                sent_content.setText(dataBean.getSmsContent());
                                sentContent=StringUtils.isTrimEmpty(dataBean.getSmsContent())?"":dataBean.getSmsContent();
                                // Appended rather than replaced, since getSendInfo runs only once,
                                // from onCreate.
                                data.addAll(dataBean.getSendDetails());
                                commonAdapter.notifyDataSetChanged();
                                // -1 marks a rejected batch. The reject notes and re-edit button
                                // appear, showing the remarks passed through MyStringUtils.isNull
                                // with an empty default.
                                if(dataBean.getApproveStatus().equals("-1")){
                                    findViewById(R.id.ll_reject).setVisibility(View.VISIBLE);
                                    re_edit.setVisibility(View.VISIBLE);
                                    tv_reject.setText("审批意见:"+MyStringUtils.isNull(dataBean.getRemarks(),""));
                                }else{
                                    // The approve/reject panel shows only in review mode (isInfo
                                    // false) when isApprover is 0; in every non-rejected case
                                    // re-edit is hidden.
                                    if (!isInfo&&dataBean.getIsApprover().equals("0")) {
                                            findViewById(R.id.ll_check).setVisibility(View.VISIBLE);
                                    }
                                    re_edit.setVisibility(View.GONE);
                                }


                            } else {
                                Toast.makeText(NoteCheckActivity.this, baseResponse.getMsg(), Toast.LENGTH_SHORT).show();
                            }

                        }

                        @Override
                        public void onError(Throwable e) {
                            super.onError(e);
                            dialog.dismiss();
                            Toast.makeText(NoteCheckActivity.this, R.string.error_500, Toast.LENGTH_SHORT).show();
                        }
                    });
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Sends the batch id, the approval status last read from the server and the typed opinion to
     * the path the caller gives. A status-0 reply closes the screen; anything else keeps it open
     * and toasts the message.
     */
    private void ok(String request) {
        String sAdvice = advice.getText().toString();
        dialog.show();
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("sendBatch", sendBatch);
            jsonObject.put("approveStatus", dataBean.getApproveStatus());
            jsonObject.put("opinion", sAdvice);
            jsonObject = MyHttpUtil.getJsonObjWithLogin(this, jsonObject);
            new DataManager(this).loadPostJsonInfoWithJson("https://marketing-api.example/prod-api/app/api" + request, jsonObject.toString())
                    .subscribe(new HttpSubscriber<String>() {
                        @Override
                        public void onNext(String response) {
                            dialog.dismiss();
                            BaseResponse baseResponse = new Gson().fromJson(response, BaseResponse.class);
                            if (baseResponse.getStatus() == 0) {
                                finish();
                            } else {
                                Toast.makeText(NoteCheckActivity.this, baseResponse.getMsg(), Toast.LENGTH_SHORT).show();
                            }

                        }

                        @Override
                        public void onError(Throwable e) {
                            super.onError(e);
                            dialog.dismiss();
                            Toast.makeText(NoteCheckActivity.this, R.string.error_500, Toast.LENGTH_SHORT).show();
                        }
                    });
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.btn_ok) {
            // Approve and reject both go through ok() and differ only in the endpoint path added
            // to the API base.
            ok("/sms/send/sendApprove");
        } else if (id == R.id.btn_no) {
            ok("/sms/send/sendReject");
        }else if(id==R.id.re_edit){
            // Passes the current message text so the edit screen can start from it; this screen
            // stays open underneath.
            startActivity(new Intent(this,NoteEditActivity.class).putExtra("sentContent",sentContent));
        }
    }
}
