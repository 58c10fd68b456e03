/*
 * Shows a paged, sortable, searchable and filterable list of large growers fetched from a server,
 * inside a swipe-refresh layout. Pull to refresh, a sort choice, a search, a resume and an OK
 * activity result all reset the page counter p to 1 and call getData, while the load-more listener
 * increments p first. getData builds a JSON body from sort, the shared BaseQueryModel in query,
 * searchStr and p, posts it, and on success writes rows into listMore through the inner Adapter.
 * The fields p, max, sort, searchStr and query are the state these paths share, so each must be
 * set before getData is called.
 */
package com.norlania.marketing.newcode.performance

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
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
import com.norlania.marketing.R
import com.norlania.marketing.core.utils.setVisibility
import com.norlania.marketing.databinding.ItemLargeGrowerListBinding
import com.norlania.marketing.large_grower.LargeGrowerAuditInfoActivity
import com.norlania.marketing.large_grower.LargeGrowerListFilterActivity
import com.norlania.marketing.map.MapMainActivity
import com.norlania.marketing.models.BaseQueryModel
import com.norlania.marketing.models.BaseResponse
import com.norlania.marketing.models.LargeGrower
import com.norlania.marketing.models.LargeGrowerListResponse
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

class BigfarmerPerforListFragment : BaseFragment() {


    /**
     * Row count of the last non-empty page, or 0 after an empty page; below 10 ends load-more, so
     * a page of 7 rows sets max to 7 and stops further paging.
     */
    var max: Int = 0
    /**
     * Parsed from the "pos" argument in onViewCreated.
     */
    var pos: Int = 0
    /**
     * Filter model read by getData with !!, so it must exist before the first request.
     */
    private var query: BaseQueryModel? = null
    var searchStr: String = ""
    /**
     * Rows shown by the adapter; page 1 responses clear it, later pages append to it.
     */
    var listMore: ArrayList<LargeGrower> = ArrayList()
    var adapter: Adapter = Adapter(R.layout.item_large_grower_list, listMore)
    /**
     * One-based page number sent as page.pageNo.
     */
    var p: Int = 1

    /**
     * Popup labels; each entry is rewritten after it is picked, so the label always names the
     * direction the next pick of that row will apply.
     */
    var sorts: Array<String> = arrayOf("距离 升序", "亩数 升序", "订货率 升序", "上次拜访时间 升序")
    /**
     * Order expression sent as page.orderBy; empty until a sort is picked.
     */
    var sort: String = ""
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_list, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // getNewInstance stores "pos" as a String; valueOf then parseInt turns it into an Int, and
        // a missing or non-numeric value throws NumberFormatException.
        pos = Integer.parseInt(java.lang.String.valueOf(requireArguments().get("pos")))
        // query is created before initView because initView calls getData, which dereferences it.
        query = BaseQueryModel()
        initView()
        requireView().findViewById<MySwipeRefreshLayout>(R.id.root).setDistanceToTriggerSync(300)
        requireView().findViewById<MySwipeRefreshLayout>(R.id.root).setOnRefreshListener {
            // A refresh starts from page 1 and drops any search text.
            p = 1
            searchStr = ""
            getData()
            // The refresh spinner is cleared at once rather than when the reply arrives; getData's
            // StatefulLayout loading view shows progress instead.
            requireView().findViewById<MySwipeRefreshLayout>(R.id.root).setRefreshing(false)
        }

        requireView().findViewById<RecyclerView>(R.id.rvList)
            .setOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    super.onScrolled(recyclerView, dx, dy)

