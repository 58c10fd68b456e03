/*
 * Looks up a distributor by a business id: it posts the id to a dealer endpoint and parses the
 * answer as a BelongDistributorListResponse. Name and id are held in static fields, so every
 * instance's getters and setters read and write the same two values. getDistributorID returns that
 * shared id.
 */
package com.norlania.marketing.util;

import android.app.Activity;
import android.content.Context;
import android.widget.Toast;

import com.google.gson.Gson;
import com.norlania.marketing.R;
import com.norlania.marketing.models.BaseResponse;
import com.norlania.marketing.models.BelongDistributorListResponse;
import com.norlania.marketing.net.DataManager;
import com.norlania.marketing.net.HttpSubscriber;

import org.json.JSONException;
import org.json.JSONObject;

public  class GetDistributorById {
    private static String mDistributorName;//经销商姓名
    private static String mDistributorID;

    public String getmDistributorName() {
        return mDistributorName;
    }

    /**
     * This instance setter writes the class-wide field, so a value set through one instance is
     * seen by every other instance and by getDistributorID.
     */
    public void setmDistributorName(String mDistributorName) {
        GetDistributorById.mDistributorName = mDistributorName;
    }

    public String getmDistributorID() {
        return mDistributorID;
    }

    public void setmDistributorID(String mDistributorID) {
        GetDistributorById.mDistributorID = mDistributorID;
    }

    public static String getDistributorID(Activity activity,String id) {
        // The application context is captured so onError can show its toast without keeping
        // the activity referenced after the request ends.
        final Context appContext = activity.getApplicationContext();
        JSONObject object = new JSONObject();
        try {
            object.put("id",id);
            // The object returned by getJsonObjWithLogin replaces the one holding id and is the
            // body that is posted.
            object= MyHttpUtil.getJsonObjWithLogin(activity,object);

            new DataManager(activity).loadPostJsonInfoWithJson("https://app-api.example/prod-api/app/api/dealer/get_dealerByBusinessId", object.toString())
                    .subscribe(new HttpSubscriber<String>() {
                        // No progress dialog is used here. A non-zero status is dropped silently,
                        // while the error path shows a toast.
                        @Override
                        public void onNext(String json) {
                            BaseResponse mBaseResponse1 = new Gson().fromJson(json, BaseResponse.class);
                            if(mBaseResponse1.getStatus() == 0){
                                BelongDistributorListResponse response = new Gson().fromJson(json, BelongDistributorListResponse.class);
                                if(response.getData() != null) {
                                    response.getData();
                                }

                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            super.onError(e);
                            Toast.makeText(appContext, R.string.error_500, Toast.LENGTH_SHORT).show();

                        }
                    });
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Returns the static id as it stands at this point, which is the value last stored through
        // setmDistributorID.
        return mDistributorID;
    }


}
