/*
 * Wraps ZxingUtils.createQRCodeBitmap with fixed settings, encoding the text as UTF-8 at the
 * requested pixel size.
 */
package com.norlania.marketing.newcode.tool;

import android.graphics.Bitmap;
import android.graphics.Color;

import com.norlania.marketing.util.ZxingUtils;

/**
 * Draws a black-on-white QR code.
 */
public class ZingUtils {

    public static Bitmap createQRImage(String content, int width, int height) {
        return ZxingUtils.createQRCodeBitmap(content, width, height, "UTF-8", "H", "1", Color.BLACK, Color.WHITE);
    }
}