                    // The floating ivCarshop frame moves only when user is set and isSale is
                    // false: positive dy slides it right, and zero or negative dy slides it left.
                    if (user != null && !user!!.isSale) {

                        if (dy > 0) {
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

        requireView().findViewById<RecyclerView>(R.id.rvList).setAdapter(adapter)


        val customLoadMoreView = requireView().findViewById<SlidingAroundFrameLayout>(R.id.ivCarshop)
        // ivCarshop is made visible here so the scroll listener has something to animate.
        customLoadMoreView.setVisibility(true)
        p = 1
        // First page is requested as the view is set up.
        getData()
        adapter.setEmptyView(R.layout.new_empty)
        adapter.loadMoreModule.isEnableLoadMore = true
        // Load-more does not fire when the first page does not fill the screen.
        adapter.loadMoreModule.isEnableLoadMoreIfNotFullPage = false
        adapter.loadMoreModule.setOnLoadMoreListener {
            // p advances before the check, so when the last page had fewer than 10 rows, p stays
            // one ahead until the next reset to 1.
            p++
            if (max < 10) {
                adapter.loadMoreModule.loadMoreEnd()
            } else {
                getData()
            }
        }

        requireView().findViewById<ImageView>(R.id.btn_sort).setOnClickListener {

            XPopup.Builder(requireActivity())
                .hasShadowBg(false) // 去掉半透明背景
                .isViewMode(true)
                .isClickThrough(false)
                .atView(
                    requireView().findViewById<ImageView>(R.id.btn_sort)
                )
                .asAttachList(sorts, null,
                    object : OnSelectListener {
                        override fun onSelect(position: Int, text: String?) {
                            // Each row toggles: if its label shows the ascending text, the
                            // ascending expression is used and the label switches to the
                            // descending text, otherwise the reverse. Example: the first pick of
                            // row 0 sends "ABS(distance + 0)", and picking it again sends the DESC
                            // form and restores the label.
                            when (position) {
                                0 -> {
                                    if ("距离 升序".equals(sorts.get(0))) {
                                        sort = "ABS(distance + 0)"
                                        sorts[0] = "距离 降序"
                                    } else {
                                        sort = "ABS(distance + 0) DESC"
                                        sorts[0] = "距离 升序"
                                    }
                                }
                                1 -> {
                                    if ("亩数 升序".equals(sorts.get(1))) {
                                        sort = "(plantNum + 0)"
                                        sorts[1] = "亩数 降序"
                                    } else {
                                        sort = "(plantNum + 0) DESC"
                                        sorts[1] = "亩数 升序"
                                    }
                                }
                                2 -> {
                                    if ("订货率 升序".equals(sorts.get(2))) {
                                        sort = "(orderRate + 0)"
                                        sorts[2] = "订货率 降序"
                                    } else {
                                        sort = "(orderRate + 0) DESC"
                                        sorts[2] = "订货率 升序"
                                    }
                                }
                                3 -> {
                                    if ("上次拜访时间 升序".equals(sorts.get(3))) {
                                        // The last-visit sort uses the plain column name with no
                                        // "+ 0", unlike the other three.
                                        sort = "lastTime"
                                        sorts[3] = "上次拜访时间 降序"
                                    } else {
                                        sort = "lastTime DESC"
                                        sorts[3] = "上次拜访时间 升序"
                                    }
                                }

                            }
                            // Any sort choice reloads from page 1 and clears the search text.
                            p = 1
                            searchStr = ""
                            getData()
                        }

                    })
                .show()

        }

        requireView().findViewById<ImageView>(R.id.btn_map).setOnClickListener {
            // Opens the map screen with tab set to 1.
            startActivity(
                Intent(
                    requireActivity(),
                    MapMainActivity::class.java
                ).putExtra("tab", 1)
            )
        }

        requireView().findViewById<SearchView>(R.id.searchView).setOnSearchClickListener(object :
            SearchView.OnClick {

            override fun click(text: String, type: Int) {
                // Type 0 searches with the entered text and type 1 clears the search; other types
                // do nothing.
                when (type) {
                    0 -> {
                        p = 1;
                        searchStr = text
                        getData()
                    }
                    1 -> {
                        p = 1;
                        searchStr = ""
                        getData()
                    }
                }
            }
        })

        requireView().findViewById<ImageView>(R.id.btn_filter).setOnClickListener {
            // query is recreated if null, then handed to the ModelSingle singleton so the filter
            // screen can read it.
            if (query == null) {
                query = BaseQueryModel()
            }
            ModelSingle.getInstance().setModel(query)
            startActivityForResult(
                Intent(
                    requireActivity(),
                    LargeGrowerListFilterActivity::class.java
                ), 1002
            )
        }


    }

    fun getData() {
        // The full-screen loading state is shown only for page 1; later pages rely on the
        // load-more footer.
        if (p == 1) {
            requireView().findViewById<StatefulLayout>(R.id.ll_stateful).showLoading("加载数据中")
        }
        var `object` = JSONObject()
        // page.orderBy is always sent, as an empty string when no sort has been chosen.
        if (sort != "") {
            `object`.put("page.orderBy", sort)
        } else {
            `object`.put("page.orderBy", "")
        }

        // Type 1 sends organisation filters (office department, business master from org3, dealer
        // from org4); type 2 sends region, town and dealer. Each key is added only when its field
        // is non-null.
        if (query!!.type == 1) {
            if (query!!.searchOfficeDepartment != null) {
                `object`.put("searchOfficeDepartment", query!!.searchOfficeDepartment.id)
            }
            if (query!!.org3 != null) {
                `object`.put("businessMaster", query!!.org3.id)
            }

            if (query!!.org4 != null) {
                `object`.put("kjDealer", query!!.org4.id)
            }
        } else if (query!!.type == 2) {
            if (query!!.searchRegion != null) {
                `object`.put("searchRegion", query!!.searchRegion.id)
            }
            if (query!!.town != null) {
                `object`.put("kjTowninfo", query!!.town.id)
            }
            if (query!!.org4 != null) {
                `object`.put("kjDealer", query!!.org4.id)
            }

        }

        // Attribute range filters go out only for a type above 0, so type 0 sends no filter keys
        // at all.
        if (query!!.type > 0) {
            if (query!!.plantType != null) {
                `object`.put("plantType", query!!.plantType.value)
            }

            if (query!!.bigfarmersType != null) {
                `object`.put("bigfarmersType", query!!.bigfarmersType.value)
            }

            if (query!!.orderNum1 != null) {
                `object`.put("orderNum1", query!!.orderNum1)
            }

            if (query!!.orderNum2 != null) {
                `object`.put("orderNum2", query!!.orderNum2)
            }

            if (query!!.requirementNum1 != null) {
                `object`.put("requirementNum1", query!!.requirementNum1)
            }

            if (query!!.requirementNum2 != null) {
                `object`.put("requirementNum2", query!!.requirementNum2)
            }

            if (query!!.plantNum1 != null) {
                `object`.put("plantNum1", query!!.plantNum1)
            }

            if (query!!.plantNum2 != null) {
                `object`.put("plantNum2", query!!.plantNum2)
            }

            if (query!!.orderRate1 != null) {
                `object`.put("orderRate1", query!!.orderRate1)
            }

            if (query!!.orderRate2 != null) {
                `object`.put("orderRate2", query!!.orderRate2)
            }

            if (query!!.plantCover != null) {
                // plantCover is sent by its plantName, not by an id.
                `object`.put("plantCover", query!!.plantCover.plantName)
            }

            if (query!!.minVisitNum != null) {
                // minVisitNum and maxVisitNum are sent under the keys visitTimes1 and visitTimes2.
                `object`.put("visitTimes1", query!!.minVisitNum)
            }

            if (query!!.maxVisitNum != null) {
                `object`.put("visitTimes2", query!!.maxVisitNum)
            }

        }

        // searchTotal is always present, empty when no search is active; pages are requested 20
        // rows at a time.
        `object`.put("searchTotal", searchStr)
        `object`.put("page.pageNo", p)
        `object`.put("page.pageSize", 20)
        `object`.put("coordinate", UserSingle.getInstance().getLonLat()) //坐标

        val jsonParams: JSONObject = MyHttpUtil.getJsonObjWithLogin(activity, `object`)
        val url: String = "/bigfarmers//getBigFarmersApproleList"
        // The page number is captured at request time so the reply is handled for the page it
        // asked for. Example: a page 3 request is in flight when a refresh sets p to 1; the late
        // page 3 reply does not clear the list, and on a failed status the page == p check stops
        // it from lowering p.
        val page = p
        RxLifeScope().launch {
            DataManager(requireActivity())
                .loadPostJsonInfoWithJson(
                    "https://service.example/prod-api/app/api" + url,
                    jsonParams.toString()
                )
                .subscribe(object : HttpSubscriber<String?>() {
                    override fun onNext(s: String?) {
                        // view is null once the fragment's view is destroyed; this check keeps
                        // requireView from throwing for a late reply.
                        if (view?.findViewById<StatefulLayout>(R.id.ll_stateful) != null) {
                            requireView().findViewById<StatefulLayout>(R.id.ll_stateful).showContent()

                            // The reply is parsed first as BaseResponse to read status, and parsed
                            // into the full list type only when status is 0.
                            var base: BaseResponse =
                                Gson().fromJson(s, BaseResponse::class.java)

                            if (base.status == 0) {
                                var largeGrowerListResponse: LargeGrowerListResponse =
                                    Gson().fromJson(s, LargeGrowerListResponse::class.java)

                                // A fresh query (page 1) drops earlier rows from listMore, the
                                // list passed to the adapter constructor, and updates the total
                                // label; later pages only append.
                                if (page == 1) {
                                    listMore.clear()
                                    adapter.notifyDataSetChanged()
                                    requireView().findViewById<TextView>(R.id.tvTotal).setText("共计" + largeGrowerListResponse.page.total + "条")
                                }

                                // An empty page sets max to 0, which triggers loadMoreEnd below;
                                // on page 1 the notify lets the empty view appear.
                                if (largeGrowerListResponse.data.isEmpty()) {
                                    max = 0
                                    if (page == 1) {
                                        adapter!!.notifyDataSetChanged()
                                    }
                                } else {
                                    max = largeGrowerListResponse.data.size
                                    adapter.addData(largeGrowerListResponse.data)
                                    adapter!!.loadMoreModule.loadMoreComplete()
                                }
                                // fewer than 10 rows means there is no further page
                                if (max < 10) {
                                    adapter.loadMoreModule.loadMoreEnd()
                                }

                            } else {
                                // A non-zero status shows the server message; "" + turns a null
                                // message into text instead of passing null.
                                Toast.makeText(requireActivity(), "" + base.getMsg(), Toast.LENGTH_SHORT).show()
                                // p is rolled back only when this reply is for a later page that
                                // is still the current one.
                                if (page > 1 && page == p) {
                                    p--
                                    adapter.loadMoreModule.loadMoreFail()
                                }
                            }

                        }

                    }

                    // On failure the loading state is cleared with no message shown; a failed
                    // later page moves p back and marks load-more as failed.
                    override fun onError(e: Throwable) {
                        super.onError(e)
                        // Unlike onNext, this uses the current p rather than the captured page, so
                        // p is lowered whenever it is above 1 at the moment of failure.
                        if (p > 1) {
                            p--
                            adapter!!.loadMoreModule.loadMoreFail()
                        }
                        if (view?.findViewById<StatefulLayout>(R.id.ll_stateful) != null) {
                            requireView().findViewById<StatefulLayout>(R.id.ll_stateful).showContent()
                        }
                    }
                })


        }
    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only OK results with request code 1001 reload the list; other request codes are ignored
        // here.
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
        // When resue is 0 no reload happens, since initView already made the first request; it
        // then increments, so every later resume reloads page 1.
        if (resue > 0) {
            p = 1
            getData()
        }
        resue = resue + 1
    }

    companion object {
        @JvmStatic
        fun getNewInstance(data: String, posion: String): BigfarmerPerforListFragment {
            val fragment = BigfarmerPerforListFragment()
            fragment.arguments = bundleOf("data" to data, "pos" to posion)
            return fragment
        }
    }

    /**
     * Inner so rows can call the fragment's startActivityForResult; LoadMoreModule supplies the
     * loadMoreModule used for paging.
     */
    inner class Adapter(layout: Int, beans: ArrayList<LargeGrower>) : BaseQuickAdapter<LargeGrower, BaseDataBindingHolder<ItemLargeGrowerListBinding>>(layout, beans),
        LoadMoreModule {

        override fun convert(holder: BaseDataBindingHolder<ItemLargeGrowerListBinding>, cusList: LargeGrower) {
            // Each text field goes through MyStringUtils.isNull with "--" as its second argument;
            // + "" makes the result a String for setText.
            holder.setText(R.id.txtGrowerName, MyStringUtils.isNull(cusList.bigfarmersPerson, "--") + "")
            holder.setText(R.id.txtPhone, MyStringUtils.isNull(cusList.bigfarmersTel, "--") + "")
            holder.setText(
                R.id.txtDistributorNumber,
                MyStringUtils.isNull(cusList.kjDealerId, "--") + ""
            )
            holder.setText(
                R.id.txtDistributorName,
                MyStringUtils.isNull(cusList.kjDealerName, "--") + ""
            )
            holder.setText(
                R.id.txtAddress,
                MyStringUtils.isNull(cusList.bigFarmersPosition, "--") + ""
            )
            holder.setText(R.id.visitTimes, MyStringUtils.isNull(cusList.visitTimes, "--") + "")
            holder.setText(
                R.id.requirementNum,
                MyStringUtils.isNull(cusList.requirementNum, "--")
            )
            holder.setText(
                R.id.txtInfoFrom,
                MyStringUtils.isNull(cusList.source, "--")
            )
            holder.setText(
                R.id.lastVolume,
                MyStringUtils.isNull(cusList.lastVolume, "--")
            )
            holder.setText(
                R.id.thisVolume,
                MyStringUtils.isNull(cusList.thisVolume, "--")
            )
            holder.setText(
                R.id.validVisitTimes,
                MyStringUtils.isNull(cusList.validVisitNum, "--")
            )
            holder.setText(
                R.id.uploadStatus,
                MyStringUtils.isNull(cusList.statusName, "--")
            )
            // TextUtils.isEmpty is true for null or empty, so plantNum gets its unit suffix only
            // when present and otherwise shows "--"; orderRate below works the same with a "%"
            // suffix.
            if (!TextUtils.isEmpty(cusList.plantNum)) {
                holder.setText(R.id.tv_plant_num, "" + cusList.plantNum + "亩")
            } else {
                holder.setText(R.id.tv_plant_num, "--")
            }
            if (!TextUtils.isEmpty(cusList.orderRate)) {
                holder.setText(R.id.tv_order_rate, "" + cusList.orderRate + "%")
            } else {
                holder.setText(R.id.tv_order_rate, "--")
            }

            // lastTime is shown as received when non-empty; null or empty shows "--". distance
            // below follows the same rule.
            if (cusList.lastTime != null && cusList.lastTime != "") {
                holder.setText(
                    R.id.txtLatestVisitDate,
                    cusList.lastTime + ""
                )
            } else if (cusList.lastTime == null || cusList.lastTime == "") {
                holder.setText(
                    R.id.txtLatestVisitDate,
                    "--"
                )
            }

            if (cusList.distance != null && cusList.distance != "") {
                holder.setText(
                    R.id.txtDistance,
                    cusList.distance + ""
                )
            } else if (cusList.distance == null || cusList.distance == "") {
                holder.setText(
                    R.id.txtDistance,
                    "--"
                )
            }

            // layout_do is hidden in every row of this list.
            holder.setVisible(R.id.layout_do, false)
            // Tapping a row opens the audit info screen with the row's id and applyId and isAudit
            // set to true, under request code 1002; dataBinding!! requires the holder to have a
            // binding.
            holder.dataBinding!!.parentLay.setOnClickListener {
                startActivityForResult(
                    Intent(
                        activity,
                        LargeGrowerAuditInfoActivity::class.java
                    ).putExtra("id", cusList.id)
                        .putExtra("applyId", cusList.applyId)
                        .putExtra("isAudit", true),
                    1002
                )
            }

        }
    }
}
