/*
 * Serves as a shared base for screens: on creation it styles the status bar, registers with the
 * default EventBus, loads the stored user and from it fills the request bean and the seller flag.
 * Screen density is adapted to a 375dp design through AutoSize, both via the CustomAdapt callbacks
 * and inside getResources, which also resets the configuration to defaults. Helpers manage one
 * loading dialog, show confirm popups, and ask for permissions before opening the image picker. A
 * RefrshEvent sends the screen to login when a user name is stored. onDestroy dismisses the dialog
 * and unregisters from EventBus.
 */
package com.norlania.marketing.newcode

import android.Manifest
import android.app.Activity
import android.app.Dialog
import android.content.res.Configuration
import android.content.res.Resources
import android.os.Build
import android.os.Bundle
import android.view.WindowManager
import android.widget.Toast

import com.bigtotoro.util.ProgressUtil
import com.blankj.utilcode.util.GsonUtils
import com.gushenge.atools.util.AView
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.config.PictureConfig
import com.luck.picture.lib.config.PictureMimeType
import com.lxj.xpopup.XPopup
import com.permissionx.guolindev.PermissionX
import com.norlania.dealer.core.utils.AnkoExtsKt
import com.norlania.marketing.BaseAppActivity
import com.norlania.marketing.newcode.NewLoginActivity
import com.norlania.marketing.models.User
import com.norlania.marketing.models.UserSingle
import com.norlania.marketing.newcode.event.BasePostBean
import com.norlania.marketing.newcode.event.RefrshEvent
import com.norlania.marketing.newcode.tool.DeviceInfoUtils
import com.norlania.marketing.newcode.tool.StringUtils
import com.norlania.marketing.newcode.tool.Tools

import me.jessyan.autosize.AutoSizeCompat
import me.jessyan.autosize.internal.CustomAdapt

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

open class BaseActivity: BaseAppActivity(),CustomAdapt {
    var mActivity: Activity? = null
    /**
     * Filled in onCreate; stays null when no user is stored, and then postbean and isSaller keep
     * their defaults.
     */
    var user: User? = null
    /**
     * True only when the user has at most two roles and their JSON contains both required role
     * names.
     */
    var isSaller = false
    private var dialog: Dialog? = null
    var resue = 0
    var postbean = BasePostBean()
    /**
     * AutoSize scales by width in portrait and by height in landscape, against the 375dp returned
     * by getSizeInDp.
     */
    override fun isBaseOnWidth(): Boolean {
        return this.resources.configuration.orientation == Configuration.ORIENTATION_PORTRAIT
    }


    override fun getSizeInDp(): Float {
        return 375f
    }
    fun showLoading(str:String){
        // Each call dismisses any earlier dialog and makes a new one.
        dialog?.dismiss()
        dialog = ProgressUtil.createDialog(this,str)
        dialog!!.show()
    }
    /**
     * Does nothing if showLoading was never called; the dismissed dialog stays referenced until
     * the next showLoading.
     */
    fun missLoading(){
        if (dialog!=null){
            dialog!!.dismiss()
        }
    }





