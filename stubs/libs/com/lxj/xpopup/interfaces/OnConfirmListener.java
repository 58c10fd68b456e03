// Stand-in for XPopup (com.lxj.xpopup, not served): written from the app's callers. Called when
// the user confirms a confirm popup.
package com.lxj.xpopup.interfaces;

public interface OnConfirmListener {
    void onConfirm();
}
