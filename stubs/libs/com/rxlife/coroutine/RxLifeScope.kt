// Stand-in for RxLife-Coroutine's RxLifeScope (com.rxlife.coroutine, not served): written from the
// app's callers. Runs a block in a coroutine on the main thread; an exception thrown by the block
// is logged instead of crashing the app.
package com.rxlife.coroutine

import android.util.Log
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

class RxLifeScope {
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main.immediate)

    fun launch(block: suspend CoroutineScope.() -> Unit): Job =
        scope.launch(CoroutineExceptionHandler { _, e -> Log.e("RxLifeScope", "block failed", e) }) {
            block()
        }
}
