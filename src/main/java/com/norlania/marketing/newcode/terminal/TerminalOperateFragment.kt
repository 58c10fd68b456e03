/*
 * Shows a terminal's operating information, built from a Terminal serialized as JSON and passed in
 * through the fragment arguments. Callers should create it with getNewInstance, because
 * onViewCreated reads the "data" argument through requireArguments and fails if no arguments were
 * set. Once the view exists, it fills the operating-type and competitor labels and wires buttons
 * that open the complaint, plant coverage, meeting and village coverage screens, keyed by the
 * terminal id. The private load method posts an id to a sales endpoint and binds the first
 * returned record into the layout's data variable.
 */
package com.norlania.marketing.newcode.terminal

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.databinding.DataBindingUtil
import com.blankj.utilcode.util.GsonUtils
import com.google.gson.Gson
import com.norlania.dealer.core.utils.internalStartActivity
import com.norlania.marketing.R
import com.norlania.marketing.databinding.FragmentTerminalOperateBinding
import com.norlania.marketing.models.BaseResponse
import com.norlania.marketing.models.SaleYearYangModelListResponse
import com.norlania.marketing.models.Terminal
import com.norlania.marketing.net.DataManager
import com.norlania.marketing.net.HttpSubscriber
import com.norlania.marketing.newcode.event.ScrollEvent
import com.norlania.marketing.newcode.fragment.BaseFragment
import com.norlania.marketing.terminal_dealer.CheckComplaintsActivity
import com.norlania.marketing.terminal_dealer.FinalVillageCoverActivity
import com.norlania.marketing.terminal_dealer.MeetingListActivity
import com.norlania.marketing.terminal_dealer.PlantCoverActivity
import com.norlania.marketing.util.MyHttpUtil
import com.norlania.marketing.util.MyStringUtils
import org.greenrobot.eventbus.EventBus
import org.jetbrains.anko.bundleOf
import org.json.JSONException
import org.json.JSONObject

/**
 *   描述：经营信息
 **/
class TerminalOperateFragment : BaseFragment() {


    /**
     * Assigned in onCreateView, so reading it before the view is created throws because it is
     * lateinit.
     */
    private lateinit var binding: FragmentTerminalOperateBinding
    var pos:Int = 0
    companion object {
        @JvmStatic
        fun getNewInstance(data: String,posion: String): TerminalOperateFragment {
            val fm = TerminalOperateFragment()
            fm.arguments = bundleOf("data" to data, "pos" to posion)
            return fm
        }
    }
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false because the fragment manager adds the returned root to the
        // container itself.
        binding =
            DataBindingUtil.inflate(inflater, R.layout.fragment_terminal_operate, container, false)
        return binding.getRoot()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val data = requireArguments().get("data").toString()
        // Every click listener below captures this parsed object, so the launched screens get ids
        // taken from the arguments.
        val terminal = GsonUtils.fromJson(data, Terminal::class.java)


        binding.tvOperateType.text = "经营类型: ${terminal.workSectionName}"
        binding.tvBrand.text = "经营竞品品牌: ${MyStringUtils.isNull(terminal.runCompBrandName, "无")}"
        binding.tvOtherBrand.text = "其他竞品品牌: ${MyStringUtils.isNull("", "无")}"


        binding.btnCustomer.setOnClickListener {
            internalStartActivity<CheckComplaintsActivity>("id" to terminal.id)
        }

        binding.btnPlant.setOnClickListener {
            // The flag extra is passed as the string "0", not an Int, so a target that reads it as
            // a number would not find it.
            internalStartActivity<PlantCoverActivity>(
                "terminalID" to terminal.id,
                "flag" to "0"
            )
        }

        binding.btnPlant.setOnClickListener {
            internalStartActivity<PlantCoverActivity>(
                "terminalID" to terminal.id,
                "flag" to "0"
            )
        }


        binding.btnMeeting.setOnClickListener {
            internalStartActivity<MeetingListActivity>("terminalID" to terminal.id)
        }

        // The dealer id travels under the key "dearId", spelled exactly as it stands here.
        binding.btnVillage.setOnClickListener {
            internalStartActivity<FinalVillageCoverActivity>(
                "terminalID" to terminal.id,
                "flag" to "0",
                "dearId" to terminal.dealerId
            )
        }
        // Posts a ScrollEvent on every touch of the root layout; returning false leaves the event
        // unconsumed, so normal touch handling still runs.
        binding.parentLay.setOnTouchListener { v, event ->
            EventBus.getDefault().post(ScrollEvent(0, ""))
            return@setOnTouchListener false
        }

    }


    /**
     * Builds {"id": id}, passes it through MyHttpUtil.getJsonObjWithLogin with the host activity,
     * and posts the result as the JSON body.
     */
    private fun load(id: String) {
        var root: JSONObject = JSONObject()
        try {
            root.put("id", id)
            val paramJson = MyHttpUtil.getJsonObjWithLogin(requireActivity() as Activity, root)
            val dataMgr = DataManager(requireActivity())
            dataMgr.loadPostJsonInfoWithJson(
                "https://server.example/prod-api/app/api/bigfarmers/sales/current_sales",
                paramJson.toString()
            )
                .subscribe(object : HttpSubscriber<String?>() {
                    override fun onNext(result: String?) {

                        // Parses the reply once as BaseResponse only to read status, then parses
                        // the same string again as the list type when status is 0.
                        val response = Gson().fromJson(result, BaseResponse::class.java)
                        if (response.status == 0) {
                            val response =
                                Gson().fromJson(result, SaleYearYangModelListResponse::class.java)
                            // Only the first element is bound; a null or empty list leaves the
                            // bound data as it was.
                            if (response.data != null && response.data!!.size > 0) {
                                binding.setData(response.data!![0])

                            }
                        } else {
                            // A non-zero status shows the server's msg as a short toast.
                            response.let {
                                Toast.makeText(requireActivity(), it.msg!!, Toast.LENGTH_SHORT)
                                    .show()
                            }
                        }

                    }

                    override fun onError(e: Throwable) {
                        // super.onError runs first, then a generic error string resource is shown
                        // as a toast.
                        super.onError(e)
                        Toast.makeText(requireActivity(), R.string.error_500, Toast.LENGTH_SHORT)
                            .show()
                    }
                })
        } catch (e: JSONException) {
            // A JSONException can only come from the put above, and in that case no request is
            // sent.
            e.printStackTrace()
        }

    }

}
