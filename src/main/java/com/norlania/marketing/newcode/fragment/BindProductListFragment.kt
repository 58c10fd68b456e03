/*
 * Shows a paged, searchable list of the products bound to one dealer and lets each one be deleted.
 * The dealer id and the tab index come from the fragment arguments. Every reload goes through
 * getData, which writes the page, search text and factory into the shared postbean, posts it and
 * feeds the parsed rows to the adapter. Swipe-to-refresh, the search box, the factory picker and a
 * matching TabClickEvent all restart at page 1, while the load-more module moves pageNo forward.
 * The inner adapter binds each row and sends the delete request, removing the row once the server
 * answers with status 0.
 */
package com.norlania.marketing.newcode.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.GsonUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.fasterxml.jackson.databind.ObjectMapper
import com.google.gson.Gson
import com.lxj.xpopup.XPopup
import com.rxlife.coroutine.RxLifeScope
import com.norlania.marketing.R
import com.norlania.marketing.core.utils.setVisibility
import com.norlania.marketing.databinding.ItemNewDealerProductBoundBinding
import com.norlania.marketing.models.BaseResponse
import com.norlania.marketing.models.BoundDetailList
import com.norlania.marketing.models.DealerProductBound
import com.norlania.marketing.net.DataManager
import com.norlania.marketing.net.HttpSubscriber
import com.norlania.marketing.newcode.event.TabClickEvent
import com.norlania.marketing.newcode.tool.LogHelper
import com.norlania.marketing.newcode.tool.StringUtils
import com.norlania.marketing.newcode.wiget.ChooseDictListPopup
import com.norlania.marketing.newcode.wiget.SearchView
import com.norlania.marketing.newcode.wiget.SlidingAroundFrameLayout
import kotlinx.android.synthetic.main.new_fragment_list.*
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.jetbrains.anko.bundleOf

class BindProductListFragment : BaseFragment() {

    /**
     * Tab index from the "pos" argument; setTabMsg reloads only when an event names this index.
     */
    var  pos=0
    private var searchStr = ""
    private val listMore = ArrayList<DealerProductBound>()
    private val adapter = Adapter(R.layout.item_new_dealer_product_bound, listMore)

    private var pageNo = 1
    /**
     * Row count of the last successful page; below 10 it is taken as the final page, so load-more
     * stops.
     */
    private var max = 0
    /**
     * Factory filter sent with each list request; it is emptied by pull-to-refresh and by a type-1
     * search.
     */
    private var factoryCode = ""
    private var materialCode = ""
    private var materialName = ""
    private var userid = ""
    private var sort = ""


