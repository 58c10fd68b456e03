/*
 * Acts as the app's launch screen: it builds its layout in code with Anko, then at once decides
 * where to send the user. startMain checks the network first and opens the offline home when there
 * is none. With a stored user it logs in again using the saved name and password, stores the
 * returned user and token, sets an isSalle flag from the role list and opens NewMainActivity.
 * Without a stored user it opens the login screen. If the login request fails, this screen stays
 * open and the skip label appears so the user can retry through startMain.
 */
package com.norlania.marketing.newcode

import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.view.Gravity
import android.view.WindowManager
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast
import com.bigtotoro.util.DeviceUtil
import com.bigtotoro.util.ProgressUtil
import com.bigtotoro.util.SharedPreferencesUtil
import com.blankj.utilcode.util.GsonUtils
import com.bumptech.glide.Glide
import com.google.gson.Gson
import com.gushenge.atools.ui.AutoHeightImage
import com.gushenge.atools.util.AView
import com.makeramen.roundedimageview.RoundedImageView
import com.norlania.dealer.core.utils.internalStartActivity
import com.norlania.marketing.R
import com.norlania.marketing.core.utils.setVisibility
import com.norlania.marketing.models.BaseResponse
import com.norlania.marketing.models.LoginResponse
import com.norlania.marketing.models.UserSingle
import com.norlania.marketing.net.DataManager
import com.norlania.marketing.net.HttpSubscriber
import com.norlania.marketing.newcode.event.BasePostBean
import com.norlania.marketing.newcode.tool.DeviceInfoUtils
import com.norlania.marketing.newcode.tool.Tools
import com.norlania.marketing.outline.OutLineHomeActivity
import kotlinx.coroutines.Job
import org.jetbrains.anko.custom.ankoView
import org.jetbrains.anko.dip
import org.jetbrains.anko.imageResource
import org.jetbrains.anko.imageView
import org.jetbrains.anko.matchParent
import org.jetbrains.anko.relativeLayout
import org.jetbrains.anko.textView
import org.jetbrains.anko.wrapContent
import java.util.Random

class LaunchActivity : Activity() {

