// Stand-in for Anko's support toasts (org.jetbrains.anko.support.v4, not served): written from
// the app's callers. A fragment's toasts go through its activity.
package org.jetbrains.anko.support.v4

import android.widget.Toast
import androidx.fragment.app.Fragment
import org.jetbrains.anko.toast

fun Fragment.toast(message: CharSequence): Toast = requireActivity().toast(message)

fun Fragment.toast(message: Int): Toast = requireActivity().toast(message)