    companion object {
        @JvmStatic
        fun getNewInstance(data: String,posion:String): BindProductListFragment {
            val fragment = BindProductListFragment()
            fragment.arguments = bundleOf(
                    "data" to data,
                    "pos" to posion
            )
            return fragment
        }
    }

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ):View {
        return inflater.inflate(R.layout.new_fragment_list, container, false)
    }



    override fun onViewCreated(
            view: View,
            savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)

        pos = requireArguments().get("pos").toString().toInt()

        // The dealer id from "data" becomes userid, sent as dealerId in list requests and as
        // loginName in deletes.
        userid = requireArguments().get("data").toString()
        initView()

        root.setDistanceToTriggerSync(300)
        // Pull-to-refresh clears the search text and the factory filter before reloading page 1.
        root.setOnRefreshListener {
            pageNo = 1
            searchStr = ""
            factoryCode = ""
            getData()
            // The spinner is cleared immediately; llStateful shows progress for the page-1 reload
            // instead.
            root.isRefreshing = false
        }
    }



    @Subscribe(threadMode = ThreadMode.MAIN)
    fun setTabMsg(event: TabClickEvent) {

        // Reacts only to events that carry this fragment's title and its own tab index, so sibling
        // tabs do not reload.
        if (event.title =="产品绑定"){
            if (event.tab ==pos){
                pageNo = 1
                getData()
            }
        }

    }

    private fun initView() {
        rv_list.adapter = adapter

        pageNo = 1
        getData()
        adapter.setEmptyView(R.layout.new_empty)

        adapter.loadMoreModule.isEnableLoadMore = true
        // With this set to false, load-more is not triggered while the rows don't fill the screen.
        adapter.loadMoreModule.isEnableLoadMoreIfNotFullPage = false
        adapter.loadMoreModule.setOnLoadMoreListener {

            // pageNo moves forward before the check, e.g. from 2 to 3, so getData asks for the
            // next page; onError steps it back if that call fails.
            pageNo += 1
            if (max < 10) {
                adapter.loadMoreModule.loadMoreEnd()
            } else {
                getData()
            }
        }

        searchView.setOnSearchClickListener(object : SearchView.OnClick{
            override fun click(text: String, type: Int) {
                // Type 0 keeps the chosen factory; type 1 also clears the factory filter and
                // resets the picker label. Both restart at page 1.
                when(type){
                    0 ->{

                        searchStr = text
                        pageNo = 1
                        getData()
                    }
                    1 ->{ searchStr = text

                        factoryCode = ""
                        tv_all.text = "选择工厂"
                        pageNo = 1
                        getData()
                    }

                }
            }

        })

        tv_all.setOnClickListener {

            XPopup.Builder(requireActivity())
                    .atView(tv_all)
                    .moveUpToKeyboard(false)
                    .asCustom(ChooseDictListPopup(requireActivity(), "eb_factory", object : ChooseDictListPopup.IOnConfirmClick {
                        override fun onConfirmClick(name: String?, code: String?) {
                            // An empty name resets the label text, and the returned code becomes
                            // the new factory filter for a page-1 reload.
                            tv_all.text = if (StringUtils.isEmpty(name)) "选择工厂" else name
                            factoryCode = code!!
                            pageNo = 1
                            getData()
                        }

                    }))
                    .show()
        }
        iv_carshop.setVisibility(false)

        rv_list.setOnScrollListener(object :RecyclerView.OnScrollListener(){
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // The floating iv_carshop view slides right while scrolling down and back left
                // otherwise, but only for a known user whose isSale is false.
                if (user != null && !user!!.isSale) {
                    if (dy > 0) {
                        iv_carshop.setTranslateAnimation(SlidingAroundFrameLayout.TypeEnum.RIGHT)
                    } else {
                        iv_carshop.setTranslateAnimation(SlidingAroundFrameLayout.TypeEnum.LEFT)
                    }
                }
            }
        })
    }


    fun getData() {

        // Only a first-page load covers the list with the loading state; later pages rely on the
        // load-more footer.
        if (pageNo == 1) {
            llStateful.showLoading("加载数据中")
        }
        // postbean comes from BaseFragment and is reused on every call, so these four fields
        // overwrite the values from the previous request.
        postbean.param.PagePageNo = pageNo
        postbean.param.dealerId = userid
        postbean.param.searchTotal = searchStr
        postbean.param.factory = factoryCode

        val  url = "/productapply/boundDetailList"
        val params = ObjectMapper().writeValueAsString(postbean)

        RxLifeScope().launch {
            DataManager(requireActivity())
                    .loadPostJsonInfoWithJson("https://marketing.example/prod-api/app/api" + url, params)
                    .subscribe(object : HttpSubscriber<String>() {

                        override fun onNext(t: String?) {
                            // The synthetic llStateful lookup yields null once the fragment's view
                            // is gone, so a late response is dropped.
                            if (llStateful != null) {
                                llStateful.showContent()
                                val baseClass : BaseResponse= Gson().fromJson(t,BaseResponse::class.java)
                                // Status 0 marks success; the body is then parsed a second time as
                                // BoundDetailList to reach the rows.
                                if (baseClass.status ==0){
                                    val baseBean : BoundDetailList = Gson().fromJson(t,BoundDetailList::class.java)

                                    // Page 1 replaces the list. Clearing and notifying first keeps
                                    // old rows from staying on screen when the new page is empty.
                                    if (pageNo == 1)listMore.clear()
                                    if (pageNo == 1)adapter.notifyDataSetChanged()
                                    if (baseBean.data.isEmpty()){
                                        max =0
                                        if (pageNo == 1)adapter.notifyDataSetChanged()
                                    }else{
                                        max = baseBean.data.size
                                        adapter.addData(baseBean.data)
                                        adapter.loadMoreModule.loadMoreComplete()
                                    }
                                    // Fewer than 10 rows ends paging. For example, a page of 7
                                    // rows sets max to 7 and loadMoreEnd stops further loads,
                                    // while a page of 10 rows leaves paging open.
                                    if (max < 10) {
                                        adapter.loadMoreModule.loadMoreEnd()
                                    }
                                }else {
                                    // Any other status shows the server's msg and leaves the list
                                    // unchanged.
                                    Toast.makeText(requireActivity(),"${baseClass.msg}",Toast.LENGTH_SHORT).show()
                                }
                            }

                        }

                        override fun onError(e: Throwable) {
                            super.onError(e)
                            LogHelper.e("sdddddddddddd"+e.message)
                            if (llStateful != null) llStateful.showContent()
                            // A failed later page rolls pageNo back, e.g. from 3 to 2, and
                            // loadMoreFail lets the next attempt ask for page 3 again. A failed
                            // page 1 keeps whatever rows were shown.
                            if (pageNo > 1) {
                                pageNo -= 1
                                adapter.loadMoreModule.loadMoreFail()
                            }


                        }
                    })
        }


    }


    /**
     * Row adapter over listMore; because it is an inner class, it reaches the fragment's postbean,
     * userid and loading helpers.
     */
    inner class Adapter(layout: Int, beans: ArrayList<DealerProductBound>) :
            BaseQuickAdapter<DealerProductBound, BaseDataBindingHolder<ItemNewDealerProductBoundBinding>>(layout, beans) ,
            LoadMoreModule{

        override fun convert(
                holder: BaseDataBindingHolder<ItemNewDealerProductBoundBinding>,
                item: DealerProductBound
        ) {

            // Besides setting the data-bound item, the three text views are filled directly, with
            // their labels.
            holder.dataBinding?.data =item
            holder.dataBinding!!.materialName.text= item.cpmc
            holder.dataBinding!!.materialCode.text=  "物料编码："+item.cpbm
            holder.dataBinding!!.txtFactory.text= "发货工厂："+item.factory

            holder.dataBinding!!.btnDelete.setOnClickListener {
                XPopup.Builder(activity)
                        .asConfirm("提示", "确定要删除么") {
                            // rowId names the row to delete. postbean is the same object getData
                            // fills, so its page and filter fields go out with this request as
                            // well.
                            postbean.param.rowId = item.rowId
                            postbean.param.loginName = userid
                            val url = "/productapply/deleteBoundMaterial"
                            val json = GsonUtils.toJson(postbean)
                            showLoading("删除中")
                            RxLifeScope().launch {

                                DataManager(requireActivity())
                                        .loadPostJsonInfoWithJson("https://marketing.example/prod-api/app/api" + url, json)
                                        .subscribe(object : HttpSubscriber<String>() {
                                            override fun onNext(t: String?) {
                                                // Both callbacks close the loading dialog first, so
                                                // it does not stay up after a reply or an error.
                                                missLoading()
                                                val baseBean = GsonUtils.fromJson(t!!, BaseResponse::class.java)
                                                // The toast is skipped when the fragment is no
                                                // longer attached to an activity.
                                                activity?.let { Toast.makeText(it, baseBean.msg, Toast.LENGTH_SHORT).show() }
                                                if (baseBean.status == 0) {
                                                    // The item's position is looked up when the response arrives, so
                                                    // rows removed or recycled in the meantime don't change which row
                                                    // is removed.
                                                    val index = data.indexOfFirst { it === item }
                                                    if (index >= 0) removeAt(index)

                                                }
                                            }

                                            override fun onError(e: Throwable) {
                                                missLoading()
                                            }
                                        })

                            }

                        }
                        .show()
            }
        }

    }


}
