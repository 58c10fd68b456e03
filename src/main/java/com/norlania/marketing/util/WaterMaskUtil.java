/*
 * Turns a view into a bitmap and stamps that bitmap onto a copy of a photo. convertViewToBitmap
 * measures and lays out a view that need not be attached, so a stamp can be rendered off screen.
 * The corner and centre methods only compute the top-left point and hand it to draw, which never
 * changes the source bitmap.
 */
package com.norlania.marketing.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.view.View;

/**
 * Draws a mark bitmap onto a photo at a corner or the centre.
 */
public class WaterMaskUtil {

    /** Renders a view (measured to its wanted size) into a bitmap. */
    public static Bitmap convertViewToBitmap(View view) {
        // UNSPECIFIED lets the view take its natural size, since a detached view has no parent to
        // limit it.
        view.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        // A view that measures to zero would make createBitmap throw, so each side is kept at 1
        // pixel or more.
        int w = Math.max(1, view.getMeasuredWidth());
        int h = Math.max(1, view.getMeasuredHeight());
        view.layout(0, 0, w, h);
        Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        return bitmap;
    }

    public static Bitmap zoomBitmap(Bitmap bitmap, double newWidth, double newHeight) {
        Matrix matrix = new Matrix();
        // Each scale factor is the target size over the current size: 400x300 to 200x150 gives 0.5
        // on both axes. Filter true smooths the scaled result.
        matrix.postScale((float) newWidth / bitmap.getWidth(), (float) newHeight / bitmap.getHeight());
        return Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
    }

    public static Bitmap createWaterMaskLeftTop(Context context, Bitmap src, Bitmap mark, int paddingLeft, int paddingTop) {
        return draw(src, mark, paddingLeft, paddingTop);
    }

    public static Bitmap createWaterMaskRightTop(Context context, Bitmap src, Bitmap mark, int paddingRight, int paddingTop) {
        // For a 1000-wide photo, a 300-wide mark and padding 20, left is 1000-300-20 = 680, so the
        // mark's right edge sits 20 pixels inside.
        return draw(src, mark, src.getWidth() - mark.getWidth() - paddingRight, paddingTop);
    }

    public static Bitmap createWaterMaskRightBottom(Context context, Bitmap src, Bitmap mark, int paddingRight, int paddingBottom) {
        return draw(src, mark, src.getWidth() - mark.getWidth() - paddingRight,
                src.getHeight() - mark.getHeight() - paddingBottom);
    }

    public static Bitmap createWaterMaskLeftBottom(Context context, Bitmap src, Bitmap mark, int paddingLeft, int paddingBottom) {
        return draw(src, mark, paddingLeft, src.getHeight() - mark.getHeight() - paddingBottom);
    }

    public static Bitmap createWaterMaskCenter(Bitmap src, Bitmap mark) {
        // Uses integer halves of the leftover space. A mark larger than the photo gives a negative
        // offset and is clipped on both sides.
        return draw(src, mark, (src.getWidth() - mark.getWidth()) / 2, (src.getHeight() - mark.getHeight()) / 2);
    }

    private static Bitmap draw(Bitmap src, Bitmap mark, int left, int top) {
        // Drawing on a mutable ARGB_8888 copy leaves src untouched and works even when src itself
        // is immutable.
        Bitmap out = src.copy(Bitmap.Config.ARGB_8888, true);
        new Canvas(out).drawBitmap(mark, left, top, null);
        return out;
    }
}
