package com.norlania.marketing;

import android.app.AlertDialog;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Base of the app's screens that offer a pick from a short list: shows the list in a dialog and
 * hands the chosen index and text to a CallBack.
 */
public class BaseFilterActivity extends AppCompatActivity {

    /**
     * Receives the index and the text of the chosen item.
     */
    public interface CallBack {
        void onCall(int position, String select);
    }

    public void showSelectDialog(String title, String[] items, CallBack callBack) {
        new AlertDialog.Builder(this)
                .setTitle(title)
                .setItems(items, (dialog, which) -> {
                    dialog.dismiss();
                    if (callBack != null) {
                        callBack.onCall(which, items[which]);
                    }
                })
                .show();
    }
}
