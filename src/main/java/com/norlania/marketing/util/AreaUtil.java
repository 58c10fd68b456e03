/*
 * Fetches region, organization, user, town and dictionary lists from the backend and hands each
 * parsed list to a LoadCallback supplied by the caller. Every public method follows one path:
 * build a JSON body, pass it through MyHttpUtil.getJsonObjWithLogin, replace any open progress
 * dialog with a new one, post the body through DataManager, and subscribe. The handler closes the
 * dialog and reads the status from a BaseResponse view of the JSON. Only for status 0 does it
 * parse the typed response and call back, and only when that data is non-null. Other statuses
 * toast the server message and errors toast a fixed string, so the callback is not called on
 * failure.
 */
package com.norlania.marketing.util;

import android.app.Activity;
import android.app.Dialog;
import android.util.Log;
import android.widget.Toast;

import com.bigtotoro.util.ProgressUtil;
import com.google.gson.Gson;
import com.norlania.marketing.R;
import com.norlania.marketing.models.AreaListResponse;
import com.norlania.marketing.models.BaseResponse;
import com.norlania.marketing.models.CityResponse;
import com.norlania.marketing.models.DictListInfo;
import com.norlania.marketing.models.OrgModel;
import com.norlania.marketing.models.OrgModelListResponse;
import com.norlania.marketing.models.ProvinceResponse;
import com.norlania.marketing.models.TownCoverResponse;
import com.norlania.marketing.models.User;
import com.norlania.marketing.models.UserListResponse;
import com.norlania.marketing.net.DataManager;
import com.norlania.marketing.net.HttpSubscriber;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class AreaUtil {
    /**
     * Every request stores its progress dialog in this one shared field. If a second request
     * starts before the first answers, the older dialog is dismissed and this field keeps only the
     * newer dialog. Whichever response arrives first dismisses that dialog.
     */
    public static Dialog dialog;

    /**
     * Sends regiontype set to "1" with no parent id and reads the answer as a ProvinceResponse.
     * getCityTown posts to the same endpoint but sends a parent id instead.
     */
    public static void getProvince(final Activity activity, final LoadCallback callback) {
        JSONObject object = new JSONObject();
        try {
            object.put("regiontype","1");
            // The object returned by getJsonObjWithLogin replaces the local one, and that returned
            // object is what gets posted.
            object = MyHttpUtil.getJsonObjWithLogin(activity,object);

            // Any dialog still showing from an earlier request is closed before the static field
            // is overwritten. Without this, the older dialog would lose its only reference in this
            // class and stay on screen.
            dismissDialog();
            dialog = ProgressUtil.createDialog(activity, "正在连接");
            dialog.show();
            new DataManager(activity).loadPostJsonInfoWithJson("https://app-api.example/prod-api/app/api/region/getRegionLevel", object.toString())
                    .subscribe(new HttpSubscriber<String>() {
                        @Override
                        public void onNext(String json) {
                            // The dialog is closed before the status check, so it goes away on the
                            // error-toast branch as well as on success.
                            dismissDialog();
                            // The body is parsed twice: once as BaseResponse to read only status
                            // and msg, then as the typed class when status is 0. A body that is
                            // not valid JSON makes Gson throw inside onNext, before any callback.
                            BaseResponse mBaseResponse = new Gson().fromJson(json, BaseResponse.class);
                            if(mBaseResponse.getStatus() == 0) {
                                ProvinceResponse response = new Gson().fromJson(json, ProvinceResponse.class);
                                // Null data means no callback at all, so a caller waiting on it
                                // gets no signal. An empty list is still passed on.
                                if(response.getData() != null) {
                                    callback.callback(response.getData());
                                }
                            }else {
                                // Concatenating with "" turns a null msg into the text "null", so
                                // the toast never receives a null string.
                                Toast.makeText(activity, ""+mBaseResponse.getMsg(), Toast.LENGTH_SHORT).show();
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            dismissDialog();
                            // super.onError runs HttpSubscriber's own handling first, then the
                            // fixed error_500 toast is shown. The dialog is already closed by this
                            // point.
                            super.onError(e);
                            Toast.makeText(activity, R.string.error_500, Toast.LENGTH_SHORT).show();

                        }
                    });
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
    /**
     * Same flow as getProvince, but sends the parent region id under pregionid and parses
     * CityResponse. A null regionId is passed to org.json's put, which removes the key rather than
     * storing a null, so the body then carries only what getJsonObjWithLogin returns.
     */
    public static void getCityTown(final Activity activity, String regionId, final LoadCallback callback) {
        JSONObject object = new JSONObject();
        try {
            object.put("pregionid",regionId);
            object = MyHttpUtil.getJsonObjWithLogin(activity,object);

            dismissDialog();
            dialog = ProgressUtil.createDialog(activity, "正在连接");
            dialog.show();
            new DataManager(activity).loadPostJsonInfoWithJson("https://app-api.example/prod-api/app/api/region/getRegionLevel", object.toString())
                    .subscribe(new HttpSubscriber<String>() {
                        @Override
                        public void onNext(String json) {
                            // Closing first matters here too: a second region call started from
                            // this callback would otherwise find this dialog still showing and
                            // close it itself.
                            dismissDialog();
                            BaseResponse mBaseResponse = new Gson().fromJson(json, BaseResponse.class);
                            if(mBaseResponse.getStatus() == 0) {
                                CityResponse response = new Gson().fromJson(json, CityResponse.class);
                                if(response.getData() != null) {
                                    callback.callback(response.getData());
                                }
                            }else {
                                Toast.makeText(activity, ""+mBaseResponse.getMsg(), Toast.LENGTH_SHORT).show();
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            dismissDialog();
                            super.onError(e);
                            Toast.makeText(activity, R.string.error_500, Toast.LENGTH_SHORT).show();

                        }
                    });
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
    /**
     * The field is cleared only when the dialog is showing. A dialog already closed by the user
     * stays referenced until the next request overwrites it.
     */
    private static void dismissDialog() {
        if(dialog != null && dialog.isShowing()) {
            dialog.dismiss();
            dialog = null;
        }
    }
    /**
     * url is appended directly to the base API path, so it needs its own leading slash. The answer
     * is parsed as AreaListResponse.
     */
    public static void getAreaWithRight(final Activity activity, final String url,String
            id,final LoadCallback callback) {
        JSONObject object = new JSONObject();
        // The null check leaves the key out entirely, so a null id sends a body without pregionid.
        // If put fails, the exception is only printed and the request still goes out without the
        // key.
        if (id!=null){
            try {
                object.put("pregionid",id);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        // Unlike getProvince and getCityTown, this call sits outside any try block, since the put
        // above has its own.
        object = MyHttpUtil.getJsonObjWithLogin(activity,object);

        dismissDialog();
        dialog = ProgressUtil.createDialog(activity, "正在连接");
        dialog.show();
        // Each call creates a new DataManager for this activity; nothing is shared between
        // requests except the static dialog.
        new DataManager(activity).loadPostJsonInfoWithJson("https://app-api.example/prod-api/app/api"+url, object.toString())
                .subscribe(new HttpSubscriber<String>() {
                    @Override
                    public void onNext(String json) {
                        dismissDialog();
                       BaseResponse mBaseResponse = new Gson().fromJson(json, BaseResponse.class);
                       if(mBaseResponse.getStatus() == 0) {
                           AreaListResponse response = new Gson().fromJson(json, AreaListResponse.class);
                           if(response.getData() != null) {
                               callback.callback(response.getData());
                           }
                       }    else {
                           Toast.makeText(activity, ""+mBaseResponse.getMsg(), Toast.LENGTH_SHORT).show();
                       }
                    }

                    @Override
                    public void onError(Throwable e) {
                        dismissDialog();
                        super.onError(e);
                        Toast.makeText(activity, R.string.error_500, Toast.LENGTH_SHORT).show();

                    }
                });
    }
    /**
     * Same flow as getAreaWithRight, but with parentId as the key and OrgModelListResponse as the
     * parsed type. The typed LoadCallback<OrgModel> parameter lets an OrgListener or onOrgCallBack
     * be passed directly.
     */
    public static void getOrgWithRight(final Activity activity, final String url,String
            id,final LoadCallback<OrgModel> callback) {
        JSONObject object = new JSONObject();
        if (id!=null){
            try {
                object.put("parentId",id);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        object = MyHttpUtil.getJsonObjWithLogin(activity,object);

        dismissDialog();
        dialog = ProgressUtil.createDialog(activity, "正在连接");
        dialog.show();
        new DataManager(activity).loadPostJsonInfoWithJson("https://app-api.example/prod-api/app/api"+url, object.toString())
                .subscribe(new HttpSubscriber<String>() {
                    @Override
                    public void onNext(String json) {
                        dismissDialog();
                        BaseResponse mBaseResponse = new Gson().fromJson(json, BaseResponse.class);

                        if(mBaseResponse.getStatus() == 0) {
                            OrgModelListResponse response = new Gson().fromJson(json,OrgModelListResponse.class);
                            if(response.getData() != null) {
                                callback.callback(response.getData());
                            }
                        }else {
                            Toast.makeText(activity, ""+mBaseResponse.getMsg(), Toast.LENGTH_SHORT).show();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        dismissDialog();
                        super.onError(e);
                        Toast.makeText(activity, R.string.error_500, Toast.LENGTH_SHORT).show();

                    }
                });
    }
    /**
     * Differs from getOrgWithRight only in the key, searchOfficeDepartment, and in its raw
     * LoadCallback. The list handed over holds OrgModel data whatever the caller's type parameter
     * says.
     */
    public static void getOrgWithRight1(final Activity activity, final String url, String
            id, final LoadCallback callback) {
        JSONObject object = new JSONObject();
        if (id!=null){
            try {
                object.put("searchOfficeDepartment",id);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        object = MyHttpUtil.getJsonObjWithLogin(activity,object);

        dismissDialog();
        dialog = ProgressUtil.createDialog(activity, "正在连接");
        dialog.show();
        new DataManager(activity).loadPostJsonInfoWithJson("https://app-api.example/prod-api/app/api"+url, object.toString())
                .subscribe(new HttpSubscriber<String>() {
                    @Override
                    public void onNext(String json) {
                        dismissDialog();
                        BaseResponse mBaseResponse = new Gson().fromJson(json, BaseResponse.class);

                        if(mBaseResponse.getStatus() == 0) {
                            OrgModelListResponse response = new Gson().fromJson(json,OrgModelListResponse.class);
                            if(response.getData() != null) {
                                callback.callback(response.getData());
                            }
                        }else {
                            Toast.makeText(activity, ""+mBaseResponse.getMsg(), Toast.LENGTH_SHORT).show();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        dismissDialog();
                        super.onError(e);
                        Toast.makeText(activity, R.string.error_500, Toast.LENGTH_SHORT).show();

                    }
                });
    }
    /**
     * Sends deptId and parses UserListResponse. The LoadCallback<User> parameter accepts
     * UserListener or onUserCallBack.
     */
    public static void getUserWithRight1(final Activity activity, final String   url, String
            id,final LoadCallback<User> callback) {
        JSONObject object = new JSONObject();
        if (id!=null){
            try {
                object.put("deptId",id);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        object = MyHttpUtil.getJsonObjWithLogin(activity,object);

        dismissDialog();
        dialog = ProgressUtil.createDialog(activity, "正在连接");
        dialog.show();
        new DataManager(activity).loadPostJsonInfoWithJson("https://app-api.example/prod-api/app/api"+url, object.toString())
                .subscribe(new HttpSubscriber<String>() {
                    @Override
                    public void onNext(String json) {
                        dismissDialog();
                        BaseResponse mBaseResponse = new Gson().fromJson(json, BaseResponse.class);
                        if(mBaseResponse.getStatus() == 0) {
                            UserListResponse response = new Gson().fromJson(json, UserListResponse.class);
                            if(response.getData() != null) {
                                callback.callback(response.getData());
                            }
                        }else {
                            Toast.makeText(activity, ""+mBaseResponse.getMsg(), Toast.LENGTH_SHORT).show();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        dismissDialog();
                        super.onError(e);
                        Toast.makeText(activity, R.string.error_500, Toast.LENGTH_SHORT).show();

                    }
                });
    }
    /**
     * Sends id unchanged under the key ids and parses TownCoverResponse; the callback is raw, so
     * its element type is whatever TownCoverResponse holds.
     */
    public static void getTownWithRight(final Activity activity, final String url,String
            id,final LoadCallback callback) {
        JSONObject object = new JSONObject();
        if (id!=null){
            try {
                object.put("ids",id);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        object = MyHttpUtil.getJsonObjWithLogin(activity,object);

        dismissDialog();
        dialog = ProgressUtil.createDialog(activity, "正在连接");
        dialog.show();
        new DataManager(activity).loadPostJsonInfoWithJson("https://app-api.example/prod-api/app/api"+url, object.toString())
                .subscribe(new HttpSubscriber<String>() {
                    @Override
                    public void onNext(String json) {
                        dismissDialog();
                        BaseResponse mBaseResponse = new Gson().fromJson(json, BaseResponse.class);
                        if(mBaseResponse.getStatus() == 0) {
                            TownCoverResponse response = new Gson().fromJson(json, TownCoverResponse.class);
                            if(response.getData() != null) {
                                callback.callback(response.getData());
                            }
                        }    else {
                            Toast.makeText(activity, ""+mBaseResponse.getMsg(), Toast.LENGTH_SHORT).show();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        dismissDialog();
                        super.onError(e);
                        Toast.makeText(activity, R.string.error_500, Toast.LENGTH_SHORT).show();

                    }
                });
    }


    /**
     * Unlike the methods that take a url, this one posts to a fixed endpoint. It sends id under
     * "id" and parses the answer as OrgModelListResponse, handed to a raw callback.
     */
    public  static void getSalemanWithRight(final Activity activity,String id,final    LoadCallback callback) {
        JSONObject object = new JSONObject();
        if (id!=null){
            try {
                object.put("id",id);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        object = MyHttpUtil.getJsonObjWithLogin(activity,object);

        dismissDialog();
        dialog = ProgressUtil.createDialog(activity, "正在连接");
        dialog.show();
        new DataManager(activity).loadPostJsonInfoWithJson("https://app-api.example/prod-api/app/api/user/getBusinessMasterByLoginName", object.toString())
                .subscribe(new HttpSubscriber<String>() {
                    @Override
                    public void onNext(String json) {
                        dismissDialog();
                        BaseResponse mBaseResponse = new Gson().fromJson(json, BaseResponse.class);
                        if(mBaseResponse.getStatus() == 0) {
                            OrgModelListResponse response = new Gson().fromJson(json, OrgModelListResponse.class);
                            if(response.getData() != null) {
                                callback.callback(response.getData());
                            }
                        }    else {
                            Toast.makeText(activity, ""+mBaseResponse.getMsg(), Toast.LENGTH_SHORT).show();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        dismissDialog();
                        super.onError(e);
                        Toast.makeText(activity, R.string.error_500, Toast.LENGTH_SHORT).show();

                    }
                });
    }
    //获取字典列表
    public static void getDictList(final Activity activity, final String url, String
            type, final LoadCallback callback) {
        // Sends type when it is non-null and parses DictListInfo. The endpoint is built from url
        // as in getAreaWithRight.
        JSONObject object = new JSONObject();
        if (type!=null){
            try {
                object.put("type",type);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        object = MyHttpUtil.getJsonObjWithLogin(activity,object);
        // Only the number of fields in the request body is logged, not their values.
        Log.d("json", "dictionary list request, fields: " + object.length());
        dismissDialog();
        dialog = ProgressUtil.createDialog(activity, "正在连接");
        dialog.show();
        new DataManager(activity).loadPostJsonInfoWithJson("https://app-api.example/prod-api/app/api"+url, object.toString())
                .subscribe(new HttpSubscriber<String>() {
                    @Override
                    public void onNext(String json) {
                        dismissDialog();
                        Log.e("response.body()", json);
                        BaseResponse mBaseResponse = new Gson().fromJson(json, BaseResponse.class);
                        if(mBaseResponse.getStatus() == 0) {
                            DictListInfo response = new Gson().fromJson(json, DictListInfo.class);
                            if(response.getData() != null) {
                                callback.callback(response.getData());
                            }
                        }else {
                            Toast.makeText(activity, ""+mBaseResponse.getMsg(), Toast.LENGTH_SHORT).show();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        dismissDialog();
                        super.onError(e);
                        Toast.makeText(activity, R.string.error_500, Toast.LENGTH_SHORT).show();
                    }
                });
    }

    /**
     * Most methods use this interface raw, so T is not checked there. The caller's T must match
     * the element type of the response class the chosen method parses.
     */
    public interface LoadCallback<T> {
        /**
         * Receives the data list of the parsed response, only after status 0 and only when that
         * list is non-null. The list may be empty.
         */
        void callback(List<T> list);
    }

    /**
     * The org list of getOrgWithRight, handed to onResult.
     */
    public interface OrgListener extends LoadCallback<OrgModel> {
        void onResult(List<OrgModel> list);

        /**
         * Because callback has a default body, onResult is the single abstract method, so this
         * listener can be written as a lambda.
         */
        @Override
        default void callback(List<OrgModel> list) {
            onResult(list);
        }
    }

    /**
     * The user list of getUserWithRight1, handed to onResult.
     */
    public interface UserListener extends LoadCallback<User> {
        void onResult(List<User> list);

        @Override
        default void callback(List<User> list) {
            onResult(list);
        }
    }

    /**
     * The org list of getOrgWithRight, handed to getOrgList.
     */
    public interface onOrgCallBack extends LoadCallback<OrgModel> {
        void getOrgList(List<OrgModel> list);

        /**
         * As with OrgListener, the default callback leaves getOrgList as the only abstract method,
         * which lets it be a lambda.
         */
        @Override
        default void callback(List<OrgModel> list) {
            getOrgList(list);
        }
    }

    /**
     * The user list of getUserWithRight1, handed to getOrgList.
     */
    public interface onUserCallBack extends LoadCallback<User> {
        void getOrgList(List<User> list);

        @Override
        default void callback(List<User> list) {
            getOrgList(list);
        }
    }
}
