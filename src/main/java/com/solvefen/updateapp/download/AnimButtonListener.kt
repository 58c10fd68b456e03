/*
 * Drives a download progress button from download callbacks. onProgress maps each task status to
 * button text and state, and keeps a LOADING flag in shared preferences. When the download
 * finishes, it asks AndPermission to install the file; the other callbacks only log.
 */
package com.solvefen.updateapp.download

import android.content.Context
import android.util.Log
import com.lzy.okgo.model.Progress
import com.lzy.okserver.download.DownloadListener
import com.xiaochen.progressroundbutton.AnimDownloadProgressButton
import com.yanzhenjie.permission.AndPermission
import java.io.File
import java.text.NumberFormat

class AnimButtonListener(tag: Any?, val mcontext: Context, private val btnStart: AnimDownloadProgressButton) : DownloadListener(tag) {

    private var numberFormat: NumberFormat = NumberFormat.getPercentInstance()

    init {
        numberFormat.minimumFractionDigits = 2
    }

    override fun onStart(progress: Progress) {
    }

    override fun onProgress(progress: Progress) {
        when (progress.status) {
            Progress.NONE -> btnStart.setCurrentText("继续")
            Progress.PAUSE -> btnStart.setCurrentText("继续")
            // fraction is scaled to a percentage, so 0.25 shows as 25; the LOADING flag is
            // rewritten as true on every progress tick.
            Progress.LOADING -> {
                //正在下载
                btnStart.setProgressText("下载中", progress.fraction * 100)
                SharePreferenceUtil.setSharedBooleanData(mcontext, "LOADING", true)
                btnStart.setState(1)
            }
            Progress.WAITING -> btnStart.setCurrentText("准备中")
            Progress.ERROR -> {
                Log.e("flag", "onError: " + progress.exception)
                btnStart.setCurrentText("出错")
            }
            // Clears the LOADING flag, then hands progress.filePath to AndPermission's install
            // flow; both result callbacks are empty, so a denial does nothing further.
            Progress.FINISH -> {
                SharePreferenceUtil.setSharedBooleanData(mcontext, "LOADING", false)
                btnStart.setState(0)
                btnStart.setCurrentText("立即安装")
                var file = File(progress.filePath)
                AndPermission.with(mcontext).install().file(file).onGranted { file ->
                }.onDenied {
                }.start()
            }
            else -> {
                btnStart.setCurrentText("继续")
            }
        }
    }

    override fun onError(progress: Progress) {
        Log.e("flag", "onError: " + progress.exception)
    }

    override fun onFinish(file: File, progress: Progress) {
        Log.e("flag", "onFinish: ")
    }

    override fun onRemove(progress: Progress) {
        Log.e("flag", "onRemove: ")
    }
}
