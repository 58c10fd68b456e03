/*
 * Keeps one process-wide logged-in User, cached in memory and persisted as JSON in shared
 * preferences under the key user_json. getUser loads that JSON lazily, and sends the NOLOGIN
 * broadcast when no usable user exists. The same object also holds the last latitude and longitude
 * as strings.
 */
package com.norlania.marketing.models;

import android.content.Context;
import android.content.Intent;

import com.bigtotoro.util.SharedPreferencesUtil;
import com.google.gson.Gson;

/**
 * @desc 公用对象
 */
public class UserSingle {
    private static UserSingle instance = null;
    private User user;

    String user_s = "user_json";

    private UserSingle() {
    }

    public static synchronized UserSingle getInstance() {
        if (instance == null) {
            instance = new UserSingle();
        }
        return instance;
    }

    /**
     * While the cached user is null, the stored JSON is read again on each call. After clear() it
     * is the empty string, which Gson parses to null. The NOLOGIN broadcast goes out on a null
     * user, a null name or the literal name "null", and the user is returned all the same,
     * possibly null.
     */
    public User getUser(Context context) {
        if (null == user) {
            String s = SharedPreferencesUtil.get(context, user_s);
            Gson gson = new Gson();
            user = gson.fromJson(s, User.class);
        }
        if (null == user || null == user.getName() || "null".equals(user.getName())) {
            Intent intent = new Intent("ifms.norlania.cn.intent.NOLOGIN");
            context.sendBroadcast(intent);

        }
        return user;
    }

    /**
     * Passing null clears only the in-memory copy and leaves the stored JSON alone, so the next
     * getUser reloads the stored user.
     */
    public void setUser(Context context, User tempuser) {
        if (tempuser != null) {
            Gson gson = new Gson();
            String jsonStr = gson.toJson(tempuser, User.class);
            SharedPreferencesUtil.set(context, user_s, jsonStr);
        }
        this.user = tempuser;
    }

    public void clear(Context context) {
        user = null;
        SharedPreferencesUtil.set(context, user_s, "");
    }

    public String lat = "";
    public String lon = "";

    public void setLatLon(String lt, String ln) {
        lat = lt;
        lon = ln;
    }

    /**
     * Longitude comes first: setLatLon("39.9", "116.4") gives "116.4,39.9". Before any call it
     * gives ",".
     */
    public String getLonLat() {
        return lon + "," + lat;
    }
}
