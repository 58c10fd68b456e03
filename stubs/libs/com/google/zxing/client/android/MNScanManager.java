// Stand-in for the MNZXing scanner UI (com.google.zxing.client.android MN* classes), which is not served.
// No camera: startScan opens ScanCodeActivity, a plain screen where the code is typed (or handed in), and
// the callback hears the code, or that the screen was left without one.
package com.google.zxing.client.android;

import android.app.Activity;
import android.content.Intent;

import com.google.zxing.client.android.model.MNScanConfig;

public class MNScanManager {
    public static final int RESULT_SUCCESS = 0;
    public static final int RESULT_FAIL = 1;
    public static final int RESULT_CANCEL = 2;
    public static final String INTENT_KEY_RESULT_SUCCESS = "INTENT_KEY_RESULT_SUCCESS";
    public static final String INTENT_KEY_RESULT_ERROR = "INTENT_KEY_RESULT_ERROR";
    static final String INTENT_KEY_CONFIG = "INTENT_KEY_CONFIG";

    private static MNScanCallback pending;

    public static void startScan(Activity activity, MNScanConfig config, MNScanCallback callback) {
        pending = callback;
        Intent intent = new Intent(activity, ScanCodeActivity.class);
        intent.putExtra(INTENT_KEY_CONFIG, config);
        activity.startActivity(intent);
    }

    /** Hands the scan's outcome to the waiting callback, once. */
    static void finishScan(int resultCode, Intent data) {
        MNScanCallback callback = pending;
        pending = null;
        if (callback != null) callback.onActivityResult(resultCode, data);
    }
}
