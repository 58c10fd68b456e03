/*
 * Encodes text as a QR code with ZXing's QRCodeWriter and paints the resulting module matrix into
 * an ARGB bitmap of the requested size. The two given colours stand for set and unset cells. The
 * charset, error correction and margin hints are added only when given as non-empty text.
 */
package com.norlania.marketing.util;

import android.graphics.Bitmap;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import java.util.HashMap;
import java.util.Map;

/**
 * Draws a QR code.
 */
public class ZxingUtils {

    /**
     * @param characterSet         e.g. "UTF-8"
     * @param errorCorrectionLevel "L", "M", "Q" or "H"
     * @param margin               quiet zone in modules, e.g. "0"
     * @return the code, or null when the content is empty or cannot be encoded
     */
    public static Bitmap createQRCodeBitmap(String content, int width, int height, String characterSet,
                                            String errorCorrectionLevel, String margin, int colorBlack, int colorWhite) {
        if (content == null || content.length() == 0 || width <= 0 || height <= 0) {
            return null;
        }
        // A blank or null argument leaves its hint out, so ZXing's own default applies.
        Map<EncodeHintType, Object> hints = new HashMap<>();
        if (characterSet != null && characterSet.length() > 0) {
            hints.put(EncodeHintType.CHARACTER_SET, characterSet);
        }
        if (errorCorrectionLevel != null && errorCorrectionLevel.length() > 0) {
            hints.put(EncodeHintType.ERROR_CORRECTION, errorCorrectionLevel);
        }
        if (margin != null && margin.length() > 0) {
            hints.put(EncodeHintType.MARGIN, margin);
        }
        try {
            // The writer scales the code to width by height, so the matrix can be read cell by
            // cell at pixel coordinates.
            BitMatrix matrix = new QRCodeWriter().encode(content, BarcodeFormat.QR_CODE, width, height, hints);
            int[] pixels = new int[width * height];
            for (int y = 0; y < height; y++) {
                for (int x = 0; x < width; x++) {
                    // Uses a row-major index: pixel (x, y) lands at y*width + x, so (3, 2) in a
                    // 100-wide image is index 203.
                    pixels[y * width + x] = matrix.get(x, y) ? colorBlack : colorWhite;
                }
            }
            Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
            bitmap.setPixels(pixels, 0, width, 0, 0, width, height);
            return bitmap;
        } catch (WriterException | IllegalArgumentException e) {
            e.printStackTrace();
            return null;
        }
    }
}
