/*
 * Builds and shows a non-cancelable update dialog from an AppUpdataBean. The update button starts
 * a download through AnimButtonState, and the cancel button dismisses the dialog. A status of 1
 * hides cancel and starts downloading at once.
 */
package com.solvefen.updateapp.download

import android.app.Activity
import android.text.Html
import android.text.method.ScrollingMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import com.gushenge.atools.ui.ArcButton
import com.solvefen.updateapp.R
import com.xiaochen.progressroundbutton.AnimDownloadProgressButton

/**
 * Holds the latest dialog so getView's cancel listener can dismiss it; each showUpdateDialog call
 * overwrites it.
 */
private var updateDialog: AlertDialog? = null
fun Activity.showUpdateDialog(data: AppUpdataBean) {

    updateDialog = AlertDialog.Builder(this, R.style.updateDialog)
        .setView(getView(this, data))
        .setCancelable(false)
        .create()
    updateDialog?.let {
        it.show()
    }
}


private fun getView(activity: Activity, data: AppUpdataBean): View {
    val inflate = LayoutInflater.from(activity).inflate(R.layout.dialog_update_new, null)
    val tvDesc=inflate.findViewById<TextView>(R.id.tvDesc)
    val upgradeBtnCancel=inflate.findViewById<ArcButton>(R.id.tvCancel)

    val tvUpdate=inflate.findViewById<AnimDownloadProgressButton>(R.id.tvUpdate)

    tvUpdate.textSize=14f
    // A null or empty desc falls back to the default text; otherwise desc is parsed as HTML.
    tvDesc.text =
        if(data.desc!=null&&data.desc!="")Html.fromHtml(data.desc) else "版本更新"

    tvDesc.isVerticalScrollBarEnabled = true
    tvDesc.movementMethod = ScrollingMovementMethod.getInstance()
    // Shared by the forced start, the click start and the state check.
    val fileName = AppUtils.getAppName(activity)+data.version
    if (data.status==1 ) {

        //强制更新
        upgradeBtnCancel.visibility = View.GONE
        AnimButtonState().startDownload(activity,data.url,fileName, "", tvUpdate)

    } else {
        //不强制更新
        upgradeBtnCancel.visibility = View.VISIBLE

    }

    upgradeBtnCancel.setOnClickListener {
        updateDialog?.dismiss()
    }

    tvUpdate.setOnClickListener {
        AnimButtonState().startDownload(activity,data.url,fileName, "", tvUpdate)
    }
    // Runs after both listeners are attached, even right after a forced start.
    AnimButtonState().checkState(activity,data.url,fileName, tvUpdate)

    return inflate
}
