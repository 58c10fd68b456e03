/*
 * Shows the details of one task, fetched from the server by the id passed in the launching Intent,
 * and lets the user move on to the reply screen. onCreate reads the "id" and "needReply" extras,
 * binds views in initView, then calls loadItem. loadItem posts the id with login parameters behind
 * a progress dialog, and on success updateData copies the returned TaskInfo into the text views.
 * Both the reply button and the submit view open WorkResponseActivity with the same task id.
 */
package com.norlania.marketing.tasks;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.bigtotoro.util.ProgressUtil;
import com.google.gson.Gson;
import com.norlania.marketing.BaseAppActivity;
import com.norlania.marketing.R;
import com.norlania.marketing.models.BaseResponse;
import com.norlania.marketing.models.TaskInfo;
import com.norlania.marketing.models.TaskInfoResponse;
import com.norlania.marketing.net.DataManager;
import com.norlania.marketing.net.HttpSubscriber;
import com.norlania.marketing.util.MyHttpUtil;

import org.json.JSONException;
import org.json.JSONObject;

public class MyTaskWaitReponseActivity extends BaseAppActivity implements View.OnClickListener {

    /**
     * Task id from the "id" extra. It is sent in the lookup request and forwarded unchanged to
     * WorkResponseActivity.
     */
    private String taskId;
    /**
     * Read before initView runs, because initView uses it to decide which of the reply button and
     * the finish view is visible.
     */
    private boolean needReply = false;
    private TextView txtTaskType;
    private TextView txtTaskName;
    private TextView txtIssuePerson;
    private TextView txtExecutePerson;
    private TextView txtTaskDate;
    private TextView txtTaskDetails;
    private TextView txtRecordLength;
    private LinearLayout btnPlayRecording;
    private TextView btnReply;

    private ImageView img;
    /**
     * Set only after a successful response with non-null data, and read by updateData.
     */
    private TaskInfo taskInfo;
    /**
     * Created and shown in loadItem, then dismissed in both onNext and onError, so it closes
     * whether the request succeeds or fails.
     */
    private Dialog dialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_task_wait_reponse);
        taskId = getIntent().getStringExtra("id");
        needReply = getIntent().getBooleanExtra("needReply", false);
        initBase();
        initView();
        // Must run after initView, since updateData writes into the text view fields that initView
        // binds.
        loadItem();
        findViewById(R.id.submit).setOnClickListener(this);
        findViewById(R.id.back).setOnClickListener(this);
    }

    private void initView() {
        txtTaskType = (TextView) findViewById(R.id.txtTaskType);
        txtTaskName = findViewById(R.id.txtTaskName);
        txtIssuePerson = findViewById(R.id.txtIssuePerson);
        txtExecutePerson = findViewById(R.id.txtExecutePerson);
        txtTaskDate = findViewById(R.id.txtTaskDate);
        txtTaskDetails = findViewById(R.id.txtTaskDetails);
        txtRecordLength = findViewById(R.id.txtRecordLength);
        img = findViewById(R.id.img);
        btnReply = findViewById(R.id.btn_reply);
        // The reply button gets its click listener only in this branch. INVISIBLE keeps the finish
        // view's layout space, while GONE removes the reply button entirely.
        if (needReply) {
            btnReply.setVisibility(View.VISIBLE);
            btnReply.setOnClickListener(this);
            findViewById(R.id.finish).setVisibility(View.INVISIBLE);
        } else {
            btnReply.setVisibility(View.GONE);
            findViewById(R.id.finish).setVisibility(View.VISIBLE);
        }
    }

    private void loadItem() {
        JSONObject json = new JSONObject();
        try {
            json.put("id", taskId);
            // Wraps the id JSON with the login parameters, and the combined object becomes the
            // POST body.
            JSONObject param = MyHttpUtil.getJsonObjWithLogin(this, json);
            dialog = ProgressUtil.createDialog(this, "正在连接");
            dialog.show();
            new DataManager(this).loadPostJsonInfoWithJson("https://backend.example/prod-api/app/api/taskManager/get_taskManagerById", param.toString())
                    .subscribe(new HttpSubscriber<String>() {
                        @Override
                        public void onNext(String s) {
                            dialog.dismiss();
                            // The body is parsed first as BaseResponse to read the status. Only
                            // status 0 leads to a second parse as TaskInfoResponse, and null data
                            // leaves the screen unchanged.
                            BaseResponse baseResponse = new Gson().fromJson(s, BaseResponse.class);
                            if (baseResponse.getStatus() == 0) {
                                TaskInfoResponse taskInfoResponse = new Gson().fromJson(s, TaskInfoResponse.class);
                                if (taskInfoResponse.getData() != null) {
                                    taskInfo = taskInfoResponse.getData();
                                    updateData();
                                }
                            } else {
                                // The "" + prefix turns a null msg into the text "null" instead of
                                // passing null to makeText.
                                Toast.makeText(MyTaskWaitReponseActivity.this, "" + baseResponse.getMsg(), Toast.LENGTH_SHORT).show();
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            super.onError(e);
                            dialog.dismiss();
                            Toast.makeText(MyTaskWaitReponseActivity.this, R.string.error_500, Toast.LENGTH_SHORT).show();
                        }
                    });
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    private void updateData() {
        txtTaskType.setText(taskInfo.getTaskType());
        txtTaskName.setText(taskInfo.getTaskName());
        txtIssuePerson.setText(taskInfo.getCreateByName());
        txtExecutePerson.setText(taskInfo.getTaskReceive());
        txtTaskDate.setText(taskInfo.getCreateTime());
        txtTaskDetails.setText(taskInfo.getTaskContent());
    }

    @Override
    public void onClick(View v) {
        // Back closes the screen. The reply button and submit share one branch, so either one
        // opens the response screen for this task.
        switch (v.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.btn_reply:
            case R.id.submit:
                startActivity(new Intent(this, WorkResponseActivity.class).putExtra("id", taskId));
                break;
        }
    }
}
