/*
 * Shows a channel dashboard with a summary bound to binding.data, two pie charts of added and
 * visited customers, three pie charts of tech-meeting counts, and tiles that open list screens.
 * onViewCreated sets the scope labels and the type1/type2 codes from the role, then calls
 * indexHome and initMap in that order. indexHome loads the summary and, only on the first load,
 * both chart sets. getCustomerData and getFarmtecData reload one chart set each. All three
 * requests write into the shared postbean.param and serialize it at once, so each request carries
 * its own values, while postbean keeps whatever the last call wrote. After the first resume,
 * onResume reloads only the summary.
 */
package com.norlania.marketing.newcode.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast

import androidx.databinding.DataBindingUtil

import com.baidu.location.LocationClient
import com.blankj.utilcode.util.GsonUtils
import com.github.mikephil.charting.charts.PieChart
import com.github.mikephil.charting.data.PieEntry
import com.google.gson.Gson
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.interfaces.OnSelectListener
import com.norlania.dealer.core.utils.internalStartActivity
import com.norlania.marketing.BelongSalesman.BelongSalesmanListActivity
import com.norlania.marketing.R
import com.norlania.marketing.core.utils.setVisibility
import com.norlania.marketing.databinding.FragmentChannelBinding
import com.norlania.marketing.empty_area.EmptyAreaMainActivity
import com.norlania.marketing.farmtechmeeting.MyFarmTechMeetingActivity
import com.norlania.marketing.hidden_customer.HiddenCustomerListActivity
import com.norlania.marketing.large_grower.LargeGrowerListActivity
import com.norlania.marketing.map.MapMainActivity
import com.norlania.marketing.model_field.ModelFieldListActivity
import com.norlania.marketing.models.HomeResultResponse
import com.norlania.marketing.net.DataManager
import com.norlania.marketing.net.HttpSubscriber
import com.norlania.marketing.newcode.PerformanceListActivity
import com.norlania.marketing.newcode.event.ChannelCustomerData
import com.norlania.marketing.newcode.tool.StringUtils
import com.norlania.marketing.newcode.tool.Tools
import com.norlania.marketing.newcode.wiget.ChooseDateXPopup
import com.norlania.marketing.terminal_dealer.TerminalPointListActivity
import com.norlania.marketing.util.MyStringUtils
import com.norlania.marketing.util.RoleUtil

import org.jetbrains.anko.bundleOf

