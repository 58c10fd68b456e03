/*
 * Builds the JSON envelopes the app sends to its server and runs the login request. Each builder
 * tags the body with client "android" and the device serial, nests the caller's param object, and
 * adds the token of the user UserSingle returns when one is logged in; getEBApi instead writes
 * such keys straight into param. login builds its envelope through getJsonObjWithLogin, posts it
 * with DataManager, and finishes the activity when the reply's status is 0. JSON errors are only
 * printed, so a partly filled object is returned.
 */
package com.norlania.marketing.util;

import android.app.Activity;
import android.app.Dialog;
import android.os.Build;
import android.widget.Toast;

import com.bigtotoro.util.ProgressUtil;
import com.google.gson.Gson;
import com.norlania.marketing.R;
import com.norlania.marketing.models.BaseResponse;
import com.norlania.marketing.models.User;
import com.norlania.marketing.models.UserSingle;
import com.norlania.marketing.net.DataManager;
import com.norlania.marketing.net.HttpSubscriber;
import com.norlania.marketing.newcode.tool.StringUtils;

import org.json.JSONException;
import org.json.JSONObject;

public class MyHttpUtil {

    public static JSONObject getJsonObj(JSONObject param) {
        // Passing a null token makes the envelope omit the token key entirely.
        return getJsonObjWithToken(null, param);
    }

    public static JSONObject getJsonObjWithToken(String token, JSONObject param) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("client", "android");
            // Build.SERIAL is sent as "did" in every envelope.
            jsonObject.put("did", Build.SERIAL);
            jsonObject.put("param", param);
            if (token != null) {
                jsonObject.put("token", token);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return jsonObject;
    }

    public static JSONObject getJsonObjWithLogin(Activity activity, JSONObject param) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("client", "android");
            User user = UserSingle.getInstance().getUser(activity);
            // With no stored user, the envelope carries no token or loginName and param is left
            // unchanged.
            if (user != null) {
                jsonObject.put("token", user.getToken());
                jsonObject.put("loginName", user.getLoginName());
                // This writes into the caller's param object, so that same instance gains
                // loginName as a side effect.
                param.put("loginName", user.getLoginName());
            }
            jsonObject.put("did", Build.SERIAL);
            jsonObject.put("param", param);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return jsonObject;
    }

    public static JSONObject getNewJsonObjWithLogin(Activity activity, JSONObject param, String organizeId) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("client", "android");
            User user = UserSingle.getInstance().getUser(activity);
            if (user != null) {
                jsonObject.put("token", user.getToken());
                jsonObject.put("loginName", user.getLoginName());
                // A non-empty organizeId replaces the param's loginName, while the envelope's own
                // loginName stays the user's.
                if (StringUtils.isNotEmpty(organizeId)) {
                    param.put("loginName", organizeId);
                } else {
                    param.put("loginName", user.getLoginName());
                }
            }
            jsonObject.put("did", Build.SERIAL);
            jsonObject.put("param", param);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return jsonObject;
    }

    public static JSONObject getEBApi(Activity activity, JSONObject param, String url) {
        try {
            // Unlike the other builders nothing is nested: keys go into the caller's object, which
            // is also the one returned.
            param.put("client", "android");
            param.put("url", url);
            User user = UserSingle.getInstance().getUser(activity);
            if (user != null) {
                param.put("token", user.getToken());
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return param;
    }

    public static void login(Activity activity) {
        JSONObject param = new JSONObject();
        try {
            param.put("username", "");
            param.put("password", "");
            JSONObject object = MyHttpUtil.getJsonObjWithLogin(activity, param);
            Dialog dialog = ProgressUtil.createDialog(activity, "正在登录");
            // Shown before the request and dismissed in both callbacks, so it closes on success, a
            // server-side error status or a failed request.
            dialog.show();
            new DataManager(activity)
                    .loadPostJsonInfoWithJson("https://sales.example/prod-api/app/api/user/login", object.toString())
                    .subscribe(new HttpSubscriber<String>() {
                        @Override
                        public void onNext(String o) {
                            dialog.dismiss();
                            BaseResponse response = new Gson().fromJson(o, BaseResponse.class);
                            // Status 0 means the login succeeded, and finishing this activity
                            // closes the login screen.
                            if (response.getStatus() == 0) {
                                activity.finish();
                            } else {
                                // Concatenating with an empty string turns a null message into the
                                // text "null" rather than throwing.
                                Toast.makeText(activity, response.getMsg() + "", Toast.LENGTH_SHORT).show();
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            super.onError(e);
                            dialog.dismiss();
                            // Any error reported by the request stream shows the same fixed string
                            // resource.
                            Toast.makeText(activity, R.string.error_500, Toast.LENGTH_SHORT).show();
                        }
                    });

        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
