/*
 * Builds a white dropdown list of strings in a focusable PopupWindow and dims the activity's
 * window while it shows. show sets the width and lowers the window alpha before dropping the list
 * under an anchor. A dismissal by dismiss or by a touch outside runs the listener that restores
 * full alpha.
 */
package com.norlania.marketing.util;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.PopupWindow;

import java.util.List;

/**
 * A list of choices dropped below a view; the rest of the screen is dimmed while it shows.
 */
public class PopupWindowUtil {

    private final Activity activity;
    private final PopupWindow popupWindow;
    private final ListView listView;

    public PopupWindowUtil(Activity activity, List<String> items) {
        this.activity = activity;
        listView = new ListView(activity);
        listView.setBackgroundColor(0xFFFFFFFF);
        listView.setAdapter(new ArrayAdapter<>(activity, android.R.layout.simple_list_item_1, items));
        // Focusable, so the popup takes key events and touches outside it while it is open.
        popupWindow = new PopupWindow(listView, ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, true);
        popupWindow.setBackgroundDrawable(new ColorDrawable(0xFFFFFFFF));
        popupWindow.setOutsideTouchable(true);
        popupWindow.setOnDismissListener(() -> setAlpha(1f));
    }

    public void setItemClickListener(AdapterView.OnItemClickListener listener) {
        listView.setOnItemClickListener(listener);
    }

    /** Shows the list under anchor, as wide as it, with the screen dimmed by dim (0..1). */
    public void show(View anchor, double dim) {
        // A width of 0 means the anchor is not laid out yet, so the popup falls back to wrapping
        // its content.
        popupWindow.setWidth(anchor.getWidth() > 0 ? anchor.getWidth() : ViewGroup.LayoutParams.WRAP_CONTENT);
        // A dim of 0.3 gives a window alpha of 0.7, and a dim of 0 leaves the screen unchanged.
        setAlpha((float) (1 - dim));
        popupWindow.showAsDropDown(anchor);
    }

    public void dismiss() {
        popupWindow.dismiss();
    }

    private void setAlpha(float alpha) {
        // The alpha applies to the whole activity window, not just the area behind the popup.
        WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
        lp.alpha = alpha;
        activity.getWindow().setAttributes(lp);
    }
}
