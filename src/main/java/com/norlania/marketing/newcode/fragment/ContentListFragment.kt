/*
 * Shows one tab's article list in a two-column staggered grid, paging through a POST endpoint ten
 * items at a time. The tab index pos comes from the arguments; initView wires the adapter,
 * load-more and pull-to-refresh, then fetches page 1. getData is the single fetch path: it writes
 * the page number p and the search text into the inherited postbean, sends it as JSON, and appends
 * the response to listMore, the list the adapter was built on. A TabClickEvent restarts the search
 * for the matching tab, and refresh clears that search.
 */
package com.norlania.marketing.newcode.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.fasterxml.jackson.databind.ObjectMapper
import com.google.gson.Gson
import com.norlania.dealer.core.utils.internalStartActivity
import com.norlania.marketing.R
import com.norlania.marketing.core.utils.setVisibility
import com.norlania.marketing.databinding.UiItemVideoBinding
import com.norlania.marketing.models.AgroList
import com.norlania.marketing.net.DataManager
import com.norlania.marketing.net.HttpSubscriber
import com.norlania.marketing.newcode.MsgdetailActivity
import com.norlania.marketing.newcode.event.TabClickEvent
import com.norlania.marketing.newcode.wiget.MySwipeRefreshLayout
import com.xuexiang.xui.widget.statelayout.StatefulLayout
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.jetbrains.anko.bundleOf

class ContentListFragment : BaseFragment() {

    companion object {
        @JvmStatic
        fun getNewInstance(data: String, posion: String): ContentListFragment {
            val fragment = ContentListFragment()
            fragment.arguments = bundleOf(
                "data" to data, "pos" to posion
            )
            return fragment
        }
    }

    var pos = 0

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_order_list, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        pos = requireArguments().get("pos").toString().toInt()
        initView()
    }

    private var searchStr = ""
    private val listMore = arrayListOf<AgroList.AgroAticle>()
    /**
     * The adapter wraps listMore itself, so listMore.clear() in getData empties what the grid
     * shows before notifyDataSetChanged.
     */
    private val adapter = Adapter(R.layout.ui_item_video, listMore)
    /**
     * Page number sent as PagePageNo; it starts at 1 and is reset to 1 by refresh and by a tab
     * search.
     */
    private var p = 1
    /**
     * Item count of the last page loaded, or 0 for an empty page; a value below 10 is taken to
     * mean there are no further pages.
     */
    private var max = 10
    private fun initView() {
        requireView().findViewById<RecyclerView>(R.id.rvList).layoutManager =
            object : StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL) {}
        requireView().findViewById<RecyclerView>(R.id.rvList).adapter = adapter
        adapter.setEmptyView(R.layout.new_empty)
        adapter.addFooterView(requireActivity().layoutInflater.inflate(R.layout.foot_empty, null))
        adapter.loadMoreModule.isEnableLoadMore = true
        // With this off, load-more does not fire when the first page does not fill the screen.
        adapter.loadMoreModule.isEnableLoadMoreIfNotFullPage = false
        //加载更多
        adapter.loadMoreModule.setOnLoadMoreListener {
            // p is raised before the check, so after a full page of 10 a scroll requests page 2
            // with the same search text.
            p++
            if (max < 10) {
                adapter.loadMoreModule.loadMoreEnd()
            } else {
                getData()
            }
        }

        requireView().findViewById<MySwipeRefreshLayout>(R.id.root).setDistanceToTriggerSync(300)
        requireView().findViewById<MySwipeRefreshLayout>(R.id.root).setOnRefreshListener {
            // Refresh drops any tab search and reloads page 1; the spinner stops at once because
            // the stateful layout shows the loading state instead.
            p = 1
            searchStr = ""
            getData()
            requireView().findViewById<MySwipeRefreshLayout>(R.id.root).isRefreshing = false
        }
        getData()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun setNewMsg(event: TabClickEvent) {
        // Only type 1 events for this fragment's own tab index start a new search, from page 1.
        if (event.type == 1) {
            if (event.tab == pos) {
                searchStr = event.title
                p = 1
                getData()
            }
        }
    }

    fun getData() {
        if (p == 1) {
            //显示加载页
            if (requireView().findViewById<StatefulLayout>(R.id.ll_stateful) != null)
                // Only the first page shows the full loading view; later pages rely on the
                // adapter's load-more footer.
                requireView().findViewById<StatefulLayout>(R.id.ll_stateful).showLoading("加载数据中")
        }
        requireView().findViewById<MySwipeRefreshLayout>(R.id.root).isRefreshing = false
        postbean.param.PagePageNo = p
        postbean.param.searchTotal = searchStr

        DataManager(activity).loadPostJsonInfoWithJson(
            "https://portal.example/prod-api/app/api/article/agro/list",
            ObjectMapper().writeValueAsString(postbean)
        )
            .subscribe(object : HttpSubscriber<String>() {
                override fun onNext(t: String) {
                    // The response may arrive after the view is destroyed; checking view with ?.
                    // first keeps requireView from throwing in that case.
                    if (view?.findViewById<StatefulLayout>(R.id.ll_stateful) != null) {
                        requireView().findViewById<StatefulLayout>(R.id.ll_stateful).showContent()
                        val list = Gson().fromJson(t, AgroList::class.java)
                        if (list.status == 0) {
                            // Results are applied to the list only when pos is 0.
                            if (pos == 0) {
                                if (p == 1) {
                                    listMore.clear()
                                    adapter.notifyDataSetChanged()
                                }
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
                                // For example, a page of 7 items sets max to 7 and ends loading,
                                // while a page of exactly 10 leaves load-more open for the next
                                // scroll.
                                if (max < 10) {
                                    adapter.loadMoreModule.loadMoreEnd()
                                }
                            }
                        }
                    }
                }

                override fun onError(e: Throwable) {
                    // Rolling p back on a failed later page makes the retry ask for the same page;
                    // a failed first page just shows the content or empty view.
                    if (p > 1) {
                        p--
                        adapter.loadMoreModule.loadMoreFail()
                    }
                    if (view?.findViewById<StatefulLayout>(R.id.ll_stateful) != null)
                        requireView().findViewById<StatefulLayout>(R.id.ll_stateful).showContent()
                }
            })
    }

    /**
     * Declared as an inner class so that convert and the click handler can read pos and
     * requireActivity from the fragment.
     */
    private inner class Adapter(layout: Int, beans: ArrayList<AgroList.AgroAticle>) :
        BaseQuickAdapter<AgroList.AgroAticle, BaseDataBindingHolder<UiItemVideoBinding>>(
            layout, beans
        ), LoadMoreModule {
        override fun convert(
            holder: BaseDataBindingHolder<UiItemVideoBinding>, item: AgroList.AgroAticle
        ) {
            holder.dataBinding?.setData(item)
            holder.dataBinding!!.iv3d.setVisibility(pos == 0)
            holder.dataBinding!!.parentLay.setOnClickListener {
                // Only tab 0 items open a detail page, passing the item id both in the URL query
                // and as a separate extra.
                if (pos == 0)
                    internalStartActivity(
                        requireActivity(), MsgdetailActivity::class.java, arrayOf<Pair<String, Any?>>(
                            "url" to "https://portal.example/getArticleAgroDetail?id=${item.id}",
                            "id" to item.id
                        )
                    )
            }
        }
    }
}
