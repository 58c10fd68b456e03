// Stand-in for ATools' ADate (com.gushenge.atools, not served): written from the app's callers,
// which read the time both as the property `stampAs13` and through `getStampAs13()`.
package com.gushenge.atools.util

object ADate {
    /** Now, in milliseconds since the epoch (a 13-digit time stamp). */
    val stampAs13: Long
        @JvmName("stampAs13") get() = System.currentTimeMillis()

    fun getStampAs13(): Long = stampAs13
}
