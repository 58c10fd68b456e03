/*
 * Fetches the material classes once, then pages materials through getData, which serializes the
 * shared postbean request with the current page p. Class taps, tab events and the load-more
 * listener only change postbean.param fields or p, then call getData again. When p is 1 the reply
 * replaces the rows; any higher page appends. The size of the last page, kept in max, decides
 * whether more pages are asked for.
 */
package com.norlania.marketing.newcode.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.fasterxml.jackson.databind.ObjectMapper
import com.google.gson.Gson
import com.norlania.marketing.R
import com.norlania.marketing.databinding.ItemCateListNewBinding
import com.norlania.marketing.databinding.UiItemProductBinding
import com.norlania.marketing.models.BaseResponse
import com.norlania.marketing.models.DataDictionary
import com.norlania.marketing.models.DataDictionaryResponse
import com.norlania.marketing.models.OrderMaterial
import com.norlania.marketing.models.OrderMaterialResponse
import com.norlania.marketing.net.DataManager
import com.norlania.marketing.net.HttpSubscriber
import com.norlania.marketing.newcode.event.TabClickEvent
import com.norlania.marketing.util.MyStringUtils
import com.xuexiang.xui.widget.statelayout.StatefulLayout
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.jetbrains.anko.bundleOf

/**
 * The home screen's product catalogue page: material classes on the side, the local materials of
 * the class on the right, paged by 10. The home's filters come as TabClickEvent for this page's
 * tab: 11 brand, 12 search text, 13 factory, 14 clears the search.
 */
class ProductListFragment : BaseFragment() {
    /**
     * Tab index of this page, parsed from the "pos" argument; events for any other tab are
     * ignored.
     */
    private var pos = 0
    /**
     * Page sent as PagePageNo; 1 starts a fresh list, and each load-more step adds one.
     */
    private var p = 1
    /**
     * Row count of the last page received; below 10 it is taken as the final page.
     */
    private var max = 0
    private val cates = ArrayList<DataDictionary>()
    private val materials = ArrayList<OrderMaterial>()
    private val cateAdapter = CateAdapter(cates)
    private val adapter = Adapter(materials)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_product_list, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The argument is stored as a string, so anything that is not a decimal integer throws
        // here.
        pos = requireArguments()["pos"].toString().toInt()
        for ((id, list) in listOf(R.id.cateList to cateAdapter, R.id.childrv_list to adapter)) {
            view.findViewById<RecyclerView>(id).layoutManager = LinearLayoutManager(requireActivity())
            view.findViewById<RecyclerView>(id).adapter = list
        }
        adapter.setEmptyView(R.layout.new_empty)
        // Load-more is not offered while the rows do not fill the screen.
        adapter.loadMoreModule.isEnableLoadMoreIfNotFullPage = false
        // Raises p first; when the previous page was short (max < 10), paging ends without a
        // request.
        adapter.loadMoreModule.setOnLoadMoreListener {
            p++
            if (max < 10) adapter.loadMoreModule.loadMoreEnd() else getData()
        }
        // Selecting a class highlights only that row and sends its value as materialClass, with
        // "0" meaning no class filter (""). The list then reloads from page 1.
        cateAdapter.setOnItemClickListener { _, _, position ->
            cates.forEach { it.isspec = false }
            cates[position].isspec = true
            cateAdapter.notifyDataSetChanged()
            postbean.param.materialClass = if (cates[position].value == "0") "" else cates[position].value
            p = 1
            getData()
        }
        loadCate()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun setTabMsg(event: TabClickEvent) {
        // An event for another tab, or one that arrives after the view is gone, changes nothing.
        if (event.tab != pos || view == null) return
        // Each known type sets one filter field on postbean.param and reloads from page 1; an
        // unknown type returns before p is touched.
        when (event.type) {
            11 -> postbean.param.brandId = event.title
            12 -> postbean.param.materialName = event.title
            13 -> postbean.param.werks = event.title
            14 -> postbean.param.materialName = ""
            else -> return
        }
        p = 1
        getData()
    }

