/*
 * Shows a paged, sortable, searchable and filterable list of tech-conference approval records
 * fetched from a server, and each row opens FarmTechMeetingApproveActivity. Every load goes
 * through getData. It builds a JSON request from the shared state p (page number), sort, searchStr
 * and query, posts it through DataManager, and in the callback replaces or appends rows in
 * listMore through adapter. Refresh, sort, search and qualifying resumes reset p to 1 before
 * calling getData. Load-more increments p, and a failed load steps it back. query must be set
 * before getData runs, which onViewCreated does before calling initView.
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
import com.google.gson.Gson
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.interfaces.OnSelectListener
import com.rxlife.coroutine.RxLifeScope
import com.norlania.dealer.core.utils.internalStartActivity
import com.norlania.marketing.R
import com.norlania.marketing.core.utils.setVisibility
import com.norlania.marketing.databinding.ItemFarmtechmeetingListBinding
import com.norlania.marketing.farmtechmeeting.FarmTechMeetingApproveActivity
import com.norlania.marketing.farmtechmeeting.FarmTechMeetingFilterActivity
import com.norlania.marketing.models.BaseQueryModel
import com.norlania.marketing.models.BaseResponse
import com.norlania.marketing.models.FarmTechMeeting
import com.norlania.marketing.models.FarmTechMeetingListResponse
import com.norlania.marketing.models.ModelSingle
import com.norlania.marketing.models.UserSingle
import com.norlania.marketing.net.DataManager
import com.norlania.marketing.net.HttpSubscriber
import com.norlania.marketing.newcode.fragment.BaseFragment
import com.norlania.marketing.newcode.wiget.MySwipeRefreshLayout
import com.norlania.marketing.newcode.wiget.SearchView
import com.norlania.marketing.newcode.wiget.SlidingAroundFrameLayout
import com.norlania.marketing.util.MyHttpUtil
import com.norlania.marketing.util.MyStringUtils
import com.xuexiang.xui.widget.statelayout.StatefulLayout
import org.jetbrains.anko.bundleOf
import org.json.JSONObject

/**
 * Arguments must hold "pos" as a string of digits, as getNewInstance supplies, because
 * onViewCreated parses it.
 */
class FarmtecMeetingPerforListFragment : BaseFragment() {

    /**
     * Row count of the last non-empty successful page, or 0 after an empty one. The load-more
     * listener and the response handler both end paging when it is below 10.
     */
    var max: Int = 0
    /**
     * Parsed from the "pos" argument string in onViewCreated.
     */
    var pos: Int = 0

    /**
     * Filter criteria, created in onViewCreated and handed to the filter screen through
     * ModelSingle. getData dereferences it with !!, so it must be non-null before the first load.
     */
    private var query: BaseQueryModel? = null

    /**
     * Binds one FarmTechMeeting per row. LoadMoreModule supplies the loadMoreModule object that
     * drives paging below.
     */
    inner class Adapter(layout: Int, beans: ArrayList<FarmTechMeeting>) :
        BaseQuickAdapter<FarmTechMeeting, BaseDataBindingHolder<ItemFarmtechmeetingListBinding>>(
            layout, beans
        ), LoadMoreModule {
        override fun convert(
            holder: BaseDataBindingHolder<ItemFarmtechmeetingListBinding>,
            item: FarmTechMeeting
        ) {
            // String templates turn a null field into the text "null" for these four fields. The
            // status, people and order fields below instead pass through MyStringUtils.isNull with
            // "-" as the fallback argument.
            holder.setText(R.id.txtFarmTechMeetingName, "${item.techconferenceName}")
            holder.setText(R.id.txtFarmTechMeetingType, "${item.techconferenceTypeName}")
            holder.setText(R.id.txtDealerName, "${item.kjDealerName}")
            holder.setText(R.id.txtMeetingDate, "${item.holdTime}")
            holder.setText(R.id.tv_status, MyStringUtils.isNull(item.statusValue, "-"))
            holder.setText(R.id.txtNumberOfPeople, MyStringUtils.isNull(item.personNum, "-"))
            // The 吨 (tonne) suffix is appended to whatever isNull returns, so it follows the
            // fallback too.
            holder.setText(R.id.txtOrderQuantity, "${MyStringUtils.isNull(item.orderNum, "-")}"+"吨")

            val binding: ItemFarmtechmeetingListBinding =
                holder.dataBinding as ItemFarmtechmeetingListBinding
            // Tapping the row and tapping the action button both open the approval screen, passing
            // the record's applyId under "id".
            binding.parentLay.setOnClickListener {
                internalStartActivity(
                    requireActivity(),
                    FarmTechMeetingApproveActivity::class.java,
                    arrayOf("id" to item.applyId)
                )
            }

            binding.btnCheck.tag = holder.position
            // btnCheck is given false through setVisibility, and btnAddorder is relabelled 审核
            // (review), so the only per-row action left is the approval screen.
            binding.btnCheck.setVisibility(false)
            binding.btnAddorder.setText("审核")
            binding.btnAddorder.setOnClickListener {
                internalStartActivity(
                    requireActivity(),
                    FarmTechMeetingApproveActivity::class.java,
                    arrayOf("id" to item.applyId)
                )
            }
        }

    }

