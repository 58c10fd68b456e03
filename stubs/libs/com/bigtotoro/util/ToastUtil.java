// Stand-in for com.bigtotoro.util.ToastUtil (in-house helper library, not served): written from
// the app's callers. Shows a short toast on the UI thread, whichever thread calls it.
package com.bigtotoro.util;

import android.app.Activity;
import android.widget.Toast;

public class ToastUtil {

    public static void showOnUi(final Activity activity, final String msg) {
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                Toast.makeText(activity, msg, Toast.LENGTH_SHORT).show();
            }
        });
    }
}