    var userId:String= ""
    /**
     * Maps the codes "10", "20" and "30" to their shipping-mode labels; any other code, including
     * an empty one, gives an empty string.
     */
    fun getTransState(transType: String): String {
        when (transType) {
            "10" -> return "铁运"
            "20" -> return "汽运"
            "30" -> return "船运"
            else -> {
                return ""
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mActivity = this
        // API 21 and above get the status bar styling; older versions get a fullscreen window
        // instead.
        if (Build.VERSION.SDK_INT>20){
            AView.setStatusBar(this,false)
        }
        else{
            window.setFlags(
                WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN
            )
        }
        // EventBus throws if the same subscriber registers twice, so the check guards against a
        // repeated registration.
        if (!EventBus.getDefault().isRegistered(this)){
            EventBus.getDefault().register(this)
        }
        val orientation: Int = resources.configuration.orientation

        user= UserSingle.getInstance().getUser(mActivity)

        if (user!=null){
            postbean.param.loginName=(user!!.loginName)
            postbean.loginName=(user!!.loginName)
            postbean.deviceBrand=(Build.BRAND)
            postbean.deviceModel=(Build.MODEL)
            postbean.systemVersion=(Build.VERSION.RELEASE)
            postbean!!.token=(user!!.token)
            postbean!!.did=(DeviceInfoUtils.getAndroidddID(mActivity!!))
            // Example: three roles give false and store "0"; two roles holding both names give
            // true and store "1". Any other case sets false without writing, so a stored "1" from
            // earlier stays.
            if (user!!.roleList.size>2){
                isSaller=false
                Tools.setAnyShare("isSalle","0")
            }else{
                //如果2个角色 一个事主任一个中心 其他的就是普通角色
                val string = GsonUtils.toJson(user!!.roleList).toString()
                // Matches substrings in the JSON text of the whole list, so the names may appear
                // in any field of any role.
                if (string.contains("业务主任角色") && string.contains("中心角色")){
                    isSaller=true
                    Tools.setAnyShare("isSalle","1")
                }else{
                    isSaller=false
                }
            }
        }
    }
    fun showTipPopu(title:String,content:String){
        XPopup.Builder(mActivity)
            .asConfirm(title, content,
                    { })
            .show()
    }

    fun showPopu(str:String){
        XPopup.Builder(mActivity)
                .asConfirm("提示", str,
                        { })
                .show()
    }
    /**
     * 重写该方法，防止文字大小更改和应用大小更改
     */
    override fun getResources(): Resources {
        val resources = super.getResources()
        // A default configuration sets font scale to 1, so the system font size never scales text;
        // this runs on every getResources call.
        val configuration = Configuration() //获取设置对象
        configuration.setToDefaults()
        resources.updateConfiguration(configuration, resources.displayMetrics)
        // Runs at once when already on the UI thread, otherwise it is posted. Global density is
        // converted first, then the 375dp design, by width in portrait.
        runOnUiThread {
            AutoSizeCompat.autoConvertDensityOfGlobal(resources)
            //如果没有自定义需求用这个方法
            AutoSizeCompat.autoConvertDensity(
                    resources,
                    375f,
                    resources.configuration.orientation == Configuration.ORIENTATION_PORTRAIT
            )
        }
        return resources
    }
    fun chooseImage(crop:Boolean){

        val permissionList = arrayListOf<String>(
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.CAMERA,
            Manifest.permission.WRITE_EXTERNAL_STORAGE

        )

        PermissionX.init(this)
            .permissions(permissionList)
            .onExplainRequestReason { scope, deniedList ->
                val message = "为了功能正常使用,需要如下权限"
                scope.showRequestReasonDialog(deniedList, message, "确定", "取消")
            }
            .request { allGranted, grantedList, deniedList ->

                if (allGranted) {
                    // Single image from the gallery or camera, optionally cropped at 3:4 and
                    // compressed; the result returns under request code 10086.
                    PictureSelector.create(this@BaseActivity)
                            .openGallery(PictureMimeType.ofImage())
                            .minSelectNum(1)
                            .previewImage(true)
                            .selectionMode(PictureConfig.SINGLE)
                            .isCamera(true)
                            .enableCrop(crop)
                            .compress(true)

                            .withAspectRatio(3, 4)

                            .rotateEnabled(true)
                            .forResult(10086)
                } else {
                    // Shown when any of the three permissions is denied.
                    Toast.makeText(this@BaseActivity, "缺少相关权限,功能不能使用", Toast.LENGTH_LONG).show()
                }

            }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun setMsg(event: RefrshEvent) {
        // Redirects only when a user name has been stored.
        val s = Tools.getAnyShare("USERNAME")
        if (StringUtils.isNotEmpty(s)) {
            //当前界面不是登录页时跳转登录页
            val runningActivityName = runningActivityName
            // Example: on NewLoginActivity the name contains "LoginActivity", so no new login
            // screen is started.
            if (!runningActivityName.contains("LoginActivity")) {
                AnkoExtsKt.internalStartActivity(this, NewLoginActivity::class.java, arrayOf())
            }
        }
    }

    //获取当前界面所在Activity class
    val runningActivityName: String
        get() {
            // Takes the text between the last dot and the '@' of the default toString, so
            // "com.x.HomeActivity@1a2b" yields "HomeActivity".
            val activityName = mActivity.toString()
            return activityName.substring(activityName.lastIndexOf(".") + 1, activityName.indexOf("@"))
        }

    override fun onDestroy() {
        // Dismissed before the window goes away so the dialog does not outlive it.
        dialog?.dismiss()
        super.onDestroy()
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
    }

    fun checkPermission(){

        val permissionList = arrayListOf<String>(
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.READ_PHONE_STATE
        )

        // Asks for storage, location and phone-state permissions, with a reason dialog for denied
        // ones; the result callback takes no action.
        PermissionX.init(this)
            .permissions(permissionList)
            .onExplainRequestReason { scope, deniedList ->
                val message = "为了功能正常使用 请同意相关权限"
                scope.showRequestReasonDialog(deniedList, message, "确定", "取消")
            }
            .request { allGranted, grantedList, deniedList ->


            }
    }
}
