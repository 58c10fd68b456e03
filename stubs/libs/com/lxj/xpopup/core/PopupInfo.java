// Stand-in for XPopup (com.lxj.xpopup, not served): what XPopup.Builder hands to a popup.
package com.lxj.xpopup.core;

import android.view.View;

import com.lxj.xpopup.enums.PopupPosition;

public class PopupInfo {
    public View atView;
    public boolean hasShadowBg = true;
    public boolean moveUpToKeyboard = true;
    public PopupPosition popupPosition;
}
