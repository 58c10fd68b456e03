/*
 * Shows a performance screen for one user, filling two data-bound sections from two JSON POST
 * requests. On first view it loads customer data with an empty date range and, on success, chains
 * the second request, which moves the stateful layout from its loading state to its content. Each
 * section's date label opens a date-range picker, and confirming refetches only that section with
 * the chosen range while a loading dialog is shown. Both requests serialize the shared postbean,
 * so the login name set by indexHome stays in place for indexHoomeFarm.
 */
package com.norlania.marketing.newcode.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.blankj.utilcode.util.GsonUtils
import com.google.gson.Gson
import com.lxj.xpopup.XPopup
import com.norlania.marketing.R
import com.norlania.marketing.databinding.FragmentPerformanceAnalysisBinding
import com.norlania.marketing.net.DataManager
import com.norlania.marketing.net.HttpSubscriber
import com.norlania.marketing.newcode.event.ChannelCustomerData
import com.norlania.marketing.newcode.event.ScrollEvent
import com.norlania.marketing.newcode.wiget.ChooseDateXPopup
import org.greenrobot.eventbus.EventBus
import org.jetbrains.anko.bundleOf

class PerformanceFragment : BaseFragment() {

    var pos = 0
    private lateinit var binding: FragmentPerformanceAnalysisBinding
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val inflate =
            DataBindingUtil.inflate<ViewDataBinding>(inflater, R.layout.fragment_performance_analysis, container, false)
        // The generic inflate result is cast to the layout's generated binding so the typed views
        // and setData/setData1 can be reached.
        binding = inflate as FragmentPerformanceAnalysisBinding
        return binding.root
    }

    var userid = ""
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A missing "data" argument becomes the text "null" through Kotlin's nullable toString,
        // not an empty string.
        userid = requireArguments().get("data").toString()
        binding.parentLay.setOnTouchListener { v, event ->
            EventBus.getDefault().post(ScrollEvent(0, ""))
            // Returning false leaves the touch unconsumed, so child views still get it after the
            // scroll event is posted.
            false
        }

        binding.tvAll.setOnClickListener { _ ->
            val dialog = XPopup.Builder(this.requireActivity()).moveUpToKeyboard(true)
                .asCustom(ChooseDateXPopup(this.requireActivity(), object : ChooseDateXPopup.IOnConfirmClick {
                    override fun onConfirmClick(startTime: String?, endTime: String?) {
                        // 处理确认点击事件
                        requireView().findViewById<TextView>(R.id.tvAll).text = "$startTime -- $endTime"
                        showLoading("加载中")
                        // Type "2" skips the stateful layout and ends at missLoading, which closes
                        // the dialog opened just above.
                        indexHome("2", startTime!!, endTime!!)

                    }

                    override fun onCancelClick() {
                        // 处理取消点击事件
                    }
                }))
            dialog.show()
        }

        binding.tvNewAll.setOnClickListener { _ ->
            val dialog = XPopup.Builder(this.requireActivity()).moveUpToKeyboard(true)
                .asCustom(ChooseDateXPopup(this.requireActivity(), object : ChooseDateXPopup.IOnConfirmClick {
                    override fun onConfirmClick(startTime: String?, endTime: String?) {
                        // 处理确认点击事件
                        showLoading("加载中")
                        requireView().findViewById<TextView>(R.id.tvNewAll).text = "$startTime -- $endTime"
                        // Only the second section is refetched, and the postbean login name from
                        // the earlier indexHome call is reused.
                        indexHoomeFarm(startTime!!, endTime!!)

                    }

                    override fun onCancelClick() {
                        // 处理取消点击事件
                    }
                }))
            dialog.show()
        }

        // Type "1" is the first load, and an empty start and end send no date filter.
        indexHome("1", "", "")

    }

    companion object {
        @JvmStatic
        fun getNewInstance(data: String, posion: String): PerformanceFragment {
            val pageFragment = PerformanceFragment()
            pageFragment.arguments = bundleOf(
                "data" to data,
                "pos" to posion
            )

            return pageFragment
        }
    }

    fun indexHome(type: String, startTime: String, endTime: String) {
        // Only the first load drives the stateful layout, and a picker refresh relies on
        // showLoading instead.
        if (type == "1") {
            binding.llStatefulHome.showLoading()
        }

        // These fields are overwritten on each call, so the last call decides what is sent.
        postbean.param.loginName = userid
        postbean.param.addDateStart = startTime
        postbean.param.addDateEnd = endTime
        var postStr = GsonUtils.toJson(postbean);
        DataManager(context).loadPostJsonInfoWithJson(
            "https://api.marketing.example/prod-api/app/api/user/getBusinessMasterCustomerData",
            postStr.toString()
        ).subscribe(object : HttpSubscriber<String>() {
            override fun onNext(s: String?) {
                var bean = Gson().fromJson(s, ChannelCustomerData::class.java)
                // A status of 0 marks success, and the body then goes into the first section's
                // binding.
                if (bean.status == 0) {
                    binding.setData(bean)

                    if (type == "1") {
                        // On the first load the second request runs next, with an empty range, and
                        // its callbacks end both loading states.
                        indexHoomeFarm("", "")
                    } else {
                        missLoading()
                    }
                } else {
                    // On a non-zero status the first load still shows content, so the screen does
                    // not stay in its loading view.
                    if (type == "1") {
                        binding.llStatefulHome.showContent()
                    }
                    missLoading()
                }
            }

            override fun onError(error: Throwable?) {
                if (type == "1") {
                    // The error view is used only on the first load, and the empty block means it
                    // offers no retry.
                    binding.llStatefulHome.showError {

                    }
                }
                missLoading()
            }
        })
    }

    fun indexHoomeFarm(startTime: String, endTime: String) {
        // Only the dates change here, and loginName keeps whatever indexHome last set.
        postbean.param.addDateStart = startTime
        postbean.param.addDateEnd = endTime

        var postStr = GsonUtils.toJson(postbean);
        DataManager(context).loadPostJsonInfoWithJson(
            "https://api.marketing.example/prod-api/app/api/user/getBusinessMasterTechconferenceData",
            postStr.toString()
        ).subscribe(object : HttpSubscriber<String>() {
            override fun onNext(s: String?) {
                var bean = Gson().fromJson(s, ChannelCustomerData::class.java)
                // Content is shown whatever the status, and only status 0 updates the second
                // section's binding.
                binding.llStatefulHome.showContent()
                if (bean.status == 0) {
                    binding.setData1(bean)
                }
                missLoading()
            }

            override fun onError(error: Throwable?) {
                // Any failure here switches the whole stateful layout to its error view, even
                // after a picker refresh.
                binding.llStatefulHome.showError {

                }
                missLoading()
            }
        })
    }
}
