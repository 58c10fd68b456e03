/*
 * Pages a terminal's visit or check records into one RecyclerView, 20 per request. The pos
 * argument picks the endpoint and decides how each row is shown and which screen it opens. p
 * counts pages: 1 replaces the list and any higher page appends. A failed load-more step steps p
 * back, so the same page is asked again.
 */
package com.norlania.marketing.newcode.terminal

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.recyclerview.widget.RecyclerView
import com.bigtotoro.util.StringUtil
import com.blankj.utilcode.util.GsonUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.google.gson.Gson
import com.norlania.marketing.R
import com.norlania.marketing.VisitInfoSimpleActivity
import com.norlania.marketing.models.BaseResponse
import com.norlania.marketing.models.DistributorVisitInfo
import com.norlania.marketing.models.DistributorVisitListReponse
import com.norlania.marketing.models.Terminal
import com.norlania.marketing.net.DataManager
import com.norlania.marketing.net.HttpSubscriber
import com.norlania.marketing.newcode.fragment.BaseFragment
import com.norlania.marketing.terminal_dealer.TerminalCheckInfoActivity
import com.norlania.marketing.util.MyHttpUtil
import com.norlania.marketing.util.MyStringUtils
import org.jetbrains.anko.bundleOf
import org.json.JSONObject

/**
 * A record tab of the terminal detail: the terminal's visits (pos "0") or its checks (pos "1"),
 * twenty a page; a row opens the record.
 */
class TerminnalFollowListFragment : BaseFragment() {
    /**
     * Page sent as page.pageNo; the load-more listener raises it before each request.
     */
    private var p = 1
    /**
     * "1" means check records; any other value means visit records.
     */
    private var pos = "0"
    private val beans = ArrayList<DistributorVisitInfo>()
    private val adapter = Adapter(beans)

    companion object {
        @JvmStatic
        fun getNewInstance(jsonData: String, position: String) = TerminnalFollowListFragment().apply {
            arguments = bundleOf("data" to jsonData, "pos" to position)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_terminal_follow_list, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A missing pos falls back to "0", the visit records.
        pos = requireArguments().getString("pos", "0")
        (view as RecyclerView).adapter = adapter
        adapter.setEmptyView(R.layout.new_empty)
        adapter.loadMoreModule.setOnLoadMoreListener {
            p++
            getData()
        }
        // Each new view starts again from the first page.
        p = 1
        getData()
    }

    private fun getData() {
        // The terminal is parsed again for every page; only its id is sent, as kjTerminalNode.
        val terminal = GsonUtils.fromJson(requireArguments().getString("data"), Terminal::class.java)
        val json = JSONObject()
        json.put("kjTerminalNode", terminal.id)
        json.put("page.pageNo", p)
        json.put("page.pageSize", 20)
        // Example: pos "1" posts to /terminal/checkGetRecord, while "0" or any other value posts
        // to /terminal/visitTipGetRecord, both under the same api prefix.
        val url = if (pos == "1") "/terminal/checkGetRecord" else "/terminal/visitTipGetRecord"
        DataManager(requireActivity()).loadPostJsonInfoWithJson("https://api.example/prod-api/app/api$url",
            MyHttpUtil.getJsonObjWithLogin(requireActivity(), json).toString())
            .subscribe(object : HttpSubscriber<String>() {
                override fun onNext(s: String) {
                    // The reply is dropped if the fragment has left its activity in the meantime.
                    if (!isAdded) return
                    val response = Gson().fromJson(s, BaseResponse::class.java)
                    // A failed status shows the message. On a load-more page it also steps p back
                    // and marks the footer failed, so a retry asks for the same page.
                    if (response.status != 0) {
                        Toast.makeText(requireActivity(), "" + response.msg, Toast.LENGTH_SHORT).show()
                        if (p > 1) { p--; adapter.loadMoreModule.loadMoreFail() }
                        return
                    }
                    val data = Gson().fromJson(s, DistributorVisitListReponse::class.java).data ?: emptyList()
                    if (p == 1) adapter.setList(data) else adapter.addData(data)
                    // Example: 20 rows leave paging open for page p + 1; 13 rows end it.
                    if (data.size < 20) adapter.loadMoreModule.loadMoreEnd() else adapter.loadMoreModule.loadMoreComplete()
                }

                override fun onError(e: Throwable) {
                    super.onError(e)
                    // Network errors revert p the same way; a failed first page keeps p at 1.
                    if (p > 1) {
                        p--
                        adapter.loadMoreModule.loadMoreFail()
                    }
                }
            })
    }

    inner class Adapter(beans: ArrayList<DistributorVisitInfo>) :
        BaseQuickAdapter<DistributorVisitInfo, BaseViewHolder>(R.layout.item_visit_simple, beans), LoadMoreModule {
        override fun convert(holder: BaseViewHolder, item: DistributorVisitInfo) {
            // Chooses between the check fields and the visit fields for this row, based on pos.
            val check = pos == "1"
            holder.setText(R.id.time, StringUtil.getStr(item.updateTime, item.createTime))
            holder.setText(R.id.username, item.createByName)
            holder.setText(R.id.tip, MyStringUtils.isNull(if (check) item.checkTip else item.visitTip, ""))
            // The datalay block is hidden on visit rows and shown on check rows.
            holder.setGone(R.id.datalay, !check)
            // dataState: null or empty shows "-", "0" shows 否, and any other value shows 是.
            holder.setText(R.id.tv_correct, if (item.dataState.isNullOrEmpty()) "-" else if (item.dataState == "0") "否" else "是")
            holder.itemView.setOnClickListener {
                // Check rows open TerminalCheckInfoActivity with the id, data state, voice and
                // photos. Visit rows open VisitInfoSimpleActivity with voice and photos. Both
                // screens also get the time, the author and the tip.
                startActivity(if (check) {
                    Intent(requireActivity(), TerminalCheckInfoActivity::class.java)
                        .putExtra("id", "" + item.id)
                        .putExtra("date_state", item.dataState)
                        .putExtra("voice", item.checkVoice).putExtra("voiceLength", item.checkVoiceLength)
                        .putExtra("photos", item.checkPhoto)
                } else {
                    Intent(requireActivity(), VisitInfoSimpleActivity::class.java)
                        .putExtra("voice", item.visitVoice).putExtra("voiceLength", item.visitVoiceLength)
                        .putExtra("photos", item.visitPhoto)
                }.putExtra("time", StringUtil.getStr(item.updateTime, item.createTime))
                    .putExtra("name", item.createByName)
                    .putExtra("tip", if (check) item.checkTip else item.visitTip))
            }
        }
    }
}
