/*
 * Builds, in code, a plain dialog that announces a new app version from an AppUpgrade record. It
 * shows a title with the version number, the release notes and a dismiss button. The Builder reads
 * the record once in create. When androidUpdate is "Y", the button is left out and the dialog
 * cannot be cancelled.
 */
package com.norlania.marketing.widget;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.norlania.marketing.models.AppUpgrade;

/**
 * Tells of a new version that has no download address: its number and notes. A forced update
 * ("Y") cannot be dismissed.
 */
public class UpdateDialog extends Dialog {

    public UpdateDialog(Context context) {
        super(context);
    }

    public static class Builder {
        private final Context context;
        private final AppUpgrade data;

        public Builder(Context context, AppUpgrade data) {
            this.context = context;
            this.data = data;
        }

        public UpdateDialog create() {
            UpdateDialog dialog = new UpdateDialog(context);
            // Only the exact text "Y" forces the update; null or any other value gives an ordinary
            // dialog.
            boolean forced = "Y".equals(data.getAndroidUpdate());
            // Converts 16 dp to pixels, so density 3 gives 48 px.
            int pad = (int) (16 * context.getResources().getDisplayMetrics().density);
            LinearLayout root = new LinearLayout(context);
            root.setOrientation(LinearLayout.VERTICAL);
            root.setPadding(pad, pad, pad, pad);
            TextView title = new TextView(context);
            title.setTextSize(18);
            // A null version shows as blank rather than as the word null.
            title.setText("发现新版本 " + (data.getAndroidVersion() == null ? "" : data.getAndroidVersion()));
            root.addView(title);
            TextView desc = new TextView(context);
            desc.setPadding(0, pad, 0, pad);
            // Falls back to a generic label when the notes are null or empty.
            desc.setText(data.getAndroidRemark() == null || data.getAndroidRemark().length() == 0
                    ? "版本更新" : data.getAndroidRemark());
            root.addView(desc);
            // Only the optional case gets a button, because a forced dialog must offer no way to
            // close it.
            if (!forced) {
                Button ok = new Button(context);
                ok.setText("知道了");
                ok.setOnClickListener(v -> dialog.dismiss());
                LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                lp.gravity = Gravity.END;
                root.addView(ok, lp);
            }
            dialog.setContentView(root);
            // Not cancelable blocks both the back key and a touch outside, so a forced dialog has
            // no way out for the user.
            dialog.setCancelable(!forced);
            return dialog;
        }
    }
}
