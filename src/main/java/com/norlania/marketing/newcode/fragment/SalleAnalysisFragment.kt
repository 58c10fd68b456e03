/*
 * Loads one user's sales summary from the server and shows it as two pie charts, plus year-on-year
 * and target-completion percentages. onViewCreated reads the user id from the "data" argument.
 * getData then fills the shared postbean with it, serializes it with Jackson and posts it, and
 * Gson parses the string reply into TeamSallerData. A stateful layout shows a loading state before
 * the request and switches back to content on both success and error. Touches anywhere on the
 * parent layout broadcast a ScrollEvent over EventBus.
 */
package com.norlania.marketing.newcode.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.databinding.DataBindingUtil

import com.fasterxml.jackson.databind.ObjectMapper
import com.github.mikephil.charting.data.PieEntry
import com.google.gson.Gson
import com.rxlife.coroutine.RxLifeScope
import com.norlania.marketing.R
import com.norlania.marketing.databinding.FragmentSalleAnalysisBinding
import com.norlania.marketing.net.DataManager
import com.norlania.marketing.net.HttpSubscriber
import com.norlania.marketing.newcode.event.ScrollEvent
import com.norlania.marketing.newcode.event.TeamSallerData
import com.norlania.marketing.newcode.tool.StringUtils
import com.norlania.marketing.newcode.tool.Tools

import org.greenrobot.eventbus.EventBus
import org.jetbrains.anko.bundleOf

class SalleAnalysisFragment:BaseFragment() {

    companion object {
        /**
         * Packs data and posion into the fragment arguments as strings; onViewCreated reads only
         * "data", as the user id.
         */
        @JvmStatic
        fun getNewInstance(data: String, posion:String) =
            SalleAnalysisFragment().apply {
                arguments = bundleOf(
                    "data" to data,
                    "pos" to posion
                )
            }
    }

    lateinit var binding: FragmentSalleAnalysisBinding

    var pos:Int = 0

    /**
     * Login name sent in the request; it stays empty until onViewCreated assigns it, so getData
     * must run after that.
     */
    private var userid:String = ""

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(
            inflater, R.layout.fragment_salle_analysis,
            container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        userid = requireArguments().get("data").toString()
        // Returning false leaves the touch unconsumed, so child views still receive it after the
        // event is posted.
        binding.parentLay.setOnTouchListener { v, event ->
            var scrollEvent = ScrollEvent(0,"")
            EventBus.getDefault().post(scrollEvent)
            false
        }
        getData()
    }

    private fun getData() {
        binding.llStatefulHome.showLoading("加载数据中")
        // postbean comes from BaseFragment; its loginName is overwritten on each call, so the
        // request carries the current userid.
        postbean.param.loginName = userid
        var url = "/user/getBusinessMasterSale"
        val objectMapper = ObjectMapper()
        var json = objectMapper.writeValueAsString(postbean)

        // The request runs in a new RxLifeScope, and the reply is delivered to the subscriber
        // below.
        RxLifeScope().launch {
            DataManager(requireActivity()).loadPostJsonInfoWithJson("https://api.sales.example/prod-api/app/api${url}",json)
                .subscribe(object : HttpSubscriber<String?>() {
                    override fun onNext(response: String?) {
                        if (binding.llStatefulHome!=null){
                            // Content is restored before parsing, so the loading state is cleared
                            // whatever status the body carries.
                            binding.llStatefulHome.showContent()
                            var saleB = Gson().fromJson<TeamSallerData>(response
                                ,TeamSallerData::class.java)
                            // Status 0 draws the charts; any other status shows the server's msg
                            // as a toast instead.
                            if (saleB.status==0) {
                                binding.data = saleB
                                binding.tvTongbi.text = "同比：${saleB.data.termRate}%"
                                binding.tvTarget.text = "目标完成：${saleB.data.achieveRate}%"
                                var stringArrayList = arrayListOf("去年销量","今年销量")
                                val entryList: MutableList<PieEntry> = ArrayList()
                                for (value in stringArrayList) {
                                    // A missing or zero last-year volume becomes "1", so the first
                                    // chart always has a non-zero slice; e.g. "" with thisVolume
                                    // "5" gives slices 1 and 5.
                                    if(StringUtils.isEmpty(saleB.data.lastVolume)
                                        || saleB.data.lastVolume == "0")
                                        saleB.data.lastVolume = "1"
                                    // An empty this-year volume (no sales yet) counts as "0".
                                    if(StringUtils.isEmpty(saleB.data.thisVolume))
                                        saleB.data.thisVolume = "0"
                                    // The label picks the slice value: the first label takes
                                    // lastVolume, the other takes thisVolume.
                                    val x = if (value=="去年销量"){
                                        saleB.data.lastVolume.toFloat()
                                    }else{
                                        saleB.data.thisVolume.toFloat()
                                    }
                                    val pieEntry = PieEntry(x, value)
                                    // Sets the entry's x to the same number as its value.
                                    pieEntry.x = x
                                    entryList.add(pieEntry)
                                }
                                Tools.showPieChart(binding.newChart,entryList)

                                val entryList2: MutableList<PieEntry> = ArrayList()
                                stringArrayList = arrayListOf("实际销量","目标销量")
                                for (value in stringArrayList) {
                                    // The target gets the same defaulting, so "" or "0" becomes
                                    // "1"; with thisVolume "30" the second chart gets slices 30
                                    // and 1.
                                    if(StringUtils.isEmpty(saleB.data.targetNum)
                                        || saleB.data.targetNum == "0")
                                        saleB.data.targetNum = "1"
                                    val x = if (value=="实际销量"){
                                        // thisVolume was already defaulted to "0" in the first
                                        // loop, so toFloat here sees a non-empty string.
                                        saleB.data.thisVolume
                                    }else{
                                        saleB.data.targetNum
                                    }
                                    val pieEntry = PieEntry(x.toFloat(), value)
                                    pieEntry.x = x.toFloat()
                                    entryList2.add(pieEntry)
                                }
                                Tools.showPieChart(binding.vistyChart,entryList2)
                            }else{
                                // If the fragment is no longer attached to an activity, onNext
                                // returns without showing the toast.
                                Toast.makeText(activity ?: return,"${saleB.msg}",
                                    Toast.LENGTH_SHORT).show()
                            }
                        }
                    }

                    override fun onError(e: Throwable) {
                        // Besides the base handling, this override only dismisses the loading
                        // state; no charts or texts are updated.
                        super.onError(e)
                        if (binding.llStatefulHome!=null){
                            binding.llStatefulHome.showContent()
                        }
                    }

                })
        }
    }
}
