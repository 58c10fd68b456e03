/*
 * Shows a paged list of visit or check records for one large grower, whose JSON arrives as the
 * "data" argument. The two tabs set pos, which picks both the endpoint getData posts to and how
 * the inner Adapter binds and opens each row. getData sends page number p with the grower's id,
 * replaces the list for page 1 and appends for later pages. The size of the last page, kept in
 * max, decides whether load-more goes on. Pull to refresh, tab clicks and view creation all
 * restart at page 1, while the load-more listener moves p forward.
 */
package com.norlania.marketing.newcode.largegrower

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.recyclerview.widget.RecyclerView

import com.bigtotoro.util.StringUtil
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.fasterxml.jackson.databind.ObjectMapper
import com.google.gson.Gson
import com.norlania.marketing.R
import com.norlania.marketing.core.utils.setVisibility
import com.norlania.marketing.databinding.ItemVisitSimpleBinding
import com.norlania.marketing.large_grower.LargeGrowerCheckInfoActivity
import com.norlania.marketing.large_grower.LargeGrowerVisitInfoActivity
import com.norlania.marketing.models.BaseResponse
import com.norlania.marketing.models.DistributorVisitInfo
import com.norlania.marketing.models.DistributorVisitListReponse
import com.norlania.marketing.models.LargeGrowerInfoResponse
import com.norlania.marketing.net.DataManager
import com.norlania.marketing.net.HttpSubscriber
import com.norlania.marketing.newcode.event.ScrollEvent
import com.norlania.marketing.newcode.fragment.BaseFragment
import com.norlania.marketing.newcode.wiget.MySwipeRefreshLayout
import com.norlania.marketing.util.MyStringUtils
import com.xuexiang.xui.widget.statelayout.StatefulLayout

import kotlinx.android.synthetic.main.fragment_task_list.*

import org.greenrobot.eventbus.EventBus
import org.jetbrains.anko.bundleOf

