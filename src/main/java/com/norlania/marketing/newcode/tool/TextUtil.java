package com.norlania.marketing.newcode.tool;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.norlania.marketing.MyApplication;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

/**
 * Small helpers of the new screens: dialling, the keyboard, today's date and greeting.
 */
public class TextUtil {

    /** Opens the dialler with the number filled in; nothing happens for an empty number. */
    public static void callPhone(String phone) {
        if (StringUtils.isEmpty(phone)) {
            return;
        }
        Context context = MyApplication.Companion.getInstance();
        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    public static void hideKeyboard(View view) {
        InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    /** Today as "yyyy-MM-dd". */
    public static String getTime3() {
        return new SimpleDateFormat("yyyy-MM-dd").format(new Date());
    }

    /** The greeting for the time of day. */
    public static String getTodayFlag() {
        int hour = Calendar.getInstance().get(Calendar.HOUR_OF_DAY);
        if (hour < 6) {
            return "凌晨好";
        } else if (hour < 12) {
            return "上午好";
        } else if (hour < 14) {
            return "中午好";
        } else if (hour < 18) {
            return "下午好";
        }
        return "晚上好";
    }
}
