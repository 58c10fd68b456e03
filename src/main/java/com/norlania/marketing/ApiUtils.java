/*
 * Holds server calls that several screens share. loadDate posts the logged-in user's JSON body to
 * the server time endpoint. The single string response is read twice: once for its status, and
 * again for its data. Success writes the formatted time into the given view, while a non-zero
 * status or a transport error is shown as a toast.
 */
package com.norlania.marketing;

import android.app.Activity;
import android.widget.TextView;
import android.widget.Toast;

import com.google.gson.Gson;
import com.norlania.marketing.models.BaseResponse;
import com.norlania.marketing.models.SimpleStringResponse;
import com.norlania.marketing.net.DataManager;
import com.norlania.marketing.net.HttpSubscriber;
import com.norlania.marketing.util.MyHttpUtil;

import org.json.JSONObject;

import java.text.SimpleDateFormat;
import java.util.Date;

/** Calls shared by several screens. */
public class ApiUtils {

    /** Writes the server's current time (epoch milliseconds in data) into the view as yyyy-MM-dd HH:mm:ss. */
    public static void loadDate(Activity context, TextView view) {
        // Starts from an empty JSON object, which the helper fills with the login fields the
        // endpoint expects.
        JSONObject md = MyHttpUtil.getJsonObjWithLogin(context, new JSONObject());
        new DataManager(context).loadPostJsonInfoWithJson("https://api.example/prod-api/app/api/utils/get_current_time", md.toString())
                .subscribe(new HttpSubscriber<String>() {
                    @Override
                    public void onNext(String s) {
                        // The body is parsed first as the generic envelope, to check status, and
                        // only on 0 is it parsed again as the typed response to reach data.
                        BaseResponse base = new Gson().fromJson(s, BaseResponse.class);
                        if (base.getStatus() == 0) {
                            String time = new Gson().fromJson(s, SimpleStringResponse.class).getData();
                            // data must be decimal epoch milliseconds. It is formatted in the
                            // device's default time zone, so "0" shows as 1970-01-01 08:00:00 on a
                            // UTC+8 device.
                            view.setText(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(Long.parseLong(time))));
                        } else {
                            // The "" + prefix makes a null msg show as the text "null" rather than
                            // failing.
                            Toast.makeText(context, "" + base.getMsg(), Toast.LENGTH_SHORT).show();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // The base subscriber's error handling runs first; then the generic
                        // server-error text is shown.
                        super.onError(e);
                        Toast.makeText(context, R.string.error_500, Toast.LENGTH_SHORT).show();
                    }
                });
    }
}
