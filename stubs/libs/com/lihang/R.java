// Stand-in for the R class of ShadowLayout (com.lihang, not served). Library ids are merged into
// the app's id table (as aapt does for a library's resources), so each id here is the app's own.
package com.lihang;

public final class R {
    public static final class id {
        public static final int checkbox = com.norlania.marketing.R.id.checkbox;
    }
}
