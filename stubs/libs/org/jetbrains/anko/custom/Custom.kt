// Stand-in for Anko's custom views (org.jetbrains.anko.custom, not served): written from the
// app's callers. Builds any view from a factory inside the layout DSL.
package org.jetbrains.anko.custom

import android.content.Context
import android.view.View
import android.view.ViewManager
import org.jetbrains.anko.addBuiltView
import org.jetbrains.anko.contextOf

/** [theme] 0 keeps the parent's context. */
inline fun <T : View> ViewManager.ankoView(factory: (ctx: Context) -> T, theme: Int, init: T.() -> Unit): T {
    val context = contextOf(this).let { if (theme == 0) it else android.view.ContextThemeWrapper(it, theme) }
    return addBuiltView(this, factory(context).apply(init))
}
