// Stand-in for Anko's layout DSL (org.jetbrains.anko, not served): written from the app's callers
// (the splash screen built in code). Each builder makes the view, runs its block, then adds it to
// the enclosing layout (or makes it the activity's content); lparams sets a child's layout params.
package org.jetbrains.anko

import android.app.Activity
import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.view.ViewManager
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

const val matchParent: Int = ViewGroup.LayoutParams.MATCH_PARENT
const val wrapContent: Int = ViewGroup.LayoutParams.WRAP_CONTENT

open class _RelativeLayout(context: Context) : RelativeLayout(context) {
    fun <T : View> T.lparams(
        width: Int = wrapContent,
        height: Int = wrapContent,
        init: RelativeLayout.LayoutParams.() -> Unit = {}
    ): T {
        val params = RelativeLayout.LayoutParams(width, height)
        params.init()
        this.layoutParams = params
        return this
    }
}

/** Adds a view built in a DSL block to its parent: a layout, or an activity's content. */
@PublishedApi
internal fun <T : View> addBuiltView(manager: Any, view: T): T {
    when (manager) {
        is ViewGroup -> manager.addView(view)
        is Activity -> manager.setContentView(view)
        is ViewManager -> manager.addView(view, view.layoutParams ?: ViewGroup.LayoutParams(wrapContent, wrapContent))
    }
    return view
}

/** The context views built under this parent use. */
@PublishedApi
internal fun contextOf(manager: ViewManager): Context = when (manager) {
    is View -> manager.context
    else -> throw IllegalArgumentException("${manager.javaClass.name} has no context")
}

inline fun Activity.relativeLayout(init: _RelativeLayout.() -> Unit): RelativeLayout =
    addBuiltView(this, _RelativeLayout(this).apply(init))

inline fun ViewManager.relativeLayout(init: _RelativeLayout.() -> Unit): RelativeLayout =
    addBuiltView(this, _RelativeLayout(contextOf(this)).apply(init))

inline fun ViewManager.imageView(init: ImageView.() -> Unit): ImageView =
    addBuiltView(this, ImageView(contextOf(this)).apply(init))

inline fun ViewManager.textView(init: TextView.() -> Unit): TextView =
    addBuiltView(this, TextView(contextOf(this)).apply(init))

var ImageView.imageResource: Int
    get() = throw UnsupportedOperationException("an ImageView does not tell its image resource")
    set(value) = setImageResource(value)
