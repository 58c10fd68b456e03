/*
 * Converts dp to whole pixels, rounding to nearest, using the screen density.
 */
package com.norlania.marketing.newcode.tool;

import android.content.Context;

public class ScreenUtil {

    public static int dip2px(Context context, float dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
