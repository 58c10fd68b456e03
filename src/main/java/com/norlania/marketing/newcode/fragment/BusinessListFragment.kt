/*
 * Shows a paged list of Distributor records loaded from a backend endpoint, with per-row images
 * and edit, delete and follow actions that vary by tab. onViewCreated reads the "pos" and "data"
 * arguments, then initView attaches the adapter, installs scroll and touch listeners that post
 * ScrollEvent, and requests page 1. getData writes paging and filter fields into the shared
 * postbean and posts it as JSON; DataSubscriber handles the reply. Adapter binds each row and
 * builds a nested ImageAdapter grid, and its button handlers also write into postbean. Arguments
 * must be set, as getNewInstance does, before the view is created.
 */
package com.norlania.marketing.newcode.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.GsonUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.fasterxml.jackson.databind.ObjectMapper
import com.luck.picture.lib.decoration.GridSpacingItemDecoration
import com.rxlife.coroutine.RxLifeScope
import com.norlania.dealer.core.utils.internalStartActivity
import com.norlania.marketing.R
import com.norlania.marketing.core.utils.setVisibility
import com.norlania.marketing.databinding.GridImageBinding
import com.norlania.marketing.databinding.ItemBusinessListBinding
import com.norlania.marketing.models.Distributor
import com.norlania.marketing.models.UserSingle
import com.norlania.marketing.net.DataManager
import com.norlania.marketing.newcode.AddBussinessActivity
import com.norlania.marketing.newcode.event.BasePostBean
import com.norlania.marketing.newcode.event.ScrollEvent
import com.norlania.marketing.newcode.event.TabClickEvent
import com.norlania.marketing.newcode.tool.PicturePreview
import com.norlania.marketing.newcode.tool.ScreenUtil
import com.norlania.marketing.newcode.tool.StringUtils
import com.norlania.marketing.newcode.tool.TextUtil
import com.norlania.marketing.newcode.wiget.FullyGridLayoutManager
import com.norlania.marketing.newcode.wiget.MySwipeRefreshLayout
import com.xuexiang.xui.widget.statelayout.StatefulLayout
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.jetbrains.anko.bundleOf

class BusinessListFragment : BaseFragment() {
    /**
     * Load-more only requests another page when this is at least 10; below that it ends loading at
     * once.
     */
    var max: Int = 0
    /**
     * Tab index parsed from the "pos" argument; it picks isFollow, button visibility and the edit
     * type.
     */
    var pos: Int = 0
    private var searchStr = ""
    /**
     * Backing list shared with adapter, so both refer to the same rows.
     */
    var listMore = ArrayList<Distributor>()
    var adapter = Adapter(R.layout.item_business_list, listMore)
    /**
     * One-based page number sent as PagePageNo; reset to 1 on refresh and on a matching tab click.
     */
    var p = 1
    /**
     * Taken from the "data" argument and sent as loginName by every request here.
     */
    private var userid = ""
    private var sort = ""

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? = inflater.inflate(R.layout.fragment_list, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // requireArguments throws if no arguments were set, and toInt throws unless "pos" holds a
        // numeric string.
        pos = requireArguments()["pos"].toString().toInt()
        userid = requireArguments()["data"].toString()
        view.findViewById<LinearLayout>(R.id.filterLay).setVisibility(false)
        initView()
        // The pull must travel 300 pixels before a refresh fires.
        requireView().findViewById<MySwipeRefreshLayout>(R.id.root).setDistanceToTriggerSync(300)
        requireView().findViewById<MySwipeRefreshLayout>(R.id.root).setOnRefreshListener {
            p = 1
            searchStr = ""
            getData()
            // The spinner is cleared right after the request starts, not when it returns; the
            // stateful loading view from getData covers page 1 instead.
            requireView().findViewById<MySwipeRefreshLayout>(R.id.root).setRefreshing(false)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun setTabMsg(event: TabClickEvent) {
        // Reacts only when the title matches this fixed tab title and the tab index equals this
        // fragment's pos, so sibling pages do not reload.
        if (event.title.equals("商业机会") && event.tab == pos) {
            p = 1
            getData()
        }
    }

    private fun initView() {
        requireView().findViewById<RecyclerView>(R.id.rvList).adapter = adapter
        requireView().findViewById<RecyclerView>(R.id.rvList)
            .setOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    super.onScrolled(recyclerView, dx, dy)
                    // The cast requires a LinearLayoutManager or a subclass such as
                    // GridLayoutManager; any other manager throws ClassCastException.
                    val manager: LinearLayoutManager =
                        recyclerView.layoutManager as LinearLayoutManager
                    // Past index 8, scrolling down posts 1 and up posts 0; for example last
                    // visible 12 with dy 5 posts 1, while last visible 5 always posts 0.
                    if (manager.findLastVisibleItemPosition() > 8) {
                        if (dy > 0) {
                            EventBus.getDefault().post(ScrollEvent(1, ""))
                        } else {
                            EventBus.getDefault().post(ScrollEvent(0, ""))
                        }
                    } else {
                        EventBus.getDefault().post(ScrollEvent(0, ""))
                    }
                }
            })

