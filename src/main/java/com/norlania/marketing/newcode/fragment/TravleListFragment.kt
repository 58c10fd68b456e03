/*
 * Loads all work records of one salesman in a single request, sorted by workDate descending, and
 * shows them in a ListView. The adapter reads from beans, which a successful reply replaces in
 * full before the adapter is notified; a failed status only shows its message.
 */
package com.norlania.marketing.newcode.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ListView
import android.widget.Toast
import com.bigtotoro.adapter.CommonAdapter
import com.bigtotoro.adapter.ViewHolder
import com.google.gson.Gson
import com.norlania.marketing.R
import com.norlania.marketing.models.DailyInfo
import com.norlania.marketing.models.DailyListResponse
import com.norlania.marketing.net.DataManager
import com.norlania.marketing.net.HttpSubscriber
import com.norlania.marketing.util.MyHttpUtil
import org.jetbrains.anko.bundleOf
import org.json.JSONObject

/**
 * A team member's track (轨迹): the places and times of the member's work logs, newest first.
 * "data" is the member's account.
 */
class TravleListFragment : BaseFragment() {

    companion object {
        @JvmStatic
        fun getNewInstance(data: String, posion: String) =
            TravleListFragment().apply { arguments = bundleOf("data" to data, "pos" to posion) }
    }

    /**
     * Shared with the adapter, so it is changed in place and followed by notifyDataSetChanged.
     */
    private val beans: ArrayList<DailyInfo> = ArrayList()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_travle_list, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val adapter = object : CommonAdapter<DailyInfo>(requireActivity(), beans, R.layout.item_daily_list) {
            override fun convert(holder: ViewHolder, item: DailyInfo) {
                // Null fields show as empty text rather than "null".
                holder.setText(R.id.time, item.workDate ?: "")
                holder.setText(R.id.txtLocation, "位置：" + (item.position ?: ""))
                holder.setText(R.id.content, "${item.typeName ?: ""}：${item.content ?: ""}")
                holder.setText(R.id.name, item.createByName ?: "")
            }
        }
        view.findViewById<ListView>(R.id.list).adapter = adapter
        // salesmanId is the "data" argument. The server does the sorting, and the list keeps the
        // order it receives.
        val param = JSONObject().put("salesmanId", requireArguments().get("data").toString())
            .put("page.orderBy", "workDate desc")
        DataManager(requireActivity()).loadPostJsonInfoWithJson(
            "https://api.example/prod-api/app/api/workrecord/allList",
            MyHttpUtil.getJsonObjWithLogin(requireActivity(), param).toString()
        ).subscribe(object : HttpSubscriber<String>() {
            override fun onNext(s: String) {
                val response = Gson().fromJson(s, DailyListResponse::class.java)
                // A successful reply replaces every row rather than appending.
                if (response.status == 0) {
                    beans.clear()
                    beans.addAll(response.data)
                    adapter.notifyDataSetChanged()
                } else if (activity != null) {
                    Toast.makeText(activity, "" + response.msg, Toast.LENGTH_SHORT).show()
                }
            }
        })
    }
}