    /**
     * Full-area image above the footer, filled by Glide in initView and tappable to open
     * MsgdetailActivity.
     */
    lateinit var image: ImageView
    lateinit var logo: RoundedImageView
    /**
     * Skip label, hidden until the login request fails; tapping it runs startMain again.
     */
    lateinit var tvTime: TextView
    /**
     * Holds this activity for the subscriber callbacks, which pass it to UserSingle and
     * SharedPreferencesUtil.
     */
    var cotext: Context? = null
    /**
     * Cancelled in onDestroy and in both click handlers; the safe-call leaves it alone while it is
     * null.
     */
    var launch: Job? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // API 21 and above get a white status bar through AView; older versions go fullscreen
        // instead.
        if (Build.VERSION.SDK_INT > 20) {
            AView.setStatusBar(this, false, Color.parseColor("#ffffff"))
        } else {
            window.setFlags(
                WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN
            )
        }
        // Must be set before initView, because initView ends by calling startMain, whose callback
        // uses cotext.
        cotext = this
        initView()

    }

    /**
     * Hands straight to startMain with no delay, so routing begins as soon as the layout exists.
     */
    fun doTimer() {
        startMain()
    }

    fun startMain() {
        // Offline start opens the offline home with "home" set to true; finish keeps the launch
        // screen off the back stack.
        if (!DeviceUtil.isNetOk(this)) {
            internalStartActivity(OutLineHomeActivity::class.java, arrayOf("home" to true))
            finish()
        } else {
            if (UserSingle.getInstance().getUser(this) != null) {
                // Shown while the request runs and dismissed in both onNext and onError.
                val dialog = ProgressUtil.createDialog(this, "正在启动.....");
                dialog!!.show()

                // Request body carries the device id and the name and password saved by earlier
                // logins.
                var bean = BasePostBean()
                bean.did = DeviceInfoUtils.getAndroidddID(this)
                bean.param.validateLogin = ""
                bean.param.username = Tools.getAnyShare("name")
                bean.param.password = Tools.getAnyShare("pass")
                DataManager(this).loadPostJsonInfoWithJson(
                    "https://api.example/prod-api/app/api/login",
                    GsonUtils.toJson(bean)
                )
                    .subscribe(object : HttpSubscriber<String>() {
                        override fun onNext(t: String?) {
                            // The reply is parsed once as BaseResponse just to read the status,
                            // and again as LoginResponse only when the status is 0.
                            val response: BaseResponse = Gson().fromJson<BaseResponse>(t, BaseResponse::class.java)
                            if (response.getStatus() == 0) {
                                var entity: LoginResponse = Gson().fromJson<LoginResponse>(
                                    t,
                                    LoginResponse::class.java
                                )
                                var datas = entity.getData()
                                UserSingle.getInstance().setUser(cotext, datas)
                                // The token goes into two stores, SharedPreferencesUtil and the
                                // Tools share, so readers of either find it.
                                SharedPreferencesUtil.set(cotext, "token", datas.getToken())
                                var token: String = datas.getToken()
                                Tools.setAnyShare("token", token)
                                // More than two roles sets "0"; otherwise "1" is set only if the
                                // serialized roles contain both role names. For example, three
                                // roles give "0", while one role holding only the second name
                                // leaves isSalle as it was.
                                if (datas.getRoleList().size > 2) {
                                    Tools.setAnyShare("isSalle", "0")
                                } else {
                                    var json = GsonUtils.toJson(datas.getRoleList())
                                    if (json.contains("业务主任角色") && json.contains("中心角色")) {
                                        Tools.setAnyShare("isSalle", "1")
                                    }
                                }
                                internalStartActivity(NewMainActivity::class.java, emptyArray())
                            } else if (response.getStatus() == 2) {
                                Toast.makeText(this@LaunchActivity, response.getMsg(), Toast.LENGTH_SHORT).show()
                                internalStartActivity(NewLoginActivity::class.java, emptyArray())
                            }else {
                                Toast.makeText(this@LaunchActivity, response.getMsg(), Toast.LENGTH_SHORT).show()
                                internalStartActivity(NewLoginActivity::class.java, emptyArray())
                            }
                            // Reached for every status, so the dialog closes and this screen
                            // leaves the back stack whichever screen opened.
                            dialog!!.dismiss()
                            finish()
                        }

                        // No finish here: the screen stays so the now visible skip label can retry
                        // the login.
                        override fun onError(e: Throwable?) {
                            super.onError(e)
                            dialog!!.dismiss()
                            Toast.makeText(this@LaunchActivity, "启动失败，请稍后再试", Toast.LENGTH_SHORT)
                                .show()
                            tvTime.setVisibility(true)
                        }


                    })
            } else {
                // No stored user means no credentials to replay, so the login screen opens
                // directly.
                internalStartActivity(NewLoginActivity::class.java, emptyArray())
                finish() }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        launch?.cancel()
    }

    /**
     * Outer RelativeLayout holds an inner one with the image and a 140dp white footer, plus the
     * skip label pinned top-right over everything.
     */
    private fun initView() {
        val act = this@LaunchActivity

        relativeLayout {

            relativeLayout {

                // The 140dp bottom margin matches the footer height, so the image ends where the
                // footer begins.
                image = imageView { }.lparams(matchParent, matchParent) {
                    bottomMargin = dip(140)
                }

                relativeLayout {
                    setBackgroundColor(Color.parseColor("#FFFFFF"))
                    ankoView({ AutoHeightImage(it) }, 0) {
                        imageResource = R.mipmap.ic_launcher
                    }.lparams(dip(40), dip(40)) {
                        addRule(RelativeLayout.CENTER_HORIZONTAL)
                        // Icon occupies 26 to 66dp from the footer top.
                        topMargin = dip(26)
                    }

                    textView {
                        text = "国际技术 · 更好肥效"
                        textSize = 14f
                        setTextColor(Color.parseColor("#dd0000"))
                        gravity = Gravity.CENTER
                        setPadding(paddingLeft, dip(5), paddingRight, paddingBottom)
                        setPadding(paddingLeft, paddingTop, paddingRight, dip(5))
                    }.lparams(wrapContent, wrapContent) {

                        addRule(RelativeLayout.CENTER_HORIZONTAL)
                        // 84dp places the slogan 18dp below the icon's bottom edge at 66dp.
                        topMargin = dip(84)
                    }
                }.lparams(matchParent, dip(140)) {
                    addRule(RelativeLayout.ALIGN_PARENT_BOTTOM)
                }

                // Opens MsgdetailActivity on top and resets the label text; this screen is not
                // finished.
                image.setOnClickListener {
                    internalStartActivity(MsgdetailActivity::class.java, emptyArray())
                    tvTime.text = "点击跳过"
                    launch?.cancel()
                }
            }.lparams(matchParent, matchParent)
            tvTime = textView {
                text = "点击跳过"
                textSize = 15f//sp
                background = resources.getDrawable(R.drawable.time_bg_30dp)
                setTextColor(Color.parseColor("#ffffff"))
                gravity = Gravity.CENTER
                setPadding(paddingLeft, dip(5), paddingRight, paddingBottom)
                setPadding(paddingLeft, paddingTop, paddingRight, dip(5))
            }.lparams(wrapContent, wrapContent) {
                topMargin = dip(40)
                rightMargin = dip(20)
                addRule(RelativeLayout.ALIGN_PARENT_RIGHT)
            }
            // Gives the user a retry after onError made the label visible.
            tvTime.setOnClickListener {
                launch?.cancel()
                startMain()
            }
            tvTime.setVisibility(false)
        }
        // Runs after the views exist, so image and tvTime are initialized before any callback
        // touches them.
        doTimer()
        var arr = arrayListOf(
            ""
        )
        // Index is 0 to 5; with one entry only index 0 passes the check, so about one launch in
        // six loads an image.
        var index = Random().nextInt(6)
        if (index < arr.size) {
            Glide.with(act)
                .load(arr.get(index))
                .centerCrop()
                .into(image)
        }


    }
}
