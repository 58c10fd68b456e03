/*
 * Shows a paged list of terminal performance records loaded from a backend POST endpoint, with
 * pull-to-refresh, sort, search and filter controls. Every control resets the page counter p to 1
 * and calls getData. getData copies sort, pos, p, the search text and the filter query into the
 * shared postbean request and posts it as JSON. The response handler clears listMore for page 1
 * and appends later pages through the inner Adapter; load-more raises p before fetching, and the
 * failure paths lower it again. Adapter binds each row, building its status text from two
 * role-right checks, and opens a detail screen on tap.
 */
package com.norlania.marketing.newcode.performance

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast

import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.fasterxml.jackson.databind.ObjectMapper
import com.google.gson.Gson
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.interfaces.OnSelectListener
import com.rxlife.coroutine.RxLifeScope
import com.norlania.dealer.core.utils.internalStartActivity
import com.norlania.marketing.R
import com.norlania.marketing.core.utils.setVisibility
import com.norlania.marketing.databinding.ItemPerformanceListBinding
import com.norlania.marketing.map.MapMainActivity
import com.norlania.marketing.models.BaseQueryModel
import com.norlania.marketing.models.BaseResponse
import com.norlania.marketing.models.ModelSingle
import com.norlania.marketing.models.TerminalPerformanceList
import com.norlania.marketing.models.TerminalPerformanceListResponse
import com.norlania.marketing.models.UserSingle
import com.norlania.marketing.net.DataManager
import com.norlania.marketing.net.HttpSubscriber
import com.norlania.marketing.newcode.fragment.BaseFragment
import com.norlania.marketing.newcode.wiget.MySwipeRefreshLayout
import com.norlania.marketing.newcode.wiget.SearchView
import com.norlania.marketing.newcode.wiget.SlidingAroundFrameLayout
import com.norlania.marketing.performance.PerformanceListFilterActivity
import com.norlania.marketing.terminal_dealer.TerminalPointInfoActivity
import com.norlania.marketing.util.MyStringUtils
import com.norlania.marketing.util.RoleUtil
import com.xuexiang.xui.widget.statelayout.StatefulLayout

import org.jetbrains.anko.bundleOf

/**
 * Every handler shares the paging state below: p is the page to request, max decides when the list
 * ends, and sort and searchStr stay in force until a control resets them.
 */
class TermnialPerforStartListFragment : BaseFragment() {

    /**
     * Filter model handed to ModelSingle just before the filter screen opens; getData reads its
     * fields only when its type is 1 or 2.
     */
    private var query: BaseQueryModel? = null
    /**
     * Row count of the latest non-empty page, or 0 after an empty page; a value below 10 marks the
     * list as ended, so a short page is treated as the last one.
     */
    var max = 0
    /**
     * Customer type sent with every request, parsed from the "pos" argument, with 5 mapped to 0.
     */
    var pos = 0
    var searchStr = ""
    /**
     * Initial data given to Adapter; getData clears it for page 1 and appends later rows through
     * adapter.addData.
     */
    var listMore: ArrayList<TerminalPerformanceList> = ArrayList()
    var adapter = Adapter(R.layout.item_performance_list, listMore)
    /**
     * One-based page number.
     */
    var p = 1
    /**
     * Popup labels; each choice flips its label between the 升序 and 降序 forms, so picking the same
     * row again sends the opposite direction.
     */
    var sorts = arrayOf("距离 升序", "增量机会 升序", "上次拜访时间 升序", "本年销量 升序", "去年销量 升序")
    /**
     * Order-by expression sent as orderBy; empty until a sort option is picked.
     */
    var sort = ""

