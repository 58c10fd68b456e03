/*
 * Hosts the main screen: a bottom bar of four tabs whose clicks swap four lazily created fragments
 * inside R.id.content and recolor the tab icons and labels. onCreate runs the start-up steps
 * (permission prompts, an offline redirect, a one-time intro screen on first install, push
 * receiver and alias registration) before initView wires the tabs and shows tab 0. tabSelection
 * and hideFragments share the four fragment fields: every switch hides all existing fragments,
 * then adds or shows one in a single transaction. A back press first returns to the home tab, and
 * only then needs a second press within 1.5 seconds to exit. Each resume triggers an update check.
 */
package com.norlania.marketing.newcode

import android.Manifest
import android.app.AlertDialog
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.graphics.Color
import android.os.Bundle
import android.util.Log
import android.widget.Toast

import androidx.fragment.app.FragmentTransaction

import cn.jpush.android.api.JPushInterface

import com.bigtotoro.util.DeviceUtil
import com.bigtotoro.util.SharedPreferencesUtil
import com.blankj.utilcode.util.GsonUtils
import com.daimajia.androidanimations.library.Techniques
import com.daimajia.androidanimations.library.YoYo
import com.github.dfqin.grantor.PermissionListener
import com.github.dfqin.grantor.PermissionsUtil
import com.gushenge.atools.util.AView
import com.norlania.marketing.PostAddActivity
import com.norlania.marketing.R
import com.norlania.marketing.Scene0Activity
import com.norlania.marketing.models.AppUpgrade
import com.norlania.marketing.newcode.event.RefrshEvent
import com.norlania.marketing.newcode.fragment.ChannelFragment
import com.norlania.marketing.newcode.fragment.NewHomeFragment
import com.norlania.marketing.newcode.fragment.NewMyFrag
import com.norlania.marketing.newcode.fragment.VideoArictileFragment
import com.norlania.marketing.newcode.tool.UpdateApp
import com.norlania.marketing.outline.OutLineHomeActivity
import com.norlania.marketing.widget.UpdateDialog

import kotlinx.android.synthetic.main.activity_new_main.*

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.jetbrains.anko.startActivity

