/*
 * Builds the profile screen: it inflates the layout, then initView fills in the user's details
 * from UserSingle, the app version and four chart percentages fetched from the server, and wires
 * up the tiles. Most tiles check RoleUtil.haveRight when clicked, then either open an activity or
 * show the no_right toast. Four buttons use the fragment itself as their click listener and are
 * routed through onClick, where logout clears stored login data and push settings before returning
 * to the login screen. Every view lookup goes through requireView, so all of this depends on the
 * view already existing.
 */
package com.norlania.marketing.newcode.fragment

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast

import cn.jpush.android.api.JPushInterface

import com.bigtotoro.util.DeviceUtil
import com.bigtotoro.util.SharedPreferencesUtil
import com.blankj.utilcode.util.GsonUtils
import com.google.gson.Gson
import com.gushenge.atools.util.AView
import com.lxj.xpopup.XPopup
import com.norlania.marketing.R
import com.norlania.marketing.UserFeedbackActivity
import com.norlania.marketing.core.utils.setVisibility
import com.norlania.marketing.creatfile.CreatFileListActivity
import com.norlania.marketing.customer_remainder.CustomerRemainderActivity
import com.norlania.marketing.customer_statement.CustomerStatementActivity
import com.norlania.marketing.daily.DailyListActivity
import com.norlania.marketing.data_monitor.DataMonitorWebActivity
import com.norlania.marketing.models.HomeResultResponse
import com.norlania.marketing.models.UserSingle
import com.norlania.marketing.net.DataManager
import com.norlania.marketing.net.HttpSubscriber
import com.norlania.marketing.newcode.ModifyPassActivity
import com.norlania.marketing.newcode.NewLoginActivity
import com.norlania.marketing.newcode.StatisticsActivity
import com.norlania.marketing.newcode.tool.Arith
import com.norlania.marketing.newcode.wiget.InputErcodePopup
import com.norlania.marketing.note.NoteCheckListActivity
import com.norlania.marketing.note.NoteSendActivity
import com.norlania.marketing.order.MaterialPriceQueryActivity
import com.norlania.marketing.productBound.ProductBoundListActivity
import com.norlania.marketing.sales_volume.MyDistributorActivity
import com.norlania.marketing.terminal_dealer.StockReportActivity
import com.norlania.marketing.util.GlideCacheUtil
import com.norlania.marketing.util.MyStringUtils
import com.norlania.marketing.util.RoleUtil
import com.xuexiang.xui.widget.textview.autofit.AutoFitTextView

import org.jetbrains.anko.startActivity

/**
 * Acts as its own View.OnClickListener for the four buttons registered at the top of initView.
 * Every other tile gets its own lambda listener.
 */
