/*
 * Loads every approval step for one terminal in a single request and shows them unpaged. The
 * terminal id comes from the "data" JSON, and the pos argument picks the request type. A failed
 * status shows its message and leaves the list unchanged.
 */
package com.norlania.marketing.newcode.terminal

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.GsonUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.google.gson.Gson
import com.norlania.marketing.R
import com.norlania.marketing.models.BaseResponse
import com.norlania.marketing.models.PerformanceBean
import com.norlania.marketing.models.Terminal
import com.norlania.marketing.net.DataManager
import com.norlania.marketing.net.HttpSubscriber
import com.norlania.marketing.newcode.fragment.BaseFragment
import com.norlania.marketing.util.MyHttpUtil
import org.jetbrains.anko.bundleOf
import org.json.JSONObject

/**
 * A record tab of the terminal detail: the approval steps of its performance requests (pos "2")
 * or of its enable/disable requests (pos "3"), each with stage, person, dates, result and opinion.
 */
class TermnialPerforStartRecordListFragment : BaseFragment() {
    /**
     * Maps the server's role and status codes to display text; any unknown code shows as empty
     * text.
     */
    private val adapter = object : BaseQuickAdapter<PerformanceBean.DataBean, BaseViewHolder>(R.layout.item_performance_review_list) {
        override fun convert(holder: BaseViewHolder, item: PerformanceBean.DataBean) {
            // The applicantRole code names the stage: "salesman" is the submission, and the other
            // known codes are approval levels.
            holder.setText(R.id.txtApplicantRole, when (item.applicantRole) {
                "salesman" -> "申请人提交"
                "department_manager" -> "区域经理审批"
                "company_manager" -> "大区经理审批"
                "xsgsbgs" -> "营销部审批"
                "scjh" -> "项目部审批"
                else -> ""
            })
            holder.setText(R.id.txtApplicantName, item.applicantName)
            holder.setText(R.id.txtAddDate, item.addDate)
            holder.setText(R.id.txtUpdDate, item.updDate)
            // Status codes: "0" in progress, "1" passed, "-1" rejected, "2" not yet acted on.
            holder.setText(R.id.txtStatus, when (item.status) {
                "0" -> "审批中"
                "1" -> "通过"
                "-1" -> "驳回"
                "2" -> "未操作"
                else -> ""
            })
            holder.setText(R.id.txtOpinion, item.opinion)
        }
    }

    companion object {
        @JvmStatic
        fun getNewInstance(jsonData: String, position: String) = TermnialPerforStartRecordListFragment().apply {
            arguments = bundleOf("data" to jsonData, "pos" to position)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_terminal_follow_list, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (view as RecyclerView).adapter = adapter
        adapter.setEmptyView(R.layout.new_empty)
        val terminal = GsonUtils.fromJson(requireArguments().getString("data"), Terminal::class.java)
        val json = JSONObject()
        json.put("id", terminal.id)
        // "1" the performance requests, "2" the enable/disable requests
        json.put("type", if (requireArguments().getString("pos") == "3") "2" else "1")
        DataManager(requireActivity()).loadPostJsonInfoWithJson("https://api.example/prod-api/app/api/terminal/listPerformanceRecord",
            MyHttpUtil.getJsonObjWithLogin(requireActivity(), json).toString())
            .subscribe(object : HttpSubscriber<String>() {
                override fun onNext(s: String) {
                    // Skips the reply when the fragment is no longer attached.
                    if (!isAdded) return
                    // Parsed first as BaseResponse to read status and msg, before the typed
                    // PerformanceBean parse.
                    val response = Gson().fromJson(s, BaseResponse::class.java)
                    if (response.status != 0) {
                        Toast.makeText(requireActivity(), "" + response.msg, Toast.LENGTH_SHORT).show()
                        return
                    }
                    // Replaces all rows with the reply's data in one step.
                    adapter.setList(Gson().fromJson(s, PerformanceBean::class.java).data)
                }
            })
    }
}