        var startY = 0f
        // startY persists between calls; an upward finger move of more than 40 pixels from the
        // press point posts 1, and returning false lets the list still scroll.
        requireView().findViewById<RecyclerView>(R.id.rvList).setOnTouchListener { v, event ->
            if (event!!.action == MotionEvent.ACTION_DOWN) {
                startY = event.y
            }
            if (event.action == MotionEvent.ACTION_MOVE) {
                if (startY - event.y > 40) {
                    EventBus.getDefault().post(ScrollEvent(1, ""))
                }
            }
            false
        }
        p = 1
        getData()
        // isEnableLoadMoreIfNotFullPage false keeps load-more from firing when page 1 does not
        // fill the screen.
        adapter.setEmptyView(R.layout.new_empty)
        adapter.loadMoreModule.isEnableLoadMore = true
        adapter.loadMoreModule.isEnableLoadMoreIfNotFullPage = false
        adapter.loadMoreModule.setOnLoadMoreListener {
            // p is incremented before the check, so with max 7 it still rises while loadMoreEnd
            // stops without a request.
            p++
            if (max < 10) {
                adapter.loadMoreModule.loadMoreEnd()
            } else {
                getData()
            }
        }
    }

    fun getData() {
        // Only the first page shows the full loading state; later pages rely on the load-more
        // footer.
        if (p == 1) {
            requireView().findViewById<StatefulLayout>(R.id.ll_stateful).showLoading("加载数据中")
        }
        // postbean is shared with the row delete and follow handlers, which also write id and
        // loginName into it.
        postbean.param.orderBy = sort
        postbean.param.PagePageNo = p
        postbean.param.loginName = userid
        postbean.param.coordinate = UserSingle.getInstance().lonLat
        // pos 3 sends "1", other tabs send pos as text: 0 gives "0", 1 gives "1", 2 gives "2".
        postbean.param.isFollow = if (pos == 3) "1" else "" + pos
        var url = "/user/getBusinessMasterBusinessChance"
        var str = ObjectMapper().writeValueAsString(postbean)
        // The reply is delivered to DataSubscriber bound to this fragment.
        RxLifeScope().launch {
            DataManager(requireActivity()).loadPostJsonInfoWithJson("https://backend.example/prod-api/app/api" + url, str)
                .subscribe(DataSubscriber(this@BusinessListFragment))
        }
    }

    /**
     * Inner class so binding can read pos, user and postbean from the fragment.
     */
    inner class Adapter(layoutResId: Int, data: ArrayList<Distributor>) :
        BaseQuickAdapter<Distributor, BaseDataBindingHolder<ItemBusinessListBinding>>(layoutResId, data),
        LoadMoreModule {
        override fun convert(holder: BaseDataBindingHolder<ItemBusinessListBinding>, item: Distributor) {
            // A null provider is replaced with a fixed placeholder text before binding.
            item.provideUser = if (item.provideUser == null) "无" else item.provideUser
            holder.dataBinding?.setData(item)
            // The follow button appears only on tab 0.
            holder.dataBinding!!.btnCheck.setVisibility(pos == 0)
            if (item.provideUser != null) {
                // Edit shows only when the provider equals the current user's name; user must be
                // non-null.
                holder.dataBinding!!.btnEdit.setVisibility(item.provideUser.equals(user!!.name))
            } else {
                holder.dataBinding!!.btnEdit.setVisibility(false)
            }
            // Visibility depends on photoList, but URLs come from photo: "a,b,c" gives three
            // images, a value without commas gives one.
            if (StringUtils.isNotEmpty(item.photoList)) {
                holder.dataBinding!!.iamgeRecycle.setVisibility(true)
                var images = ArrayList<BasePostBean.ImageInfoBean>()
                if (item.photo.contains(",")) {
                    for (url in item.photo.split(",")) {
                        val imgInfo = BasePostBean.ImageInfoBean()
                        imgInfo.url = url
                        images.add(imgInfo)
                    }
                } else {
                    val imgInfo = BasePostBean.ImageInfoBean()
                    imgInfo.url = item.photo
                    images.add(imgInfo)
                }
                // A new four-column image adapter is created on every bind.
                var adapter = ImageAdapter(R.layout.grid_image, images)
                val layoutManager = FullyGridLayoutManager(
                    requireActivity(),
                    4, GridLayoutManager.VERTICAL, false
                )
                holder.dataBinding!!.iamgeRecycle.setLayoutManager(layoutManager)
                // Recycled rows already carry the spacing decoration, so adding it again would
                // stack the spacing.
                if (holder.dataBinding!!.iamgeRecycle.itemDecorationCount == 0) {
                    holder.dataBinding!!.iamgeRecycle.addItemDecoration(
                        GridSpacingItemDecoration(
                            4,
                            ScreenUtil.dip2px(
                                requireActivity(),
                                8f
                            ), false
                        )
                    )
                }
                holder.dataBinding!!.iamgeRecycle.setAdapter(adapter)
            } else {
                holder.dataBinding!!.iamgeRecycle.setVisibility(false)
            }
            // Tab 1 relabels edit and shows it for every row, whatever the owner.
            if (pos == 1) {
                holder.dataBinding!!.btnEdit.setText("详情")
                holder.dataBinding!!.btnEdit.setVisibility(true)
            }
            // Tapping the level text dials the row's contact phone.
            holder.dataBinding!!.txtCusLevel.setOnClickListener { TextUtil.callPhone(item.contactPhone) }
            holder.dataBinding!!.btnEdit.setOnClickListener {
                // Tab 0 opens the editor with type "1", other tabs with "2", passing the row as
                // Gson JSON.
                val type = if (pos == 0) "1" else "2"
                requireActivity().internalStartActivity(
                    AddBussinessActivity::class.java,
                    "type" to type,
                    "json" to GsonUtils.toJson(item).toString()
                )
            }
            // Writes the row id into the shared postbean, shows loading, then launches
            // DeleteBusinessAction with this adapter and holder.
            holder.dataBinding!!.btnDel.setOnClickListener {
                postbean.param.id = item.getId()
                postbean.param.loginName = userid
                val url = "/user/delBusinessChance"
                val str = GsonUtils.toJson(postbean)
                showLoading("删除中")
                RxLifeScope().launch(DeleteBusinessAction(this@BusinessListFragment, url, str, this, holder))
            }
            // Delete appears only for the row owner and never on tab 1.
            holder.dataBinding!!.btnDel.setVisibility(item.provideUser.equals(user!!.name) && pos != 1)
            // Follow mirrors delete, posting the same id and loginName to the follow endpoint.
            holder.dataBinding!!.btnCheck.setOnClickListener {
                postbean.param.id = item.getId()
                postbean.param.loginName = userid
                val url = "/user/followBusinessChance"
                val str = GsonUtils.toJson(postbean)
                showLoading("跟进中")
                RxLifeScope().launch(FollowBusinessAction(this@BusinessListFragment, url, str, this, holder))
            }
        }

    }

    private inner class ImageAdapter(layoutResId: Int, data: ArrayList<BasePostBean.ImageInfoBean>) :
        BaseQuickAdapter<BasePostBean.ImageInfoBean, BaseDataBindingHolder<GridImageBinding>>(layoutResId, data),
        LoadMoreModule {

        /**
         * Each tap previews only the tapped image, passed as a one-item list at index 0.
         */
        override fun convert(holder: BaseDataBindingHolder<GridImageBinding>, item: BasePostBean.ImageInfoBean) {
            holder.dataBinding!!.setData(item)
            holder.dataBinding!!.fiv.setOnClickListener {
                var urls = ArrayList<String>()
                urls.add(item.url)
                PicturePreview.preview(requireActivity(), urls, 0)
            }
        }
    }

    companion object {
        @JvmStatic
        fun getNewInstance(data: String, posion: String): BusinessListFragment {
            val fragment = BusinessListFragment()
            fragment.arguments = bundleOf(
                "data" to data,
                "pos" to posion,
            )
            return fragment
        }
    }
}
