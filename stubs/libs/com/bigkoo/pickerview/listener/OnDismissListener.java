// Stand-in for Android-PickerView (com.bigkoo.pickerview, not served): written from the app's
// callers. Called with the picker whenever it closes.
package com.bigkoo.pickerview.listener;

public interface OnDismissListener {
    void onDismiss(Object o);
}
