/*
 * Collects a feedback category from a radio group plus free text, and posts both with login
 * details added by MyHttpUtil to the feedback endpoint, closing the screen on success. The
 * checked-change listener keeps type as an index into types, and postFeedback reads it to send the
 * matching label. The dialog field is shown just before the request and dismissed in each
 * callback, so both need it set by then.
 */
package com.norlania.marketing;

import android.app.Dialog;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import com.bigtotoro.util.ProgressUtil;
import com.google.gson.Gson;
import com.gushenge.atools.util.AView;
import com.norlania.marketing.models.BaseResponse;
import com.norlania.marketing.net.DataManager;
import com.norlania.marketing.net.HttpSubscriber;
import com.norlania.marketing.util.MyHttpUtil;
import com.norlania.marketing.widget.MyRadioButton;

import org.json.JSONException;
import org.json.JSONObject;

public class UserFeedbackActivity extends BaseAppActivity implements View.OnClickListener {

    private MyRadioButton radio_content, radio_product_suggest, radio_tech_quest, radio_other;
    private RadioGroup radiogroup;
    /**
     * Position matters: indices 0 to 3 must line up with the radio ids mapped in the
     * checked-change listener.
     */
    private String[] types = {"内容意见", "产品建议", "技术问题", "其他"};
    /**
     * Starts at 0, so if the selection never changes the first label is sent, whichever radio the
     * layout shows as checked.
     */
    private int type = 0;
    private TextView txtContent;
    private Dialog dialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_user_feedback);
        initBase();
        AView.Companion.setStatusBar(this, false, Color.parseColor("#ffffff"));

        initView();

        findViewById(R.id.back).setOnClickListener(this);
        findViewById(R.id.submit).setOnClickListener(this);
    }

    private void initView() {
        radio_content = (MyRadioButton) findViewById(R.id.radio_content);
        radio_product_suggest = (MyRadioButton) findViewById(R.id.radio_product_suggest);
        radio_tech_quest = (MyRadioButton) findViewById(R.id.radio_tech_quest);
        radio_other = (MyRadioButton) findViewById(R.id.radio_other);
        radiogroup = (RadioGroup) findViewById(R.id.radiogroup);
        txtContent = (TextView) findViewById(R.id.content);

        radiogroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                // Maps each radio id to its index in types. Any other id, such as -1 when the
                // group is cleared, leaves type unchanged.
                if (i == R.id.radio_content)
                    type = 0;
                else if (i == R.id.radio_product_suggest)
                    type = 1;
                else if (i == R.id.radio_tech_quest)
                    type = 2;
                else if (i == R.id.radio_other)
                    type = 3;
            }
        });
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.submit:
                postFeedback();
                break;
        }
    }

    private void postFeedback() {
        // Trimming makes whitespace-only input count as empty, so it is rejected with the prompt
        // toast.
        String content = txtContent.getText().toString().trim();
        if(content.length() <= 0){
            Toast.makeText(this, "请输入反馈内容", Toast.LENGTH_SHORT).show();
            return;
        }
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("type", types[type]);
            jsonObject.put("context", content);
            // The returned object is what gets serialized, so it replaces the original before
            // toString is called.
            jsonObject = MyHttpUtil.getJsonObjWithLogin(this, jsonObject);
            // The dialog is shown before the request, and both onNext and onError dismiss it
            // first.
            dialog = ProgressUtil.createDialog(this, "正在连接");
            dialog.show();
            DataManager dataManager = new DataManager(this);
            dataManager.loadPostJsonInfoWithJson("https://app.marketing.example/prod-api/app/api/saveRetroaction",
                    jsonObject.toString()).subscribe(new HttpSubscriber<String>() {
                @Override
                public void onNext(String responseBody) {
                    dialog.dismiss();
                    BaseResponse baseResponse = new Gson().fromJson(responseBody, BaseResponse.class);
                    // Status 0 closes the screen. Any other status shows the server message and
                    // keeps the typed text so the user can resend.
                    if(baseResponse.getStatus() == 0){
                        finish();
                    }else{
                        Toast.makeText(UserFeedbackActivity.this,
                                ""+baseResponse.getMsg(), Toast.LENGTH_SHORT).show();
                    }
                }
                @Override
                public void onError(Throwable e) {
                    super.onError(e);
                    dialog.dismiss();
                    // Network or subscriber errors show a generic message and leave the form
                    // intact for a retry.
                    Toast.makeText(UserFeedbackActivity.this, R.string.error_500, Toast.LENGTH_SHORT).show();
                }
            });
        } catch (JSONException e) {
            // Only the trace is printed, and the screen stays open.
            e.printStackTrace();
        }
    }
}
