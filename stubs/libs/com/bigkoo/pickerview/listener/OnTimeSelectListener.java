// Stand-in for Android-PickerView (com.bigkoo.pickerview, not served): written from the app's
// callers. Called with the picked date when the user confirms.
package com.bigkoo.pickerview.listener;

import android.view.View;

import java.util.Date;

public interface OnTimeSelectListener {
    void onTimeSelect(Date date, View v);
}