class NewMainActivity : BaseActivity() {
    /**
     * Each tab's fragment stays null until its tab is first selected; tabSelection then creates
     * and adds it once, and later selections only show it.
     */
    private var homeFragment: NewHomeFragment? = null
    private var pointFragment: ChannelFragment? = null
    private var wealFragment: VideoArictileFragment? = null
    private var meFragment: NewMyFrag? = null
    /**
     * Time of the last back press that showed the exit toast; it starts at construction time, and
     * onBackPressed measures the next press against it.
     */
    private var backPressedTime = System.currentTimeMillis()
    /**
     * Kept so onDestroy can unregister the same receiver instance that onCreate registered.
     */
    private var mMessageReceiver: MessageReceiver? = null
    var alert: AlertDialog? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_new_main)

        //监查权限
        checkPermission()

        // Without network the offline home screen is launched on top with the extra home=true;
        // this screen still finishes its own setup beneath it.
        if (!DeviceUtil.isNetOk(this)) {
            startActivity<OutLineHomeActivity>("home" to true)
        }
        checkStoragePermission()

        // The flag reads as true when it has never been written, so the intro screen opens only on
        // the first launch; writing false right after keeps later launches from repeating it.
        if (SharedPreferencesUtil.isOk(this, "first_install", true) ) {
            startActivity(Intent(this, Scene0Activity::class.java))
            SharedPreferencesUtil.setOk(this, "first_install", false)
        }

        //注册广播接收者
        registerMessageReceiver()

        //注册别名
        user?.let {
            // Runs only when a user is present: push is resumed and the user's id is set as the
            // push alias, and the callback result is only logged.
            JPushInterface.resumePush(this)
            JPushInterface.setAlias(this, user!!.id, { code, s, obj ->
                Log.d("push", "code $code, s $s")
            })
        }

        _initLocation()

        initView()
    }

    fun registerMessageReceiver() {
        mMessageReceiver = MessageReceiver()
        val filter = IntentFilter()
        // Highest priority puts this receiver ahead of others for ordered broadcasts; the action
        // string must match the one MessageReceiver compares against.
        filter.priority = IntentFilter.SYSTEM_HIGH_PRIORITY
        filter.addAction("com.example.jpushdemo.MESSAGE_RECEIVED_ACTION")
        registerReceiver(mMessageReceiver, filter)
    }

    private fun initView() {
         btn_add.setOnClickListener {
             startActivity<PostAddActivity>()
         }

        // At startup the home fragment is shown and its tab highlighted, the same two steps a
        // press on the first tab performs.
        tabSelection(0)
        clickTabOne()
        AView.setStatusBar(this, false)
        taboneLay.setOnClickListener {

            YoYo.with(Techniques.Pulse)
                .duration(200)
                .playOn(taboneLay)
            tabSelection(0)
            clickTabOne()
        }
        // Each remaining tab listener pulses its layout, switches the fragment, and marks only its
        // own icon selected with its label in the highlight color, setting the other three icons
        // unselected and their labels to the plain color.
        tabTwoLay.setOnClickListener {

            AView.setStatusBar(this, false)
            YoYo.with(Techniques.Pulse)
                .duration(200)
                .playOn(tabTwoLay)
            tabSelection(1)
            ivTabOneSmall.setSelected(false)
            ivOne.setTextColor(Color.parseColor("#8a8a8a"))

            ivTabTwo.setSelected(true)
            ivTwo.setTextColor(Color.parseColor("#d81e06"))

            ivTabThree.setSelected(false)
            ivThree.setTextColor(Color.parseColor("#8a8a8a"))

            ivTabFour.setSelected(false)
            ivFour.setTextColor(Color.parseColor("#8a8a8a"))
        }
        tabThreeLay.setOnClickListener {
            AView.setStatusBar(this, false)
            YoYo.with(Techniques.Pulse)
                .duration(200)
                .playOn(tabThreeLay)
            tabSelection(2)
            ivTabOneSmall.setSelected(false)
            ivOne.setTextColor(Color.parseColor("#8a8a8a"))

            ivTabTwo.setSelected(false)
            ivTwo.setTextColor(Color.parseColor("#8a8a8a"))

            ivTabThree.setSelected(true)
            ivThree.setTextColor(Color.parseColor("#d81e06"))

            ivTabFour.setSelected(false)
            ivFour.setTextColor(Color.parseColor("#8a8a8a"))
        }
        tabTourLay.setOnClickListener {
            AView.setStatusBar(this, false)
            YoYo.with(Techniques.Pulse)
                .duration(200)
                .playOn(tabTourLay)
            tabSelection(3)
            ivTabOneSmall.setSelected(false)
            ivOne.setTextColor(Color.parseColor("#8a8a8a"))

            ivTabTwo.setSelected(false)
            ivTwo.setTextColor(Color.parseColor("#8a8a8a"))

            ivTabThree.setSelected(false)
            ivThree.setTextColor(Color.parseColor("#8a8a8a"))

            ivTabFour.setSelected(true)
            ivFour.setTextColor(Color.parseColor("#d81e06"))
        }
    }

    /**
     * Builds one transaction: hideFragments hides every fragment created so far, then the
     * requested index is added the first time or shown after that; an index outside 0 to 3 only
     * hides everything. The field is assigned before commit runs, so a repeat call sees the
     * fragment and shows it instead of adding a second one.
     */
    private fun tabSelection(index: Int) {
        val fm = supportFragmentManager
        val transaction = fm.beginTransaction()
        hideFragments(transaction)
        if (index == 0) {
            if (homeFragment == null) {
                homeFragment = NewHomeFragment()
                transaction.add(R.id.content, homeFragment as NewHomeFragment)
            } else {
                transaction.show(homeFragment!!)
            }
        } else if (index == 1) {
            if (pointFragment == null) {
                pointFragment = ChannelFragment()
                transaction.add(R.id.content, pointFragment!!)
            } else {
                transaction.show(pointFragment!!)
                // Only ChannelFragment has onResume called directly when it is shown again,
                // because hide and show do not move a fragment through its resume callback.
                pointFragment?.onResume()
            }
        } else if (index == 2) {
            if (wealFragment == null) {
                wealFragment = VideoArictileFragment()
                transaction.add(R.id.content, wealFragment!!)
            } else {
                transaction.show(wealFragment!!)
            }
        } else if (index == 3) {
            if (meFragment == null) {
                meFragment = NewMyFrag()
                transaction.add(R.id.content, meFragment!!)
            } else {
                transaction.show(meFragment!!)
            }
        }
        transaction.commit()
    }

    /**
     * The null checks let this run before any tab has been opened; hiding a fragment that is
     * already hidden has no effect.
     */
    private fun hideFragments(transaction: FragmentTransaction) {
        if (homeFragment != null) {
            transaction.hide(homeFragment!!)
        }
        if (pointFragment != null) {
            transaction.hide(pointFragment!!)
        }
        if (wealFragment != null) {
            transaction.hide(wealFragment!!)
        }
        if (meFragment != null) {
            transaction.hide(meFragment!!)
        }
    }

    /**
     * The home tab styling is applied every time. If home was never created it is added now and
     * the press falls through to the timing check, and a hidden home is shown instead of exiting.
     * Only a visible home uses the double-press rule: presses at 1000 ms and 2200 ms are 1200
     * apart, under 1500, so the activity finishes, while 1000 and 2600 only reset the timestamp
     * and show the toast again.
     */
    override fun onBackPressed() {
        clickTabOne()
        if (homeFragment == null) {
            tabSelection(0)
        }
        val homeFragment = homeFragment ?: return
        if (homeFragment.isHidden ) {
            tabSelection(0)
        } else {
            val temp = System.currentTimeMillis()
            if (temp - backPressedTime < 1500) {
                finish()
            } else {
                backPressedTime = temp
                val toast = Toast.makeText(this, "再按一次退出程序", Toast.LENGTH_SHORT)
                toast.show()
            }
        }
    }

    /**
     * Restores the bar to the home-tab look without switching fragments; initView, the first tab's
     * click and onBackPressed all call it.
     */
    fun clickTabOne() {
        AView.setStatusBar(this, false)
        ivTabOneSmall.setSelected(true)
        ivOne.setTextColor(Color.parseColor("#d81e06"))

        ivTabTwo.setSelected(false)
        ivTwo.setTextColor(Color.parseColor("#8a8a8a"))

        ivTabThree.setSelected(false)
        ivThree.setTextColor(Color.parseColor("#8a8a8a"))

        ivTabFour.setSelected(false)
        ivFour.setTextColor(Color.parseColor("#8a8a8a"))
    }

    override fun onResume() {
        super.onResume()
        isForeground = true
        // This runs on every resume, not just the first, so coming back from another screen checks
        // for an update again.
        loadVersion()
    }

    override fun onPause() {
        super.onPause()
        isForeground = false
    }

    override fun onDestroy() {
        // Pairs with registerMessageReceiver in onCreate, and runs before super.onDestroy.
        unregisterReceiver(mMessageReceiver)
        super.onDestroy()
    }

    private fun checkStoragePermission() {
        // These are the prompt's texts; a denial only shows a toast, so the screen keeps running
        // without the permissions.
        val tip = PermissionsUtil.TipInfo("提示", "需要读写外部存储的权限", "拒绝", "设置")
        PermissionsUtil.requestPermission(this, object :
            PermissionListener {
            override fun permissionGranted(permissions: Array<String>) {

            }

            override fun permissionDenied(permissions: Array<String>) {
                Toast.makeText(this@NewMainActivity, "已拒绝,可能会导致部分功能无法使用", Toast.LENGTH_SHORT).show()
            }
        }, arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE), true, tip)
    }

    private fun loadVersion() {
        val app = UpdateApp()
        // The host activity and postbean, serialized to JSON by Gson, are handed to
        // UpdateApp.updateMain.
        app.updateMain(mActivity!!, GsonUtils.toJson(postbean))
    }

    private fun showVersionDialog(app: AppUpgrade) {
        UpdateDialog.Builder(this, app).create().show()
    }

    /**
     * As a nested class without inner it holds no reference to the activity. It toasts only the
     * message extra; a missing message is shown as the text null because of the string template.
     */
    class MessageReceiver : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            if ("com.example.jpushdemo.MESSAGE_RECEIVED_ACTION" == intent.action) {
                val messge = intent.getStringExtra("message")
                val extras = intent.getStringExtra("extras")
                val showMsg = StringBuilder()
                showMsg.append("message : $messge")
                if (extras != null) {
                    showMsg.append("extras : $extras")
                }
                Toast.makeText(context, "$messge", Toast.LENGTH_SHORT).show()
            }
        }
    }

    companion object {
        /** True while this screen is shown; pushed messages are forwarded only then. */
        @JvmField
        var isForeground = false
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun setReftab(event: RefrshEvent) {

    }
}
