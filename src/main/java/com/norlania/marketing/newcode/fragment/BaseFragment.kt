/*
 * Base fragment that registers itself with EventBus, loads the saved user and fills the shared
 * request body postbean with login, token and device fields, then derives isSaller from the user's
 * roles. Subclasses send postbean with their requests, so onCreate must run before any of them
 * builds one. It also offers a progress dialog (showLoading, then missLoading), AutoSize scaling
 * against a 375 dp design, and a QR scan flow whose result opens MsgdetailActivity or shows a
 * toast or confirm popup. onDestroy undoes the EventBus registration made in onCreate.
 */
package com.norlania.marketing.newcode.fragment

import android.app.Dialog
import android.content.res.Configuration
import android.os.Build
import android.os.Bundle
import android.widget.Toast
import androidx.fragment.app.Fragment
import com.bigtotoro.util.ProgressUtil
import com.blankj.utilcode.util.GsonUtils
import com.google.zxing.client.android.MNScanManager
import com.google.zxing.client.android.model.MNScanConfig
import com.lxj.xpopup.XPopup
import com.norlania.marketing.models.User
import com.norlania.marketing.models.UserSingle
import com.norlania.marketing.newcode.MsgdetailActivity
import com.norlania.marketing.newcode.event.BasePostBean
import com.norlania.marketing.newcode.event.RefrshEvent
import com.norlania.marketing.newcode.tool.DeviceInfoUtils
import com.norlania.marketing.newcode.tool.Tools
import me.jessyan.autosize.internal.CustomAdapt
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.jetbrains.anko.startActivity

open class BaseFragment : Fragment(), CustomAdapt {

    /**
     * Null until onCreate runs, and stays null if UserSingle returns no user; postbean then keeps
     * its default fields.
     */
    var user: User? = null
    var isSaller: Boolean = false
    var resue: Int = 0

    /**
     * 入参
     */
    var postbean = BasePostBean()

    private var dialog: Dialog? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The check stops a second onCreate on the same instance from registering twice, which
        // EventBus rejects with an exception.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
        user = UserSingle.getInstance().getUser(requireActivity())
        user?.let {
            postbean.param.loginName = it.loginName
            postbean.loginName = it.loginName
            postbean.deviceBrand = Build.BRAND
            postbean.deviceModel = Build.MODEL
            postbean.systemVersion = Build.VERSION.RELEASE
            postbean.did = DeviceInfoUtils.getAndroidddID(requireActivity())
            postbean.token = user!!.token
            // More than two roles always gives isSaller false and stores "0". With two or fewer,
            // the roles are serialised to JSON and both role names must appear in that text: a
            // list holding exactly those two roles gives true and stores "1", while a list with
            // only one of them gives false and stores nothing.
            if (user!!.roleList.size > 2) {
                isSaller = false
                Tools.setAnyShare("isSalle", "0")
            } else {
                var data = GsonUtils.toJson(user!!.roleList)
                if (data.toString().contains("业务主任角色") && data.toString().contains("中心角色")) {
                    isSaller = true
                    Tools.setAnyShare("isSalle", "1")
                } else {
                    isSaller = false
                }
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun setMsg(event: RefrshEvent) {

    }

    /**
     * Each call builds a new dialog and replaces the stored one, so missLoading dismisses only the
     * dialog from the latest call.
     */
    fun showLoading(str: String) {
        dialog = ProgressUtil.createDialog(requireActivity(), str)
        dialog!!.show()
    }

    fun missLoading() {
        dialog?.dismiss()
    }

    /**
     * 竖屏时按宽度适配
     */
    override fun isBaseOnWidth(): Boolean {
        val mConfiguration = resources.configuration //获取设置的配置信息
        val ori = mConfiguration.orientation //获取屏幕方向
        // Landscape scales by height and portrait scales by width against the 375 dp design size.
        if (ori == Configuration.ORIENTATION_LANDSCAPE) {
            //横屏
            return false
        } else if (ori == Configuration.ORIENTATION_PORTRAIT) {
            //竖屏
            return true
        }
        // Any other orientation value, such as undefined, also falls back to height-based scaling.
        return false
    }

    /**
     * 适配的设计尺寸(dp)
     */
    override fun getSizeInDp(): Float = 375f

    /**
     * 扫码后的弹窗
     */
    fun showPopu(str: String) {
        XPopup.Builder(activity)
            .asConfirm("提示", str) {
                // The confirm button opens the text as a page only when it contains "http";
                // otherwise confirming just closes the popup.
                if (str.contains("http")) {
                    requireActivity().startActivity<MsgdetailActivity>(
                        "url" to str
                    )
                }
            }
            .show()
    }

    /**
     * 开启扫码
     */
    fun starScan(type: Int) {
        val config = MNScanConfig.Builder()
            .isShowVibrate(true)
            .isShowBeep(false)
            .isShowPhotoAlbum(true)
            .setScanHintText("请对准二维码进行扫描")
            .setScanHintTextColor("#FFFF00")
            .setScanHintTextSize(16)
            .setScanColor("#FFFF00")
            .isShowZoomController(true)
            .setZoomControllerLocation(MNScanConfig.ZoomControllerLocation.Bottom)
            .setLaserStyle(MNScanConfig.LaserStyle.Grid)
            .setBgColor("#33FF0000")
            .setGridScanLineColumn(30)
            .setGridScanLineHeight(150)
            .setScanFrameHeightOffsets(150)
            .setFullScreenScan(true)
            .isShowResultPoint(true)
            .setResultPointConfigs(36, 12, 2, "#FFFFFFFF", "#CC00A81F")
            .setStatusBarConfigs("#00000000", true)
            .builder()

        // Status 0 is a decoded code, 1 is a scan error shown in a popup and 2 is the user leaving
        // the scanner; any other status does nothing.
        MNScanManager.startScan(activity, config) { status, result ->
            if (status == 0) {
                try {
                    // A missing success extra becomes the text "null" through toString, which has
                    // no underscore and so ends in the error toast below.
                    val toString = result.getStringExtra("INTENT_KEY_RESULT_SUCCESS").toString()
                    // The code is the text after the first underscore, so "ABC_123" opens
                    // code=123. Text with no underscore makes split[1] throw, and the catch below
                    // shows a scan error toast instead of opening anything.
                    val split = toString.split("_")
                    var url = "http://portal.example/h5report/product/from?code=${split[1]}"
                    requireActivity().startActivity<MsgdetailActivity>(
                        "url" to url
                    )
                } catch (e: Exception) {
                    Toast.makeText(requireActivity(), "扫码错误", Toast.LENGTH_SHORT).show()
                }
            } else if (status == 1) {
                showPopu("扫码错误：" + result.getStringExtra("INTENT_KEY_RESULT_ERROR"))
            } else if (status == 2) {
                Toast.makeText(requireActivity(), "退出扫码", Toast.LENGTH_SHORT).show()
            }
        }
    }

    /**
     * Unregisters to match the registration in onCreate, so events stop reaching a destroyed
     * fragment.
     */
    override fun onDestroy() {
        super.onDestroy()
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
    }


}
