package com.solvefen.updateapp.download

import android.app.Activity
import com.lzy.okgo.model.Progress
import com.lzy.okserver.OkDownload

/**
 * Drives the update button from the download of the new package: starts (or resumes) it, and on
 * opening the dialog shows how far an earlier one got.
 */
class AnimButtonState {

    /** Starts the download of url as fileName.apk (into folder when one is given). */
    fun startDownload(activity: Activity, url: String?, fileName: String, folder: String, button: com.xiaochen.progressroundbutton.AnimDownloadProgressButton) {
        if (url.isNullOrEmpty()) {
            button.setCurrentText("下载地址为空")
            return
        }
        var task = OkDownload.getInstance().getTask(url)
        if (task == null) {
            task = OkDownload.request(url, url).fileName("$fileName.apk")
            if (folder.isNotEmpty()) {
                task.folder(folder)
            }
        }
        task!!.register(AnimButtonListener(url, activity, button)).start()
    }

    /** Shows the state of an earlier download of url on the button. */
    fun checkState(activity: Activity, url: String?, fileName: String, button: com.xiaochen.progressroundbutton.AnimDownloadProgressButton) {
        val task = if (url.isNullOrEmpty()) null else OkDownload.getInstance().getTask(url)
        if (task == null) {
            button.setCurrentText("立即更新")
            return
        }
        task.register(AnimButtonListener(url, activity, button))
        when (task.progress.status) {
            Progress.FINISH -> button.setCurrentText("立即安装")
            Progress.LOADING -> button.setProgressText("下载中", task.progress.fraction * 100)
            else -> button.setCurrentText("继续")
        }
    }
}
