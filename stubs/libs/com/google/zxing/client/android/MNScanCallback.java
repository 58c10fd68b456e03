// Stand-in for the MNZXing scanner UI (com.google.zxing.client.android MN* classes), which is not served:
// told how a scan ended: MNScanManager.RESULT_SUCCESS (the code in INTENT_KEY_RESULT_SUCCESS),
// RESULT_FAIL (the reason in INTENT_KEY_RESULT_ERROR) or RESULT_CANCEL.
package com.google.zxing.client.android;

import android.content.Intent;

public interface MNScanCallback {
    void onActivityResult(int resultCode, Intent data);
}