class LargerFollowListFragment(): BaseFragment() {
    /**
     * Size of the most recent page; stays 0 until data arrives and is reset to 0 by an empty page,
     * so any value below 10 stops further paging.
     */
    var max = 0
    private var searchStr = ""
    /**
     * Current page number, starting at 1; raised before a load-more request and lowered again when
     * that request fails.
     */
    var p = 1
    /**
     * Raw grower JSON from the arguments; getData parses it on every call to get the id it sends.
     */
    private var jsonData = ""
    // "0": visit records, "1": check records
    var pos = "0"
    /**
     * Handed to the adapter as its data list, so clearing it on page 1 and then notifying is what
     * empties the shown rows.
     */
    var beans = ArrayList<DistributorVisitInfo>()
    var adapter: Adapter = Adapter(R.layout.item_visit_simple, beans)
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.fragment_task_list, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Must be read before initUI, because initUI ends by calling getData, which parses this
        // value.
        jsonData = requireArguments().get("data").toString()
        initUI()
    }

    private fun initUI() {
        rvList.adapter = adapter
        tvLeft.text = "拜访记录"
        tvRight.text = "检核记录"
        adapter.setEmptyView(R.layout.new_empty)
        adapter.loadMoreModule.isEnableLoadMore = true
        // Keeps load-more from firing when the first page is too short to fill the screen.
        adapter.loadMoreModule.isEnableLoadMoreIfNotFullPage = false
        adapter.addFooterView(requireActivity().layoutInflater.inflate(R.layout.foot_empty, null))
        // p is raised before the check, so a short last page ends paging without a request: after
        // a page of 7 rows max is 7 and loadMoreEnd is called; after a page of 10 rows the next
        // page is fetched.
        adapter.loadMoreModule.setOnLoadMoreListener {
            //不够10条 不加载更多
            p++
            if (max < 10){
                adapter.loadMoreModule.loadMoreEnd()
            }else {
                getData()
            }
        }
        adapter.addFooterView(layoutInflater.inflate(R.layout.foot_empty,null))
        root.setOnRefreshListener {
            searchStr = ""
            // The spinner is stopped at once; for page 1 getData shows the stateful layout's
            // loading view instead.
            root.isRefreshing = false
            p = 1
            getData()
        }

        // Switching tabs restarts at page 1, so the reply to page 1 clears rows left from the
        // other tab before adding the new ones.
        tvLeft.setOnClickListener {
            p = 1
            pos = "0"

            tvLeft.setBackgroundResource(R.drawable.bg_6dp_half_yellow)
            tvLeft.setTextColor(resources.getColor(R.color.white))
            tvRight.setBackgroundResource(R.drawable.bg_6dp_half_yellow_right_white)
            tvRight.setTextColor(resources.getColor(R.color.colorPrimary))

            getData()
        }
        tvRight.setOnClickListener {
            pos = "1"
            p = 1

            tvRight.setBackgroundResource(R.drawable.bg_6dp_half_yellow_right)
            tvRight.setTextColor(resources.getColor(R.color.white))
            tvLeft.setBackgroundResource(R.drawable.bg_6dp_half_yellow_left_white)
            tvLeft.setTextColor(resources.getColor(R.color.colorPrimary))

            getData()
        }
        rvList.setOnScrollListener(object : RecyclerView.OnScrollListener() {})
        var y = 0F
        // Remembers where a touch started and posts a ScrollEvent whenever the finger has moved
        // more than 40 pixels upward from that point; it fires on each such move event, not once
        // per gesture.
        rvList.setOnTouchListener { v, event ->
            if (event.action == MotionEvent.ACTION_DOWN){
                y = event.y
            }
            if (event.action == MotionEvent.ACTION_MOVE) {
                if (y - event.y > 40) {
                    EventBus.getDefault().post(ScrollEvent(1, ""))
                }
            }
            // Returning false leaves the event to the RecyclerView, so normal scrolling still
            // works.
            false
        }
        p = 1
        getData()

    }


    fun getData() {
        root.isRefreshing = false
        val info =
            com.blankj.utilcode.util.GsonUtils.fromJson(jsonData, LargeGrowerInfoResponse::class.java)

        // The loading view is shown only for the first page, so load-more keeps the current rows
        // visible.
        if (p == 1){
            ll_stateful.showLoading("加载数据中")
        }
        postbean.param.PagePageNo = p
        postbean.param.id = info.data.id


        // pos "1" asks for check records, any other value for visit records.
        val url = if (pos == "1") "/bigfarmers/getBigFarmersVisitCheckList" else "/bigfarmers/getBigfarmersVisitList"
        val input = ObjectMapper().writeValueAsString(postbean)
        // The page this request is for, kept because p may change before the reply arrives.
        val page = p
        val scope = com.rxlife.coroutine.RxLifeScope()
        scope.launch {
            DataManager(requireActivity())
                .loadPostJsonInfoWithJson(
                        "https://app.example/prod-api/app/api" + url,
                    input
                )
                .subscribe(object : HttpSubscriber<String>() {
                    override fun onNext(s: String) {
                        // The synthetic view reference is null once the view is gone, so a late
                        // reply then does nothing.
                        if (ll_stateful != null) {
                            ll_stateful.showContent()

                            val gson = Gson()
                            val response = gson.fromJson(s, BaseResponse::class.java)
                            // A non-zero status shows the server message; for a later page that is
                            // still the current one, p is rolled back and load-more is marked
                            // failed so it can be retried.
                            if (response.status != 0) {
                                Toast.makeText(requireActivity(), "" + response.msg, Toast.LENGTH_SHORT)
                                        .show()
                                if (page > 1 && page == p) {
                                    p--
                                    adapter.loadMoreModule.loadMoreFail()
                                }
                            } else {
                                val reponse = gson.fromJson(s, DistributorVisitListReponse::class.java)
                                // Only a first-page reply clears the list; later pages are
                                // appended by addData.
                                if (page == 1) {
                                    beans.clear()
                                    adapter.notifyDataSetChanged()
                                }
                                if (reponse.data.isEmpty()) {
                                    max = 0
                                    // An empty first page brings up the empty view. On later
                                    // pages an empty result leaves the list as it is.
                                    if (page==1){
                                        adapter.notifyDataSetChanged()
                                    }
                                } else {
                                    max = reponse.data.size
                                    adapter.addData(reponse.data)
                                    adapter.loadMoreModule.loadMoreComplete()
                                }
                                // Runs for empty and non-empty pages alike: for example, 10 rows
                                // then an empty page set max to 10 and then 0, which ends paging.
                                if (max < 10){
                                    adapter.loadMoreModule.loadMoreEnd()
                                }
                            }
                        }
                    }
                    override fun onError(e: Throwable) {
                        super.onError(e)
                        // Uses the current p rather than the requested page, and rolls back only
                        // when p is above 1.
                        if (p > 1) {
                            p--
                            adapter.loadMoreModule.loadMoreFail()
                        }
                        if (ll_stateful != null)
                            ll_stateful.showContent()
                    }
                })
        }
    }

    /**
     * Being an inner class, it reads the fragment's pos at bind time, so every row is drawn for
     * whichever tab was selected last; tab clicks don't call notifyDataSetChanged themselves.
     */
    inner class Adapter(layoutId: Int, beans: ArrayList<DistributorVisitInfo>):BaseQuickAdapter<DistributorVisitInfo, BaseDataBindingHolder<ItemVisitSimpleBinding>>(layoutId,beans), LoadMoreModule {
        override fun convert(holder: BaseDataBindingHolder<ItemVisitSimpleBinding>, item: DistributorVisitInfo) {
            val binding:ItemVisitSimpleBinding = holder.dataBinding!!

            // The data layout is visible only for check records.
            binding.datalay.setVisibility(pos == "1")

            if (pos == "0") {
                holder.setText(R.id.time, StringUtil.getStr(item.updateTime,item.createTime))
                holder.setText(R.id.tip, MyStringUtils.isNull(item.visitTip, ""))
                binding.username.text = item.createByName
                binding.layoutImg.setVisibility(item.visitPhoto!= null && !item.visitPhoto.isEmpty())
                // A visit shows the voice layout only if both the voice and its length are
                // non-empty, while a check needs only the voice.
                binding.layoutVoice.setVisibility(item.visitVoice != null && !item.visitVoice.isEmpty() && !item.visitVoiceLength.isEmpty())
                binding.parentLay.setOnClickListener {
                    startActivity(
                        Intent(requireActivity(),
                        LargeGrowerVisitInfoActivity::class.java)
                            .putExtra("time",item.createTime+"")
                                .putExtra("name",item.createByName+"")
                            .putExtra("tip",item.visitTip+"")
                            .putExtra("voice",item.visitVoice)
                            .putExtra("voiceLength",item.visitVoiceLength)
                            .putExtra("photos",item.visitPhoto)
                            .putExtra("farmersPhotos",item.bigfarmersPhoto)
                    )
                }
            }

            if (pos == "1") {
                holder.setText(R.id.time, StringUtil.getStr(item.updateTime,item.createTime))
                holder.setText(R.id.tip, MyStringUtils.isNull(item.checkTip, ""))
                binding.username.text = item.createByName
                binding.layoutImg.setVisibility(item.checkPhoto!= null && !item.checkPhoto.isEmpty())
                binding.layoutVoice.setVisibility(item.checkVoice != null && !item.checkVoice.isEmpty())
                binding.parentLay.setOnClickListener {
                    startActivity(
                        Intent(requireActivity(),
                            LargeGrowerCheckInfoActivity::class.java)
                            .putExtra("id",item.id)
                            .putExtra("time",item.createTime)
                            .putExtra("name",item.createByName)
                            .putExtra("tip",item.checkTip)
                            .putExtra("voice",item.checkVoice)
                            .putExtra("voiceLength",item.checkVoiceLength)
                            .putExtra("photos",item.checkPhoto)
                            .putExtra("date_state",item.dataState)
                    )
                }
                // A dataState of "0" shows "否", any other non-empty value "是", and an empty or
                // null value "-".
                if (!TextUtils.isEmpty(item.dataState)){
                    holder.setText(R.id.tv_correct,if (item.dataState=="0"){
                        "否"
                    }else{
                        "是"
                    })
                }else{
                    holder.setText(R.id.tv_correct,"-")
                }
            }
        }
    }

    companion object {
        @JvmStatic
        fun getNewInstance(data: String, posion: String): LargerFollowListFragment {
            return LargerFollowListFragment().apply {
                arguments = bundleOf("data" to data, "pos" to posion)
            }
        }
    }
}
