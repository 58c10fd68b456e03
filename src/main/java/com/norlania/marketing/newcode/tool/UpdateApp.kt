/*
 * Asks the server for the latest app version and, when it is newer than the installed one, walks
 * the user through a storage permission request and an update dialog. updateMain posts the JSON
 * body through DataManager and handles the reply in an HttpSubscriber. It first reads the status
 * through BaseResponse, and only a status of 0 leads to parsing the same text again into
 * AppUpdataBean and AppUpgradeResponse. Any other status shows the server's message, and request
 * errors show a fixed string resource, each as a short toast.
 */
package com.norlania.marketing.newcode.tool

import android.Manifest
import android.app.Activity
import android.content.Context
import android.widget.Toast
import androidx.fragment.app.FragmentActivity
import com.bigtotoro.util.StringUtil
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.GsonUtils
import com.google.gson.Gson
import com.permissionx.guolindev.PermissionX
import com.norlania.marketing.R
import com.norlania.marketing.models.AppUpgradeResponse
import com.norlania.marketing.models.BaseResponse
import com.norlania.marketing.net.DataManager
import com.norlania.marketing.net.HttpSubscriber
import com.norlania.marketing.widget.UpdateDialog
import com.solvefen.updateapp.download.AppUpdataBean
import com.solvefen.updateapp.download.UpdateUtil

class UpdateApp {

    /**
     * context must be a FragmentActivity, because it is cast to one for PermissionX and to
     * Activity for the download dialog; any other Context fails with ClassCastException once an
     * update is found.
     */
    fun updateMain(context: Context,postbean:String){

        val result =  DataManager(context)
                .loadPostJsonInfoWithJson("https://api.vendor.example/prod-api/app/api/appUpgrade/getAppUpgrade",postbean)
        result.subscribe(object : HttpSubscriber<String>() {

            public override fun onNext(apiresult: String?) {


                val res = Gson().fromJson(apiresult,BaseResponse::class.java)
                if(res.status == 0) {

                    val mbena = GsonUtils.fromJson(apiresult, AppUpdataBean::class.java)
                    val response = GsonUtils.fromJson(apiresult, AppUpgradeResponse::class.java)

                    // Copies the Android fields from the nested data into the bean's top-level
                    // fields before it reaches UpdateUtil; an androidUpdate of "Y" becomes status
                    // 1, and anything else becomes 0.
                    mbena.status = if (mbena.data.androidUpdate =="Y") 1 else 0
                    mbena.desc = mbena.data.androidRemark
                    mbena.url = mbena.data.androidDownloadUrl
                    mbena.version = mbena.data.androidVersion

                    // The prompt starts only when compareVersion returns a negative value for the
                    // installed version name against the server's version; otherwise nothing is
                    // shown.
                    if (StringUtil.compareVersion(AppUtils.getAppVersionName(), mbena.data.androidVersion) < 0) {
                        PermissionX.init(context as FragmentActivity?)
                                .permissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                                .onExplainRequestReason { scope, deniedList -> scope.showRequestReasonDialog(deniedList, "为了功能正常使用,需要如下权限", "确定", "取消") }
                                .request { allGranted, grantedList, deniedList ->
                                    if (allGranted) {

                                        // With no download URL, the app's own UpdateDialog shows
                                        // the parsed response data in place of the UpdateUtil
                                        // dialog.
                                        if(StringUtil.isEmpty(mbena.url)){
                                            UpdateDialog.Builder(context, response.data).create().show()
                                            return@request
                                        }

                                        UpdateUtil.showUpdateDioalog(context as Activity, mbena)

                                    } else {
                                        val toast = Toast.makeText(context, "缺少相关权限,功能不能使用", Toast.LENGTH_SHORT)
                                        toast.show()
                                    }
                                }
                    }
                }else{

                    val toast = Toast.makeText(context, ""+res.msg, Toast.LENGTH_SHORT)
                    toast.show()
                }
            }


            public override fun onError(e: Throwable) {
                super.onError(e)
                val toast = Toast.makeText(context, R.string.error1, Toast.LENGTH_SHORT)
                toast.show()
            }
        })
    }

}