    private fun loadCate() {
        // The type stays set on the shared postbean, so every later material request also carries
        // it.
        postbean.param.type = "eb_material_class"
        DataManager(requireActivity()).loadPostJsonInfoWithJson("https://api.example/prod-api/app/api/dict/get_DictList",
            ObjectMapper().writeValueAsString(postbean))
            .subscribe(object : HttpSubscriber<String>() {
                override fun onNext(s: String?) {
                    val response = Gson().fromJson(s, DataDictionaryResponse::class.java)
                    // Only a successful, non-empty reply replaces the classes. The first class is
                    // highlighted, but materialClass keeps whatever postbean already holds.
                    if (response.status == 0 && !response.data.isNullOrEmpty()) {
                        response.data[0].isspec = true
                        cateAdapter.setList(response.data)
                    }
                    // Runs after any reply, even a failed or empty one, so the first material page
                    // follows the class request.
                    getData()
                }
            })
    }

    fun getData() {
        val stateful = view?.findViewById<StatefulLayout>(R.id.ll_stateful_child) ?: return
        // Only a fresh list shows the full loading state; later pages rely on the load-more
        // footer.
        if (p == 1) stateful.showLoading("加载数据中")
        postbean.param.PagePageNo = p
        DataManager(requireActivity()).loadPostJsonInfoWithJson("https://api.example/prod-api/app/api/material/getmateriallistforlocal",
            ObjectMapper().writeValueAsString(postbean))
            .subscribe(object : HttpSubscriber<String>() {
                override fun onNext(s: String?) {
                    if (view == null) return
                    stateful.showContent()
                    val bean = Gson().fromJson(s, BaseResponse::class.java)
                    // The status is read through the generic BaseResponse first, so a failed reply
                    // is never parsed as materials.
                    if (bean.status != 0) {
                        Toast.makeText(requireActivity(), "" + bean.msg, Toast.LENGTH_SHORT).show()
                        return
                    }
                    // A missing data array is treated as an empty page.
                    val data = Gson().fromJson(s, OrderMaterialResponse::class.java).data ?: emptyList()
                    if (p == 1) materials.clear()
                    max = data.size
                    if (p == 1) adapter.setList(data) else adapter.addData(data)
                    if (p == 1 && data.isEmpty()) adapter.notifyDataSetChanged()
                    // Example: 10 rows keep paging open, and the next scroll asks for page p + 1;
                    // 7 rows end it.
                    if (max < 10) adapter.loadMoreModule.loadMoreEnd() else adapter.loadMoreModule.loadMoreComplete()
                }

                override fun onError(e: Throwable) {
                    super.onError(e)
                    // A failed load-more step reverts p and marks the footer failed, so a retry
                    // asks for the same page. A failed first page keeps p at 1.
                    if (p > 1) {
                        p--
                        adapter.loadMoreModule.loadMoreFail()
                    }
                    if (view != null) stateful.showContent()
                }
            })
    }

    private class CateAdapter(beans: ArrayList<DataDictionary>) :
        BaseQuickAdapter<DataDictionary, BaseDataBindingHolder<ItemCateListNewBinding>>(R.layout.item_cate_list_new, beans) {
        override fun convert(holder: BaseDataBindingHolder<ItemCateListNewBinding>, item: DataDictionary) {
            holder.dataBinding?.setData(item)
        }
    }

    private inner class Adapter(beans: ArrayList<OrderMaterial>) :
        BaseQuickAdapter<OrderMaterial, BaseDataBindingHolder<UiItemProductBinding>>(R.layout.ui_item_product, beans),
        LoadMoreModule {
        override fun convert(holder: BaseDataBindingHolder<UiItemProductBinding>, item: OrderMaterial) {
            val binding = holder.dataBinding ?: return
            binding.setData(item)
            // The URL comes from MyStringUtils.isNull(largerUrl, smallUrl), and file_empty is
            // shown when loading fails.
            Glide.with(requireActivity()).load(MyStringUtils.isNull(item.largerUrl, item.smallUrl))
                .error(R.mipmap.file_empty).into(binding.ivProductImage)
        }
    }

    companion object {
        @JvmStatic
        fun getNewInstance(data: String, posion: String): ProductListFragment {
            val fragment = ProductListFragment()
            fragment.arguments = bundleOf("data" to data, "pos" to posion)
            return fragment
        }
    }
}
