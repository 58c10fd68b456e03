/*
 * Shows a paged, sortable and searchable list of terminal performance records, and opens a
 * record's detail screen or a filter screen from it. Each reload goes through getData, which
 * copies the page counter p, the sort text, the search text, pos and the filter in query into
 * postbean, posts it as JSON, and feeds the returned rows into the listMore list that the adapter
 * shares. Pull-to-refresh, sort picks, searches, returns from the detail or filter screens, and
 * later resumes all reset p to 1 before calling getData, while the load-more hook advances p. max
 * holds the size of the last response and decides when paging stops. onViewCreated must set pos
 * and query before initView starts the first fetch.
 */
package com.norlania.marketing.newcode.performance

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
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
import com.norlania.marketing.newcode.tool.LogHelper
import com.norlania.marketing.newcode.wiget.MySwipeRefreshLayout
import com.norlania.marketing.newcode.wiget.SearchView
import com.norlania.marketing.newcode.wiget.SlidingAroundFrameLayout
import com.norlania.marketing.performance.PerformanceInfoActivity
import com.norlania.marketing.performance.PerformanceListFilterActivity
import com.norlania.marketing.util.MyStringUtils.isNull
import com.norlania.marketing.util.RoleUtil
import com.xuexiang.xui.widget.statelayout.StatefulLayout
import org.jetbrains.anko.bundleOf

//绩效列表
class TermnialPerforListFragment : BaseFragment() {


    /**
     * Builds the fragment with both values stored as strings under "data" and "pos". Only "pos" is
     * read here, and onViewCreated parses it with toInt, so a non-numeric value throws there.
     */
    companion object {
        @JvmStatic
        fun getNewInstance(data: String, posion: String) =
            TermnialPerforListFragment().apply {
                arguments = bundleOf("data" to data, "pos" to posion)
            }
    }

    /**
     * Row count of the most recent non-failing response, or 0 if that response was empty. A value
     * under 10 is treated as the last page, both after a response and in the load-more hook.
     */
    var max=0
    /**
     * Filter state sent with every request. It is created in onViewCreated before the first fetch,
     * and getData dereferences it with !!.
     */
    private var query: BaseQueryModel? = null
    /**
     * Customer type taken from the "pos" argument and sent as customerType. The value 5 is mapped
     * to 0.
     */
    var pos = 0
    /**
     * Free-text search sent as searchTotal. Refresh, sort picks and clearing the search reset it
     * to an empty string.
     */
    var searchStr = ""
    /**
     * Backing list handed to the adapter. Clearing it and then notifying the adapter empties the
     * visible rows.
     */
    var listMore = ArrayList<TerminalPerformanceList>()
    var adapter = Adapter(R.layout.item_performance_list, listMore)
    /**
     * Page number sent as PagePageNo. It starts at 1 and only the load-more hook raises it. Failed
     * load-more calls lower it again.
     */
    var p = 1
    /**
     * Labels shown in the sort popup. Each entry is rewritten on every pick, so the label always
     * names the order that the next pick of that entry will apply.
     */
    var sorts = arrayOf(
        "距离 升序",
        "增量机会 升序",
        "上次拜访时间 升序",
        "本年销量 升序",
        "去年销量 升序"
    )
    /**
     * orderBy text sent by getData. Empty means no order is sent until the user picks one.
     */
    var sort = ""


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Only inflates the layout. The views inside it are looked up by id later, once
        // requireView() is available.
        return inflater.inflate(R.layout.fragment_list, container, false)
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Arguments come from getNewInstance. get() returns Any?, so the value is turned into a
        // string and then parsed to an int.
        pos = requireArguments().get("pos").toString().toInt()

        if (pos == 5) {
            pos = 0
        }

        // query must exist before initView, because initView calls getData, and getData reads
        // query!!.type.
        query = BaseQueryModel()
        initView()

        // Raises the pull distance needed before a refresh starts.
        requireView().findViewById<MySwipeRefreshLayout>(R.id.root).setDistanceToTriggerSync(300)


        // Reloads from page 1 without search text. The current sort and filter are kept.
        requireView().findViewById<MySwipeRefreshLayout>(R.id.root).setOnRefreshListener {
            p = 1
            searchStr = ""

            getData()
            // The pull spinner is stopped right away. For page 1, getData shows the StatefulLayout
            // loading state while the request runs.
            requireView().findViewById<MySwipeRefreshLayout>(R.id.root).setRefreshing(false)
        }

