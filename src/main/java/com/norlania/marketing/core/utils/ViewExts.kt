package com.norlania.marketing.core.utils

import android.view.View

/**
 * View显示
 */
fun View.setVisibility(state:Boolean){
    // False maps to GONE, so the hidden view also frees its layout space.
    this.visibility = if (state) View.VISIBLE else View.GONE
}

/** The same, called with the view as the first argument. */
@JvmName("setViewVisibility")
fun setVisibility(view: View, state: Boolean) = view.setVisibility(state)
