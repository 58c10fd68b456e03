/*
 * Shows a paged, searchable list of product-bind applications for one dealer, loaded by POSTing
 * JSON to a list endpoint. The fragment arguments carry the dealer id and a tab position.
 * onViewCreated reads them, then initView wires the list, search, scroll and load-more handlers
 * and fetches the first page. getData copies the page number `p`, the search text and the dealer
 * id into postbean, sends the request and feeds the result into the adapter, whose backing list is
 * `listMore`. Page 1 replaces the list and later pages append to it. A page shorter than 10 rows
 * ends load-more, and refresh, search and tab events all restart from page 1.
 */
package com.norlania.marketing.newcode.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import android.widget.Toast
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.fasterxml.jackson.databind.ObjectMapper
import com.google.gson.Gson
import com.rxlife.coroutine.RxLifeScope
import com.norlania.dealer.core.utils.internalStartActivity
import com.norlania.marketing.R
import com.norlania.marketing.core.utils.setVisibility
import com.norlania.marketing.databinding.ItemNewDealerProductApplyboundBinding
import com.norlania.marketing.models.BaseResponse
import com.norlania.marketing.models.ProductBound
import com.norlania.marketing.models.ProductBoundList
import com.norlania.marketing.net.DataManager
import com.norlania.marketing.net.HttpSubscriber
import com.norlania.marketing.newcode.event.TabClickEvent
import com.norlania.marketing.newcode.tool.LogHelper
import com.norlania.marketing.newcode.wiget.MySwipeRefreshLayout
import com.norlania.marketing.newcode.wiget.SearchView
import com.norlania.marketing.newcode.wiget.SlidingAroundFrameLayout
import com.norlania.marketing.productBound.DealerProductBoundActivity
import com.xuexiang.xui.widget.statelayout.StatefulLayout
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.jetbrains.anko.bundleOf

class ApplyBindProductListFragment : BaseFragment() {
    /**
     * Tab index this fragment answers to in TabClickEvent, parsed from the "pos" argument string.
     */
    private var pos = 0
    /**
     * Row count of the last page received. It is 0 after an empty page, and any value below 10
     * means no further pages are requested.
     */
    var max = 0

    fun getPos(): Int {
        return pos
    }

    fun setPos(i: Int) {
        pos = i
    }

    companion object {
        @JvmStatic
        fun getNewInstance(data: String, posion: String): ApplyBindProductListFragment {
            val fragment = ApplyBindProductListFragment()
            val bundle = bundleOf("data" to data, "pos" to posion)
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.new_fragment_list, container, false)
    }

    /**
     * Backing list handed to the adapter, so clearing it for page 1 also empties what the adapter
     * shows.
     */
    var listMore: ArrayList<ProductBound> = ArrayList()

    var adapter: Adapter = Adapter(R.layout.item_new_dealer_product_applybound, listMore)
    /**
     * Page number sent as PagePageNo; it starts at 1 and load-more increases it.
     */
    var p = 1
    private var userid = ""
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        super.onViewCreated(view, savedInstanceState)

        // Arguments are read before initView because initView already calls getData, which sends
        // userid as dealerId.
        pos = requireArguments()["pos"].toString().toInt()
        userid = requireArguments()["data"].toString()

        initView()



        requireView().findViewById<TextView>(R.id.tv_all).setVisibility(false)

        // 设置手指在屏幕下拉多少距离会触发下拉刷新
        requireView().findViewById<MySwipeRefreshLayout>(R.id.root).setDistanceToTriggerSync(300)


        // Returns to page 1. The spinner is stopped at once because getData is asynchronous and
        // shows its own loading state in llStateful.
        requireView().findViewById<MySwipeRefreshLayout>(R.id.root).setOnRefreshListener {
            p = 1
            searchStr = ""
            getData()
            requireView().findViewById<MySwipeRefreshLayout>(R.id.root).isRefreshing = false
        }



