/*
 * Shows a paged, sortable and filterable list of dealers for one customer type, and sends taps on
 * each row to detail, visit, check, binding and tagging screens. getData builds one request from
 * the shared postbean, the page number p, the sort expression, the search text and the filter
 * query, then posts it. On page 1 it replaces the rows in listMore, which the adapter displays; on
 * later pages it appends to them. Pull-to-refresh, picking a sort, searching and returning from
 * the filter screen all reset p to 1 before calling getData, while the load-more listener moves p
 * forward. max keeps the row count of the last page, and paging stops once that count drops below
 * 10.
 */
package com.norlania.marketing.newcode.dealer

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.bigtotoro.util.ProgressUtil
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.StringUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.fasterxml.jackson.databind.ObjectMapper
import com.google.gson.Gson
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.impl.AttachListPopupView
import com.lxj.xpopup.interfaces.OnSelectListener
import com.rxlife.coroutine.RxLifeScope
import com.norlania.dealer.core.utils.internalStartActivity
import com.norlania.marketing.R
import com.norlania.marketing.core.utils.setVisibility
import com.norlania.marketing.databinding.ItemNewDistributorListBinding
import com.norlania.marketing.distributor.DistributorCheckFragActivity
import com.norlania.marketing.distributor.DistributorListFilterActivity
import com.norlania.marketing.distributor.DistributorVisitFragActivity
import com.norlania.marketing.map.MapMainActivity
import com.norlania.marketing.models.BaseQueryModel
import com.norlania.marketing.models.BaseResponse
import com.norlania.marketing.models.Distributor
import com.norlania.marketing.models.DistributorInfoResponse
import com.norlania.marketing.models.DistributorListResponse
import com.norlania.marketing.models.ModelSingle
import com.norlania.marketing.models.UserSingle
import com.norlania.marketing.net.DataManager
import com.norlania.marketing.net.HttpSubscriber
import com.norlania.marketing.newcode.BindProdutActivity
import com.norlania.marketing.newcode.SetTagActivity
import com.norlania.marketing.newcode.adapter.FlowSpecAdapter
import com.norlania.marketing.newcode.fragment.BaseFragment
import com.norlania.marketing.newcode.wiget.MySwipeRefreshLayout
import com.norlania.marketing.newcode.wiget.SearchView
import com.norlania.marketing.newcode.wiget.SlidingAroundFrameLayout
import com.norlania.marketing.util.MyHttpUtil
import com.norlania.marketing.util.RoleUtil
import com.xuexiang.xui.widget.flowlayout.FlowTagLayout
import com.xuexiang.xui.widget.statelayout.StatefulLayout

import org.jetbrains.anko.bundleOf
import org.jetbrains.anko.toast
import org.json.JSONException
import org.json.JSONObject

class DealerListFragment : BaseFragment() {
    /**
     * Filter conditions that getData reads. It must be created in onViewCreated before initView
     * runs, because initView calls getData, which dereferences it with !!. It is handed to the
     * filter screen through ModelSingle.
     */
    private var query: BaseQueryModel? = null

    // 经销商类型
    var pos = 0

    /**
     * Replaced by initMyLabel each time a row's labels are drawn, so it only refers to the adapter
     * of the most recently bound row.
     */
    var tagAdapter: FlowSpecAdapter? = null
    var searchStr = ""
    /**
     * The adapter is built over this same list. getData clears it for page 1, and adapter.addData
     * appends the rows of later pages.
     */
    var listMore: ArrayList<Distributor> = ArrayList<Distributor>()

    // 适配器
    internal var adapter = Adapter(R.layout.item_new_distributor_list, listMore)

    // 页号
    var p = 1

    // 上一页返回的条数
    var max = 0

    /**
     * Labels shown in the sort popup. After a tap, each entry is rewritten to name the direction
     * the next tap will apply, so the array holds both the display text and the toggle state of
     * all seven sort keys.
     */
    var sorts = arrayOf(
        "距离 升序",
        "本年来款 升序",
        "来款同比 升序",
        "本年销量 升序",
        "销量同比 升序",
        "核心产品销量 升序",
        "核心产品同比 升序"
    )

