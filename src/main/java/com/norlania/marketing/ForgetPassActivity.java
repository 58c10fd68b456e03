/*
 * Resets a forgotten password in two steps: sendCode asks get_code to send a reset code for the
 * entered account, and modifyPswd posts the account, code and new password to forget_pswd. Both
 * requests go through MyHttpUtil.getJsonObj rather than the login variant and tag the code as
 * resetCode, so the code requested is of the kind the reset expects. After a successful send, a
 * background thread posts one message per second to the main-thread handler, which counts the
 * button label down and re-enables it at the end. A successful reset closes the screen, and the
 * problems button opens HaveProblemsActivity.
 */
package com.norlania.marketing;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.os.SystemClock;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.bigtotoro.util.ProgressUtil;
import com.google.gson.Gson;
import com.norlania.marketing.models.BaseResponse;
import com.norlania.marketing.models.GetCodeResetResponse;
import com.norlania.marketing.models.ModifyPswdResponse;
import com.norlania.marketing.net.DataManager;
import com.norlania.marketing.net.HttpSubscriber;
import com.norlania.marketing.util.MyHttpUtil;

import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

public class ForgetPassActivity extends BaseAppActivity implements View.OnClickListener {

    private String name;
    private String pass0;
    private String pass1;
    private Dialog dialog;
    private EditText editName,editCode,editPass0,editPass1;
    private TextView btnGetCode;