        // The scroll direction slides the ivCarshop panel: scrolling down (dy > 0) moves it RIGHT,
        // and scrolling up or a zero delta moves it LEFT. This only happens when user is set and
        // its isSale flag is false.
        requireView().findViewById<RecyclerView>(R.id.rvList)
            .setOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    super.onScrolled(recyclerView, dx, dy)
                    if (user!=null) {
                        if (!user!!.isSale!!) {
                            if (dy > 0) {
                                requireView().findViewById<SlidingAroundFrameLayout>(R.id.ivCarshop)
                                    .setTranslateAnimation(SlidingAroundFrameLayout.TypeEnum.RIGHT)
                            } else {
                                requireView().findViewById<SlidingAroundFrameLayout>(R.id.ivCarshop)
                                    .setTranslateAnimation(SlidingAroundFrameLayout.TypeEnum.LEFT)

                            }
                        }
                    }





                }
            })

    }


    private fun initView() {


        // The adapter is attached before the first fetch, so rows added by getData have a view to
        // show them in.
        requireView().findViewById<RecyclerView>(R.id.rvList).adapter = adapter



        // Both the map button and the ivCarshop panel are passed false through setVisibility as
        // soon as the view is built.
        val layout = requireView().findViewById<SlidingAroundFrameLayout>(R.id.ivCarshop)
        val view = requireView().findViewById<ImageView>(R.id.btn_map)
        view.setVisibility(false)
        layout.setVisibility(false)




        // The first load always starts from page 1. Its response clears listMore before adding
        // rows.
        p = 1

        getData()


        adapter.setEmptyView(R.layout.new_empty)


        // Load-more stays off while the rows don't fill the screen, so a short first page doesn't
        // trigger page 2 by itself.
        adapter.loadMoreModule!!.isEnableLoadMore = true
        adapter.loadMoreModule!!.isEnableLoadMoreIfNotFullPage = false
        adapter.loadMoreModule!!.setOnLoadMoreListener {

            // p is raised before the check. If max is under 10, no request is made and load-more
            // is marked as ended. Otherwise getData asks for the new p.
            p++

            if ( max < 10) {
                adapter.loadMoreModule!!.loadMoreEnd(false)
            } else {
                getData()
            }

        }

        requireView().findViewById<ImageView>(R.id.btn_sort).setOnClickListener {

            // An attached list popup anchored to the sort button, with no dimmed background.
            val popup =
                XPopup.Builder(requireActivity())
                    .hasShadowBg(false)


                    .isViewMode(true)
                    .isClickThrough(false)
                    .atView(requireView().findViewById<ImageView>(R.id.btn_sort))
                    .asAttachList(
                        sorts,
                        null,
                        object : OnSelectListener {
                            // Each pick toggles that entry between ascending and descending order
                            override fun onSelect(position: Int, text: String?) {
                                // Worked example for entry 0: its first pick sets sort to
                                // "ABS(distance + 0)" and relabels the entry to the descending
                                // text. The second pick sets "ABS(distance + 0) DESC" and restores
                                // the ascending label. Picks on different entries don't reset each
                                // other's labels.
                                when (position) {
                                    0 -> {
                                        if ("距离 升序" == sorts[position]) {
                                            sort = "ABS(distance + 0)"
                                            sorts[position] = "距离 降序"
                                        } else {

                                            sort = "ABS(distance + 0) DESC"
                                            sorts[position] = "距离 升序"


                                        }


                                    }
                                    1 -> {
                                        if ("增量机会 升序" == sorts[position]) {
                                            sort = "(incrOpportunity + 0)"
                                            sorts[position] = "增量机会 降序"
                                        } else {

                                            sort = "(incrOpportunity + 0) DESC"
                                            sorts[position] = "增量机会 升序"


                                        }
                                    }
                                    2 -> {
                                        if ("上次拜访时间 升序" == sorts[position]) {
                                            sort = "lastVisit"
                                            sorts[position] = "上次拜访时间 降序"
                                        } else {

                                            sort = "lastVisit DESC"
                                            sorts[position] = "上次拜访时间 升序"


                                        }

                                    }
                                    3 -> {
                                        if ("本年销量 升序" == sorts[position]) {
                                            sort = "(salesCurrent + 0)"
                                            sorts[position] = "本年销量 降序"
                                        } else {

                                            sort = "(salesCurrent + 0) DESC"
                                            sorts[position] = "本年销量 升序"


                                        }

                                    }
                                    4 -> {

                                        if ("去年销量 升序" == sorts[position]) {
                                            sort = "(salesVolume + 0)"
                                            sorts[position] = "去年销量 降序"
                                        } else {

                                            sort = "(salesVolume + 0) DESC"
                                            sorts[position] = "去年销量 升序"


                                        }

                                    }
                                }


                                // A new order restarts paging at page 1, clears the search text
                                // and refetches with the same filter.
                                p = 1
                                searchStr = ""


                                getData()
                            }
                        })


            popup.show()
        }

        // Opens the map screen with tab set to 3.
        requireView().findViewById<ImageView>(R.id.btn_map).setOnClickListener {

            startActivity(
                Intent(requireActivity(), MapMainActivity::class.java)
                    .putExtra("tab", 3)
            )


        }


        requireView().findViewById<SearchView>(R.id.searchView)
            .setOnSearchClickListener(object : SearchView.OnClick {
                override fun click(text: String, type: Int) {

                    // Type 0 searches with the entered text, and type 1 clears it. Both restart at
                    // page 1. Any other type does nothing.
                    if (type == 0) {
                        p = 1
                        searchStr = text
                        getData()


                    } else if (type == 1) {

                        p = 1
                        searchStr = ""

                        getData()
                    }


                }
            })


        // Creates query again if it is null, then hands it to ModelSingle before opening the
        // filter screen. A RESULT_OK return with code 1002 reloads page 1, and getData reads
        // query's type and fields.
        requireView().findViewById<ImageView>(R.id.btn_filter).setOnClickListener {

            if (query == null) {
                query = BaseQueryModel()
            }

            ModelSingle.getInstance().setModel(query)
            startActivityForResult(
                Intent(
                    requireActivity(),
                    PerformanceListFilterActivity::class.java
                ), 1002
            )
        }

    }

    /**
     * Binds each TerminalPerformanceList row. listMore is the adapter's data list, and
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
            // Shows terminalStar in full-width parentheses. isNull supplies the fallback text when
            // terminalStar is missing.
            holder.setText(
                R.id.performance_status,
                "（${isNull( terminal.terminalStar ,"待审核")}）"
            )

            holder.setText(R.id.distance, "${terminal.distance}km")

            terminal.id
            terminal.dealerId

            // The dealer name is only written when dealerId is non-null. Otherwise the text view
            // keeps whatever the layout or a recycled row left in it.
            if (terminal.dealerId != null) {
                holder.setText(R.id.txtDealerName, isNull(terminal.dealerName, "--"))
            }


            // tags is built from the user's rights. The terminalStatus right gives the build
            // status, and the terminalStar right overrides it with the build star. A value that is
            // null, empty or the literal "null" becomes the fallback text.
            var tags: String = ""
            if (RoleUtil.haveRight(activity, "oneAuth:terminalStatus")) {
                tags = if (terminal.terminalBuildStatus!=null&&terminal.terminalBuildStatus!= ""&&terminal.terminalBuildStatus!="null"){
                    "${terminal.terminalBuildStatus}"
                }  else {
                    "未达标"
                }
            }

            if (RoleUtil.haveRight(activity, "twoAuth:terminalStar")) {
                tags = if (terminal.terminalBuildStar!=null&& terminal.terminalBuildStar!=""&&terminal.terminalBuildStar!="null"){
                    "${terminal.terminalBuildStar}"
                }  else {
                    "未达标"
                }
            }




            // With both rights, the two values are joined with a space, each falling back on its
            // own. For example, status "A" and a missing star give "A " plus the fallback text.
            if (RoleUtil.haveRight(activity, "oneAuth:terminalStatus")
                && RoleUtil.haveRight(activity, "twoAuth:terminalStar")
            ) {

                val name=if (terminal.terminalBuildStatus!=null&& terminal.terminalBuildStatus!=""&&terminal.terminalBuildStatus!="null"){
                    terminal.terminalBuildStatus+" "
                } else {
                    "未达标 "
                }

                tags =if (terminal.terminalBuildStar!=null&& terminal.terminalBuildStar!=""&&terminal.terminalBuildStar!="null"){
                    name+terminal.terminalBuildStar
                }else{
                    name+ "未达标"
                }


            } else {
                // Without both rights, this branch runs even after one right has set tags. When
                // terminalBuildStar and terminalStar are both non-null, it replaces tags with
                // terminalBuildStatus if the two are equal, and with terminalBuildStar if they are
                // not.
                if (terminal.terminalBuildStar!=null&&terminal.terminalStar!=null){
                    if (terminal. terminalBuildStar == terminal. terminalStar) {
                        tags = terminal.terminalBuildStatus
                    } else {
                        tags = terminal.terminalBuildStar
                    }
                }


            }




            holder.setText(R.id.txtStatus, "${tags}待审核")

            holder.setText(R.id.txtSalesman, isNull(terminal.director, "--"))
            // A null totalCapacity is written as "--" directly. Otherwise isNull formats it with
            // the same fallback.
            if (terminal.totalCapacity != null) holder.setText(
                R.id.txtTotalCapacity,
                isNull(terminal.totalCapacity, "--")
            ) else holder.setText(
                R.id.txtTotalCapacity, "--"
            )
            holder.setText(R.id.txtSalesVolume, isNull(terminal.salesCurrent, "--"))
            holder.setText(R.id.contact, isNull(terminal.contactPerson, "--"))
            holder.setText(R.id.txtCanAddVolume, isNull(terminal.incrOpportunity, "--"))
            // The percent sign is appended even when salesCompare falls back to "--".
            holder.setText(R.id.txtRate, "${isNull(terminal.salesCompare, "--")}%")
            holder.setText(R.id.txtLastVisit, terminal.lastVisit)

            holder.setText(R.id.visitNum, "拜访次数: ${terminal.visitTimes}")
            holder.setText(R.id.monthVisitNum, "当月拜访次数: ${terminal.monthTimes}")
            holder.setText(R.id.quarterVisitNum, "当季拜访次数: ${terminal.quarterTimes}")

            holder.setText(R.id.txtTqNum, isNull(terminal.tqNum, "--"))


            // Opens the record's detail with its buildPerformanceId under request code 1001. A
            // RESULT_OK return reloads page 1 in onActivityResult.
            holder.dataBinding!!.parentLay.setOnClickListener {
                startActivityForResult(
                    Intent(
                        activity,
                        PerformanceInfoActivity::class.java
                    ).putExtra("performanceId", terminal.buildPerformanceId), 1001
                )
            }

        }
    }

    /**
     * Sends one page request built from the fragment's state and merges the response into
     * listMore. Callers set p first: 1 replaces the list, and a higher value appends to it.
     */
    fun getData() {

        // Only a first-page load covers the list with the loading state. Load-more uses the
        // adapter's footer instead.
        if (p == 1) {
            requireView().findViewById<StatefulLayout>(R.id.ll_stateful)
                .showLoading("加载数据中")
        }

        postbean.param.orderBy = sort
        // pos is sent as a string, so the value 5 that onViewCreated mapped goes out as "0".
        postbean.param.customerType=pos.toString()
        postbean.param.PagePageNo = p
        postbean.param.coordinate= UserSingle.getInstance().lonLat
        postbean.param.searchTotal = searchStr
        // Every filter field is cleared on each call. Otherwise values from an earlier query type
        // would stay in the shared postbean and go out with later requests.
        postbean.param.searchOfficeDepartment = null
        postbean.param.directorID = null
        postbean.param.approveStatus = null
        postbean.param.endTime = null
        postbean.param.startTime = null
        postbean.param.searchRegion = null
        postbean.param.kjTowninfo = null


        // Type 1 adds department and director filters, and type 2 adds region and town. Any other
        // type sends no filter fields. Fields are cleared above and copied only when non-null.
        if (query!!.type == 1) {
            if (query!!.searchOfficeDepartment != null)
                postbean.param.searchOfficeDepartment = query!!.searchOfficeDepartment.id

            if (query!!.org3 != null) postbean.param.directorID = query!!.org3.id

            if (query!!.approveStatus != null)
                postbean.param.approveStatus = query!!.approveStatus.value
            if (query!!.endTime != null) postbean.param.endTime = query!!.endTime
            if (query!!.startTime != null) postbean.param.startTime = query!!.startTime

        } else if (query!!.type == 2) {

            if (query!!.searchRegion != null) postbean.param.searchRegion =
                query!!.searchRegion.id
            if (query!!.town != null) postbean.param.kjTowninfo = query!!.town.id

            if (query!!.approveStatus != null)
                postbean.param.approveStatus = query!!.approveStatus.value

            if (query!!.startTime != null) postbean.param.startTime = query!!.startTime
            if (query!!.endTime != null) postbean.param.endTime = query!!.endTime


        }


        val mUrl =
            "/terminal/listPerformance"
        // postbean is serialized with Jackson, after all fields above are set, so the request
        // carries this call's values.
        val result = ObjectMapper().writeValueAsString(postbean)
        // The page is captured now because p may change before the response arrives. The response
        // handling and loadMoreFailed work from this value.
        val page = p
        RxLifeScope().launch {
            DataManager(requireActivity()).loadPostJsonInfoWithJson("https://portal.example/prod-api/app/api" + mUrl, result)
                .subscribe(object : HttpSubscriber<String?>() {
                    override fun onNext(data: String?) {
                        // The response can arrive after the fragment's view is gone. requireView()
                        // would then throw, so the result is ignored when view is null.
                        if(view?.findViewById<StatefulLayout>(R.id.ll_stateful)!=null){
                            requireView().findViewById<StatefulLayout>(R.id.ll_stateful)
                                .showContent()
                            // The body is parsed twice: first as BaseResponse to read status,
                            // then, only when status is 0, as the typed list response.
                            val parse = Gson().fromJson<BaseResponse>(data, BaseResponse::class.java)
                            if (parse.status == 0) {
                                val result =
                                    Gson().fromJson<TerminalPerformanceListResponse>(
                                        data,
                                        TerminalPerformanceListResponse::class.java
                                    )

                                LogHelper.e("sddsdsdresult.data.size" + result.data.size)


                                // A page-1 response replaces the list. Later pages are appended by
                                // addData.
                                if (page == 1) {
                                    listMore.clear()
                                    adapter.notifyDataSetChanged()
                                }

                                // An empty page sets max to 0, so the check below ends load-more.
                                // For example, 7 rows give max 7, which also ends paging, while 10
                                // rows keep it open.
                                if (result.data.isEmpty()) {
                                    max=0
                                    if (page == 1) {
                                        adapter.notifyDataSetChanged()
                                    }

                                } else {
                                    max=result.data.size
                                    adapter.addData(result.data)
                                    adapter.loadMoreModule!!.loadMoreComplete()
                                }

                                if ( max < 10) {
                                    adapter.loadMoreModule!!.loadMoreEnd(false)
                                }

                            } else {
                                // A non-zero status shows the server message and rolls back a
                                // failed load-more page.
                                Toast.makeText(requireActivity(), "" + parse.msg, Toast.LENGTH_SHORT).show()
                                loadMoreFailed(page)
                            }
                        }


                    }

                    // On a transport error with p above 1, p is stepped back and the load-more
                    // footer shows failure. The loading state is cleared if the view still exists.
                    override fun onError(e: Throwable) {
                        super.onError(e)
                        if (p > 1) {
                            p--
                            adapter.loadMoreModule!!.loadMoreFail()
                        }
                        LogHelper.e("SDDDDDDDDDDDDDDDDD" + e.message)
                        if(view?.findViewById<StatefulLayout>(R.id.ll_stateful)!=null){
                            requireView().findViewById<StatefulLayout>(R.id.ll_stateful)
                                .showContent()

                        }

                    }
                })

        }
    }

    /**
     * Undoes the p++ from the load-more hook, but only when p still equals the failed page. For
     * example, if a refresh has already set p to 1, p is left as it is. Page 1 failures change
     * nothing here.
     */
    private fun loadMoreFailed(page: Int) {
        if (page > 1) {
            if (p == page) p = page - 1
            adapter.loadMoreModule!!.loadMoreFail()
        }
    }

    /**
     * Only RESULT_OK returns reload anything. Cancelled detail or filter screens leave the list as
     * it is.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        if (resultCode == Activity.RESULT_OK) {


            // Code 1001 comes from the row click to the detail screen, and code 1002 comes from
            // the filter button. Each one reloads from page 1.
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


    /**
     * Reloads page 1 only while resue is above zero, then increments resue. onViewCreated already
     * fetches page 1 through initView, before the next onResume runs.
     */
    override fun onResume() {
        super.onResume()

        if (resue > 0) {

            p =1
            getData()
        }
        resue++
    }
}
