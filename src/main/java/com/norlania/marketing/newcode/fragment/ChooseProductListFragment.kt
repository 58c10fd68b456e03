/*
 * Shows a paged, filterable list of materials that the user ticks, gives each ticked material one
 * or more shipping factories, and returns the picks as JSON. onViewCreated reads the "pos" and
 * "data" arguments, turns pos into materialSort and prepares an empty filter bean. initView then
 * wires the two lists and every control, and calls loadCate, whose category response starts the
 * first getData call. Every search, filter, category or factory change resets the page p to 1 and
 * calls getData again. getData fills the shared postbean and posts it, and each result is added to
 * listMore. checkList keeps the ticked materials across pages and filters, matched by
 * materialCode, until the OK button checks them, posts a MateralListEvent and finishes the
 * activity.
 */
package com.norlania.marketing.newcode.fragment

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.recyclerview.widget.LinearLayoutManager
import com.bigtotoro.util.ProgressUtil
import com.blankj.utilcode.util.GsonUtils
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.fasterxml.jackson.databind.ObjectMapper
import com.google.gson.Gson
import com.lxj.xpopup.XPopup
import com.norlania.marketing.R
import com.norlania.marketing.core.utils.setVisibility
import com.norlania.marketing.databinding.ChooseUiItemProductBinding
import com.norlania.marketing.databinding.ItemCateListNewBinding
import com.norlania.marketing.models.BaseResponse
import com.norlania.marketing.models.DataDictionary
import com.norlania.marketing.models.DataDictionaryResponse
import com.norlania.marketing.models.Dict
import com.norlania.marketing.models.Distributor
import com.norlania.marketing.models.OrderMaterial
import com.norlania.marketing.models.OrderMaterialResponse
import com.norlania.marketing.models.Plant
import com.norlania.marketing.net.DataManager
import com.norlania.marketing.net.HttpSubscriber
import com.norlania.marketing.newcode.event.FilterPostBean
import com.norlania.marketing.newcode.event.MateralListEvent
import com.norlania.marketing.newcode.event.ScrollEvent
import com.norlania.marketing.newcode.event.TabClickEvent
import com.norlania.marketing.newcode.tool.StringUtils
import com.norlania.marketing.newcode.wiget.CateXpopup
import com.norlania.marketing.newcode.wiget.ChooseDictListPopup
import com.norlania.marketing.newcode.wiget.InputFilterXpopup
import com.norlania.marketing.newcode.wiget.ParentRecyclerView
import com.norlania.marketing.newcode.wiget.SearchView
import com.norlania.marketing.util.AreaUtil
import com.norlania.marketing.util.MyStringUtils
import com.xuexiang.xui.widget.statelayout.StatefulLayout
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.jetbrains.anko.bundleOf

/**
 * 编码列表界面
 */
