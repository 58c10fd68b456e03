/*
 * Shows a full-screen splash for about two seconds, then hands off to LaunchActivity. It also
 * holds an auto-login path that sends the stored name, password and token to the login endpoint.
 * The response status then decides between three outcomes: storing the user in UserSingle and
 * opening NewMainActivity, reopening NewLoginActivity with a reLogin flag, or falling back to the
 * plain login screen through goFail. A further method parses an inline sample login payload
 * through the same User setup without any network call.
 */
package com.norlania.marketing;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.WindowManager;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.bigtotoro.util.SharedPreferencesUtil;
import com.blankj.utilcode.util.StringUtils;
import com.google.gson.Gson;
import com.norlania.marketing.models.BaseResponse;
import com.norlania.marketing.models.LoginResponse;
import com.norlania.marketing.models.User;
import com.norlania.marketing.models.UserSingle;
import com.norlania.marketing.net.DataManager;
import com.norlania.marketing.net.HttpSubscriber;
import com.norlania.marketing.newcode.LaunchActivity;
import com.norlania.marketing.newcode.NewLoginActivity;
import com.norlania.marketing.newcode.NewMainActivity;
import com.norlania.marketing.util.MyHttpUtil;
import com.tencent.bugly.crashreport.CrashReport;

import org.json.JSONException;
import org.json.JSONObject;

