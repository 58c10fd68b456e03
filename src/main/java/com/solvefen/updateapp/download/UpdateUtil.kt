package com.solvefen.updateapp.download

import android.app.Activity

object UpdateUtil {
    /** Shows the update dialog with its download button. */
    @JvmStatic
    fun showUpdateDioalog(activity: Activity, data: AppUpdataBean) {
        activity.showUpdateDialog(data)
    }
}