class ChannelFragment : BaseFragment() {
    private lateinit var binding: FragmentChannelBinding
    var pos = 0
    /**
     * Entries for both scope popups. The popup listeners map the text, not the position, to a
     * code: "自己" gives "1" and "部门" gives "2". Any other text leaves the current code unchanged.
     */
    var strlList = arrayOf("自己", "部门")
    /**
     * Last summary parsed in indexHome. The same object is handed to binding.data.
     */
    private var homeResult: HomeResultResponse? = null
    var mLocationClient: LocationClient? = null
    /**
     * Scope code ("1" or "2") for the customer charts. The date picker on tvAll reuses it, so a
     * date query keeps the scope chosen last.
     */
    var type1 = "1"
    /**
     * Scope code ("1" or "2") for the tech-meeting charts, reused in the same way by the date
     * picker on tvNewAll.
     */
    var type2 = "1"
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // binding is assigned here, and every response callback below writes through it, so no
        // request may start before this runs.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_channel, container, false)
        return binding.root
    }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The label and the code are set together, so the text shown always matches the type that
        // is sent: a salesman gets "自己" and "1", anyone else gets "部门" and "2".
        requireView().findViewById<TextView>(R.id.tvMy).text = if (isSaller) "自己" else "部门"
        type1 = if (isSaller) "1" else "2"
        requireView().findViewById<TextView>(R.id.tvNewMy).text = if (isSaller) "自己" else "部门"
        type2 = if (isSaller) "1" else "2"
        indexHome()
        initMap()
    }

    /**
     * Wires every tile and picker on the page. Only tvAdd opens the map screen; the others open
     * list screens or popups.
     */
    private fun initMap() {
        requireView().findViewById<LinearLayout>(R.id.standardLay).setOnClickListener {
            // Tiles with a right key (modelfield, terminal:list, bigfarmers, potential) show the
            // no_right toast and stay on this screen when RoleUtil.haveRight fails. technLay,
            // shudiLay, jixiaoLay, emptyLay and tvAdd open their screens without a check.
            if (!RoleUtil.haveRight(activity, "modelfield")) {
                Toast.makeText(requireActivity(), R.string.no_right, Toast.LENGTH_SHORT).show()
                return@setOnClickListener
            }
            internalStartActivity(requireActivity(), ModelFieldListActivity::class.java, emptyArray())
        }
        requireView().findViewById<LinearLayout>(R.id.technLay).setOnClickListener {
            internalStartActivity(requireActivity(), MyFarmTechMeetingActivity::class.java, emptyArray())
        }
        requireView().findViewById<LinearLayout>(R.id.shudiLay).setOnClickListener {
            internalStartActivity(requireActivity(), BelongSalesmanListActivity::class.java, emptyArray())
        }
        requireView().findViewById<LinearLayout>(R.id.jixiaoLay).setOnClickListener {
            internalStartActivity(requireActivity(), PerformanceListActivity::class.java, emptyArray())
        }
        requireView().findViewById<LinearLayout>(R.id.materialOrder).setOnClickListener {
            if (!RoleUtil.haveRight(activity, "terminal:list")) {
                Toast.makeText(requireActivity(), R.string.no_right, Toast.LENGTH_SHORT).show()
                return@setOnClickListener
            }
            internalStartActivity(requireActivity(), TerminalPointListActivity::class.java, emptyArray())
        }
        requireView().findViewById<LinearLayout>(R.id.cetuOrder).setOnClickListener {
            if (!RoleUtil.haveRight(activity, "bigfarmers")) {
                Toast.makeText(requireActivity(), R.string.no_right, Toast.LENGTH_SHORT).show()
                return@setOnClickListener
            }
            internalStartActivity(requireActivity(), LargeGrowerListActivity::class.java, emptyArray())
        }
        requireView().findViewById<LinearLayout>(R.id.adOrder).setOnClickListener {
            if (!RoleUtil.haveRight(activity, "potential")) {
                Toast.makeText(requireActivity(), R.string.no_right, Toast.LENGTH_SHORT).show()
                return@setOnClickListener
            }
            internalStartActivity(requireActivity(), HiddenCustomerListActivity::class.java, emptyArray())
        }
        requireView().findViewById<LinearLayout>(R.id.emptyLay).setOnClickListener {
            // Only this tile passes an extra: "index" set to 0.
            internalStartActivity(requireActivity(), EmptyAreaMainActivity::class.java, arrayOf("index" to 0))
        }
        requireView().findViewById<TextView>(R.id.tvAdd).setOnClickListener {
            internalStartActivity(requireActivity(), MapMainActivity::class.java, emptyArray())

        }
        // Scope picker for the customer charts. It opens a list anchored under tvMy with no
        // shadow.
        requireView().findViewById<TextView>(R.id.tvMy).setOnClickListener {
            val popup = XPopup.Builder(requireActivity())
                .hasShadowBg(false) // 去掉半透明背景
                .isViewMode(true) // 开启View实现
                .isClickThrough(false) // 关闭点击透传
                .atView(requireView().findViewById(R.id.tvMy))
                .asAttachList(strlList, null,
                    object : OnSelectListener {
                        // Updates the label and type1 from the chosen text, then reloads the
                        // customer charts with an empty start and end date.
                        override fun onSelect(position: Int, text: String){
                            requireView().findViewById<TextView>(R.id.tvMy).text = text
                            if(text=="自己"){
                                type1="1"
                            }else if(text=="部门"){
                                type1="2"
                            }
                            showLoading("加载中")
                            getCustomerData(type1,"","")
                        }
                    })
            popup.show()
        }
        // Scope picker for the tech-meeting charts. It mirrors tvMy but writes type2 and reloads
        // through getFarmtecData.
        requireView().findViewById<TextView>(R.id.tvNewMy).setOnClickListener {
            val popup = XPopup.Builder(requireActivity())
                .hasShadowBg(false) // 去掉半透明背景
                .isViewMode(true) // 开启View实现
                .isClickThrough(false) // 关闭点击透传
                .atView(requireView().findViewById(R.id.tvNewMy))
                .asAttachList(strlList, null,
                    object : OnSelectListener {
                        override fun onSelect(position: Int, text: String){
                            requireView().findViewById<TextView>(R.id.tvNewMy).text = text
                            if(text=="自己"){
                                type2="1"
                            }else if(text=="部门"){
                                type2="2"
                            }
                            showLoading("加载中")
                            getFarmtecData(type2,"","")
                        }
                    })
            popup.show()
        }
        // setOnClickListener on a view sets it clickable again, so these two lines must come after
        // the listeners above. Moving them earlier would let a salesman open the scope pickers.
        requireView().findViewById<TextView>(R.id.tvMy).isClickable = !isSaller
        requireView().findViewById<TextView>(R.id.tvNewMy).isClickable = !isSaller
        // Date range picker for the customer charts. It keeps the current type1 scope.
        requireView().findViewById<TextView>(R.id.tvAll).setOnClickListener {
            val popupView = XPopup.Builder(requireActivity())
                .moveUpToKeyboard(true)
                .asCustom(ChooseDateXPopup(requireActivity(),object : ChooseDateXPopup.IOnConfirmClick {
                    override fun onConfirmClick(startTime: String?, endTime: String?) {
                        // The label shows "start -- end" only when both dates are non-empty.
                        // Otherwise it goes back to the placeholder, while the request still goes
                        // out with whatever strings were given.
                        if(StringUtils.isNotEmpty(startTime)&&StringUtils.isNotEmpty(endTime)){
                            requireView().findViewById<TextView>(R.id.tvAll).text = "$startTime -- $endTime"
                        }else{
                            requireView().findViewById<TextView>(R.id.tvAll).text = "选择日期"
                        }
                        showLoading("加载中")
                        // The !! operators require ChooseDateXPopup to pass non-null strings. A
                        // null would throw here, after showLoading has already run.
                        getCustomerData(type1,startTime!!, endTime!!)
                    }

                    override fun onCancelClick() {

                    }
                }))
            popupView.show()
        }
        requireView().findViewById<TextView>(R.id.tvNewAll).setOnClickListener {
            val popupView = XPopup.Builder(requireActivity())
                .moveUpToKeyboard(true)
                .asCustom(ChooseDateXPopup(requireActivity(),object : ChooseDateXPopup.IOnConfirmClick {
                    // Same flow as tvAll, but it calls showLoading before updating the label and
                    // reloads the meeting charts with type2.
                    override fun onConfirmClick(startTime: String?,endTime: String?) {
                        showLoading("加载中")
                        if(StringUtils.isNotEmpty(startTime)&&StringUtils.isNotEmpty(endTime)){
                            requireView().findViewById<TextView>(R.id.tvNewAll).text = "$startTime -- $endTime"
                        }else{
                            requireView().findViewById<TextView>(R.id.tvNewAll).text = "选择日期"
                        }
                        getFarmtecData(type2,startTime!!, endTime!!)
                    }
                    override fun onCancelClick() {

                    }
                }))
            popupView.show()
        }
    }

    /**
     * Loads the index summary. On the first call (resue below 1) it also loads both chart sets
     * under one loading indicator. The role default scope and an empty range are written into
     * postbean.param, and the body is serialized before getCustomerData and getFarmtecData write
     * into it.
     */
    private fun indexHome() {
        postbean.param.type = if (isSaller) "1" else "2"
        postbean.param.addDateStart = ""
        postbean.param.addDateEnd = ""
        val jsonString = GsonUtils.toJson(postbean)
        // On the first load this shows one loading indicator for all three requests and starts
        // both chart loads. Later calls from onResume skip the charts and the indicator.
        if (resue < 1) {
            showLoading("加载中")
            getCustomerData(type1,"", "")
            getFarmtecData(type2,"", "")
        }
        DataManager(context).loadPostJsonInfoWithJson(
            "https://backend.example/prod-api/app/api/channelDistributionMap/getIndexChannelData", jsonString.toString()
        ).subscribe(object : HttpSubscriber<String>() {
            override fun onNext(jsonString: String) {
                // This callback and both chart callbacks each call missLoading, and no count is
                // kept here. The shared indicator is dismissed by whichever response arrives
                // first.
                if (resue < 1) {
                    missLoading()
                }
                val gson = Gson()
                // The parsed response is stored and bound. The layout's data binding, not this
                // class, fills the summary views.
                homeResult = gson.fromJson(jsonString, HomeResultResponse::class.java)
                binding.data = homeResult
            }
            override fun onError(e: Throwable) {
                super.onError(e)
                if (resue < 1) {
                    missLoading()
                }
            }
        })
    }

    /**
     * Sends the scope and date range, then normalizes the five "add" counts and the five "visit"
     * counts. It binds them as data1, toggles the empty4/empty5 placeholders and draws the
     * newChart and vistyChart pies.
     */
    fun getCustomerData(type:String,startTime:String,endTime:String){
        postbean.param.type = type
        postbean.param.addDateStart = startTime
        postbean.param.addDateEnd = endTime
        val jsonString = GsonUtils.toJson(postbean)
        DataManager(context).loadPostJsonInfoWithJson(
            "https://backend.example/prod-api/app/api/channelDistributionMap/getIndexChannelCustomerData",
            jsonString.toString()
        ).subscribe(object : HttpSubscriber<String>() {
            override fun onNext(jsonString: String) {
                val gson = Gson()
                var results =
                    gson.fromJson(jsonString, ChannelCustomerData::class.java)
                // Each count goes through MyStringUtils.isNull with "0" as the fallback argument.
                // The equals("0") checks and the toFloat calls below read the result, and toFloat
                // throws NumberFormatException on a non-numeric string.
                results.data.add.dealerNum = MyStringUtils.isNull(results.data.add.dealerNum, "0")
                results.data.add.bigfarmersNum = MyStringUtils.isNull(results.data.add.bigfarmersNum, "0")
                results.data.add.modelFieldNum = MyStringUtils.isNull(results.data.add.modelFieldNum, "0")
                results.data.add.terminalNum = MyStringUtils.isNull(results.data.add.terminalNum, "0")
                results.data.add.potentialNum = MyStringUtils.isNull(results.data.add.potentialNum, "0")

                results.data.visit.dealerNum = MyStringUtils.isNull(results.data.visit.dealerNum, "0")
                results.data.visit.bigfarmersNum = MyStringUtils.isNull(results.data.visit.bigfarmersNum, "0")
                results.data.visit.modelFieldNum = MyStringUtils.isNull(results.data.visit.modelFieldNum, "0")
                results.data.visit.terminalNum = MyStringUtils.isNull(results.data.visit.terminalNum, "0")
                results.data.visit.potentialNum = MyStringUtils.isNull(results.data.visit.potentialNum, "0")
                binding.data1=results
                // empty4 receives true only when all five add counts equal "0". For example,
                // counts "3","0","2","0","0" give false, and the pie gets slices of 3 and 2 plus
                // three zero slices.
                binding.empty4.setVisibility(results.data.add.dealerNum.equals("0")
                        &&results.data.add.bigfarmersNum.equals("0")
                        &&results.data.add.modelFieldNum.equals("0")
                        &&results.data.add.terminalNum.equals("0")
                        &&results.data.add.potentialNum.equals("0"))
                binding.empty5.setVisibility(results.data.visit.dealerNum.equals("0")
                        &&results.data.visit.bigfarmersNum.equals("0")
                        &&results.data.visit.modelFieldNum.equals("0")
                        &&results.data.visit.terminalNum.equals("0")
                        &&results.data.visit.potentialNum.equals("0"))

                val listData = arrayListOf<String>("经销商",  "种植大户", "示范田", "终端网点", "潜在客户")
                val list = ArrayList<PieEntry>()

                // The index selects the count in the same order as the labels: 0 dealer, 1
                // bigfarmers, 2 modelField, 3 terminal, 4 potential. There are exactly five
                // labels, so the else branch is never reached.
                for (i in listData.indices) {
                    val value = when(i){
                        0->{ results.data.add.dealerNum.toFloat()}
                        1->{ results.data.add.bigfarmersNum.toFloat()}
                        2->{ results.data.add.modelFieldNum.toFloat()}
                        3->{ results.data.add.terminalNum.toFloat()}
                        4->{ results.data.add.potentialNum.toFloat()}
                        else->1f
                    }
                    val entry = PieEntry(value, listData[i])
                    // The entry's x is set to the same number as its value before the list is
                    // passed to Tools.showPieChart.
                    entry.x = value
                    list.add(entry)
                }

                val listData1 = arrayListOf<String>("经销商", "种植大户", "示范田", "终端网点", "潜在客户")
                val list1 = ArrayList<PieEntry>()
                for (i in listData1.indices) {
                    val value = when(i){
                        0->{ results.data.visit.dealerNum.toFloat()}
                        1->{ results.data.visit.bigfarmersNum.toFloat()}
                        2->{ results.data.visit.modelFieldNum.toFloat()}
                        3->{ results.data.visit.terminalNum.toFloat()}
                        4->{ results.data.visit.potentialNum.toFloat()}
                        else->1f
                    }
                    val entry = PieEntry(value, listData1[i])
                    entry.x = value
                    list1.add(entry)
                }

                // view is null once the fragment's view has been destroyed. In that case the
                // indicator is dismissed and the charts are skipped. The binding writes above have
                // already run by this point.
                val root = view
                if (root == null) {
                    missLoading()
                    return
                }
                // The add counts draw into newChart and the visit counts into vistyChart.
                val mChart = root.findViewById<PieChart>(R.id.newChart)
                Tools.showPieChart(mChart, list)
                val mChart1 = root.findViewById<PieChart>(R.id.vistyChart)
                Tools.showPieChart(mChart1, list1)
                missLoading()
            }

            override fun onError(e: Throwable) {
                super.onError(e)
                missLoading()
            }
        })
    }

    /**
     * Sends the scope and date range for tech meetings. It reads three pairs of counts (model
     * field, plant, bigfarmers), each split into More and Less, and fills labels, empty
     * placeholders and one two-slice pie per pair.
     */
    fun getFarmtecData(type:String,startTime:String,endTime:String){
        postbean.param.type = type
        postbean.param.addDateStart = startTime
        postbean.param.addDateEnd = endTime
        val jsonString = GsonUtils.toJson(postbean)
        DataManager(context).loadPostJsonInfoWithJson(
            "https://backend.example/prod-api/app/api/channelDistributionMap/getIndexChannelTechconferenceNum",
            jsonString.toString()
        ).subscribe(object : HttpSubscriber<String>() {
            override fun onNext(jsonString: String) {
                val gson = Gson()
                var results =
                    gson.fromJson(jsonString, ChannelCustomerData::class.java)
                val techconferenceModelLessNum = MyStringUtils.isNull(results.data.techconferenceModelLessNum,"0")
                val techconferenceModelMoreNum = MyStringUtils.isNull(results.data.techconferenceModelMoreNum,"0")
                val techconferencePlantMoreNum = MyStringUtils.isNull(results.data.techconferencePlantMoreNum,"0")
                val techconferencePlantLessNum = MyStringUtils.isNull(results.data.techconferencePlantLessNum,"0")
                val techconferenceBigfarmersMoreNum = MyStringUtils.isNull(results.data.techconferenceBigfarmersMoreNum,"0")
                val techconferenceBigfarmersLessNum = MyStringUtils.isNull(results.data.techconferenceBigfarmersLessNum,"0")
                // Each pie label is a count followed by "场". The loops below recover the number by
                // comparing a label with the More label. With More "4" and Less "1", the labels
                // are "4场" and "1场" and the slices are 4 and 1. On a tie such as "2场","2场", both
                // labels match More, which still yields 2 for each slice.
                val listData = arrayListOf<String>("${techconferenceModelMoreNum}场", "${techconferenceModelLessNum}场")
                val list = ArrayList<PieEntry>()
                // empty1 receives true only when both model-field counts are "0". empty2 and
                // empty3 follow the same rule for their pairs.
                binding.empty1.setVisibility(techconferenceModelLessNum.equals("0")
                        &&techconferenceModelMoreNum.equals("0"))
                binding.tvShifanNum.text = "${techconferenceModelMoreNum}场"
                binding.tvShifanNum1.text = "${techconferenceModelLessNum}场"

                binding.empty2.setVisibility(techconferencePlantMoreNum.equals("0")
                        &&techconferencePlantLessNum.equals("0"))
                binding.tvJingjiNum.text = "${techconferencePlantMoreNum}场"
                binding.tvJingjiNum1.text = "${techconferencePlantLessNum}场"


                binding.empty3.setVisibility(techconferenceBigfarmersMoreNum.equals("0")
                        &&techconferenceBigfarmersLessNum.equals("0"))
                binding.tvBigfarmNum.text = "${techconferenceBigfarmersMoreNum}场"
                binding.tvBigfarmNum1.text = "${techconferenceBigfarmersLessNum}场"


                for (i in listData.indices) {
                    val value = if(listData[i].equals("${techconferenceModelMoreNum}场")) techconferenceModelMoreNum.toFloat() else techconferenceModelLessNum.toFloat()
                    val entry = PieEntry(value, listData[i])
                    entry.x = value
                    list.add(entry)
                }
                val listData1 = arrayListOf<String>("${techconferencePlantMoreNum}场", "${techconferencePlantLessNum}场")
                val list1 = ArrayList<PieEntry>()
                for (i in listData1.indices) {
                    val value = if(listData1[i].equals("${techconferencePlantMoreNum}场")) techconferencePlantMoreNum.toFloat() else techconferencePlantLessNum.toFloat()
                    val entry = PieEntry(value, listData1[i])
                    entry.x = value
                    list1.add(entry)
                }

                val listData2 = arrayListOf<String>("${techconferenceBigfarmersMoreNum}场", "${techconferenceBigfarmersLessNum}场")
                val list2 = ArrayList<PieEntry>()
                for (i in listData2.indices) {
                    val value = if(listData2[i].equals("${techconferenceBigfarmersMoreNum}场")) techconferenceBigfarmersMoreNum.toFloat() else techconferenceBigfarmersLessNum.toFloat()
                    val entry = PieEntry(value, listData2[i])
                    entry.x = value
                    list2.add(entry)
                }

                // Same guard as in getCustomerData: if the view is gone, only the indicator is
                // dismissed.
                val root = view
                if (root == null) {
                    missLoading()
                    return
                }
                // chart1, chart2 and chart3 show the model-field, plant and bigfarmers pairs, in
                // that order.
                val mChart = root.findViewById<PieChart>(R.id.chart1)
                Tools.showPieChart(mChart, list)
                val mChart1 = root.findViewById<PieChart>(R.id.chart2)
                Tools.showPieChart(mChart1, list1)
                val mChart2 = root.findViewById<PieChart>(R.id.chart3)
                Tools.showPieChart(mChart2, list2)
                missLoading()
            }

            override fun onError(e: Throwable) {
                super.onError(e)
                missLoading()
            }
        })
    }

    /**
     * The first resume follows onViewCreated, which has already loaded everything, so it only
     * increments resue (for example 0 becomes 1). Each later resume, such as returning from a list
     * screen, finds resue at 1 or more and calls indexHome. At that point indexHome skips the
     * charts and the loading indicator.
     */
    override fun onResume() {
        super.onResume()
        if (resue > 0) {
            indexHome()
        }
        resue = resue+1
    }

    companion object {
        @JvmStatic
        fun getNewInstance(data: String, posion: String): ChannelFragment {
            val fragment = ChannelFragment()
            fragment.arguments = bundleOf(
                "data" to data,
                "pos" to posion
            )
            return fragment
        }
    }
}