class ChooseProductListFragment : BaseFragment() {
    /**
     * newpos is the category index just clicked; oldpos is the one highlighted before, so only
     * those two rows need redrawing.
     */
    var newpos : Int = 0
    var oldpos : Int = 0
    var distributor: Distributor? = null
    /**
     * Holds the advanced filter values; getData reads it with !!, so it must be set before the
     * first getData call.
     */
    var filebean: FilterPostBean? = null
    var pos = 0
    /**
     * Factory code from the top-bar chooser, sent as werks; an empty string sends no factory
     * filter.
     */
    var factory = ""
    /**
     * Set when the last page returned at least 10 items, and cleared at the start of every
     * getData; the row binder reads it to decide whether to show the hot badge.
     */
    private var hotLock = false
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?)
    :View
     {
        return inflater.inflate(R.layout.new_fragment_product_list, container, false)
     }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // getNewInstance stores pos as a string, so it is parsed back here; a non-numeric value
        // throws, and a value outside 0..4 leaves materialSort at "".
        pos = requireArguments().get("pos").toString().toInt()
        when (pos) {
            0 ->{
                materialSort = ""
            }
            1 ->{
                materialSort = "2"
            }
            2 ->{
                materialSort = "3"
            }
            3 ->{
                materialSort = "经作肥"
            }
            4 ->{
                materialSort = "特肥"
            }
        }
        // The distributor arrives as a JSON string in the "data" argument and is parsed with Gson.
        distributor = GsonUtils.fromJson<Distributor>(requireArguments().get("data").toString(),Distributor::class.java)
        // The filter fields start as empty strings so getData can copy them into the request, and
        // the materialName override stays off until a filter is applied.
        filebean = FilterPostBean()
        filebean!!.matchEq = ""
        filebean!!.materialName = ""
        filebean!!.materialPic = ""
        filebean!!.materialCode = ""
        initView()
    }

    private fun initView() {
        // Category list on one side, material list (childrvList) with a vertical
        // LinearLayoutManager on the other.
        requireView().findViewById<ParentRecyclerView>(R.id.cate_list).adapter = cateAdapter
        requireView().findViewById<ParentRecyclerView>(R.id.childrvList).layoutManager = object : LinearLayoutManager(requireActivity()) {
        }
        requireView().findViewById<ParentRecyclerView>(R.id.childrvList).adapter = adapter
        // A category click resets max, takes that category's value as materialClass and moves the
        // highlight. Example: oldpos 0, click 3: row 0 is cleared, row 3 set, oldpos becomes 3; a
        // later click on 0 skips the first branch, clears 3 and sets 0.
        cateAdapter.setOnItemClickListener { adapter, view, position ->
            max = 0
            newpos = position

            materialClass = cateListData.get(position).value

            // Row 0 is highlighted by loadCate on its own, so it is cleared here whenever a later
            // row is picked.
            if (newpos > 0) {
                cateListData!!.get(0).isspec = false
                cateAdapter.notifyItemChanged(0)
            }
            if (oldpos != newpos) {

                cateListData!!.get(oldpos).isspec = false//将上一次点击的paren设置为false
                cateListData!!.get(newpos).isspec = true
                cateAdapter.notifyItemChanged(oldpos)
                cateAdapter.notifyItemChanged(newpos)
                oldpos = newpos
            }
            // Back to page 1 so getData replaces the list rather than adding to it.
            p = 1
            getData()
        }
        adapter.setEmptyView(R.layout.new_empty)
        adapter.loadMoreModule.isEnableLoadMore = true
        // Load-more is not triggered when the first page does not fill the screen.
        adapter.loadMoreModule.isEnableLoadMoreIfNotFullPage = false
        // p is advanced before the check; when the last response had fewer than 10 items, no
        // request is made and the footer shows the end state.
        adapter.loadMoreModule.setOnLoadMoreListener {
            p++
            if (max < 10) {
                adapter.loadMoreModule.loadMoreEnd(false)
            } else {
                getData()
            }
        }
        loadCate()
        // Type 0 searches with the entered text; type 1 clears the text and also resets the
        // factory filter and its label before reloading.
        requireView().findViewById<SearchView>(R.id.searchView).setOnSearchClickListener(object : SearchView.OnClick {
            override fun click(text: String, type: Int) {
                when (type) {
                    0 ->{
                        searchStr = text
                        p=1
                        getData()
                    }
                    1 ->{
                        searchStr = ""
                        requireView().findViewById<TextView>(R.id.tv_chooseFactory).text = "选择工厂"
                        factory=""
                        p=1
                        getData()
                    }
                }
            }

        })
        // Cancel closes the activity without posting any selection.
        requireView().findViewById<TextView>(R.id.btn_cancel).setOnClickListener {
            requireActivity().finish()
        }
        //=================筛选========================
        requireView().findViewById<TextView>(R.id.tv_brand).setOnClickListener {
            // Each filter label opens a dictionary popup for its own dictionary type; the pick is
            // stored in postbean.
            getPlants("eb_brand")
        }
        requireView().findViewById<TextView>(R.id.tv_hanliang).setOnClickListener {
            getPlants("eb_contents_weight")
        }

        requireView().findViewById<TextView>(R.id.tv_weight).setOnClickListener {
            getPlants("eb_package_weight")
        }

        requireView().findViewById<TextView>(R.id.btn_ok).setOnClickListener {
            // The OK button needs at least one ticked material.
            if (checkList.size == 0) {
                Toast.makeText(requireActivity(), "请选择物料", Toast.LENGTH_SHORT).show()
                return@setOnClickListener
            }
            // i counts from 1, so a third material without a factory gives the message
            // "第3个物料没有选择发货工厂" and stops at the first one found.
            var i = 0
            for (orderMaterial in checkList) {
                i++

                if (StringUtils.isEmpty(orderMaterial.factory)) {
                    Toast.makeText(requireActivity(), "第" + i + "个物料没有选择发货工厂", Toast.LENGTH_SHORT).show()
                    return@setOnClickListener
                }
            }
            // Event type 0 carries the Gson JSON of checkList, with each entry's factory and
            // factoryName as set in the rows.
            EventBus.getDefault().post(MateralListEvent(0, GsonUtils.toJson(checkList).toString()))
            requireActivity().finish()
        }
        requireView().findViewById<TextView>(R.id.tv_all).setOnClickListener {
            // The advanced filter popup gets the current filebean and replaces it with the
            // returned bean, then reloads page 1.
            XPopup.Builder(activity)
                .atView(requireView().findViewById<TextView>(R.id.tv_all))
                .asCustom(InputFilterXpopup(requireActivity(),  filebean, object : InputFilterXpopup.OnSelectedListener {
                    override fun selected(id: FilterPostBean) {
                        filebean = id
                        p = 1
                        getData()
                    }
                }))
                .show()

        }
        requireView().findViewById<TextView>(R.id.tv_chooseFactory).setOnClickListener {

            // The top factory chooser shows the picked name, or the default label when the name is
            // empty; code!! throws if the popup returns a null code.
            XPopup.Builder(requireActivity()).moveUpToKeyboard(false)
                .atView(requireView().findViewById<TextView>(R.id.tv_chooseFactory))
                .asCustom(ChooseDictListPopup(requireActivity(), "eb_factory",object : ChooseDictListPopup.IOnConfirmClick {
                    override fun onConfirmClick(name: String?, code: String?) {
                        requireView().findViewById<TextView>(R.id.tv_chooseFactory).text = if (StringUtils.isEmpty(name)) "选择工厂" else name
                        factory = code!!
                        p = 1
                        getData()
                    }

                }))
                .show()

        }
    }

    /**
     * 分页获取物料列表
     */
    private  var searchStr : String =""
    /**
     * Backing list of the material adapter; pages are added to it and only a page-1 response
     * clears it.
     */
    private val listMore = java.util.ArrayList<OrderMaterial>()
    /**
     * Ticked materials, kept by materialCode; getData never clears it, so ticks survive page,
     * search and category changes.
     */
    private val checkList = java.util.ArrayList<OrderMaterial>()
    /**
     * Both lists are created at construction, before any view exists; the adapter only binds rows
     * once initView attaches it.
     */
    private val adapter = Adapter(R.layout.choose_ui_item_product, listMore)
    /**
     * Builds the request from the current page, category, search text, filter bean, factory and
     * sort, posts it, and on success adds the rows and updates the load-more state.
     */
    fun getData() {

        hotLock = false
        // The full-screen loading state is only for page 1; later pages use the adapter's
        // load-more footer.
        if (p==1){
            if (requireView().findViewById<StatefulLayout>(R.id.llStatefulChild)!=null) {
                requireView().findViewById<StatefulLayout>(R.id.llStatefulChild).showLoading("加载数据中")
            }
        }
        // A category value of "0" is sent as an empty materialClass, meaning no category filter.
        if (materialClass!!.equals("0")){
            materialClass =""
        }
        postbean.param.materialClass = materialClass
        postbean.param.PagePageNo = p
        postbean.param.materialName = searchStr
        // A material name from the advanced filter replaces the search-box text.
        if (StringUtils.isNotEmpty(filebean!!.materialName)){
            postbean.param.materialName = filebean!!.materialName
        }
        postbean.param.materialCode = filebean!!.materialCode
        postbean.param.matchEq = filebean!!.matchEq
        postbean.param.werks = factory
        postbean.param.materialPic = filebean!!.materialPic
        postbean.param.materialSort = materialSort
        // Jackson writes the whole postbean, so brandId, contentsWeight and bagWeight set by
        // getPlants, and the type set by loadCate, go with every request.
        val json = ObjectMapper().writeValueAsString(postbean)

        val dataManager = DataManager(
            requireActivity()
        )
        dataManager.loadPostJsonInfoWithJson("https://api.example/prod-api/app/api" + "/material/getmateriallistforlocal", json)
            .subscribe(object : HttpSubscriber<String?>() {
                override fun onNext(s: String?) {
                    // The response can arrive after the view is destroyed; the view getter is then
                    // null and nothing is touched.
                    if (view == null) return
                    if (p==1){
                        if (requireView().findViewById<StatefulLayout>(R.id.llStatefulChild)!=null) {
                            requireView().findViewById<StatefulLayout>(R.id.llStatefulChild).showContent()
                        }
                    }
                    // The body is parsed once as BaseResponse to read status, and then again as
                    // OrderMaterialResponse for the rows.
                    val bean = Gson().fromJson(s, BaseResponse::class.java)
                    if (bean.status == 0) {
                        val response = Gson().fromJson(s, OrderMaterialResponse::class.java)
                        // A page-1 result replaces the list: old rows are removed first.
                        if (p == 1) {
                            listMore!!.clear()
                            adapter.notifyDataSetChanged()
                        }
                        if (response.data.isEmpty() ) {
                            max = 0
                            if (p == 1) {
                                adapter.notifyDataSetChanged()
                            }
                        } else {
                            // max is this page's row count. Example: 7 rows → max 7 → loadMoreEnd,
                            // and the next load-more sends nothing; 10 rows → hotLock set and
                            // load-more stays open.
                            max = response.data.size
                            val list = response.data
                            adapter.addData(list)
                            adapter.loadMoreModule.loadMoreComplete()
                            if (response.data.size>=10){
                                hotLock = true
                            }
                        }
                        if (max < 10) {
                            adapter.loadMoreModule.loadMoreEnd(false)
                        }
                        if (p == 1) {
                            // A page-1 load posts a ScrollEvent(0, "Home") to other subscribers.
                            EventBus.getDefault().post(ScrollEvent(0, "Home"))
                        }

                    } else {
                        // A non-zero status shows the server message and leaves the list
                        // unchanged.
                        Toast.makeText(requireActivity(),  "" + bean.msg, Toast.LENGTH_SHORT).show()
                    }
                }
                override fun onError(e: Throwable) {
                    super.onError(e)
                    if (view == null) return
                    // On a failed later page, p is stepped back so a retry asks for the same page
                    // again.
                    if (p > 1) {
                        p--
                        adapter.loadMoreModule.loadMoreFail()
                    }
                    requireView().findViewById<StatefulLayout>(R.id.llStatefulChild).showContent()
                }
            })
    }
    /**
     * Binds a material row and keeps its checkbox and factory label in step with checkList, across
     * rows that are reused for other items.
     */
    private inner class Adapter(layout: Int, beans: ArrayList<OrderMaterial>) :
        BaseQuickAdapter<OrderMaterial, BaseDataBindingHolder<ChooseUiItemProductBinding>>(layout, beans),
        LoadMoreModule {
        protected override fun convert(holder: BaseDataBindingHolder<ChooseUiItemProductBinding>, item: OrderMaterial) {
            if (holder.dataBinding != null) {
                holder.dataBinding!!.setData(item)
            }

            // The image URL is picked by MyStringUtils.isNull from largerUrl and smallUrl; on
            // failure file_empty is shown.
            Glide.with(requireActivity()).load(MyStringUtils.isNull(item.largerUrl, item.smallUrl)).error(R.mipmap.file_empty).into(
                holder.dataBinding!!.ivProductImage as ImageView
            )
            // The old listener is removed first, so restoring a recycled row's checked state does
            // not add to or remove from checkList.
            holder.dataBinding!!.checkbox.setOnCheckedChangeListener(null)
            //判断物料是否选中
            if (checkList!!.size > 0) {
                // Linear scan by materialCode on each bind; the first match wins.
                var i = 0
                val n = checkList!!.size
                while (i < n) {
                    if (checkList!!.get(i).materialCode.equals(item.materialCode)) {
                        item.setCheckState(true)
                        holder.dataBinding!!.checkbox.setChecked(true)
                        item.factoryName = checkList!!.get(i).factoryName
                        item.factory = checkList!!.get(i).factory
                        // A selected entry with the same material code hands its checked state and
                        // factory choice to this row's item, which then takes its place in checkList.
                        checkList!!.set(i, item)
                        break
                    }
                    i++
                }
            }
            // Each toggle updates the item's own check state before checkList is changed.
            holder.dataBinding!!.checkbox.setOnCheckedChangeListener { buttonView, isChecked ->
            item.setCheckState(isChecked)

                // Unticking removes the first checkList entry with the same material code, if
                // there is one.
                if (!isChecked) {
                    var i = 0
                    val n = checkList!!.size
                    while (i < n) {
                        if (checkList!!.get(i).materialCode.equals(item.materialCode)) {
                           checkList!!.removeAt(i)
                            break
                        }
                        i++
                    }
                } else {
                    // A material is added only if no selected entry has the same material code,
                    // so a tick on an already selected
                    // material adds nothing.
                    if (checkList!!.none { it.materialCode.equals(item.materialCode) }) {
                       checkList!!.add(item)
                    }
                }
            }
            // Per-row factory picker; the current factoryName is passed as the preset, or a single
            // space when none is set.
            holder.dataBinding!!.tvChooseFactory.setOnClickListener {
                var name = " "
                if (StringUtils.isNotEmpty(item.factoryName)) {
                    name = item.factoryName
                }
                XPopup.Builder(requireActivity()).moveUpToKeyboard(false)
                    .atView(holder.dataBinding!!.tvChooseFactory)
                    .asCustom(ChooseDictListPopup(requireActivity(), true, "eb_factory", name,object : ChooseDictListPopup.IOnConfirmClick {
                        override fun onConfirmClick(name: String?, code: String?) {
                            // An empty name from the popup changes nothing.
                            if (StringUtils.isNotEmpty(name)) {
                                if (StringUtils.isNotEmpty(item.factory) && StringUtils.isEmpty(item.factoryName)) {
                                    // When the item has a factory string and no factory picked yet,
                                    // the chosen name must appear inside it (once one is picked it
                                    // holds the picked codes). Otherwise a warning is shown and
                                    // nothing is changed.
                                    if (!item.factory.contains(name!!)) {
                                        showPopu("所选发货工厂不在该物料生产基地范围内,请重新选择")
                                        return
                                    }
                                }
                                // With factories already chosen, each picked name not yet in
                                // factoryName is added with a trailing comma, and its code is
                                // taken from the same index. Example: "A," / "1," plus names "A,B"
                                // and codes "1,2" gives "A,B," / "1,2,". The code list must be at
                                // least as long as the name list.
                                if (StringUtils.isNotEmpty(item.factoryName.trim())) {
                                    val names = name!!.split(",")
                                    val codes = code!!.split(",")
                                    var i = 0
                                    while (i < names.size) {
                                        if (!item.factoryName.contains(names[i])) {
                                            item.factoryName = item.factoryName + names[i] + ","
                                            item.factory = item.factory + codes[i] + ","
                                            // Any ticked entry for the same material is given the
                                            // new values too, so the JSON posted by OK reflects
                                            // them.
                                            for (orderMaterial in checkList) {//如果是选中的，则刷新选中的数据
                                                if (orderMaterial.getMaterialCode().equals(item.materialCode)) {
                                                    orderMaterial.factoryName = item.factoryName
                                                    orderMaterial.factory = item.factory
                                                }
                                            }
                                        }
                                        i++
                                    }
                                } else {
                                    // With no factory chosen yet, the popup's name and code
                                    // strings replace the item's values as they are.
                                    item.factory = code
                                    item.factoryName = name
                                    for (orderMaterial in checkList) {//如果是选中的，则刷新选中的数据
                                        if (orderMaterial.getMaterialCode().equals(item.materialCode)
                                        ) {
                                            orderMaterial.factoryName = item.factoryName
                                            orderMaterial.factory = item.factory
                                        }
                                    }
                                }
                                // The label shows the full comma-joined name string.
                                holder.dataBinding!!.tvChooseFactory.text = item.factoryName
                            }
                        }

                    }))
                    .show()

            }
            // Rows without a factory show the default prompt text.
            holder.dataBinding!!.tvChooseFactory.text =
                if (StringUtils.isEmpty(item.factoryName)) "点击选择发货公司" else item.factoryName
            // The core badge is shown only when coreFlag is exactly "0".
            holder.dataBinding!!.core.setVisibility(
                if (item.coreFlag != null && item.coreFlag
                        .equals("0")
                ) true else false
            )
           // The hot badge is shown on adapter positions 0–4 only when the last page was full and
           // materialSort is not "2".
           if (hotLock){
               holder.dataBinding!!.imgHot.setVisibility(if (materialSort != "2") holder.position < 5 else false)
           }else{
               holder.dataBinding!!.imgHot.setVisibility(false)
           }
                   // A non-empty type is shown in 【】 brackets; otherwise the view is hidden.
                   if (item.type!=null && item.type.length>0){
                       holder.dataBinding!!.type.setVisibility(true)
                       holder.setText(R.id.type, "【"+item.type+"】")
                   }else{
                       holder.dataBinding!!.type.setVisibility(false)
                   }
        }
    }
    /**
     * 1-based page number shared by getData and every listener that reloads.
     */
    private var p = 1
   var  materialClass =""
    var  brandId =""
    var materialSort =""
    /**
     * Row count of the last response, compared with the page size 10 to decide whether more pages
     * exist.
     */
    private var max = 0;
    /**
     * Loads the category dictionary by setting type "eb_material_class" on the shared postbean and
     * posting it.
     */
    private fun loadCate() {

        postbean.param.type = "eb_material_class"
        val json = ObjectMapper().writeValueAsString(postbean)
        val dataManager = DataManager(
            requireActivity()
        )
        dataManager.loadPostJsonInfoWithJson("https://api.example/prod-api/app/api/dict/get_DictList", json)
            .subscribe(object : HttpSubscriber<String?>() {
                override fun onNext(s: String?) {
                    if (view == null) return
                    val bean = Gson().fromJson(s, BaseResponse::class.java)
                    if (bean.status == 0) {
                        val response = Gson().fromJson(s, DataDictionaryResponse::class.java)
                            if (response.data != null) {
                                // When data is present, the old categories are dropped, the first
                                // new one is highlighted, and the first material load starts.
                                cateListData!!.clear()
                                response.data.get(0).isspec = true
                                cateAdapter.addData(response.data)
                                getData()
                            }

                    } else {
                        // A non-zero status shows the server message, and no material load is
                        // started.
                        Toast.makeText(requireActivity(), bean.msg, Toast.LENGTH_SHORT).show()
                    }
                }
            })
    }

    /**
     * Backing list of the category adapter; each item's isspec flag is bound into the row for the
     * highlight.
     */
    private val cateListData = ArrayList<DataDictionary>()
    private val cateAdapter = CateAdapter(R.layout.item_cate_list_new, cateListData)

    /**
     * Binds each category row through data binding only; clicks are handled by the listener set in
     * initView.
     */
    private inner class CateAdapter(layout: Int, beans: ArrayList<DataDictionary>) :
        BaseQuickAdapter<DataDictionary, BaseDataBindingHolder<ItemCateListNewBinding>>(layout, beans),
        LoadMoreModule {
        protected override fun convert(holder: BaseDataBindingHolder<ItemCateListNewBinding>, item: DataDictionary) {
            if (holder.dataBinding != null) {
                holder.dataBinding!!.setData(item)
            }
        }
    }

    /**
     * 获取筛选字典并弹出选择
     */
    private fun getPlants( type : String) {
        // Builds the option list for the filter popup from the dictionary given by type.
        val s = ArrayList<Plant?>()
        // The progress dialog stays up until the dictionary callback dismisses it.
        val pd: Dialog = ProgressUtil.createDialogCancle(activity, "正在加载")
        pd.show()

        AreaUtil.getDictList(requireActivity(), "/dict/get_DictList", type, object : AreaUtil.LoadCallback<Dict> {
            override fun callback(data: List<Dict?>?) {
                pd.dismiss()
                // Each Dict key becomes plant and its value becomes plant_value. A "全部" option
                // with an empty value is put at index 0, so clickpos indexes s directly: two
                // dictionary entries give three options, and 0 means all.
                if (data != null && data.size != 0) {
                    for (dic in data) {
                        val plant = Plant()
                        plant.plant = dic!!.key
                        plant.plant_value = dic.value
                        s.add(plant)
                    }
                    val plant = Plant()
                    plant.plant = "全部"
                    plant.plant_value = ""
                    s.add(0,plant)
                    XPopup.Builder(activity)
                        .atView(requireView().findViewById<TextView>(R.id.tv_all))
                        .asCustom(CateXpopup(activity!!,  s, object : CateXpopup.OnSelectedListener {
                            override fun selected(id: String, name: String?, clickpos: Int) {
                                // Each dictionary type writes its own postbean field and label;
                                // choosing "全部" clears the field and puts back the default label.
                                if (type.equals("eb_brand")) {
                                    requireView().findViewById<TextView>(R.id.tv_brand).text = name
                                    postbean.param.brandId = s.get(clickpos)!!.plant_value
                                    if (name.equals("全部")) {
                                        postbean.param.brandId = ""
                                        requireView().findViewById<TextView>(R.id.tv_brand).text = "选择品牌"
                                    }
                                }
                                if (type.equals("eb_contents_weight")) {
                                    requireView().findViewById<TextView>(R.id.tv_hanliang).text = name
                                    postbean.param.contentsWeight = s.get(clickpos)!!.plant_value
                                    if (name.equals("全部")) {
                                        postbean.param.contentsWeight = ""
                                        requireView().findViewById<TextView>(R.id.tv_hanliang).text = "选择含量"
                                    }
                                }
                                if (type.equals("eb_package_weight")) {
                                    postbean.param.bagWeight = s.get(clickpos)!!.plant_value
                                    requireView().findViewById<TextView>(R.id.tv_weight).text = name
                                    if (name.equals("全部")) {
                                        postbean.param.bagWeight = ""
                                        requireView().findViewById<TextView>(R.id.tv_weight).text = "选择包重"
                                    }
                                }
                                // Any filter pick reloads from page 1.
                                p = 1
                                getData()
                            }

                        }))
                        .show()

                } else {
                   // An empty or null dictionary shows a "没有数据" toast and no popup.
                   Toast.makeText(requireActivity(),  "" + "没有数据", Toast.LENGTH_SHORT).show()
                }
            }
        })
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun setNewMsg(event: TabClickEvent) {

    }

    companion object {

        /**
         * Both arguments are stored as strings; pos must parse as an Int when the view is created.
         */
        @JvmStatic
        fun getNewInstance(data:String , posion:String) : ChooseProductListFragment{
            val fragment = ChooseProductListFragment()
            fragment.arguments = bundleOf("data" to data,"pos" to posion)
            return fragment
        }

    }
}
