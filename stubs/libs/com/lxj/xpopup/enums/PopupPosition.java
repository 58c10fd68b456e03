// Stand-in for XPopup (com.lxj.xpopup, not served): written from the app's callers. Where an
// attached popup opens relative to its anchor view.
package com.lxj.xpopup.enums;

public enum PopupPosition {
    Bottom
}
