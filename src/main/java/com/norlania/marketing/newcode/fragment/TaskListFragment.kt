/*
 * Shows a paged, searchable list of task records loaded from a backend. Two tabs (pos "0" and "1")
 * choose between two endpoints, and a popup chooses the task state. initUI wires the tabs, popup,
 * search box, pull-to-refresh and load-more so that each one resets or advances the page counter p
 * and then calls getData. getData copies p, userid, state and searchStr into postbean, serializes
 * it, posts it, and then either replaces the list (page 1) or appends to it. max holds the size of
 * the last page and, against a page size of 10, decides when load-more stops.
 */
package com.norlania.marketing.newcode.fragment

import android.os.Bundle
import android.os.Handler
import android.os.Message
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.fasterxml.jackson.databind.ObjectMapper
import com.google.gson.Gson
import com.lxj.xpopup.XPopup
import com.rxlife.coroutine.RxLifeScope
import com.norlania.dealer.core.utils.internalStartActivity
import com.norlania.marketing.R
import com.norlania.marketing.core.utils.setVisibility
import com.norlania.marketing.databinding.ItemMyPutTaskUnfinishedBinding
import com.norlania.marketing.models.BaseResponse
import com.norlania.marketing.models.Task
import com.norlania.marketing.models.TaskListResponse
import com.norlania.marketing.net.DataManager
import com.norlania.marketing.net.HttpSubscriber
import com.norlania.marketing.newcode.event.ScrollEvent
import com.norlania.marketing.newcode.tool.StringUtils
import com.norlania.marketing.newcode.wiget.MySwipeRefreshLayout
import com.norlania.marketing.tasks.TaskInfoActivity
import com.xuexiang.xui.widget.statelayout.StatefulLayout
import org.greenrobot.eventbus.EventBus
import org.jetbrains.anko.bundleOf

/**
 * Needs a "data" argument in its bundle before the view is created; getNewInstance builds that
 * bundle.
 */
class TaskListFragment : BaseFragment() {
    /**
     * Item count of the most recent response page, or 0 after an empty page; any value below 10 is
     * read as "no further pages", both after a response and when load-more fires.
     */
    private var max = 0
    /**
     * Sent as searchTotal; pull-to-refresh sets it to "" without clearing the EditText, so the
     * next edit restores the typed text.
     */
    private var searchStr = ""
    /**
     * 1-based page number sent as PagePageNo; tab taps, state choice, refresh and search reset it
     * to 1, load-more increments it before requesting, and onError steps it back.
     */
    private var p = 1
    /**
     * "0" highlights the left tab and uses the give-record endpoint; "1" highlights the right tab
     * and uses the get-record endpoint.
     */
    var pos = "0"
    /**
     * Login name read from the "data" argument and sent as loginName.
     */
    var userid=""
    /**
     * Task state sent as taskState; the popup sets it to "0" or "2".
     */
    var state = "0"

    /**
     * Backing list shared with the adapter; getData clears it for page 1 and appends later pages
     * through addData.
     */
    private val beans: ArrayList<Task> = ArrayList()
    private var adapter:Adapter= Adapter(R.layout.item_my_put_task_unfinished,beans)
    private inner class Adapter(layout: Int, beans: ArrayList<Task>):
        BaseQuickAdapter<Task, BaseDataBindingHolder<ItemMyPutTaskUnfinishedBinding>>(layout,beans), LoadMoreModule {
        override fun convert(helper: BaseDataBindingHolder<ItemMyPutTaskUnfinishedBinding>, item: Task) {
            helper!!.dataBinding?.setData(item)
            val parentLay: LinearLayout = helper.dataBinding!!.parentLay
            parentLay.setOnClickListener { v: View? ->
                internalStartActivity(requireActivity(), TaskInfoActivity::class.java, arrayOf("id" to item.id))
            }

            // readState "0" shows the unread marker and hides the state label; any other value
            // shows the label with fixed text. Both views are set in each branch because rows are
            // recycled.
            if (item.readState=="0")
            {
                helper.setVisible(R.id.txtTaskState,false)
                helper.setVisible(R.id.unread,true)
            }
            else{
                helper.setText(R.id.txtTaskState,"已读")
                helper.setVisible(R.id.txtTaskState,true)
                helper.setVisible(R.id.unread,false)
            }
        }
    }