class NewMyFrag : BaseFragment(), View.OnClickListener {
    /**
     * Menu labels for the scan popup. The popup callback compares the chosen text against these
     * exact strings, so if a label changes, the comparisons in initView must change with it.
     */
    var strlList = arrayOf("扫码追溯", "输入追溯")

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        return inflater.inflate(R.layout.fragment_my, container, false)
    }

    /**
     * initView runs here and not in onCreateView because it calls requireView, which throws until
     * onCreateView has returned a view.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        AView.setStatusBar(requireActivity(), false)
        initView()
    }

    private fun initView() {
        requireView().findViewById<LinearLayout>(R.id.btn_modify_pass)
            .setOnClickListener(this)
        requireView().findViewById<LinearLayout>(R.id.btn_clean_cache)
            .setOnClickListener(this)
        requireView().findViewById<LinearLayout>(R.id.btn_feedback).setOnClickListener(this)
        requireView().findViewById<TextView>(R.id.btn_logout).setOnClickListener(this)

        val chartfourLay  = requireView().findViewById<LinearLayout>(R.id.chartfourLay)
        // Exactly one of the two chart rows is shown, depending on isSaller.
        setVisibility(chartfourLay, isSaller)

        val chartThreeLay  = requireView().findViewById<LinearLayout>(R.id.chartThreeLay)
        setVisibility(chartThreeLay, !isSaller)

        // postbean is serialized with GsonUtils and sent as the JSON request body. The response
        // fills the four percentage labels asynchronously.
        val str = GsonUtils.toJson(postbean)
        DataManager(context)
            .loadPostJsonInfoWithJson("https://marketing.example/prod-api/app/api/user/getBusinessMasterSale", str.toString())
            .subscribe(object : HttpSubscriber<String>() {
                override fun onNext(s: String) {
                    // The reply can arrive after the fragment's view has been destroyed. In that
                    // case view is null and requireView would throw, so the update is skipped.
                    if (view == null) return
                    val resultResponse =
                        Gson().fromJson(s, HomeResultResponse::class.java)
                    requireView().findViewById<AutoFitTextView>(R.id.tvChartPercent1).setText("${Arith.toDouble(resultResponse.data.termRate,2)}" + "%")
                    requireView().findViewById<AutoFitTextView>(R.id.tvChartPercent2).setText("${Arith.toDouble(resultResponse.data.achieveRate,2)}" + "%")
                    requireView().findViewById<AutoFitTextView>(R.id.tvChartPercent3).setText("${Arith.toDouble(resultResponse.data.coreAchieve,2)}" + "%")
                    requireView().findViewById<AutoFitTextView>(R.id.tvChartPercent4).setText("${Arith.toDouble(resultResponse.data.coreRate,2)}" + "%")
                }
            })

        // The user may be null. In that case the name, role, account, phone and department labels
        // keep whatever text the layout gives them.
        val user = UserSingle.getInstance().getUser(activity)
        user?.let {
            requireView().findViewById<TextView>(R.id.tvName).text = it.name + ""
            requireView().findViewById<TextView>(R.id.office).text = it.roleStr + ""
            requireView().findViewById<TextView>(R.id.account).text = "" + it.loginName
            requireView().findViewById<TextView>(R.id.phone).text = "电话：${it.mobile}"
            // The department line is only written when officeTransfDTO is present.
            // MyStringUtils.isNull is given an empty string as the fallback for its name.
            if(it.officeTransfDTO!=null){
                requireView().findViewById<TextView>(R.id.position).text = "部门：${MyStringUtils.isNull(it.officeTransfDTO.name, "")}"
            }
        }
        requireView().findViewById<TextView>(R.id.version).text =
            "Version ${DeviceUtil.getLocalVersionName(activity)}"

        // Permissions are checked on each click, not when the listener is set, so the tile stays
        // visible and shows the no_right toast when the right is missing. The tiles below follow
        // the same pattern, each with its own right string.
        requireView().findViewById<LinearLayout>(R.id.materialOrder).setOnClickListener {
            if (!RoleUtil.haveRight(activity, "material:price:select")) {
                Toast.makeText(requireActivity(), R.string.no_right, Toast.LENGTH_SHORT).show()
                return@setOnClickListener
            } else
                requireActivity().startActivity<MaterialPriceQueryActivity>()
        }

        requireView().findViewById<LinearLayout>(R.id.cetuOrder).setOnClickListener {
            if (!RoleUtil.haveRight(activity, "detail")) {
                Toast.makeText(requireActivity(), R.string.no_right, Toast.LENGTH_SHORT).show()
                return@setOnClickListener
            } else {
                requireActivity().startActivity<CustomerStatementActivity>()

            }
        }
        requireView().findViewById<LinearLayout>(R.id.tongjiLay).setOnClickListener {
            if (!RoleUtil.haveRight(activity, "dealer_material_bind")) {
                Toast.makeText(requireActivity(), R.string.no_right, Toast.LENGTH_SHORT).show()
                return@setOnClickListener
            } else {
                requireActivity().startActivity<StockReportActivity>()
            }
        }
        requireView().findViewById<LinearLayout>(R.id.workrecordLay).setOnClickListener {
            if (!RoleUtil.haveRight(activity, "work:record")) {
                Toast.makeText(requireActivity(), R.string.no_right, Toast.LENGTH_SHORT).show()
                return@setOnClickListener
            } else {
                requireActivity().startActivity<DailyListActivity>()
            }
        }

        // jiandangLay is made visible only when the user has both the two-role role and the
        // dealer:create:button right. Otherwise its visibility stays as the layout defines it.
        if (RoleUtil.haveRole(activity, "two-role")
            && RoleUtil.haveRight(activity, "dealer:create:button")
        ) {
            requireView().findViewById<LinearLayout>(R.id.jiandangLay).setVisibility(LinearLayout.VISIBLE)
        }

        requireView().findViewById<LinearLayout>(R.id.messageLay).setOnClickListener {
            if (!RoleUtil.haveRight(activity, "sms:send")) {
                Toast.makeText(requireActivity(), R.string.no_right, Toast.LENGTH_SHORT).show()
                return@setOnClickListener
            } else {
                requireActivity().startActivity<NoteSendActivity>()
            }
        }

        // The click handler checks dealer:create:button again, separately from the visibility rule
        // above. It starts the activity from the fragment instead of from requireActivity.
        requireView().findViewById<LinearLayout>(R.id.jiandangLay).setOnClickListener {
            if (!RoleUtil.haveRight(activity, "dealer:create:button")) {
                Toast.makeText(activity, R.string.no_right, Toast.LENGTH_SHORT).show()
                return@setOnClickListener
            } else {
                startActivity(Intent(activity, CreatFileListActivity::class.java))
            }
        }

        requireView().findViewById<LinearLayout>(R.id.finalLay).setOnClickListener {
            if (!RoleUtil.haveRight(activity, "terminal:stock:report")) {
                Toast.makeText(requireActivity(), R.string.no_right, Toast.LENGTH_SHORT).show()
                return@setOnClickListener
            } else {
                requireActivity().startActivity<StatisticsActivity>()
            }
        }
        requireView().findViewById<LinearLayout>(R.id.messageCheck).setOnClickListener {
            if (!RoleUtil.haveRight(activity, "sms:approve")) {
                Toast.makeText(requireActivity(), R.string.no_right, Toast.LENGTH_SHORT).show()
                return@setOnClickListener
            } else {
                requireActivity().startActivity<NoteCheckListActivity>()
            }
        }
        requireView().findViewById<LinearLayout>(R.id.yueLay).setOnClickListener {
            if (!RoleUtil.haveRight(activity, "balance")) {
                Toast.makeText(requireActivity(), R.string.no_right, Toast.LENGTH_SHORT).show()
                return@setOnClickListener
            } else {
                requireActivity().startActivity<CustomerRemainderActivity>()
            }
        }

        requireView().findViewById<LinearLayout>(R.id.bindProductLay).setOnClickListener {
            if (!RoleUtil.haveRight(activity, "dealer_material_bind")) {
                Toast.makeText(requireActivity(), R.string.no_right, Toast.LENGTH_SHORT).show()
                return@setOnClickListener
            } else {
                requireActivity().startActivity<ProductBoundListActivity>()
            }
        }

        requireView().findViewById<LinearLayout>(R.id.zhongduanLay).setOnClickListener {
            if (!RoleUtil.haveRight(activity, "terminal:sales")) {
                Toast.makeText(requireActivity(), R.string.no_right, Toast.LENGTH_SHORT).show()
                return@setOnClickListener
            } else {
                requireActivity().startActivity<MyDistributorActivity>()
            }
        }
        requireView().findViewById<LinearLayout>(R.id.adOrder).setOnClickListener {
            // A null user is rejected here as well because the report address embeds
            // user.loginName. Without this check, the string template would put the text null into
            // the address.
            if (!RoleUtil.haveRight(activity, "monitor") || user == null) {
                Toast.makeText(requireActivity(), R.string.no_right, Toast.LENGTH_SHORT).show()
                return@setOnClickListener
            } else {
                // The anko startActivity call passes title and loadUrl as intent extras to
                // DataMonitorWebActivity.
                requireActivity().startActivity<DataMonitorWebActivity>("title" to "数据监控", "loadUrl" to "https://marketing.example/h5report?loginName=${user.loginName}")
            }
        }

        // Opens an attached list popup anchored to scanlay, which places itself above or below the
        // tile. The first label calls starScan(1). The second opens InputErcodePopup in a new
        // XPopup. activity!! throws if the fragment is detached when the item is picked.
        requireView().findViewById<LinearLayout>(R.id.scanlay).setOnClickListener {
            val popupView = XPopup.Builder(activity)
                .hasShadowBg(false) // 去掉半透明背景
                .isViewMode(true)
                .isClickThrough(false)
                .atView(requireView().findViewById<LinearLayout>(R.id.scanlay)) //  依附于所点击的View，内部会自动判断在上方或者下方显示
                .asAttachList(
                    strlList, null
                ) { position, text ->
                    if (text == "扫码追溯") {
                        starScan(1)
                    } else if (text == "输入追溯") {
                        XPopup.Builder(activity).asCustom(
                            InputErcodePopup(
                                activity!!
                            )
                        ).show()
                    }
                }
            popupView.show()
        }
        // Without the qrcode:scan right the tile is set to INVISIBLE, not GONE. It keeps its space
        // in the layout but cannot be seen or clicked. The click listener above does not check
        // this right again.
        requireView().findViewById<LinearLayout>(R.id.scanlay).setVisibility(
            if (!RoleUtil.haveRight(activity, "qrcode:scan")) View.INVISIBLE
            else View.VISIBLE
        )
    }

    /**
     * Only the four ids registered in initView are handled. A click on any other view matches no
     * branch and does nothing.
     */
    override fun onClick(v: View) {
        when (v.id) {
            R.id.btn_feedback -> {
                requireActivity().startActivity<UserFeedbackActivity>()
            }
            // Clears the Glide image cache through GlideCacheUtil, then shows a fixed success
            // toast.
            R.id.btn_clean_cache -> {
                //点击清理缓存
                GlideCacheUtil.getInstance().clearImageAllCache(context)
                Toast.makeText(requireActivity(), "清除缓存成功!", Toast.LENGTH_SHORT)
                    .show()
            }
            R.id.btn_modify_pass -> {
                requireActivity().startActivity<ModifyPassActivity>()
            }
            // Logout asks for confirmation first. Nothing is cleared unless the user accepts the
            // confirm dialog.
            R.id.btn_logout -> {
                //点击退出
                XPopup.Builder(activity)
                    .asConfirm(
                        "提示", "确定要退出登录吗？"
                    ) {
                        // Clears the cached user, blanks the saved pass preference, clears the
                        // JPush alias and stops push. This keeps a later session on the device
                        // from reusing the old login or receiving this user's notifications.
                        UserSingle.getInstance().clear(activity)
                        SharedPreferencesUtil.set(activity, "pass", "")
                        JPushInterface.setAlias(activity, "", null)
                        JPushInterface.stopPush(activity)
                        val intent1 =
                            Intent(activity, NewLoginActivity::class.java)
                        // FLAG_ACTIVITY_CLEAR_TASK only takes effect together with
                        // FLAG_ACTIVITY_NEW_TASK. Together they empty the task, so pressing back
                        // from the login screen cannot return to this screen.
                        intent1.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                        intent1.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                        startActivity(intent1)
                        // Finishes the host activity explicitly after starting the login screen.
                        // activity!! throws if the fragment has already been detached when the
                        // dialog is confirmed.
                        activity!!.finish()
                    }
                    .show()
            }
        }
    }


}
