// Stand-in for com.bigtotoro.util.SharedPreferencesUtil (in-house helper library, not served):
// written from the app's callers. String and boolean values in one preferences file.
package com.bigtotoro.util;

import android.content.Context;
import android.content.SharedPreferences;

public class SharedPreferencesUtil {
    private static final String NAME = "bigtotoro_prefs";

    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences(NAME, Context.MODE_PRIVATE);
    }

    public static void set(Context context, String key, String value) {
        prefs(context).edit().putString(key, value).apply();
    }

    /** The stored string, or "" when there is none. */
    public static String get(Context context, String key) {
        return prefs(context).getString(key, "");
    }

    public static void setOk(Context context, String key, Boolean value) {
        prefs(context).edit().putBoolean(key, value).apply();
    }

    /** The stored flag, or def when the key is absent. */
    public static boolean isOk(Context context, String key, Boolean def) {
        return prefs(context).getBoolean(key, def);
    }
}