    companion object {
        @JvmStatic
        fun getNewInstance(data: String,posion: String): TaskListFragment {
            val fragment = TaskListFragment()
            fragment.arguments = bundleOf("data" to data,"pos" to posion
            )
            return fragment
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.fragment_task_list, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // requireArguments throws if no bundle was set; a missing "data" key becomes the text
        // "null" through toString.
        userid = requireArguments().get("data").toString()
        initUI()
    }
    private fun initUI()
    {
        requireView().findViewById<TextView>(R.id.tvNewMy).setVisibility(true)
        requireView().findViewById<RecyclerView>(R.id.rvList).adapter=adapter
        adapter!!.setEmptyView(R.layout.new_empty)
        adapter.loadMoreModule.isEnableLoadMore=true
        // Load-more does not fire while the first page is too short to fill the list.
        adapter.loadMoreModule.isEnableLoadMoreIfNotFullPage=false
        adapter.addFooterView(requireActivity().getLayoutInflater().inflate(R.layout.foot_empty, null))
        // p is advanced before the check. If the previous page held fewer than 10 items the footer
        // is ended instead of requesting: max 7 gives loadMoreEnd, while max 10 requests page p.
        adapter.loadMoreModule.setOnLoadMoreListener {
            p++
            if (max < 10) {
                adapter.loadMoreModule.loadMoreEnd()
            }
            else {
                getData()
            }
        }

        adapter.addFooterView(layoutInflater.inflate(R.layout.foot_empty, null))
        // Hides the swipe spinner at once; for page 1, getData shows the StatefulLayout loading
        // state instead.
        requireView().findViewById<MySwipeRefreshLayout>(R.id.root).setOnRefreshListener {
            searchStr = ""
            requireView().findViewById<MySwipeRefreshLayout>(R.id.root).isRefreshing = false
            p = 1
            getData()
        }
        // Initial tab styling. Any value other than "0" is normalized to "1" so that getData picks
        // the right endpoint.
        if (pos.equals("0")) {
            requireView().findViewById<TextView>(R.id.tvLeft).setBackgroundResource(R.drawable.bg_6dp_half_yellow)
            requireView().findViewById<TextView>(R.id.tvLeft).setTextColor(resources.getColor(R.color.white))
            requireView().findViewById<TextView>(R.id.tvRight)
                .setBackgroundResource(R.drawable.bg_6dp_half_yellow_right_white)
            requireView().findViewById<TextView>(R.id.tvRight)
                .setTextColor(resources.getColor(R.color.colorPrimary))
            getData()
        } else {
            pos = "1"
            requireView().findViewById<TextView>(R.id.tvRight)
                .setBackgroundResource(R.drawable.bg_6dp_half_yellow_right)
            requireView().findViewById<TextView>(R.id.tvRight).setTextColor(resources.getColor(R.color.white))
            requireView().findViewById<TextView>(R.id.tvLeft)
                .setBackgroundResource(R.drawable.bg_6dp_half_yellow_left_white)
            requireView().findViewById<TextView>(R.id.tvLeft)
                .setTextColor(resources.getColor(R.color.colorPrimary))
            getData()
        }
        // Each tab tap restarts at page 1 and restyles both tabs before reloading.
        requireView().findViewById<TextView>(R.id.tvLeft).setOnClickListener {
                p = 1
                pos = "0"
                requireView().findViewById<TextView>(R.id.tvLeft).setBackgroundResource(R.drawable.bg_6dp_half_yellow)
                requireView().findViewById<TextView>(R.id.tvLeft).setTextColor(resources.getColor(R.color.white))
                requireView().findViewById<TextView>(R.id.tvRight)
                    .setBackgroundResource(R.drawable.bg_6dp_half_yellow_right_white)
                requireView().findViewById<TextView>(R.id.tvRight)
                    .setTextColor(resources.getColor(R.color.colorPrimary))
                getData()
            }
        requireView().findViewById<TextView>(R.id.tvRight).setOnClickListener {
                p = 1
                pos = "1"
                requireView().findViewById<TextView>(R.id.tvRight)
                    .setBackgroundResource(R.drawable.bg_6dp_half_yellow_right)
                requireView().findViewById<TextView>(R.id.tvRight).setTextColor(resources.getColor(R.color.white))
                requireView().findViewById<TextView>(R.id.tvLeft).setBackgroundResource(R.drawable.bg_6dp_half_yellow_left_white)
                requireView().findViewById<TextView>(R.id.tvLeft).setTextColor(resources.getColor(R.color.colorPrimary))
                getData()
            }
        requireView().findViewById<EditText>(R.id.etSearch)
            .addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
                // Debounce: each change that leaves text cancels the pending runnable and reposts
                // it 350 ms later. Three keystrokes 100 ms apart therefore produce one request 350
                // ms after the last. Clearing the box updates searchStr but schedules no reload.
                override fun afterTextChanged(s: Editable?) {
                    searchStr = s.toString()
                    if (StringUtils.isNotEmpty(requireView().findViewById<EditText>(R.id.etSearch).getText().toString())) {
                        mHandler.removeCallbacks(mRunnable)
                        mHandler.postDelayed(mRunnable, 350)
                    }
                }
            })
        requireView().findViewById<RecyclerView>(R.id.rvList).setOnScrollListener(object : RecyclerView.OnScrollListener() {
        })
        // Captured by the touch lambda, so it keeps the ACTION_DOWN position across later move
        // events.
        var downY = 0f
        requireView().findViewById<RecyclerView>(R.id.rvList).setOnTouchListener { v, event ->
            if (event.action == MotionEvent.ACTION_DOWN) downY = event.y
            // Every move event more than 40 px above the down point posts a ScrollEvent to the
            // default EventBus. Returning false leaves scrolling to the RecyclerView.
            if (event.action == MotionEvent.ACTION_MOVE && downY - event.y > 40) {
                EventBus.getDefault().post(ScrollEvent(1, ""))
            }
            false
        }
        // Popup position 0 sets state "0"; any other position sets "2". The label is updated, and
        // the list reloads from page 1.
        requireView().findViewById<TextView>(R.id.tvNewMy).setOnClickListener {
                val stateNames = arrayOf("进行中", "已完成")
                XPopup.Builder(requireActivity())
                    .hasShadowBg(false)
                    .isViewMode(true)
                    .isClickThrough(false)
                    .atView(requireView().findViewById(R.id.tvNewMy))
                    .asAttachList(
                        stateNames, null
                    ) { position, text ->
                        if (position == 0) {
                            state = "0"
                            requireView().findViewById<TextView>(R.id.tvNewMy).setText("进行中")
                        } else {
                            state = "2"
                            requireView().findViewById<TextView>(R.id.tvNewMy).setText("已完成")
                        }
                        p = 1
                        getData()
                    }
                    .show()
            }
        getData()

    }


    /**
     * Any message resets to page 1 and reloads; mRunnable only forwards to it, so the debounced
     * reload runs on this handler's looper.
     */
    private val mHandler = object : Handler() {
        override fun handleMessage(msg: Message) {
            p=1
            getData()
        }
    }
    private val mRunnable = Runnable { mHandler.sendEmptyMessage(0) }


    /**
     * Returns at once when the fragment has no view. The loading overlay is shown only for page 1,
     * so load-more keeps the current rows visible.
     */
    fun getData(){
        if (view == null) return
        requireView().findViewById<MySwipeRefreshLayout>(R.id.root).isRefreshing=false
        if (p==1)
        {
            requireView().findViewById<StatefulLayout>(R.id.ll_stateful).showLoading("加载数据中")
        }
        var url = "/taskrecord/getGiveTaskRecordList"
        // For pos "1", switches to the get-record endpoint and sets the receive-type and task-type
        // fields of postbean.
        if (pos == "1") {
            postbean.param.taskReceiveType = "0"
            postbean.param.taskType = "0,1"
            url = "/taskrecord/getGetTaskRecordList"
        }
        postbean.param.PagePageNo = p
        postbean.param.loginName = userid
        postbean.param.taskState = state
        postbean.param.searchTotal = searchStr
        // The request body is written by Jackson, while the response is parsed by Gson.
        var jsonstr = ObjectMapper().writeValueAsString(postbean)
        RxLifeScope().launch {
            DataManager(requireActivity()).loadPostJsonInfoWithJson("https://backend.example/prod-api/app/api" + url,jsonstr)
                .subscribe(object : HttpSubscriber<String?>() {
                    override fun onNext(s: String?) {
                        // The response can arrive after the view is gone, so the UI is touched
                        // only while the stateful layout can still be found.
                        if (view?.findViewById<StatefulLayout>(R.id.ll_stateful) != null) {
                            requireView().findViewById<StatefulLayout>(R.id.ll_stateful).showContent()
                            // Parsed twice: first as BaseResponse to read status, then, only for
                            // status 0, as TaskListResponse for the rows.
                            val baseBean = Gson().fromJson(
                                s,
                                BaseResponse::class.java
                            )
                            if (baseBean.status == 0) {
                                val response = Gson()
                                    .fromJson(s, TaskListResponse::class.java)
                                // Page 1 replaces the list, so a new tab, state or search never
                                // mixes with old rows.
                                if (p == 1) {
                                    beans.clear()
                                    adapter.notifyDataSetChanged()
                                }
                                // An empty page sets max to 0, which ends load-more below; on page
                                // 1 the refresh reveals the empty view.
                                if (response.data.isEmpty()) {
                                    max = 0
                                    if (p == 1) {
                                        adapter.notifyDataSetChanged()
                                    }
                                } else {
                                    // A full page of 10 keeps load-more open; a page of 4 sets max
                                    // to 4 and the footer is ended by the check below.
                                    max = response.data.size
                                    adapter.addData(response.data)
                                    adapter.loadMoreModule.loadMoreComplete()
                                }
                                if (max < 10) {
                                    adapter.loadMoreModule.loadMoreEnd()
                                }
                            } else {
                                // A nonzero status shows msg as a toast; beans and p stay as they
                                // were.
                                Toast.makeText(requireActivity(), "" + baseBean.msg, Toast.LENGTH_SHORT)
                                    .show()
                            }
                        }
                    }

                    override fun onError(e: Throwable) {
                        super.onError(e)
                        // A failed load-more rolls p back: if page 3 fails, p returns to 2, so the
                        // next load-more asks for page 3 again. A page-1 failure only clears the
                        // loading overlay.
                        if (p > 1) {
                            p--
                            adapter.loadMoreModule.loadMoreFail()
                        }
                        if (view?.findViewById<StatefulLayout>(R.id.ll_stateful) != null) {
                            requireView().findViewById<StatefulLayout>(R.id.ll_stateful).showContent()
                        }
                    }
                })
        }
    }
}
