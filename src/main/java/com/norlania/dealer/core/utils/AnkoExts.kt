/*
 * Starts an activity whose extras are given as name-to-value pairs. Every entry point funnels into
 * the top-level internalStartActivity: it builds an explicit Intent, copies the pairs into extras
 * by their runtime type, and adds a new-task flag when the context is not an Activity. The Context
 * overloads, the Fragment overload and the AnkoExtsKt object only pass their arguments on.
 */
@file:JvmName("AnkoExts")

package com.norlania.dealer.core.utils

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Parcelable
import androidx.fragment.app.Fragment
import java.io.Serializable

/**
 * Starting a screen with its extras given as name to value pairs.
 */
fun internalStartActivity(ctx: Context, activity: Class<out Activity>, params: Array<out Pair<String, Any?>>) {
    val intent = Intent(ctx, activity)
    // An empty array skips the copy loop, so the Intent carries no extras.
    if (params.isNotEmpty()) {
        fillIntentArguments(intent, params)
    }
    // Starting an activity from a non-Activity context, such as the Application or a Service,
    // requires FLAG_ACTIVITY_NEW_TASK.
    if (ctx !is Activity) {
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
    }
    ctx.startActivity(intent)
}

/**
 * The array and vararg forms both compile to a Pair array parameter, so they need distinct JVM
 * names.
 */
@JvmName("startWithArray")
fun Context.internalStartActivity(activity: Class<out Activity>, extra: Array<out Pair<String, Any?>>) =
    internalStartActivity(this, activity, extra)

@JvmName("startWithPairs")
fun Context.internalStartActivity(activity: Class<out Activity>, vararg params: Pair<String, Any?>) =
    internalStartActivity(this, activity, params)

/**
 * reified T lets T::class.java be read at the call site; requireActivity() throws if the fragment
 * is not attached.
 */
inline fun <reified T : Activity> Fragment.internalStartActivity(vararg params: Pair<String, Any?>) =
    internalStartActivity(requireActivity(), T::class.java, params)

/** The same call, under the name the file's class has for Java. */
object AnkoExtsKt {
    fun internalStartActivity(ctx: Context, activity: Class<out Activity>, params: Array<out Pair<String, Any?>>) =
        com.norlania.dealer.core.utils.internalStartActivity(ctx, activity, params)
}

private fun fillIntentArguments(intent: Intent, params: Array<out Pair<String, Any?>>) {
    for ((key, value) in params) {
        // Branch order matters: String, boxed Int, Long and Boolean are also Serializable, so they
        // must match first. For example, a Double falls through to the Serializable branch, and a
        // Float does too.
        when (value) {
            // The cast selects the String overload of putExtra, so the key is stored with a null
            // value.
            null -> intent.putExtra(key, null as String?)
            is String -> intent.putExtra(key, value)
            is Int -> intent.putExtra(key, value)
            is Long -> intent.putExtra(key, value)
            is Boolean -> intent.putExtra(key, value)
            is Parcelable -> intent.putExtra(key, value)
            is Serializable -> intent.putExtra(key, value)
            else -> throw IllegalArgumentException("extra $key: ${value.javaClass.name} cannot go into an Intent")
        }
    }
}