    /**
     * Backing list owned by adapter. A page-1 response clears it, and later pages append to it
     * through addData.
     */
    var listMore = arrayListOf<FarmTechMeeting>()
    var adapter = Adapter(R.layout.item_farmtechmeeting_list, listMore)

    /**
     * Current page number, starting at 1, sent as page.pageNo.
     */
    var p = 1

    /**
     * The menu labels double as sort state. Each label names the order the next tap will apply,
     * and onSelect flips the label after using it.
     */
    var sorts = arrayOf("参会人数 升序", "订肥量 升序")
    /**
     * Value sent as page.orderBy. An empty string means no ordering is requested.
     */
    var sort = ""

    /**
     * Free-text search sent as searchTotal. Refresh and sort clear it, and only the search view's
     * position 0 sets it.
     */
    var searchStr = ""

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.fragment_list, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Throws if "pos" is missing or not a whole number, because the value is converted through
        // toString and then toInt, and a missing value becomes "null".
        pos = requireArguments()["pos"].toString().toInt()
        // query must exist before initView, because initView calls getData, which reads query!!.
        query = BaseQueryModel()

        initView()

        // Sets the pull distance needed to trigger a refresh to 300.
        requireView().findViewById<MySwipeRefreshLayout>(R.id.root).setDistanceToTriggerSync(300)
        requireView().findViewById<MySwipeRefreshLayout>(R.id.root).setOnRefreshListener {
            // 这里执行刷新操作
            p = 1
            searchStr = ""

            // getData returns as soon as the request is launched, so the spinner below stops
            // before data arrives. The page-1 loading state of ll_stateful covers the wait
            // instead.
            getData()

            // 停止刷新动画
            requireView().findViewById<MySwipeRefreshLayout>(R.id.root).isRefreshing = false
        }