        // Type 0 searches for the given text and type 1 clears the search; both restart from page
        // 1.
        requireView().findViewById<SearchView>(R.id.searchView).setOnSearchClickListener(object :
            SearchView.OnClick {
            override fun click(s: String, type: Int) {
                when (type) {
                    0 -> {
                        searchTotal = s
                        p = 1
                        getData()
                    }
                    1 -> {

                        searchTotal = ""
                        p = 1
                        getData()
                    }
                }
            }

        })

    }



    /**
     * Runs on the main thread. It reloads page 1 only when the event title matches this list's
     * title and the event tab equals pos, so sibling tab instances ignore each other's events.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun setTabMsg(e: TabClickEvent) {
        if(e.title=="产品绑定"){
            if(e.tab==pos){
                p = 1
                getData()
            }
        }

    }


    private fun initView() {
        requireView().findViewById<RecyclerView>(R.id.rv_list).adapter = adapter


        requireView().findViewById<SearchView>(R.id.searchView).setOnSearchClickListener(
            object :
                SearchView.OnClick {
                override fun click(text: String, type: Int) {
                    when (type) {
                        0 -> {

                            searchTotal = text
                            p = 1
                            getData()
                        }
                        1 -> {
                            searchTotal = ""
                            p = 1
                            getData()
                        }
                    }
                }

            })


        // The floating iv_carshop view starts hidden; the scroll listener below only animates it.
        requireView().findViewById<SlidingAroundFrameLayout>(R.id.iv_carshop).setVisibility(false)


        // When user is present and not isSale, scrolling down (dy > 0) slides iv_carshop right,
        // and scrolling up or no movement slides it left.
        requireView().findViewById<RecyclerView>(R.id.rv_list).setOnScrollListener(object :
            RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                if (user != null && !user!!.isSale) {
                    if (dy > 0) {
                        requireView().findViewById<SlidingAroundFrameLayout>(R.id.iv_carshop)
                            .setTranslateAnimation(
                                SlidingAroundFrameLayout.TypeEnum.RIGHT
                            )
                    } else {
                        requireView().findViewById<SlidingAroundFrameLayout>(R.id.iv_carshop)
                            .setTranslateAnimation(
                                SlidingAroundFrameLayout.TypeEnum.LEFT
                            )
                    }
                }
            }
        })


        // The first page is requested before the empty view and load-more are configured; the
        // response arrives later, after this setup has finished.
        p = 1
        getData()
        //默认页
        adapter.setEmptyView(R.layout.new_empty)
        //注意：请在 RecyclerView 设置 Adapter 后调用 getLoadMoreModule 方法才能开启上拉加载更多功能，否则内部会执行到 checkNotNull(mAdapter) 抛出异常
        //初始化时默认打开加载更多, 等同于 getLoadMoreModule().setEnableLoadMore(true)
        adapter.loadMoreModule.isEnableLoadMore = true
        //当前页未加载满(RecyclerView内容未填充满)时是否开启自动加载更多, 注意：此属性一旦被关闭将不会触发 onLoadMore
        adapter.loadMoreModule.isEnableLoadMoreIfNotFullPage = false
        //以下为增加加载更多动画效果, 或自定义事件初始化等
        adapter.loadMoreModule.setOnLoadMoreListener {
            // p is advanced before the check. If the last page had fewer than 10 rows (e.g. max =
            // 7), load-more ends without a request; with max = 10 the next page is fetched.
            p += 1
            if (max < 10) {
                adapter.loadMoreModule.loadMoreEnd()
            } else {
                getData()
            }
        }

    }

    private var searchStr = ""
    private var searchTotal = ""
    private var sort = ""
    /**
     * Sends one page request using the current p, search and dealer id, and merges the response
     * into listMore through the adapter.
     */
    fun getData() {

        // The full-screen loading state is only for page 1; later pages show the adapter's
        // load-more footer instead.
        if (p == 1) {
            requireView().findViewById<StatefulLayout>(R.id.llStateful).showLoading("加载数据中")
        }
        // postbean is overwritten on every call, so each request carries the current page and
        // search text.
        postbean.param.orderBy = sort
        postbean.param.PagePageNo = p
        postbean.param.dealerId = userid
        postbean.param.searchTotal = searchTotal

        val url = "/productapply/list"
        // The body is serialized with Jackson, while responses are parsed with Gson.
        val json = ObjectMapper().writeValueAsString(postbean)
        RxLifeScope().launch {
            DataManager(requireActivity()).loadPostJsonInfoWithJson(
                "https://api.example/prod-api/app/api" + url, json
            )
                .subscribe(object : HttpSubscriber<String>() {
                    override fun onNext(s: String) {
                        // If the view has been destroyed before the response arrives, the whole
                        // result is dropped.
                        if (view?.findViewById<StatefulLayout>(R.id.llStateful) != null) {

                            requireView().findViewById<StatefulLayout>(R.id.llStateful)
                                .showContent()

                            // The response is parsed twice: first as BaseResponse to check that
                            // status is 0, then as ProductBoundList for the rows.
                            var baseResponse = Gson().fromJson(s, BaseResponse::class.java)
                            if (baseResponse.status == 0) {
                                val list: ProductBoundList = Gson().fromJson(s, ProductBoundList::class.java)

                                // Page 1 replaces earlier results, which covers both a new search
                                // and a refresh.
                                if (p == 1) {
                                    listMore.clear()
                                    adapter.notifyDataSetChanged()
                                }

                                // An empty page sets max to 0, so the check below ends load-more.
                                if (list.data.isEmpty()) {
                                    max = 0
                                    if (p == 1) {
                                        adapter.notifyDataSetChanged()
                                    }
                                } else {
                                    max = list.data.size
                                    adapter.addData(list.data)
                                    adapter.loadMoreModule.loadMoreComplete()
                                }
                                // A page of 10 rows keeps load-more open; a page of 4 marks the
                                // end.
                                if (max < 10) {
                                    adapter.loadMoreModule.loadMoreEnd()
                                }


                            } else {
                                // A non-zero status only shows the server message; the list is
                                // left unchanged.
                                Toast.makeText(requireActivity(), "" + baseResponse.msg, Toast.LENGTH_SHORT)
                                    .show()
                            }
                        }

                    }

                    override fun onError(e: Throwable) {
                        super.onError(e)
                        LogHelper.e("sdddddddddddd" + e.message)
                        if (view?.findViewById<StatefulLayout>(R.id.llStateful) != null) {
                            requireView().findViewById<StatefulLayout>(R.id.llStateful).showContent()
                        }
                        // When a later page fails, p is stepped back so a retry asks for the same
                        // page, and the footer shows the failure. A failed page 1 only restores
                        // the content view.
                        if (p > 1) {
                            p--
                            adapter.loadMoreModule.loadMoreFail()
                        }
                    }
                })

        }

    }

    /**
     * Binds each ProductBound to the data-binding row layout. Implementing LoadMoreModule is what
     * makes loadMoreModule available to the fragment.
     */
    inner class Adapter constructor(layout: Int, data1: ArrayList<ProductBound>) :
        BaseQuickAdapter<ProductBound, BaseDataBindingHolder<ItemNewDealerProductApplyboundBinding>>(
            layout,
            data1
        ), LoadMoreModule {
        override fun convert(
            holder: BaseDataBindingHolder<ItemNewDealerProductApplyboundBinding>,
            item: ProductBound
        ) {
            holder.dataBinding?.data = item

            // Tapping a row opens DealerProductBoundActivity with the item's rowId and flag
            // "info".
            holder.dataBinding!!.parentLay.setOnClickListener {
                internalStartActivity(
                    requireActivity(),
                    DealerProductBoundActivity::class.java,
                    arrayOf(Pair("rowId", item.rowId),Pair("flag","info") )
                )
            }

        }
    }

}
