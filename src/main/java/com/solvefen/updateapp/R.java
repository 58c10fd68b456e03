// The R class of the updateapp module's package (its resources live in the app's res and are
// merged into the app's table, as a module's are), holding the names the code reads from it.
package com.solvefen.updateapp;

public final class R {
    public static final class id {
        public static final int tvTitle = com.norlania.marketing.R.id.tvTitle;
        public static final int tvDesc = com.norlania.marketing.R.id.tvDesc;
        public static final int tvCancel = com.norlania.marketing.R.id.tvCancel;
        public static final int tvUpdate = com.norlania.marketing.R.id.tvUpdate;
    }

    public static final class layout {
        public static final int dialog_update_new = com.norlania.marketing.R.layout.dialog_update_new;
    }

    public static final class style {
        public static final int updateDialog = com.norlania.marketing.R.style.updateDialog;
    }
}
