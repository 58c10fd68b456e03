package com.solvefen.updateapp.download

import android.content.Context

/** Flags of the update download (e.g. whether one is running). */
object SharePreferenceUtil {
    private const val FILE_NAME = "update_app"

    fun setSharedBooleanData(context: Context, key: String, value: Boolean) {
        context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE).edit().putBoolean(key, value).apply()
    }
}
