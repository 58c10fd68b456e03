/*
 * Shows a paged, searchable, sortable and filterable list of distributors for the current user's
 * team, fetched as JSON from a POST endpoint. Search, sort, filter, pull-to-refresh and a
 * `ScrollEvent` all reset paging and call `getData`. `getData` copies the current page, sort,
 * search text and filter into the shared `postbean` before each request. The response either
 * replaces the list (page 1) or is appended to it. The field `max`, set from the last page's size,
 * decides whether load-more continues.
 */
package com.norlania.marketing.newcode

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Toast
import com.blankj.utilcode.util.GsonUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.fasterxml.jackson.databind.ObjectMapper
import com.google.gson.Gson
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.interfaces.OnSelectListener
import com.rxlife.coroutine.RxLifeScope
import com.norlania.dealer.core.utils.internalStartActivity
import com.norlania.marketing.R
import com.norlania.marketing.core.utils.setVisibility
import com.norlania.marketing.creatfile.CreatFileFilterActivity
import com.norlania.marketing.databinding.ItemTeamListBinding
import com.norlania.marketing.models.BaseQueryModel
import com.norlania.marketing.models.BaseResponse
import com.norlania.marketing.models.Distributor
import com.norlania.marketing.models.DistributorListResponse
import com.norlania.marketing.models.FileFilterBean
import com.norlania.marketing.models.ModelSingle
import com.norlania.marketing.net.DataManager
import com.norlania.marketing.net.HttpSubscriber
import com.norlania.marketing.newcode.event.ScrollEvent
import com.norlania.marketing.newcode.tool.StringUtils
import com.norlania.marketing.newcode.tool.TextUtil
import com.norlania.marketing.newcode.wiget.SearchView
import com.norlania.marketing.tasks.AddTaskActivity
import com.xuexiang.xui.widget.statelayout.StatefulLayout
import kotlinx.android.synthetic.main.acitivity_list.*
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class MyTeamListActivity : BaseActivity() {
    /**
     * Row count of the most recently loaded page; below 10 means no further page is requested.
     */
    var max = 0
    var pos = 0
    /**
     * Free-text search sent as `searchTotal`; cleared by refresh, sort and filter changes.
     */
    var searchStr = ""
    /**
     * Backing list owned by `adapter`; `getData` clears it on page 1 and appends later pages to
     * it.
     */
    var listMore: ArrayList<Distributor> = ArrayList()
    var adapter: Adapter = Adapter(R.layout.item_team_list,listMore)
    /**
     * Current page number, starting at 1. It is incremented before a load-more request and
     * decremented again if that request fails.
     */
    var p: Int = 1
    private var query: BaseQueryModel? = null
    /**
     * Single popup entry whose label is flipped on each selection to show the direction the next
     * tap will apply.
     */
    var sorts: Array<String> =arrayOf("姓氏首字母  升序")
    /**
     * Raw ORDER BY expression sent as `orderBy`, ordering by nick name with a pinyin sort.
     */
    var sort:String ="NLSSORT(a.nick_name,'NLS_SORT=SCHINESE_PINYIN_M') desc"
    private  val REQUEST_CODE_FILTER: Int = 1001
    /**
     * Filter chosen on `CreatFileFilterActivity`, replaced from `ModelSingle` on a successful
     * result.
     */
    private var fileFilterBean: FileFilterBean? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.acitivity_list)
        initView()
    }

    private fun initView() {
        this.query = BaseQueryModel()
        fileFilterBean = FileFilterBean()
        rvList.setAdapter(adapter)
        this.p = 1
        getData()
        // Load-more only fires after a full screen of rows, and the first request has already been
        // issued above.
        adapter.setEmptyView(R.layout.new_empty)
        adapter.loadMoreModule.isEnableLoadMore = true
        adapter.loadMoreModule.isEnableLoadMoreIfNotFullPage = false
        // With 10-row pages, a last page of 10 rows lets page p+1 load, while 7 rows stops paging.
        // Here the check is repeated in case `loadMoreEnd` was not reached after the last
        // response.
        adapter.loadMoreModule.setOnLoadMoreListener({
            this.p++
            if (max < 10) {
                this.adapter.loadMoreModule.loadMoreEnd()
            } else {
                getData()
            }
        })


        root.setDistanceToTriggerSync(300)
        // Pull-to-refresh drops search and every filter field and reloads page 1. The spinner is
        // hidden immediately, while `ll_stateful` shows the loading state instead.
        root.setOnRefreshListener({
            p = 1
            searchStr = ""
            // `getData` only overwrites `searchOfficeDepartment` when a filter field is non-empty,
            // so it must be cleared here or the old department would stay in the request.
            this.postbean.param.searchOfficeDepartment = ""
            fileFilterBean!!.company = ""
            fileFilterBean!!.region = ""
            fileFilterBean!!.officeId = ""
            fileFilterBean!!.businessMaster = ""
            getData()
            root.setRefreshing(false)
        })

        btn_sort.setOnClickListener {
            val popupView = XPopup.Builder(mActivity)
                .hasShadowBg(false) // 去掉半透明背景
                .isViewMode(true)
                .isClickThrough(false)
                .atView(btn_sort)
                .asAttachList(sorts, null,
                    object : OnSelectListener {
                        override fun onSelect(position: Int, text: String?) {
                            // Each tap toggles between ascending and descending. For example,
                            // while the label reads the first text, the query switches to `asc`
                            // and the label switches to the other text.
                            if(position==0){
                               if("姓氏首字母  升序"==sorts[0]){
                                   sort="NLSSORT(a.nick_name,'NLS_SORT=SCHINESE_PINYIN_M') asc"
                                   sorts[0]="姓氏首字母  降序"
                               }else{
                                   sort="NLSSORT(a.nick_name,'NLS_SORT=SCHINESE_PINYIN_M') desc"
                                   sorts[0]="姓氏首字母  升序"
                               }
                            }
                            // A new order invalidates loaded pages, so the list restarts at page 1
                            // without search text.
                            p = 1
                            searchStr = ""
                            getData()
                        }
                    }
                )
            popupView.show()

        }



        searchView.setOnSearchClickListener(object : SearchView.OnClick {
            override fun click(str: String, action: Int) {
                // Action 0 searches with the entered text; action 1 clears the search; other
                // actions are ignored.
                when (action) {
                    //搜索
                    0 ->{
                        p = 1
                        searchStr = str
                        getData()
                    }

                    1 ->{
                        p = 1
                        searchStr = ""
                        getData()
                    }

                    else ->{}

                }
            }
        })

        btn_filter.setOnClickListener {
            // The current query is stored in `ModelSingle` before the filter screen starts. The
            // filter screen's chosen `FileFilterBean` is later read back from the same holder in
            // `onActivityResult`.
            ModelSingle.getInstance().setModel(query)
            val intent = Intent(mActivity, CreatFileFilterActivity::class.java)
            intent.putExtra("type", "1")
            startActivityForResult(intent, REQUEST_CODE_FILTER)
        }

    }


    /**
     * Event type 112 performs the same full reset as pull-to-refresh; other types are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun setReMsg(event: ScrollEvent) {
        if (event.type == 112) {
            p = 1
            searchStr = ""
            this.postbean.param.searchOfficeDepartment = ""
            fileFilterBean!!.company = ""
            fileFilterBean!!.region = ""
            fileFilterBean!!.officeId = ""
            fileFilterBean!!.businessMaster = ""
            getData()
        }
    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK && requestCode == REQUEST_CODE_FILTER) {

            // The cast assumes the filter screen left a `FileFilterBean` in `ModelSingle` when
            // returning `RESULT_OK`.
            fileFilterBean = ModelSingle.getInstance().model as FileFilterBean
            p = 1
            searchStr = ""
            getData()
        }
    }


    fun getData() {
        // Only a first-page load shows the full-screen loading state; later pages rely on the
        // load-more footer.
        if (p == 1) {
            ll_stateful.showLoading("加载数据中")
        }
        postbean.param.orderBy=sort
        postbean.param.PagePageNo = p
        postbean.param.searchTotal = searchStr

        // Filter fields are applied in order, so the most specific non-empty one wins. For
        // example, company "A" with region "B" sends "B", and a non-empty `officeId` would
        // override both.
        if (fileFilterBean != null) {
            if (StringUtils.isNotEmpty(fileFilterBean!!.company)) {
                postbean.param.searchOfficeDepartment = fileFilterBean!!.company
            }
            if (StringUtils.isNotEmpty(fileFilterBean!!.region)) {
                postbean.param.searchOfficeDepartment = fileFilterBean!!.region
            }
            if (StringUtils.isNotEmpty(fileFilterBean!!.officeId)) {
                postbean.param.searchOfficeDepartment = fileFilterBean!!.officeId
            }
            // `businessMaster` is copied even when empty, unlike the department fields above.
            postbean.param.businessMaster = fileFilterBean!!.businessMaster

        }


        val url = "/user/getBusinessMasterByLoginName"
        val om = ObjectMapper()
        // The whole `postbean` is serialized with Jackson, while responses are parsed with Gson
        // below.
        val requestJson = om.writeValueAsString(postbean)
        RxLifeScope().launch {
            DataManager(mActivity)
                .loadPostJsonInfoWithJson("https://backend.example/prod-api/app/api" + url, requestJson)
                .subscribe(object : HttpSubscriber<String>() {
                    override fun onNext(s: String) {
                        // Response handling is skipped if `ll_stateful` can no longer be found in
                        // the content view.
                        if (findViewById<View>(R.id.ll_stateful) != null) {
                            (ll_stateful as StatefulLayout).showContent()
                            // The response is parsed once as `BaseResponse` to read `status` and
                            // `msg`, and only parsed as `DistributorListResponse` when `status` is
                            // 0.
                            val base = Gson().fromJson(s, BaseResponse::class.java)
                            if (base.status == 0) {
                                val f = Gson().fromJson(s, DistributorListResponse::class.java)
                                // On page 1 the old rows are dropped before adding, so refresh,
                                // search and filter replace the list rather than extend it.
                                if (p == 1) {
                                    listMore.clear()
                                    adapter.notifyDataSetChanged()
                                }
                                // An empty page sets `max` to 0, which ends load-more below; the
                                // empty view shows if the list is now empty.
                                if (f.data.isEmpty()) {
                                    max=0
                                    if (p == 1) {
                                        adapter.notifyDataSetChanged()
                                    }
                                } else {
                                    max=f.data.size
                                    val list = f.data
                                    adapter.addData(list)
                                    adapter.loadMoreModule.loadMoreComplete()
                                }
                                if (max < 10) {
                                    adapter.loadMoreModule.loadMoreEnd()
                                }
                            } else {
                                val toast = Toast.makeText(this@MyTeamListActivity, "" + base.msg, Toast.LENGTH_SHORT)
                                toast.show()
                            }
                        }
                    }

                    // The error hides the loading state. A failed later page rolls `p` back so the
                    // next load-more retries the same page.
                    override fun onError(e: Throwable) {
                        super.onError(e)
                        if (findViewById<View>(R.id.ll_stateful) != null) {
                            (ll_stateful as StatefulLayout).showContent()
                        }
                        if (p > 1) {
                            p--
                            adapter.loadMoreModule.loadMoreFail()
                        }
                    }
                })
        }

    }

    /**
     * Binds each `Distributor` to an `ItemTeamListBinding` row. Implementing `LoadMoreModule`
     * gives the adapter the `loadMoreModule` used for paging.
     */
    inner class Adapter(layout: Int, beans: ArrayList<Distributor>) :
        BaseQuickAdapter<Distributor, BaseDataBindingHolder<ItemTeamListBinding>>(layout,beans),LoadMoreModule {
        override fun convert(holder: BaseDataBindingHolder<ItemTeamListBinding>, item: Distributor) {
            // A null nick name is replaced on the item itself, so the bound row and the JSON
            // passed to the detail screen both carry the placeholder.
            item.nickName = if (item.nickName != null) item.nickName else "暂无名称"

            holder.dataBinding?.data = item
            // Whether the visit button is shown depends on whether the row's `userName` differs
            // from the logged-in user's `loginName`.
            setVisibility(holder!!.dataBinding!!.btnVisit, !user!!.loginName.equals(item.userName))

            holder!!.dataBinding!!.btnCheck.setOnClickListener {
                this@MyTeamListActivity.internalStartActivity(
                    TeamDetailActivity::class.java,  extra= arrayOf("json" to GsonUtils.toJson(item))
                )
            }
            holder!!.dataBinding!!.btnVisit.setOnClickListener {
                this@MyTeamListActivity.internalStartActivity(
                    AddTaskActivity::class.java,  extra= arrayOf()
                )
            }
            // Tapping the address text starts a phone call to the item's `phonenumber`.
            holder!!.dataBinding!!.txtAddress.setOnClickListener {
                TextUtil.callPhone(item.phonenumber)
            }

        }
    }



}
