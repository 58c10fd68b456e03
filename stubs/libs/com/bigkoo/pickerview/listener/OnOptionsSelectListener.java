// Stand-in for Android-PickerView (com.bigkoo.pickerview, not served): written from the app's
// callers. Called with the index of the picked option (one column: options2 and options3 are 0).
package com.bigkoo.pickerview.listener;

import android.view.View;

public interface OnOptionsSelectListener {
    void onOptionsSelect(int options1, int options2, int options3, View v);
}
