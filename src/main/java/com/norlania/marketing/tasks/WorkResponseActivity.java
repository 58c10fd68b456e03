/*
 * Collects a reply to a task, made of required text plus optional voice and photos, and posts it
 * to the server under the task id from the intent. initView sets up location, voice recording and
 * the image picker through methods inherited from BaseAppActivity, and reply() later reads
 * voicePath, voiceUrl, voiceLength and _adapter from the same base class. On a successful submit
 * the screen sets RESULT_OK and finishes, and TaskInfoActivity relies on that result to close
 * itself as well.
 */
package com.norlania.marketing.tasks;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Toast;

import com.bigtotoro.util.ProgressUtil;
import com.google.gson.Gson;
import com.norlania.marketing.BaseAppActivity;
import com.norlania.marketing.R;
import com.norlania.marketing.models.BaseResponse;
import com.norlania.marketing.models.ImagePickerItem;
import com.norlania.marketing.net.DataManager;
import com.norlania.marketing.net.HttpSubscriber;
import com.norlania.marketing.util.MyHttpUtil;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class WorkResponseActivity extends BaseAppActivity implements View.OnClickListener {

    private ImageView btnRecord, btnChosePhoto;
    private EditText editTaskReply;
    /**
     * photo holds the comma-joined picker paths built in reply(); taskId comes from the "id"
     * intent extra.
     */
    private String photo = "", taskId;
    private Dialog dialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_work_response);
        taskId = getIntent().getStringExtra("id");
        initBase();
        initView();
        findViewById(R.id.submit).setOnClickListener(this);
        findViewById(R.id.back).setOnClickListener(this);
    }

    private void initView() {
        editTaskReply = (EditText) findViewById(R.id.editTaskReply);
        btnRecord = (ImageView) findViewById(R.id.btnRecord);

        //定位
        need_location = true;
        _initLocation();

        _initVoice();
        _initImagePicker();
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.back) {
            finish();
        } else if (id == R.id.submit) {
            reply();
        }
    }

    private void reply() {
        // Trimmed before the emptiness check, so a reply made only of whitespace is rejected and
        // nothing is sent.
        String details = editTaskReply.getText().toString().trim();
        if (details.length() == 0) {
            Toast.makeText(this, "任务内容不能为空", Toast.LENGTH_SHORT).show();
            return;
        }
        List<ImagePickerItem> list = _adapter.getPaths();
        // Photo is reset before each attempt so a retry neither appends to the previous join nor
        // sends photos removed since.
        photo = "";
        if (list != null && list.size() > 0) {
            // Paths are joined with commas and the trailing comma is cut, e.g. "a.jpg,b.jpg,"
            // becomes "a.jpg,b.jpg".
            for (ImagePickerItem item : list) {
                photo += item.getPath() + ",";
            }
            photo = photo.substring(0, photo.length() - 1);
        }

        JSONObject requestJson = new JSONObject();
        try {
            requestJson.put("id", taskId);
            requestJson.put("replyContent", details);
            // Whether voice is sent depends on voicePath being non-empty, but the value sent is
            // voiceUrl; the length goes out as a string, e.g. 7 becomes "7".
            if (voicePath != null && voicePath.length() > 0) {
                requestJson.put("replyVoice", voiceUrl);
                requestJson.put("replyVoiceLength", voiceLength + "");
            }
            // replyPhoto is left out entirely when no photos were picked.
            if (photo != null && photo.length() > 0) {
                requestJson.put("replyPhoto", photo);
            }
            requestJson = MyHttpUtil.getJsonObjWithLogin(this, requestJson);
            dialog = ProgressUtil.createDialog(this, "正在连接");
            dialog.show();
            DataManager dm = new DataManager(this);
            String url = "https://api.example/prod-api/app/api/taskrecord/saveTaskRecordReply";
            dm.loadPostJsonInfoWithJson(url, requestJson.toString())
                    .subscribe(new HttpSubscriber<String>() {
                        @Override
                        public void onNext(String o) {
                            // Success shows a toast, sets RESULT_OK and finishes. A non-zero
                            // status shows the server message and keeps the screen open with its
                            // input, so the user can submit again.
                            dialog.dismiss();
                            BaseResponse baseResponse = new Gson().fromJson(o, BaseResponse.class);
                            if (baseResponse.getStatus() == (0)) {
                                Toast.makeText(WorkResponseActivity.this, "提交成功", Toast.LENGTH_SHORT).show();
                                setResult(RESULT_OK);
                                finish();
                            } else {
                                Toast.makeText(WorkResponseActivity.this, "" + baseResponse.getMsg(), Toast.LENGTH_SHORT).show();
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            super.onError(e);
                            dialog.dismiss();
                            // A network or parse error also keeps the screen and its input so the
                            // user can retry.
                            Toast.makeText(WorkResponseActivity.this, R.string.error_500, Toast.LENGTH_SHORT).show();
                        }
                    });
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