    /**
     * Created on the main thread while the activity is constructed, so its messages run there and
     * may touch btnGetCode; msg.what carries the seconds left plus one.
     */
    private Handler handler = new Handler(){
        @Override
        public void handleMessage(Message msg) {
            int i = msg.what;
            int j = i-1;
            // Example: what=60 gives j=59 and the label "剩余59s"; the last message, what=1, gives
            // j=0, restoring the label and enabling the button. Since what never exceeds 60, j%60
            // equals j.
            if(j==0){
                btnGetCode.setText("获取验证码");
                btnGetCode.setEnabled(true);
            }else{
                int m = j/60;
                int n = j%60;
                btnGetCode.setText(String.valueOf("剩余"+n+"s"));
            }
        }
    };
    private HashMap getMap = new HashMap();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_forget_pass);
        initBase();

        findViewById(R.id.back).setOnClickListener(this);
        findViewById(R.id.btn_submit).setOnClickListener(this);
        findViewById(R.id.btn_problem).setOnClickListener(this);
        findViewById(R.id.btn_get_code).setOnClickListener(this);

        // The first of these two views holds the account and the second the reset code; both feed
        // the requests below.
        editName = (EditText) findViewById(2131296376);
        editCode = (EditText) findViewById(2131296881);
        editPass0 = (EditText) findViewById(R.id.pass0);
        editPass1 = (EditText) findViewById(R.id.pass1);
        btnGetCode = (TextView) findViewById(R.id.btn_get_code);

    }

    @Override
    public void onClick(View v) {
        // The ids are distinct, so at most one branch runs per tap.
        if(v.getId() == R.id.back){
            finish();
        }else if(v.getId() == R.id.btn_submit){
            modifyPswd();
        }else if(v.getId() == R.id.btn_problem){
            startActivity(new Intent(ForgetPassActivity.this, HaveProblemsActivity.class));
        }else if(v.getId() == R.id.btn_get_code){
            sendCode();//发送验证码
        }
    }

    /**
     * 修改密码
     */
    private void modifyPswd() {
        // Inputs are read without trimming, so surrounding spaces reach the server and a
        // space-only account passes the length check.
        String loginname = editName.getText().toString();
        String resetCode = editCode.getText().toString();
        String pass0 = editPass0.getText().toString();
        String pass1 = editPass1.getText().toString();
        if (loginname.length() == 0) {
            Toast.makeText(this, "请输入账户", Toast.LENGTH_SHORT).show();
            return;
        }
        if (pass0.equals("")){
            Toast.makeText(this, "密码不能为空", Toast.LENGTH_SHORT).show();
            return;
        }
        // The new password must be non-empty and typed the same twice; the code field has no local
        // check and is sent as typed.
        if (!pass0.equals(pass1)){
            Toast.makeText(this, "两次输入的密码不一致", Toast.LENGTH_SHORT).show();
            return;
        }
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("loginName", loginname);
            jsonObject.put("newPassword", pass0);
            jsonObject.put("resetCode",resetCode);
            jsonObject.put("codeType","resetCode");
            JSONObject objJoinInfo = MyHttpUtil.getJsonObj(jsonObject);

            dialog = ProgressUtil.createDialog(ForgetPassActivity.this, "正在请求，请稍后");
            dialog.show();

            DataManager dataManager = new DataManager(ForgetPassActivity.this);
            dataManager.loadPostJsonInfoWithJson(
                    "https://shop.fertilizer.example/prod-api/app/api/forget_pswd", objJoinInfo.toString())
                    .subscribe(new HttpSubscriber<String>() {
                        @Override
                        public void onNext(String body) {

                            dialog.dismiss();

                            BaseResponse response = new Gson().fromJson(body, BaseResponse.class);
                            // On status 0 the server message is shown and the screen closes;
                            // otherwise the message is shown and the form stays open for
                            // correction.
                            if (response.getStatus() == 0) {

                                ModifyPswdResponse modifyPswdResponse = new Gson().fromJson(body,
                                        ModifyPswdResponse.class);

                                Toast.makeText(ForgetPassActivity.this, ""+response.getMsg(), Toast.LENGTH_SHORT).show();
                                finish();
                            } else {
                                Toast.makeText(ForgetPassActivity.this, ""+response.getMsg(), Toast.LENGTH_SHORT).show();
                            }

                        }

                        @Override
                        public void onError(Throwable e) {
                            super.onError(e);

                            dialog.dismiss();
                            Toast.makeText(ForgetPassActivity.this, R.string.error_500, Toast.LENGTH_SHORT).show();
                        }
                    });

        } catch (JSONException ex) {
            ex.printStackTrace();
        }

    }

    /**
     * 发送验证码
     */
    private void sendCode() {
        // Holds the account text, the same field modifyPswd sends as loginName.
        final String phone = editName.getText().toString();
        if (phone.length() == 0) {
            Toast.makeText(this, "请输入账户", Toast.LENGTH_SHORT).show();
            return;
        }

        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("loginName", phone);
            jsonObject.put("codeType","resetCode");
            JSONObject objJoinInfo = MyHttpUtil.getJsonObj(jsonObject);

            dialog = ProgressUtil.createDialog(ForgetPassActivity.this, "请求中");
            dialog.show();

            DataManager dataManager = new DataManager(ForgetPassActivity.this);
            dataManager.loadPostJsonInfoWithJson(
                    "https://shop.fertilizer.example/prod-api/app/api/get_code", objJoinInfo.toString())
                    .subscribe(new HttpSubscriber<String>() {
                        @Override
                        public void onNext(String body) {

                            dialog.dismiss();

                            BaseResponse response = new Gson().fromJson(body, BaseResponse.class);
                            if (response.getStatus() == 0) {
                                GetCodeResetResponse getCodeResponse = new Gson().fromJson(body, GetCodeResetResponse.class);
                                // Disabled before the countdown starts, so no new code can be
                                // requested until the handler re-enables it about 60 seconds
                                // later; a refused request leaves it enabled.
                                btnGetCode.setEnabled(false);
                                // The thread sleeps one second before each message and sends what
                                // values 60 down to 1, so exactly 60 messages arrive over about 60
                                // seconds.
                                new Thread(){
                                    @Override
                                    public void run() {
                                        int i = 60;
                                        do {
                                            SystemClock.sleep(1000);
                                            Message message = Message.obtain();
                                            message.what = i;
                                            handler.sendMessage(message);
                                            i--;
                                        } while (i!=0);
                                    }
                                }.start();

                            } else {
                                Toast.makeText(ForgetPassActivity.this, ""+response.getMsg(), Toast.LENGTH_SHORT).show();
                            }


                        }

                        @Override
                        public void onError(Throwable e) {
                            super.onError(e);

                            // The button was never disabled on this path, so the user can ask for
                            // a code again right away.
                            dialog.dismiss();
                            Toast.makeText(ForgetPassActivity.this, R.string.error_500, Toast.LENGTH_SHORT).show();
                        }
                    });

        } catch (JSONException ex) {
            ex.printStackTrace();
        }

    }
}