public class SplashActivity extends AppCompatActivity {
    /**
     * Built with the no-arg constructor while the activity is being constructed on the main
     * thread, so it is bound to the main looper. Messages posted from the timer thread therefore
     * run here, where starting an activity is allowed. The message code is never read, so any
     * message navigates.
     */
    private Handler mHandler = new Handler(){
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // Finishing the splash keeps Back on the next screen from returning to it.
            startActivity(new Intent(SplashActivity.this, LaunchActivity.class));
            finish();
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // When the launcher brings an existing task to the front, a new root instance can arrive
        // with this flag. Finishing at once leaves the running task as it was instead of showing a
        // second splash.
        if ((getIntent().getFlags() & Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT) != 0) {
            finish();
            return;
        }

        // The window flag is set before setContentView so the layout is laid out full screen from
        // the start.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);

        setContentView(R.layout.activity_splash);

        // The delay runs off the main thread so the UI stays responsive. If the sleep is
        // interrupted the message is still sent, so navigation only happens earlier, never not at
        // all.
        new Thread(() -> {
            try {
                Thread.sleep(2000);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
            mHandler.sendEmptyMessage(101);
        }).start();
    }

    private void test(){
        String json = "{\n" +
                "  \"status\": 0,\n" +
                "  \"token\": \"<token>\",\n" +
                "  \"msg\": \"成功\",\n" +
                "  \"data\": {\n" +
                "    \"id\": \"10000001\",\n" +
                "    \"officeTransfDTO\": {\n" +
                "      \"id\": \"1011-101\",\n" +
                "      \"name\": \"示例机构,示例分部,销售六公司,鲁南销售公司,鲁南一区\"\n" +
                "    },\n" +
                "    \"loginName\": \"10000001\",\n" +
                "    \"no\": \"10000001\",\n" +
                "    \"password\": \"<password>\",\n" +
                "    \"name\": \"张三\",\n" +
                "    \"mobile\": \"00000000000\",\n" +
                "    \"userType\": \"1\",\n" +
                "    \"sex\": \"1\",\n" +
                "    \"duties\": \"\",\n" +
                "    \"loginFlag\": \"1\",\n" +
                "    \"authorityBunch\": [\n" +
                "      \"promo:store\",\n" +
                "      \"potential:visit\",\n" +
                "      \"work:record\",\n" +
                "      \"terminal:visit\",\n" +
                "      \"dealer:create:add\",\n" +
                "      \"blank:town:list\",\n" +
                "      \"terminal:sales\",\n" +
                "      \"visit:conference\",\n" +
                "      \"promo\",\n" +
                "      \"soil:analysis\",\n" +
                "      \"monitor\",\n" +
                "      \"blank:county:list\",\n" +
                "      \"terminal:sales:delete\",\n" +
                "      \"local:edit\",\n" +
                "      \"promo:conduct:list\",\n" +
                "      \"task:list:add\",\n" +
                "      \"blank:village:list:visit\",\n" +
                "      \"terminal:sales:edit\",\n" +
                "      \"sms:send\",\n" +
                "      \"bigfarmers:add\",\n" +
                "      \"dealer:material:delete\",\n" +
                "      \"meeting:add\",\n" +
                "      \"book:look\",\n" +
                "      \"order\",\n" +
                "      \"local:add\",\n" +
                "      \"order:list\",\n" +
                "      \"dealer_material_bind\",\n" +
                "      \"order:edit\",\n" +
                "      \"task:add\",\n" +
                "      \"book\",\n" +
                "      \"formula\",\n" +
                "      \"meeting:order\",\n" +
                "      \"potential\",\n" +
                "      \"modelfield:visit\",\n" +
                "      \"material:price:select\",\n" +
                "      \"task:selectLocal\",\n" +
                "      \"potential:add\",\n" +
                "      \"balance\",\n" +
                "      \"other\",\n" +
                "      \"promo:package:add\",\n" +
                "      \"sms:approve\",\n" +
                "      \"modelfield\",\n" +
                "      \"modelfield:add\",\n" +
                "      \"bigfarmers:visit\",\n" +
                "      \"order:delete\",\n" +
                "      \"meeting:list\",\n" +
                "      \"promo:package\",\n" +
                "      \"promo:conduct\",\n" +
                "      \"blank:village:list:check\",\n" +
                "      \"dealer:create\",\n" +
                "      \"potential:list\",\n" +
                "      \"promo:conduct:add\",\n" +
                "      \"terminal:list\",\n" +
                "      \"bigfarmers\",\n" +
                "      \"order:promotion:add\",\n" +
                "      \"terminal:list\",\n" +
                "      \"order:add\",\n" +
                "      \"sms\",\n" +
                "      \"modelfield:list\",\n" +
                "      \"detail\",\n" +
                "      \"local\",\n" +
                "      \"local:list\",\n" +
                "      \"task\",\n" +
                "      \"dealer:material:bind\",\n" +
                "      \"terminal:add\",\n" +
                "      \"contact\",\n" +
                "      \"twoAuth\",\n" +
                "      \"promo:store:list\",\n" +
                "      \"promo:package:list\",\n" +
                "      \"blank\",\n" +
                "      \"meeting\",\n" +
                "      \"dealer:create:button\",\n" +
                "      \"twoAuth:terminalStar\",\n" +
                "      \"count:month\",\n" +
                "      \"dealer\",\n" +
                "      \"count\",\n" +
                "      \"promo:store:add\",\n" +
                "      \"task:list:do\",\n" +
                "      \"dealer:list\",\n" +
                "      \"blank:village:list\",\n" +
                "      \"bigfarmers:list\",\n" +
                "      \"terminal:sales:add\",\n" +
                "      \"count:day\"\n" +
                "    ],\n" +
                "    \"roleList\": [\n" +
                "      {\n" +
                "        \"id\": \"41cc79b91e114ce7bddec83cfe5cf9d5\",\n" +
                "        \"remarks\": \"营销二中心相关权限角色\",\n" +
                "        \"office\": {\n" +
                "          \"id\": \"1\",\n" +
                "          \"name\": \"示例机构\",\n" +
                "          \"sort\": 30,\n" +
                "          \"hasChildren\": false,\n" +
                "          \"type\": \"2\",\n" +
                "          \"parentId\": \"0\"\n" +
                "        },\n" +
                "        \"name\": \"营销二中心\",\n" +
                "        \"enname\": \"\",\n" +
                "        \"roleType\": \"2\",\n" +
                "        \"sysData\": \"\",\n" +
                "        \"useable\": \"1\",\n" +
                "        \"dataRuleList\": [],\n" +
                "        \"dataRuleIdList\": [],\n" +
                "        \"dataRuleIds\": \"\"\n" +
                "      },\n" +
                "      {\n" +
                "        \"id\": \"5ae933315fc942ed9502f207ad5dd9a7\",\n" +
                "        \"remarks\": \"\",\n" +
                "        \"office\": {\n" +
                "          \"id\": \"1012\",\n" +
                "          \"name\": \"鲁东销售公司\",\n" +
                "          \"sort\": 30,\n" +
                "          \"hasChildren\": false,\n" +
                "          \"type\": \"2\",\n" +
                "          \"parentId\": \"0\"\n" +
                "        },\n" +
                "        \"name\": \"业务主任角色\",\n" +
                "        \"enname\": \"\",\n" +
                "        \"roleType\": \"2\",\n" +
                "        \"sysData\": \"\",\n" +
                "        \"useable\": \"1\",\n" +
                "        \"dataRuleList\": [],\n" +
                "        \"dataRuleIdList\": [],\n" +
                "        \"dataRuleIds\": \"\"\n" +
                "      }\n" +
                "    ],\n" +
                "    \"token\": \"<token>\"\n" +
                "  }\n" +
                "}";
        try{
            // The token sits at the top level of the response, outside data, so it has to be
            // copied onto the User before the User is stored. Any exception, such as a parse
            // failure or a null data, is caught and printed, and the screen stays as it is.
            LoginResponse baseResponse = new Gson().fromJson(json, LoginResponse.class);
                User user = baseResponse.getData();
                user.setToken(baseResponse.getToken());
                user.setLoginName(baseResponse.getData().getLoginName());
                // Crash reports are tagged with the user id before the session is stored and the
                // main screen opens.
                CrashReport.setUserId(user.getId());
                UserSingle.getInstance().setUser(this, user);
                startActivity(new Intent(this, NewMainActivity.class));
                finish();
        } catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * Auto-login from credentials saved earlier. Every branch either opens another screen or shows
     * a message.
     */
    private void login(){
        final String name = SharedPreferencesUtil.get(this, "name");
        String pass = SharedPreferencesUtil.get(this, "pass");
        String token = SharedPreferencesUtil.get(this, "token");
        // An empty name or password skips the network entirely and goes straight to the login
        // screen. The token, by contrast, may be missing.
        if(name.equals("") || pass.equals("")) {
            goFail();
            return;
        }
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("username", name);
            jsonObject.put("password", pass);
            // A null or empty token becomes "", so the helper always receives a string.
            token = StringUtils.isEmpty(token)?"":token;
            // The helper's returned object is what gets serialized, so reassigning jsonObject is
            // needed for its changes to reach the request.
            jsonObject = MyHttpUtil.getJsonObjWithToken(token, jsonObject);
            DataManager dataManager = new DataManager(SplashActivity.this);
            dataManager.loadPostJsonInfoWithJson("https://app.marketing.example/prod-api/app/api/user/login", jsonObject.toString()).subscribe(new HttpSubscriber<String>() {
                @Override
                public void onNext(String responseBody) {
                    // The body is parsed first only as BaseResponse to read the status. It is
                    // parsed as LoginResponse only on success, so error bodies need not match the
                    // login shape. For example, status 0 leads to the main screen, 2 leads to a
                    // re-login, and anything else shows the message and calls goFail.
                    BaseResponse baseResponse = new Gson().fromJson(responseBody, BaseResponse.class);
                    if(baseResponse.getStatus() == 0){
                        LoginResponse loginResponse = new Gson().fromJson(responseBody, LoginResponse.class);
                        User user = loginResponse.getData();
                        user.setToken(loginResponse.getToken());
                        // The stored name used for the request is kept as loginName, rather than
                        // any value taken from the response.
                        user.setLoginName(name);
                        CrashReport.setUserId(user.getId());
                        UserSingle.getInstance().setUser(SplashActivity.this, user);
                        startActivity(new Intent(SplashActivity.this, NewMainActivity.class));
                        finish();
                    } else if(baseResponse.getStatus() == 2){
                        // This branch does not call finish, unlike the other two, so the splash
                        // stays beneath the login screen.
                        startActivity(new Intent(SplashActivity.this, NewLoginActivity.class)
                                .putExtra("reLogin", true));
                        // Concatenating with "" turns a null message into the text "null" rather
                        // than passing null to the toast.
                        Toast.makeText(SplashActivity.this, ""+baseResponse.getMsg() , Toast.LENGTH_SHORT).show();
                    } else {
                        Toast.makeText(SplashActivity.this, ""+baseResponse.getMsg() , Toast.LENGTH_SHORT).show();
                        goFail();
                    }
                }

                @Override
                public void onError(Throwable e) {
                    super.onError(e);
                    // Any transport or subscriber error shows a generic message, then falls back
                    // to the login screen.
                    Toast.makeText(SplashActivity.this, R.string.error_500, Toast.LENGTH_SHORT).show();
                    goFail();
                }
            });
        } catch (JSONException e) {
            // A failure while building the request body only prints the trace, and no navigation
            // happens.
            e.printStackTrace();
        }
    }

    /**
     * Shared fallback that opens the login screen without the reLogin extra and closes the splash.
     */
    private void goFail(){
        startActivity(new Intent(this, NewLoginActivity.class));
        finish();
    }
}
