/*
 * Closes the AlertDialog passed to its constructor when the clicked view is tapped, leaving the
 * order rows untouched.
 */
package com.norlania.marketing.order;

import android.app.AlertDialog;
import android.view.View;

class DialogDismissListener implements View.OnClickListener {
    final AddHuafeiOrderActivity activity;
    final AlertDialog dialog;

    DialogDismissListener(AddHuafeiOrderActivity activity, AlertDialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }
}