    /**
     * Expression sent as orderBy. It stays empty until the user picks an entry in the sort popup.
     */
    var sort = ""
    /**
     * Scratch list reused by initMyLabel; it is cleared before each row's labels are collected.
     */
    var arrayList = ArrayList<String>()
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment system attaches the returned view itself.
        return inflater.inflate(R.layout.fragment_list,container,false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A missing "pos" argument becomes the string "null" here, and toInt then throws
        // NumberFormatException, so callers must pass an integer string.
        val posion = requireArguments()["pos"].toString()
        pos = posion.toInt()
        // 类型 6 按 0 处理
        if (pos == 6) {
            pos = 0
        }
        // Has to run before initView, since the first getData call reads query.
        query = BaseQueryModel()
        initView()
        // Sets the pull distance needed to start a refresh to 300.
        requireView().findViewById<MySwipeRefreshLayout>(R.id.root).setDistanceToTriggerSync(300)
        // Refresh reloads from page 1 and drops any search text; the filter query and sort stay as
        // they are.
        requireView().findViewById<MySwipeRefreshLayout>(R.id.root).setOnRefreshListener {
            p = 1
            searchStr = ""
            getData()
            // The swipe spinner is hidden at once; because p is 1, getData shows its own loading
            // state in ll_stateful instead.
            requireView().findViewById<MySwipeRefreshLayout>(R.id.root).setRefreshing(false)
        }
        requireView().findViewById<RecyclerView>(R.id.rvList).setOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // 销售人员没有集客助手
                if (user != null && !user!!.isSale) {
                    // Scrolling down (dy > 0) slides ivCarshop right; scrolling up, or a zero dy,
                    // slides it left.
                    if (dy > 0) {
                        requireView().findViewById<SlidingAroundFrameLayout>(R.id.ivCarshop).setTranslateAnimation(SlidingAroundFrameLayout.TypeEnum.RIGHT)
                    } else {
                        requireView().findViewById<SlidingAroundFrameLayout>(R.id.ivCarshop).setTranslateAnimation(SlidingAroundFrameLayout.TypeEnum.LEFT)
                    }
                }
            }
        })
    }

    private fun initView() {
        requireView().findViewById<RecyclerView>(R.id.rvList).adapter = adapter
        val layout = requireView().findViewById<SlidingAroundFrameLayout>(R.id.ivCarshop)
        layout.setVisibility(true)
        // Starts on page 1 and fires the first request before the load-more settings below are
        // applied.
        p = 1
        getData()
        adapter.setEmptyView(R.layout.new_empty)
        adapter.loadMoreModule.isEnableLoadMore = true
        // Prevents load-more from firing when the first page does not fill the screen.
        adapter.loadMoreModule.isEnableLoadMoreIfNotFullPage = false
        // p is increased before the check. For example, with 23 dealers the pages hold 10, 10 and
        // 3 rows; after the third page max is 3, so the next trigger calls loadMoreEnd and sends
        // no request.
        adapter.loadMoreModule.setOnLoadMoreListener {
            p++
            if (max < 10) {
                adapter.loadMoreModule.loadMoreEnd()
            } else {
                getData()
            }
        }
        requireView().findViewById<ImageView>(R.id.btn_sort).setOnClickListener { view: View? ->
            val popupView: AttachListPopupView = XPopup.Builder(requireActivity())
                .hasShadowBg(false).isViewMode(true)
                .isClickThrough(false).atView(requireView().findViewById(R.id.btn_sort))
                .asAttachList(sorts, null,
                    OnSelectListener { position, text ->
                        when (position) {
                            // Each case toggles its key. The first tap on "距离 升序" sends
                            // "ABS(distance + 0)" and relabels the entry "距离 降序"; the next tap
                            // sends the DESC form and restores the label. The "+ 0" in each
                            // expression makes the column compare as a number.
                            0 -> if ("距离 升序" == sorts[0]) {
                                sort = "ABS(distance + 0)"
                                sorts[0] = "距离 降序"
                            } else {
                                sort = "ABS(distance + 0) DESC"
                                sorts[0] = "距离 升序"
                            }

                            1 -> if ("本年来款 升序" == sorts[1]) {
                                sort = "(money + 0)"
                                sorts[1] = "本年来款 降序"
                            } else {
                                sort = "(money + 0) DESC"
                                sorts[1] = "本年来款 升序"
                            }

                            2 -> if ("来款同比 升序" == sorts[2]) {
                                sort = "(money_rate + 0)"
                                sorts[2] = "来款同比 降序"
                            } else {
                                sort = "(money_rate + 0) DESC"
                                sorts[2] = "来款同比 升序"
                            }

                            3 -> if ("本年销量 升序" == sorts[3]) {
                                sort = "(sales_volume + 0)"
                                sorts[3] = "本年销量 降序"
                            } else {
                                sort = "(sales_volume + 0) DESC"
                                sorts[3] = "本年销量 升序"
                            }

                            4 -> if ("销量同比 升序" == sorts[4]) {
                                sort = "(sales_rate + 0)"
                                sorts[4] = "销量同比 降序"
                            } else {
                                sort = "(sales_rate + 0) DESC"
                                sorts[4] = "销量同比 升序"
                            }

                            5 -> if ("核心产品销量 升序" == sorts[5]) {
                                sort = "(product_sales + 0)"
                                sorts[5] = "核心产品销量 降序"
                            } else {
                                sort = "(product_sales + 0) DESC"
                                sorts[5] = "核心产品销量 升序"
                            }
                            6 -> if ("核心产品同比 升序" == sorts[6]) {
                                sort = "(product_rate + 0)"
                                sorts[6] = "核心产品同比 降序"
                            } else {
                                sort = "(product_rate+0) DESC"
                                sorts[6] = "核心产品同比 升序"
                            }
                            else -> {
                            }
                        }
                        // Whatever key is chosen, the list reloads from page 1 and any search text
                        // is dropped.
                        p = 1
                        searchStr = ""
                        getData()
                    })
            popupView.show()
        }
        // Opens the map screen with extra "tab" set to 3.
        requireView().findViewById<ImageView>(R.id.btn_map).setOnClickListener { view: View? ->
            startActivity(
                Intent(requireActivity(), MapMainActivity::class.java)
                    .putExtra("tab", 3)
            )
        }
        requireView().findViewById<SearchView>(R.id.searchView).setOnSearchClickListener(object : SearchView.OnClick {
            override fun click(text: String, type: Int) {
                // Type 0 searches for the given text and type 1 clears the search; both restart at
                // page 1, and any other type is ignored.
                when (type) {
                    0 -> {
                        p = 1
                        searchStr = text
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
            // The filter screen gets the same query object through ModelSingle; its result is
            // handled in onActivityResult under request code 1001.
            ModelSingle.getInstance().setModel(query)
            startActivityForResult(Intent(requireActivity(), DistributorListFilterActivity::class.java), 1001)
        }
    }

    fun getData() {
        // Only the first page shows the full loading state; later pages rely on the load-more
        // footer.
        if (p == 1) {
            requireView().findViewById<StatefulLayout>(R.id.ll_stateful).showLoading("加载数据中")
        }
        // These five fields are overwritten on every call, so the sort, type, page, location and
        // search always match the current state.
        postbean.param.orderBy=sort
        postbean.param.customerType=pos.toString()
        postbean.param.PagePageNo=p
        postbean.param.coordinate=UserSingle.getInstance().getLonLat()
        postbean.param.searchTotal=searchStr
        // Each filter field is assigned only when its query value is not null; otherwise postbean
        // keeps whatever it already held.
        if (query!!.brand != null) postbean.param.dealerType = query!!.brand.value

        if (query!!.dealerLevel != null) postbean.param.dealerLevel = query!!.dealerLevel.value

        if (query!!.minSalesVolume != null) postbean.param.salesVolume1 =
            query!!.minSalesVolume

        if (query!!.maxSalesVolume != null) postbean.param.salesVolume2 =
            query!!.maxSalesVolume

        if (query!!.minProductRate != null) postbean.param.productRate1 =
            query!!.minProductRate

        if (query!!.maxProductRate != null) postbean.param.productRate2 =
            query!!.maxProductRate

        if (query!!.minVisitNum != null) postbean.param.visitTimes1 = query!!.minVisitNum

        if (query!!.maxVisitNum != null) postbean.param.visitTimes2 = query!!.maxVisitNum

        // query.type decides which organisation fields are sent: office department and org3 for
        // type 1, region for type 2, neither for any other value.
        if (query!!.type == 1) {
            if (query!!.searchOfficeDepartment != null) postbean.param.searchOfficeDepartment = query!!.searchOfficeDepartment.id

            if (query!!.org3 != null) postbean.param.businessMaster =
                query!!.org3.id
        } else if (query!!.type == 2) {
            if (query!!.searchRegion != null) postbean.param.searchRegion = query!!.searchRegion.id
        }
        val url = "/dealer/getDealerList"
        // The whole postbean is serialized with Jackson as the JSON body.
        val json: String = ObjectMapper().writeValueAsString(postbean)
        RxLifeScope().launch {
            DataManager(requireActivity()).loadPostJsonInfoWithJson("https://dealer-api.example/prod-api/app/api" + url,json)
                .subscribe(object :HttpSubscriber<String>(){
                    override fun onNext(t: String?) {
                        // The response can arrive after the fragment's view is gone, so the view
                        // is checked before any UI is touched.
                        if (view?.findViewById<StatefulLayout>(R.id.ll_stateful) != null) {
                            requireView().findViewById<StatefulLayout>(R.id.ll_stateful).showContent()
                            // The body is parsed first as BaseResponse to read status, and parsed
                            // again as the full list type only when status is 0.
                            val response = Gson().fromJson(t, BaseResponse::class.java)
                            if (response.status == 0) {
                                val response1 = Gson().fromJson(t, DistributorListResponse::class.java)
                                // A first-page response clears the old rows and shows the server's
                                // total count, for example "共计23条".
                                if (p == 1) {
                                    listMore.clear()
                                    adapter.notifyDataSetChanged()
                                    requireView().findViewById<TextView>(R.id.tvTotal).text = "共计" + response1.page.total + "条"
                                }
                                // An empty page sets max to 0, which ends paging in the check
                                // below.
                                if (response1.data.isEmpty()) {
                                    max = 0
                                    if (p == 1) {
                                        adapter.notifyDataSetChanged()
                                    }
                                } else {
                                    max = response1.data.size
                                    adapter.addData(response1.data)
                                    adapter.loadMoreModule.loadMoreComplete()
                                }
                                // Also runs after a non-empty page. A first page of 7 rows sets
                                // max to 7 and ends paging right away, while exactly 10 rows keep
                                // it open.
                                if (max < 10) {
                                    adapter.loadMoreModule.loadMoreEnd()
                                }
                            } else {
                                requireActivity().toast("" + response.msg)
                            }
                        }
                    }

                    override fun onError(e: Throwable) {
                        super.onError(e)
                        // On a failed later page, p is stepped back so the next load-more asks for
                        // the same page again. A failed first page only switches ll_stateful back
                        // to content.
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

    /**
     * Binds each Distributor row through data binding. It shows the visit and check buttons by
     * permission and wires each button to this fragment's navigation methods, so it has to be an
     * inner class.
     */
    internal inner class Adapter(layout: Int, beans: ArrayList<Distributor>) :
        BaseQuickAdapter<Distributor, BaseDataBindingHolder<ItemNewDistributorListBinding>>(
            layout, beans
        ), LoadMoreModule {
        override fun convert(holder: BaseDataBindingHolder<ItemNewDistributorListBinding>, item: Distributor) {

            holder.dataBinding?.data = item
            // Visit and check buttons appear only with the "dealer:visit" and "dealer:check"
            // rights.
            holder.dataBinding!!.btnVisit.setVisibility(RoleUtil.haveRight(getActivity(), "dealer:visit"))
            holder.dataBinding!!.btnCheck.setVisibility(RoleUtil.haveRight(getActivity(), "dealer:check"))
            // Check uses type 2 and visit uses type 1; loadDistributorInfo fetches the full dealer
            // record before opening either screen.
            holder.dataBinding!!.btnCheck.setOnClickListener {
                val id: String = item.id
                loadDistributorInfo(id, 2)
            }
            holder.dataBinding!!.btnVisit.setOnClickListener {
                val id: String = item.id
                loadDistributorInfo(id, 1)
            }
            holder.dataBinding!!.btnBind.setOnClickListener {
                // The right is checked at tap time rather than when the row is bound, so the bind
                // button is always visible.
                if (RoleUtil.haveRight(activity, "terminal:sales")) {
                    requireActivity().internalStartActivity(BindProdutActivity::class.java, arrayOf("json" to GsonUtils.toJson(item).toString(), "flag" to "add"))
                } else {
                    requireActivity().toast(R.string.no_right)
                }
            }
            holder.dataBinding!!.btnItem.setOnClickListener {
                requireActivity().internalStartActivity(DealerDetailActivity::class.java, arrayOf("id1" to item.id, "code" to item.dealerId, "json" to GsonUtils.toJson(
                    item
                )))
            }

            // A null label is replaced with "" on the item itself, so the emptiness checks below
            // and the label passed to SetTagActivity are never null.
            if (item.label == null) {
                item.label = ""
            }
            holder.dataBinding!!.ftlLabel.setVisibility(!StringUtils.isEmpty(item.label))
            // The tag button shows only when businessMaster equals the current user's name; this
            // needs user to be non-null whenever a row with a businessMaster is bound.
            if (item.businessMaster != null) {
                // 只有负责的业务员才可以添加标记
                holder.dataBinding!!.btnTag.setVisibility(item.businessMaster.equals(user!!.name))
            } else {
                holder.dataBinding!!.btnTag.setVisibility(false)
            }
            holder.dataBinding!!.btnTag.setOnClickListener {
                requireActivity().internalStartActivity(SetTagActivity::class.java, arrayOf("code" to item.dealerId, "label" to item.label))
            }
            // Labels are drawn only for rows that have some; a row without labels leaves ftlLabel
            // untouched and hidden.
            if (!StringUtils.isEmpty(item.label)) {
                initMyLabel(holder.dataBinding!!.ftlLabel, item.label)
            }
        }

    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // 1001 matches the filter launch, and only an OK result reloads from page 1.
        if (resultCode == Activity.RESULT_OK && requestCode == 1001) {
            p = 1
            getData()
        }
    }

    /**
     * Loads one dealer by id and opens the visit screen for type 1 or the check screen for type 2,
     * passing the record as JSON. Any other type loads the record and opens nothing.
     */
    private fun loadDistributorInfo(id: String, type: Int) {
        val params = JSONObject()
        val dialog = ProgressUtil.createDialog(requireActivity(), "正在连接")
        try {
            params.put("id", id)
            val jsonObject = MyHttpUtil.getJsonObjWithLogin(activity, params)
            // The progress dialog is shown only after the request JSON is built, so a
            // JSONException never leaves it on screen.
            dialog.show()
            DataManager(activity).loadPostJsonInfoWithJson("https://dealer-api.example/prod-api/app/api/dealer/getDealerById", jsonObject.toString())
                .subscribe(object : HttpSubscriber<String>() {
                    override fun onNext(t: String?) {
                        // The dialog is dismissed on both success and error paths before anything
                        // else runs.
                        dialog.dismiss()
                        val response = Gson().fromJson(t, BaseResponse::class.java)
                        if (response.status == 0) {
                            val response1 = Gson().fromJson(t, DistributorInfoResponse::class.java)
                            // A status-0 reply with no data simply returns, with no message to the
                            // user.
                            if (response1.data == null) {
                                return
                            }

                                when (type) {
                                    1 -> requireActivity().internalStartActivity(DistributorVisitFragActivity::class.java, arrayOf("id" to response1.data.id, "json" to Gson().toJson(response1.data))) // json 数据传到下一级
                                    2 -> requireActivity().internalStartActivity(DistributorCheckFragActivity::class.java, arrayOf("id" to response1.data.id, "json" to Gson().toJson(response1.data)))
                                }
                        }
                    }

                    override fun onError(e: Throwable) {
                        super.onError(e)
                        dialog.dismiss()
                        requireActivity().toast(R.string.error_500)
                    }

                })
        } catch (e: JSONException) {
            // Only params.put inside the try is declared to throw JSONException; the error is
            // printed and no request is sent.
            e.printStackTrace()
        }
    }

    /**
     * Splits a comma-separated label string into tags and skips empty pieces. For example, "A,,B"
     * gives tags A and B, and "A" gives the single tag A.
     */
    private fun initMyLabel(ftlLabel: FlowTagLayout, labels: String) {
        arrayList.clear()
        labels.let {
            when {
                it.contains(",") -> {
                    for (label in labels.split(",").toTypedArray()) {
                        if (!StringUtils.isEmpty(label)) {
                            arrayList.add(label)
                        }
                    }
                }
                !StringUtils.isEmpty(it) -> {
                    arrayList.add(labels)
                }
                else -> {}
            }
        }
        // A new FlowSpecAdapter is set on every bind, so tags from a recycled row's previous item
        // are replaced rather than added to.
        tagAdapter = FlowSpecAdapter(activity)
        ftlLabel.setAdapter(tagAdapter)
        ftlLabel.addTags(arrayList)
    }

    companion object {
        /**
         * Both values are stored as strings in the arguments. onViewCreated converts "pos" with
         * toInt, so it must hold digits.
         */
        @JvmStatic
        fun getNewInstance(data: String, posion: String) =
                DealerListFragment().apply {
                    arguments = bundleOf(
                            "data" to data,
                            "pos" to posion
                    )
                }
    }
}
