// Stand-in for AndroidAutoSize (me.jessyan.autosize), which is not served: rescales a Resources' display
// metrics so that the screen's width (or height) measures the design size in dp.
package me.jessyan.autosize;

import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.os.Bundle;
import android.util.DisplayMetrics;

public final class AutoSizeCompat {
    private AutoSizeCompat() {
    }

    /**
     * Applies the app-wide design size, read from the manifest's application meta-data
     * "design_width_in_dp" (portrait) or "design_height_in_dp" (landscape); without it nothing changes.
     */
    public static void autoConvertDensityOfGlobal(Resources resources) {
        boolean portrait = resources.getDisplayMetrics().widthPixels <= resources.getDisplayMetrics().heightPixels;
        Bundle meta = null;
        try {
            android.app.Application app = (android.app.Application) Class.forName("android.app.ActivityThread")
                    .getMethod("currentApplication").invoke(null);
            ApplicationInfo info = app.getPackageManager().getApplicationInfo(app.getPackageName(), PackageManager.GET_META_DATA);
            meta = info.metaData;
        } catch (Exception e) {
            // no meta-data to read
        }
        if (meta == null) return;
        int size = meta.getInt(portrait ? "design_width_in_dp" : "design_height_in_dp", 0);
        if (size > 0) autoConvertDensity(resources, size, portrait);
    }

    /** Sets density so that the screen's width (isBaseOnWidth) or height is sizeInDp dp; text keeps the user's font scale. */
    public static void autoConvertDensity(Resources resources, float sizeInDp, boolean isBaseOnWidth) {
        if (sizeInDp <= 0) return;
        DisplayMetrics metrics = resources.getDisplayMetrics();
        DisplayMetrics system = Resources.getSystem().getDisplayMetrics();
        float fontScale = system.density > 0 ? system.scaledDensity / system.density : 1f;
        float density = (isBaseOnWidth ? metrics.widthPixels : metrics.heightPixels) / sizeInDp;
        if (density <= 0) return;
        metrics.density = density;
        metrics.scaledDensity = density * fontScale;
        metrics.densityDpi = (int) (density * DisplayMetrics.DENSITY_DEFAULT);
    }
}
