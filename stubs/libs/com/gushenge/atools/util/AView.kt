// Stand-in for ATools' AView (com.gushenge.atools, not served): written from the app's callers.
package com.gushenge.atools.util

import android.app.Activity
import android.graphics.Color
import android.view.View
import android.view.WindowManager

class AView {
    companion object {
        /**
         * Colours the status bar; [light] chooses light icons (for a dark bar), otherwise dark
         * icons (for a light bar such as white).
         */
        fun setStatusBar(activity: Activity, light: Boolean, color: Int = Color.TRANSPARENT) {
            val window = activity.window
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            window.statusBarColor = color
            @Suppress("DEPRECATION")
            val flags = window.decorView.systemUiVisibility
            @Suppress("DEPRECATION")
            window.decorView.systemUiVisibility = if (light) {
                flags and View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR.inv()
            } else {
                flags or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
            }
        }
    }
}
