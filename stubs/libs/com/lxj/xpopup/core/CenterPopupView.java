// Stand-in for XPopup (com.lxj.xpopup, not served): written from the app's callers. A popup in the
// middle of the screen, most of its width.
package com.lxj.xpopup.core;

import android.content.Context;
import android.view.Gravity;
import android.view.WindowManager;

public class CenterPopupView extends BasePopupView {

    public CenterPopupView(Context context) {
        super(context);
    }

    @Override
    protected void place(WindowManager.LayoutParams params) {
        params.gravity = Gravity.CENTER;
        params.width = screenWidth() * 85 / 100;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
    }
}