    companion object {
        @JvmStatic
        fun getNewInstance(data: String, posion: String): TermnialPerforStartListFragment {
            val fragment = TermnialPerforStartListFragment()
            fragment.arguments = bundleOf("data" to data, "pos" to posion)
            return fragment
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_list, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A missing argument becomes the string "null", and toInt throws on it, so every caller
        // must supply a numeric pos.
        pos = requireArguments().get("pos").toString().toInt()
        if (pos == 5) {
            pos = 0
        }
        // query must exist before initView, because initView calls getData, which reads it.
        query = BaseQueryModel()
        initView()
        // A longer drag is needed before a refresh triggers.
        requireView().findViewById<MySwipeRefreshLayout>(R.id.root).setDistanceToTriggerSync(300)
        requireView().findViewById<MySwipeRefreshLayout>(R.id.root)!!
            .setOnRefreshListener {
                // A refresh drops the search text and restarts at page 1; the spinner is cleared
                // at once, and the StatefulLayout loading view shows progress instead.
                p = 1
                searchStr = ""
                getData()
                requireView().findViewById<MySwipeRefreshLayout>(R.id.root)!!.isRefreshing =
                    false
            }
        requireView().findViewById<RecyclerView>(R.id.rvList)!!.setOnScrollListener(object :
            RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // Only when isSale is false does ivCarshop slide right on downward scrolls (dy >
                // 0) and left otherwise; for sales users it stays still.
                user?.let {
                    if (!it.isSale) {
                        if (dy > 0) { //向下滑动
                            requireView().findViewById<SlidingAroundFrameLayout>(R.id.ivCarshop)!!
                                .setTranslateAnimation(SlidingAroundFrameLayout.TypeEnum.RIGHT)
                        } else { //向上滑动
                            requireView().findViewById<SlidingAroundFrameLayout>(R.id.ivCarshop)!!
                                .setTranslateAnimation(SlidingAroundFrameLayout.TypeEnum.LEFT)
                        }
                    }
                }
            }
        })
    }

    private fun initView() {
        // The adapter is attached before the first getData, so the first page lands in a list that
        // is already bound.
        requireView().findViewById<RecyclerView>(R.id.rvList)!!.adapter = adapter
        requireView().findViewById<ImageView>(R.id.btn_map).setVisibility(false)
        requireView().findViewById<SlidingAroundFrameLayout>(R.id.ivCarshop).setVisibility(true)
        p = 1
        getData()
        adapter.setEmptyView(R.layout.new_empty)
        adapter.loadMoreModule.isEnableLoadMore = true
        // Load-more does not fire while the first page is too short to fill the screen.
        adapter.loadMoreModule.isEnableLoadMoreIfNotFullPage = false
        adapter.loadMoreModule.setOnLoadMoreListener {
            // p is raised before the check, so when the last page held fewer than 10 rows the list
            // ends without a request, and p stays one above the last fetched page until the next
            // reset.
            p++
            if (max < 10) {
                adapter.loadMoreModule.loadMoreEnd()
            } else {
                getData()
            }
        }
        requireView().findViewById<ImageView>(R.id.btn_sort)!!.setOnClickListener {
            // The popup is anchored under the sort button; a selection updates sort and its label,
            // then reloads.
            val popup = XPopup.Builder(requireActivity()).hasShadowBg(false).isViewMode(true)
                .isClickThrough(false).atView(requireView().findViewById(R.id.btn_sort))
                .asAttachList(
                    sorts,
                    null,
                    object : OnSelectListener {
                        override fun onSelect(index: Int, text: String) {
                            // Example: the first pick of index 0 sends "ABS(distance + 0)" and
                            // relabels it to 距离 降序, and the second sends "ABS(distance + 0) DESC"
                            // and restores the label; indexes 1 to 4 follow the same pattern.
                            when (index) {
                                0 -> if ("距离 升序" == sorts[0]) {
                                    sort = "ABS(distance + 0)"
                                    sorts[0] = "距离 降序"
                                } else {
                                    sort = "ABS(distance + 0) DESC"
                                    sorts[0] = "距离 升序"
                                }
                                1 -> if ("增量机会 升序" == sorts[1]) {
                                    sort = "(incrOpportunity + 0)"
                                    sorts[1] = "增量机会 降序"
                                } else {
                                    sort = "(incrOpportunity + 0) DESC"
                                    sorts[1] = "增量机会 升序"
                                }
                                2 -> if ("上次拜访时间 升序" == sorts[2]) {
                                    sort = "lastVisit"
                                    sorts[2] = "上次拜访时间 降序"
                                } else {
                                    sort = "lastVisit DESC"
                                    sorts[2] = "上次拜访时间 升序"
                                }
                                3 -> if ("本年销量 升序" == sorts[3]) {
                                    sort = "(salesCurrent + 0)"
                                    sorts[3] = "本年销量 降序"
                                } else {
                                    sort = "(salesCurrent + 0) DESC"
                                    sorts[3] = "本年销量 升序"
                                }
                                4 -> if ("去年销量 升序" == sorts[4]) {
                                    sort = "(salesVolume + 0)"
                                    sorts[4] = "去年销量 降序"
                                } else {
                                    sort = "(salesVolume + 0) DESC"
                                    sorts[4] = "去年销量 升序"
                                }
                            }
                            // Any sort choice restarts at page 1 and drops the search text.
                            p = 1
                            searchStr = ""
                            getData()
                        }
                    },
                )
            popup.show()
        }
        requireView().findViewById<ImageView>(R.id.btn_map)!!.setOnClickListener {
            // Opens the map screen with tab 3.
            startActivity(
                Intent(
                    requireActivity(),
                    MapMainActivity::class.java
                ).putExtra("tab", 3)
            )
        }
        requireView().findViewById<SearchView>(R.id.searchView)!!
            .setOnSearchClickListener(object : SearchView.OnClick {
                override fun click(text: String, type: Int) {
                    // Type 0 searches for the entered text and type 1 clears the search; both
                    // restart at page 1, and any other type is ignored.
                    when (type) {
                        0 -> {
                            p = 1
                            searchStr = text!!
                            getData()
                        }
                        1 -> {
                            p = 1
                            searchStr = ""
                            getData()
                        }
                    }
                }
            })

        requireView().findViewById<ImageView>(R.id.btn_filter)!!.setOnClickListener {
            // Recreates the model if it was cleared, so ModelSingle always receives a non-null
            // query.
            if (query == null) {
                query = BaseQueryModel()
            }
            ModelSingle.getInstance().setModel(query!!)
            // Request code 1002 is matched in onActivityResult, which reloads page 1 on RESULT_OK.
            startActivityForResult(
                Intent(requireActivity(), PerformanceListFilterActivity::class.java),
                1002
            )
        }
    }

    /**
     * Builds the request for page p from the current fields, posts it, and updates the list, the
     * total count and the load-more state from the reply.
     */
    fun getData() {
        // The full-screen loading view is used for page 1 only; later pages rely on the load-more
        // footer.
        if (p == 1) {
            requireView().findViewById<StatefulLayout>(R.id.ll_stateful).showLoading("加载数据中")
        }

        // postbean is shared across calls. The filter fields below are cleared first and then
        // assigned only when the filter holds a value.
        postbean.param.orderBy = sort
        postbean.param.customerType = pos.toString()
        postbean.param.PagePageNo = p
        // The user's lonLat is sent as the reference coordinate.
        postbean.param.coordinate = UserSingle.getInstance().lonLat
        postbean.param.searchTotal = searchStr
        postbean.param.searchOfficeDepartment = null
        postbean.param.directorID = null
        postbean.param.approveStatus = null
        postbean.param.endTime = null
        postbean.param.startTime = null
        postbean.param.searchRegion = null
        postbean.param.kjTowninfo = null
        // Type 1 sends department, director (org3), approval status and dates; type 2 sends
        // region, town, approval status and dates; any other type leaves all of them null. Each
        // field is copied only when the query holds it.
        if (query?.type == 1) {
            query?.searchOfficeDepartment?.let {
                postbean.param.searchOfficeDepartment = query?.searchOfficeDepartment?.id
            }
            query?.org3?.let {
                postbean.param.directorID = query?.org3?.id
            }
            query?.approveStatus?.let {
                postbean.param.approveStatus = query?.approveStatus?.value
            }
            query?.endTime?.let {
                postbean.param.endTime = query?.endTime
            }
            query?.startTime?.let {
                postbean.param.startTime = query?.startTime
            }
        } else if (query?.type == 2) {
            query?.searchRegion?.let {
                postbean.param.searchRegion = query?.searchRegion?.id
            }
            query?.town?.let {
                postbean.param.kjTowninfo = query?.town?.id
            }
            query?.approveStatus?.let {
                postbean.param.approveStatus = query?.approveStatus?.value
            }
            query?.startTime?.let {
                postbean.param.startTime = query?.startTime
            }
            query?.endTime?.let {
                postbean.param.endTime = query?.endTime
            }
        }
        val url = "/terminal/listEnablePerformance"
        // The request is serialized with Jackson, while the reply is parsed with Gson.
        val json = ObjectMapper().writeValueAsString(postbean)
        // Captures the page this request is for, so the reply handler can compare it with p, which
        // may have changed by the time the reply arrives.
        val page = p
        RxLifeScope().launch {
            DataManager(requireActivity())
                .loadPostJsonInfoWithJson("https://backend.example/prod-api/app/api${url}", json)
                .subscribe(object :
                    HttpSubscriber<String?>() {
                    override fun onNext(bean: String?) {
                        // A reply that arrives after the view is gone is ignored, so no view
                        // lookups run on a destroyed fragment.
                        if (view?.findViewById<StatefulLayout>(R.id.ll_stateful) != null) {
                            requireView().findViewById<StatefulLayout>(R.id.ll_stateful)
                                ?.showContent()

                            // The reply is parsed twice: first as BaseResponse to read status, and
                            // only with status 0 as the full list type.
                            val response1 = Gson().fromJson(bean, BaseResponse::class.java)
                            if (response1.status == 0) {
                                val response =
                                    Gson().fromJson(
                                        bean,
                                        TerminalPerformanceListResponse::class.java
                                    )

                                // For page 1 the old rows are cleared and the header shows the
                                // server total as "共计N条".
                                if (page == 1) {
                                    listMore.clear()
                                    adapter.notifyDataSetChanged()
                                    requireView().findViewById<TextView>(R.id.tvTotal)?.setText("共计" + response.page.total + "条")
                                }
                                // After an empty page, max becomes 0 so the check below ends
                                // load-more; for page 1 the refresh lets the empty view appear.
                                if (response.data.isEmpty()) {
                                    max = 0

                                    if (page == 1) {
                                        adapter.run {
                                            notifyDataSetChanged()
                                        }
                                    }
                                } else {
                                    max = response.data.size
                                    adapter.addData(response.data)
                                    adapter.loadMoreModule.loadMoreComplete()
                                }

                                // Example: a page of 7 rows ends the list, while a page of 10
                                // keeps load-more active.
                                if (max < 10) adapter.loadMoreModule.loadMoreEnd()
                            } else {
                                val text: CharSequence = "" + response1.msg
                                val duration = Toast.LENGTH_SHORT
                                val toast = Toast.makeText(requireActivity(), text, duration)
                                toast.show()
                                // p is stepped back only for a load-more request that is still the
                                // latest, so the next load-more asks for the same page again; a
                                // failed page 1 leaves p at 1.
                                if (page > 1 && page == p) {
                                    p--
                                    adapter.loadMoreModule.loadMoreFail()
                                }
                            }
                        }
                    }

                    override fun onError(e: Throwable?) {
                        super.onError(e)
                        // This path checks the current p rather than the captured page, so it
                        // steps back whenever p is above 1.
                        if (p > 1) {
                            p--
                            adapter.loadMoreModule.loadMoreFail()
                        }
                        if (view?.findViewById<StatefulLayout>(R.id.ll_stateful) != null) {
                            requireView().findViewById<StatefulLayout>(R.id.ll_stateful)
                                ?.showContent()
                        }
                    }
                })
        }
    }

    /**
     * Codes 1001 and 1002 both reload page 1 on RESULT_OK while keeping sort and searchStr; other
     * results change nothing.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == 1001) {
                p = 1
                getData()
            }
            if (requestCode == 1002) {
                p = 1
                getData()
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // reload on every resume except the first one
        if (resue > 0) {
            p = 1
            getData()
        }
        resue++
    }

    /**
     * An inner class, so convert can reach the fragment's activity and requireActivity;
     * LoadMoreModule provides the loadMoreModule used for paging.
     */
    inner class Adapter(layout: Int, beans: ArrayList<TerminalPerformanceList>) :
        BaseQuickAdapter<TerminalPerformanceList, BaseDataBindingHolder<ItemPerformanceListBinding>>(
            layout, beans
        ), LoadMoreModule {
        override fun convert(
            holder: BaseDataBindingHolder<ItemPerformanceListBinding>,
            terminal: TerminalPerformanceList
        ) {
            // terminalStar is shown in full-width parentheses, with 待审核 passed as the fallback
            // value to MyStringUtils.isNull.
            holder.setText(
                R.id.performance_status,
                "（" + MyStringUtils.isNull(terminal.terminalStar, "待审核") + "）"
            )
            holder.setText(R.id.distance, "${terminal.distance}km")
            val terminalId = terminal.id
            val dealerId = terminal.dealerId

            // The dealer name is set only when dealerId is present.
            if (terminal.dealerId != null) {
                val deleName = terminal.dealerName
                holder.setText(R.id.txtDealerName, MyStringUtils.isNull(terminal.dealerName, "--"))
            }

            // With the oneAuth:terminalStatus right, terminalBuildStatus is used, or 未达标 when it
            // is null, empty or the literal string "null"; without the right, the status is empty.
            val status = if (RoleUtil.haveRight(activity, "oneAuth:terminalStatus")) {
                if (terminal.terminalBuildStatus != null && terminal.terminalBuildStatus!="" && terminal.terminalBuildStatus!="null") {
                    terminal.terminalBuildStatus
                } else {
                    "未达标"
                }
            } else {
                ""
            }

            // With the twoAuth:terminalStar right, terminalBuildStar is used under the same null,
            // empty and "null" rule; otherwise the text falls back to status.
            val text =
                if (RoleUtil.haveRight(activity, "twoAuth:terminalStar")) {
                    if (terminal.terminalBuildStar != null && terminal.terminalBuildStar!="" && terminal.terminalBuildStar!="null") {
                        terminal.terminalBuildStar
                    } else {
                        "未达标"
                    }
                } else {
                    status
                }

            // With both rights, status and star are joined by a space, so a status X with no star
            // gives "X 未达标". Otherwise, when both star fields are set, equal values show
            // terminalBuildStatus and different ones show terminalBuildStar, and in any other case
            // text is used.
            val text2 = if (RoleUtil.haveRight(activity, "oneAuth:terminalStatus") && RoleUtil.haveRight(
                    activity,
                    "twoAuth:terminalStar"
                )
            ) {
                var s = if (terminal.terminalBuildStatus != null && terminal.terminalBuildStatus!="" && terminal.terminalBuildStatus!="null") {
                    "${terminal.terminalBuildStatus} "
                } else {
                    "未达标 "
                }
                if (terminal.terminalBuildStar != null && terminal.terminalBuildStar!="" && terminal.terminalBuildStar!="null") {
                    s += terminal.terminalBuildStar
                } else {
                    s += "未达标"
                }
                s
            } else {
                if (terminal.terminalBuildStar != null && terminal.terminalStar != null) {
                    if (terminal.terminalBuildStar == terminal.terminalStar) {
                        terminal.terminalBuildStatus
                    } else {
                        terminal.terminalBuildStar
                    }
                } else {
                    text
                }
            }

            // "待审核" is appended to text2, or stands alone when text2 is missing.
            holder.setText(R.id.txtStatus, MyStringUtils.isNull(text2, "")+"待审核")
            holder.setText(R.id.txtSalesman, MyStringUtils.isNull(terminal.director, "--"))
            if (terminal.totalCapacity != null) {
                holder.setText(
                    R.id.txtTotalCapacity,
                    MyStringUtils.isNull(terminal.totalCapacity, "--")
                )
            } else {
                holder.setText(R.id.txtTotalCapacity, "--")
            }
            holder.setText(R.id.txtSalesVolume, MyStringUtils.isNull(terminal.salesCurrent, "--"))
            holder.setText(R.id.contact, MyStringUtils.isNull(terminal.contactPerson, "--"))
            holder.setText(
                R.id.txtCanAddVolume,
                MyStringUtils.isNull(terminal.incrOpportunity, "--")
            )
            holder.setText(
                R.id.txtRate,
                MyStringUtils.isNull(terminal.salesCompare, "--") + "%"
            )
            // lastVisit is shown as received, with no fallback.
            holder.setText(R.id.txtLastVisit, terminal.lastVisit)
            holder.setText(R.id.visitNum, "拜访次数: ${terminal.visitTimes}")
            holder.setText(R.id.monthVisitNum, "当月拜访次数: ${terminal.monthTimes}")
            holder.setText(R.id.quarterVisitNum, "当季拜访次数: ${terminal.quarterTimes}")
            holder.setText(R.id.txtTqNum, MyStringUtils.isNull(terminal.tqNum, "--"))


            // A tap opens the terminal detail screen, passing the row's id under "terminalNode".
            holder.dataBinding!!.parentLay.setOnClickListener {
                requireActivity().internalStartActivity(
                    TerminalPointInfoActivity::class.java,
                    "terminalNode" to terminal.id
                )
            }
        }
    }

}
