// Stand-in for the MNZXing scanner UI (com.google.zxing.client.android MN* classes), which is not served:
// the scan screen without a camera. The code is typed into the field (or handed in with the intent extra
// INTENT_KEY_RESULT_SUCCESS) and confirmed; leaving the screen otherwise counts as a cancelled scan.
package com.google.zxing.client.android;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.zxing.client.android.model.MNScanConfig;

public class ScanCodeActivity extends Activity {
    private EditText code;
    private boolean answered;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        MNScanConfig config = (MNScanConfig) getIntent().getSerializableExtra(MNScanManager.INTENT_KEY_CONFIG);
        if (config == null) config = new MNScanConfig.Builder().builder();
        int pad = (int) (16 * getResources().getDisplayMetrics().density);

        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setGravity(Gravity.CENTER);
        root.setPadding(pad, pad, pad, pad);
        // The background is always black; the config's background colour is never read, so
        // setBgColor changes nothing on this screen.
        root.setBackgroundColor(Color.BLACK);
        getWindow().setStatusBarColor(color(config.getStatusBarColor(), Color.BLACK));

        TextView hint = new TextView(this);
        hint.setText(config.getScanHintText());
        hint.setTextColor(color(config.getScanHintTextColor(), Color.WHITE));
        hint.setTextSize(TypedValue.COMPLEX_UNIT_SP, config.getScanHintTextSize());
        hint.setGravity(Gravity.CENTER);
        root.addView(hint);

        LinearLayout frame = new LinearLayout(this);
        frame.setPadding(pad, pad, pad, pad);
        frame.setBackgroundColor(color(config.getScanColor(), Color.WHITE));
        code = new EditText(this);
        code.setSingleLine(true);
        code.setHint("输入码");
        code.setBackgroundColor(Color.WHITE);
        code.setTextColor(Color.BLACK);
        frame.addView(code, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT));
        LinearLayout.LayoutParams frameParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT);
        frameParams.topMargin = pad;
        root.addView(frame, frameParams);

        LinearLayout buttons = new LinearLayout(this);
        buttons.setGravity(Gravity.CENTER);
        Button cancel = new Button(this);
        cancel.setText("取消");
        cancel.setOnClickListener(v -> finish());
        Button ok = new Button(this);
        ok.setText("确定");
        ok.setOnClickListener(v -> submit(code.getText().toString().trim()));
        buttons.addView(cancel);
        buttons.addView(ok);
        root.addView(buttons);
        setContentView(root);

        String handedIn = getIntent().getStringExtra(MNScanManager.INTENT_KEY_RESULT_SUCCESS);
        if (!TextUtils.isEmpty(handedIn)) submit(handedIn);
    }

    private void submit(String text) {
        // An empty or blank code is ignored, because the typed text is trimmed first and the
        // handed-in code must be non-empty, so the screen stays open until a code is given or it
        // is left.
        if (text.isEmpty() || answered) return;
        answered = true;
        Intent data = new Intent().putExtra(MNScanManager.INTENT_KEY_RESULT_SUCCESS, text);
        finish();
        MNScanManager.finishScan(MNScanManager.RESULT_SUCCESS, data);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (!answered && isFinishing()) {
            answered = true;
            MNScanManager.finishScan(MNScanManager.RESULT_CANCEL, new Intent());
        }
    }

    /**
     * Any string that Color.parseColor rejects, such as a malformed one or null, gives the
     * fallback here instead of an exception. The default status bar colour "#00000000" parses to
     * transparent, so only a bad string falls back to black.
     */
    private static int color(String value, int fallback) {
        try {
            return Color.parseColor(value);
        } catch (RuntimeException e) {
            return fallback;
        }
    }
}