        requireView().findViewById<RecyclerView>(R.id.rvList).setOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // Scrolling moves ivCarshop only when user is set and its isSale is false. A dy
                // above 0 slides it RIGHT, and any other dy, including 0, slides it LEFT.
                if (user != null&&!user!!.isSale) {
                    if (dy > 0) {
                        //手机上滑时
                        requireView().findViewById<SlidingAroundFrameLayout>(R.id.ivCarshop)
                            .setTranslateAnimation(SlidingAroundFrameLayout.TypeEnum.RIGHT)
                    } else {
                        requireView().findViewById<SlidingAroundFrameLayout>(R.id.ivCarshop)
                            .setTranslateAnimation(SlidingAroundFrameLayout.TypeEnum.LEFT)
                    }
                }

            }
        })
    }

    private fun initView() {
        requireView().findViewById<RecyclerView>(R.id.rvList).adapter = adapter

        requireView().findViewById<SlidingAroundFrameLayout>(R.id.ivCarshop).setVisibility(true)

        p = 1
        getData()

        adapter.setEmptyView(R.layout.new_empty)
        adapter.loadMoreModule.isEnableLoadMore = true
        // Load-more is not offered while the loaded rows do not fill the screen.
        adapter.loadMoreModule.isEnableLoadMoreIfNotFullPage = false
        adapter.loadMoreModule.setOnLoadMoreListener {
            // p is advanced before the check. If max is below 10 (for example, the last page had 7
            // rows), paging ends without a request, and the next refresh, sort or search resets p
            // to 1.
            p++
            if (max<10){
                adapter.loadMoreModule.loadMoreEnd()
            }else{
                getData()
            }
        }

        requireView().findViewById<ImageView>(R.id.btn_sort).setOnClickListener {
            XPopup.Builder(requireActivity())
                .hasShadowBg(false) // 去掉半透明背景
                .isViewMode(true)
                .isClickThrough(false)
                .atView(requireView().findViewById<ImageView>(R.id.btn_sort))
                .asAttachList(sorts, null, object : OnSelectListener {
                    override fun onSelect(position: Int, text: String?) {
                        // A tap applies the order its label names and then flips the label. The
                        // first tap on entry 0 sends personNum and relabels it 降序 (descending); a
                        // second tap sends personNum DESC and restores 升序 (ascending). Each entry
                        // keeps its own label, so choosing one entry leaves the other's state as
                        // it was.
                        when (position) {
                            0 -> {
                                if ("参会人数 升序".equals(sorts[0])) {
                                    sort = "personNum"
                                    sorts[0] = "参会人数 降序"
                                } else {
                                    sort = "personNum DESC"
                                    sorts[0] = "参会人数 升序"
                                }
                            }

                            1 -> {
                                if ("订肥量 升序".equals(sorts[1])) {
                                    sort = "orderNum"
                                    sorts[1] = "订肥量 降序"
                                } else {
                                    sort = "orderNum DESC"
                                    sorts[1] = "订肥量 升序"
                                }
                            }

                        }

                        // Any sort choice restarts from page 1 and drops the search text.
                        p = 1
                        searchStr = ""
                        getData()
                    }
                })
                .show()
        }

        requireView().findViewById<SearchView>(R.id.searchView).setOnSearchClickListener(object : SearchView.OnClick {
            override fun click(content: String, position: Int) {
                // Position 0 searches with content, and position 1 reloads with the search text
                // cleared.
                when (position) {
                    0 -> {
                        p = 1
                        searchStr = content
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


        requireView().findViewById<ImageView>(R.id.btn_filter).setOnClickListener {
            // The filter screen reads the criteria from ModelSingle rather than from the Intent,
            // so query is placed there before launching with request code 1002.
            if (query == null) {
                query = BaseQueryModel()
            }
            ModelSingle.getInstance().model = query
            startActivityForResult(
                Intent(
                    requireActivity(),
                    FarmTechMeetingFilterActivity::class.java
                ), 1002
            )
        }
    }

    fun getData() {
        // Only a first-page load shows the full loading state. Later pages rely on the adapter's
        // load-more footer.
        if (p == 1) {
            requireView().findViewById<StatefulLayout>(R.id.ll_stateful).showLoading("加载数据中")
        }
        val param = JSONObject()

        // page.orderBy is always sent, as an empty string when no sort is chosen.
        if (sort != "") {
            param.put("page.orderBy", sort)
        } else {
            param.put("page.orderBy", "")
        }

        // The two filter scopes differ only in their first key: type 1 sends
        // searchOfficeDepartment and type 2 sends searchRegion, while any other type sends no
        // filter keys. Each key is added only when its criterion is non-null, and some request
        // names differ from the query fields, for example minPeople becomes personNum1 and
        // startTime becomes holdTime1.
        if ((query!!.type == 1)) {
            if (query!!.searchOfficeDepartment != null) {
                param.put("searchOfficeDepartment", query!!.searchOfficeDepartment.id)
            }
            if (query!!.org3 != null) {
                param.put("businessMaster", query!!.org3.id)
            }
            if (query!!.org4 != null) {
                param.put("kjDealer", query!!.org4.id)
            }

            if (query!!.orderNum1 != null) {
                param.put("orderNum1", query!!.orderNum1)
            }
            if (query!!.orderNum2 != null) {
                param.put("orderNum2", query!!.orderNum2)
            }

            if (query!!.minPeople != null) {
                param.put("personNum1", query!!.minPeople)
            }
            if (query!!.maxPeople != null) {
                param.put("personNum2", query!!.maxPeople)
            }

            if (query!!.startTime != null) {
                param.put("holdTime1", query!!.startTime)
            }
            if (query!!.endTime != null) {
                param.put("holdTime2", query!!.endTime)
            }

            if (query!!.techconferenceType != null) {
                param.put("techconferenceType", query!!.techconferenceType.value)
            }
            if (query!!.techconferenceStatus != null) {
                param.put("status", query!!.techconferenceStatus.value)
            }
        } else if ((query!!.type == 2)) {
            if (query!!.searchRegion != null) {
                param.put("searchRegion", query!!.searchRegion.id)
            }
            if (query!!.org3 != null) {
                param.put("businessMaster", query!!.org3.id)
            }
            if (query!!.org4 != null) {
                param.put("kjDealer", query!!.org4.id)
            }

            if (query!!.orderNum1 != null) {
                param.put("orderNum1", query!!.orderNum1)
            }
            if (query!!.orderNum2 != null) {
                param.put("orderNum2", query!!.orderNum2)
            }

            if (query!!.minPeople != null) {
                param.put("personNum1", query!!.minPeople)
            }
            if (query!!.maxPeople != null) {
                param.put("personNum2", query!!.maxPeople)
            }

            if (query!!.startTime != null) {
                param.put("holdTime1", query!!.startTime)
            }
            if (query!!.endTime != null) {
                param.put("holdTime2", query!!.endTime)
            }

            if (query!!.techconferenceType != null) {
                param.put("techconferenceType", query!!.techconferenceType.value)
            }
            if (query!!.techconferenceStatus != null) {
                param.put("status", query!!.techconferenceStatus.value)
            }
        }


        // searchTotal is always present, empty when no search is active.
        param.put("searchTotal", searchStr)                  //搜索参数
        param.put("page.pageNo", p)                    //当前页
        param.put("page.pageSize", 20)                 //每页数量
        param.put("coordinate", UserSingle.getInstance().getLonLat())

        // The posted body is the object MyHttpUtil.getJsonObjWithLogin builds from param, not
        // param itself.
        val jsonObject = MyHttpUtil.getJsonObjWithLogin(
            activity,
            param
        )

        var url = "/techconference/getTechconferenceApproleList"
        // The page number is captured so the callback handles the page this request asked for,
        // even if p has changed by the time the response arrives.
        val page = p

        RxLifeScope().launch {
            //服务器通用返回
            DataManager(requireActivity())
                //post
                .loadPostJsonInfoWithJson(
                    "https://app.example/prod-api/app/api" + url,
                    jsonObject.toString()
                )
                //call back 返回值是 String
                .subscribe(object : HttpSubscriber<String>() {
                    override fun onNext(response: String) {
                        // The response may arrive after the view is destroyed. In that case it
                        // returns here, and neither the rows nor p change.
                        if (view?.findViewById<StatefulLayout>(R.id.ll_stateful) == null) {
                            return
                        }
                        requireView().findViewById<StatefulLayout>(R.id.ll_stateful).showContent()

                        // The response is parsed twice: first as BaseResponse to read status,
                        // then, only when status is 0, as FarmTechMeetingListResponse to get page
                        // and data.
                        val resp = Gson().fromJson(response, BaseResponse::class.java)
                        if (resp.status == 0) {
                            val respModel = Gson().fromJson(
                                response,
                                FarmTechMeetingListResponse::class.java
                            )

                            // A first-page response replaces the list and writes page.total into
                            // the total label. page!! throws if the response has no page.
                            if (page == 1) {
                                listMore.clear()
                                adapter.notifyDataSetChanged()

                                requireView().findViewById<TextView>(R.id.tvTotal).text =
                                    "共计${respModel.page!!.total}条"
                            }

                            // max takes this page's size. For example, 20 rows keep paging open,
                            // while 0 or 7 rows end it through loadMoreEnd below.
                            if (respModel.data.isEmpty()) {
                                max =0
                                if (page == 1) {
                                    adapter.notifyDataSetChanged()
                                }
                            } else {
                                max =respModel.data!!.size
                                adapter.addData(respModel.data!!)
                                adapter.loadMoreModule.loadMoreComplete()
                            }

                            if (max<10){
                                adapter.loadMoreModule.loadMoreEnd()
                            }

                        } else {
                            val toast: Toast =
                                Toast.makeText(
                                    requireActivity(),
                                    "" + resp.msg,
                                    Toast.LENGTH_SHORT
                                )
                            toast.show()
                            // The page is stepped back only for a load-more whose page is still
                            // the current p, so a late response cannot undo a newer reset to page
                            // 1.
                            if (page > 1 && page == p) {
                                p--
                                adapter.loadMoreModule.loadMoreFail()
                            }
                        }
                    }

                    // On failure the loading state is replaced and a failed load-more steps the
                    // page back; rows stay as they were.
                    override fun onError(e: Throwable) {
                        // Unlike onNext, this branch checks p rather than the captured page. It
                        // also runs before the view check, so the step back happens even when the
                        // view is gone.
                        super.onError(e)
                        if (p > 1) {
                            p--
                            adapter.loadMoreModule.loadMoreFail()
                        }
                        if (view?.findViewById<StatefulLayout>(R.id.ll_stateful) == null) {
                            return
                        }
                        requireView().findViewById<StatefulLayout>(R.id.ll_stateful).showContent()
                    }
                })

        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == 1001) {
                p = 1
                getData()
            }

            if (requestCode == 1001) {
                p = 1
                getData()
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Reloads page 1 only when resue is already above zero and then increments it, so a
        // counter starting at 0 skips the first resume, whose load initView has already started.
        if (resue > 0) {
            p = 1
            getData()
        }
        resue += 1
    }


    companion object {
        @JvmStatic
        fun getNewInstance(data: String, posion: String): FarmtecMeetingPerforListFragment {
            val fragment = FarmtecMeetingPerforListFragment()
            val bundle = bundleOf(
                "data" to data,
                "pos" to posion
            )
            fragment.arguments = bundle
            return fragment
        }
    }
}
