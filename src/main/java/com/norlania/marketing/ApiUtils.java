package com.norlania.marketing;

import android.content.Context;
import android.widget.TextView;

import com.bigtotoro.util.StringUtil;

/**
 * Small helpers shared by the forms.
 */
public class ApiUtils {

    /** Fills a form's date field with today's date. */
    public static void loadDate(Context context, TextView textView) {
        textView.setText(StringUtil.getDateFormat("yyyy-MM-dd"));
    }
}
