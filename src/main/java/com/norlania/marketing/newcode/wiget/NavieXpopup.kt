/*
 * Shows one map item in a centered popup with its name, mobile, distance and last visit time, and
 * offers navigation and visit actions. The navigation button opens the first installed app of
 * three map apps, checked in a fixed order, with the item's latitude and longitude. If none of
 * them is installed, it shows a toast instead. The visit button posts the item id to a lookup
 * endpoint chosen by type, with a progress dialog shown meanwhile. On status 0 with data it starts
 * TerminalVisitFragActivity, passing the data as JSON plus type as a string; the check button is
 * only hidden by permission here.
 */
package com.norlania.marketing.newcode.wiget

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.TextView
import android.widget.Toast
import com.bigtotoro.util.ProgressUtil
import com.google.gson.Gson
import com.lxj.xpopup.core.CenterPopupView
import com.norlania.marketing.R
import com.norlania.marketing.models.BaseResponse
import com.norlania.marketing.models.MapItem
import com.norlania.marketing.models.TerminalInfoResponse
import com.norlania.marketing.net.DataManager
import com.norlania.marketing.net.HttpSubscriber
import com.norlania.marketing.newcode.tool.isInstallByRead
import com.norlania.marketing.newcode.tool.openBaiduNavi
import com.norlania.marketing.newcode.tool.openGaoDeNavi
import com.norlania.marketing.newcode.tool.openTencent
import com.norlania.marketing.terminal_dealer.TerminalVisitFragActivity
import com.norlania.marketing.util.MyHttpUtil
import com.norlania.marketing.util.MyStringUtils
import com.norlania.marketing.util.RoleUtil
import org.json.JSONException
import org.json.JSONObject

class NavieXpopup : CenterPopupView {

    /**
     * Item whose fields fill the popup and whose id is sent on visit; the three-argument
     * constructor replaces it and requires a non-null value.
     */
    var item = MapItem()
    /**
     * Picks the lookup endpoint, where 1 selects the terminal path and any other value the dist
     * terminal path, and is forwarded to the visit screen as a string.
     */
    var type = 1

    /**
     * Created fresh for each visit request and dismissed in both onNext and onError.
     */
    private var mdialog: Dialog? = null

    /**
     * Assigned only by the three-argument constructor; handlers dereference it with !! and
     * loadTerminal casts it to Activity.
     */
    var mcontext: Context? = null

    constructor(context: Context, item: MapItem?, type: Int) : super(context) {
        this.item = item!!
        mcontext = context
        this.type = type
    }

    /**
     * Leaves item at its default, type at 1 and mcontext null.
     */
    constructor(context: Context) : super(context)

    override fun getImplLayoutId(): Int {
        return R.layout.new_pop_map_bottom
    }

    override fun onCreate() {
        super.onCreate()
        val username = findViewById<TextView>(R.id.username)
        val mobile = findViewById<TextView>(R.id.mobile)
        val distance = findViewById<TextView>(R.id.distance)
        val last_visit_time = findViewById<TextView>(R.id.last_visit_time)

        val mBtnNav = findViewById<TextView>(R.id.btn_nav)
        val mBtnVisit = findViewById<TextView>(R.id.btn_visit)
        val mBtnCheck = findViewById<TextView>(R.id.btn_check)

        username.text = "${item.name}"
        mobile.text = "${item.mobile}"
        // The raw distance value gets a km suffix, so 3.2 is shown as 3.2km.
        distance.text = item.distance.toString() + "km"

        last_visit_time.text = "上次拜访时间: ${MyStringUtils.isNull(item.lastTime, "--")}"

        mBtnNav.setOnClickListener {
            // Only the first installed app in this order is opened, even if several are present.
            if (isInstallByRead("com.autonavi.minimap")) {
                openGaoDeNavi(
                    mcontext!!,
                    item.latitude.toString(),
                    item.longitude.toString()
                )
            } else if (isInstallByRead("com.baidu.BaiduMap")) {
                openBaiduNavi(mcontext!!, item.latitude.toString(), item.longitude.toString())
            } else if (isInstallByRead("com.tencent.map")) {
                openTencent(
                    mcontext!!,
                    item.latitude.toString(),
                    item.longitude.toString(),
                    "拜访目的地"
                )
            } else {
                Toast.makeText(mcontext!!, "您的手机未安装导航软件", Toast.LENGTH_SHORT).show();
            }
        }
        // Permission checks run once at creation; a missing right removes the button from layout
        // entirely.
        if (!RoleUtil.haveRight(mcontext, "terminal:visit")) {
            mBtnVisit.visibility = View.GONE
        }
        if (!RoleUtil.haveRight(mcontext, "terminal:check")) {
            mBtnCheck.visibility = View.GONE
        }

        mBtnVisit.setOnClickListener {
            val id = item.id
            loadTerminal(id!!)
        }


    }

    /**
     * Builds the body from id through MyHttpUtil.getJsonObjWithLogin, shows the dialog, then posts
     * asynchronously, so results arrive later in the subscriber.
     */
    private fun loadTerminal(id: String) {
        val map = JSONObject()
        try {
            map.put("id", id)
            val json =
                MyHttpUtil.getJsonObjWithLogin(mcontext!! as Activity, map)
            mdialog = ProgressUtil.createDialog(
                mcontext!! as Activity,
                "正在连接"
            )
            mdialog!!.show()

            val url: String = if (type == 1) {
                "https://api.example/prod-api/app/api/terminal/get"
            } else {
                "https://api.example/prod-api/app/api/dist/terminal/get"
            }
            val dm =
                DataManager(mcontext!!)
            val call = dm.loadPostJsonInfoWithJson(
                url,
                json.toString()
            )
            call.subscribe(object : HttpSubscriber<String>() {
                override fun onNext(s: String) {
                    mdialog!!.dismiss()
                    val baseResponse =
                        Gson().fromJson(s, BaseResponse::class.java)
                    // Status 0 is success; the same body is parsed a second time as
                    // TerminalInfoResponse to read data, and null data ends with the dialog closed
                    // and nothing else shown.
                    if (baseResponse.status == 0) {
                        val terminalResp =
                            Gson().fromJson<TerminalInfoResponse>(
                                s,
                                TerminalInfoResponse::class.java
                            )
                        if (terminalResp.data != null) {
                            mcontext!!.startActivity(
                                Intent(
                                    mcontext!!,
                                    TerminalVisitFragActivity::class.java
                                ).putExtra(
                                    "json",
                                    Gson().toJson(terminalResp.data)
                                ).putExtra("type", type.toString())
                            )
                        }
                    }
                    else {
                        // The empty-string prefix turns a null msg into the text null rather than
                        // failing.
                        Toast.makeText(mcontext!!, "" + baseResponse.msg, Toast.LENGTH_SHORT).show()
                    }
                }

                // Network or parse failures close the dialog and show the generic error_500
                // string.
                override fun onError(e: Throwable) {
                    super.onError(e)
                    e.printStackTrace()
                    mdialog!!.dismiss()
                    Toast.makeText(
                        mcontext!!,
                        R.string.error_500,
                        Toast.LENGTH_SHORT
                    ).show()
                }
            })
        } catch (e: JSONException) {
            // If put throws, no dialog has been shown and no request is sent.
            e.printStackTrace()
        }
    }

    interface OnAddSuccesListener {
        fun onAddSuccess()
    }
}
