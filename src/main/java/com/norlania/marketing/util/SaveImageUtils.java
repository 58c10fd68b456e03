/*
 * Downloads an image through Glide on a new thread and inserts it into the MediaStore gallery. It
 * then reports success or failure with a toast posted back to the UI thread.
 */
package com.norlania.marketing.util;

import android.app.Activity;
import android.graphics.Bitmap;
import android.provider.MediaStore;
import android.widget.Toast;

import com.bumptech.glide.Glide;

/**
 * Saves a picture from the net into the phone's gallery.
 */
public class SaveImageUtils {

    public static void donwloadImg(Activity activity, String url) {
        if (url == null || url.length() == 0) {
            Toast.makeText(activity, "图片地址为空", Toast.LENGTH_SHORT).show();
            return;
        }
        new Thread(() -> {
            String saved = null;
            try {
                // submit().get() blocks until Glide delivers the full bitmap, which is why this
                // runs off the main thread.
                Bitmap bitmap = Glide.with(activity.getApplicationContext()).asBitmap().load(url).submit().get();
                saved = MediaStore.Images.Media.insertImage(activity.getContentResolver(), bitmap,
                        "img_" + System.currentTimeMillis(), "");
            } catch (Exception e) {
                e.printStackTrace();
            }
            // insertImage returns null when it fails, and an exception also leaves saved null, so
            // both end in the failure toast.
            String result = saved == null ? "保存失败" : "已保存到相册";
            activity.runOnUiThread(() -> Toast.makeText(activity, result, Toast.LENGTH_SHORT).show());
        }).start();
    }
}
