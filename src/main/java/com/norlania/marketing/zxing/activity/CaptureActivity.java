package com.norlania.marketing.zxing.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.inputmethod.EditorInfo;

import com.norlania.marketing.databinding.ActivityScannerBinding;

/**
 * The sample scanner. Without a camera (like the app's other scan screen) the code is typed into
 * the viewfinder and confirmed with the done action, or handed in as the extra "qr_scan_result";
 * it goes back to the caller under that extra.
 */
public class CaptureActivity extends Activity {
    public static final String RESULT = "qr_scan_result";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityScannerBinding binding = ActivityScannerBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.viewfinderContent.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                found(v.getText().toString().trim());
            }
            return true;
        });
        found(getIntent().getStringExtra(RESULT));
    }

    private void found(String code) {
        if (TextUtils.isEmpty(code)) {
            return;
        }
        setResult(RESULT_OK, new Intent().putExtra(RESULT, code));
        finish();
    }
}
