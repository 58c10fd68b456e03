// Stand-in for XPopup (com.lxj.xpopup, not served): written from the app's callers. Called with
// the index and text of the list entry tapped.
package com.lxj.xpopup.interfaces;

public interface OnSelectListener {
    void onSelect(int position, String text);
}
