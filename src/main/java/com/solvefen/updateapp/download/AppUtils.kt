package com.solvefen.updateapp.download

import android.content.Context

object AppUtils {
    /** The app's label, e.g. for naming the downloaded package. */
    fun getAppName(context: Context): String =
        context.packageManager.getApplicationLabel(context.applicationInfo).toString()
}
