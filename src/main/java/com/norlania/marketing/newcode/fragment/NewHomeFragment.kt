/*
 * Builds a home screen whose scrolling RecyclerView holds three fixed rows: a team and task
 * summary, a dealer and order shortcut panel, and a tabbed product pager with search and filter
 * controls. onViewCreated starts indexHome, which loads the dashboard counts into homeResult and
 * adds the three rows on first success, and getInfo, which loads the unread message count, then
 * calls load for the notice marquee and, on a first load, initView to wire the header and list.
 * Pull-to-refresh reruns getInfo and indexHome with isRefrsh set, so loading overlays are skipped
 * and only rows are rebound. Scrolling of the outer list is switched by setScrollEnabled from
 * three places: initView's idle-scroll check, the refresh handler and ScrollEvent messages from
 * the event bus. Search, factory and brand choices are not applied here; they are broadcast as
 * TabClickEvent messages on the default EventBus.
 */
package com.norlania.marketing.newcode.fragment

import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.bigtotoro.util.ProgressUtil
import com.blankj.utilcode.util.GsonUtils
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.fasterxml.jackson.databind.ObjectMapper
import com.google.android.material.tabs.TabLayout
import com.google.gson.Gson
import com.gushenge.atools.util.AView
import com.lihang.ShadowLayout
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.enums.PopupPosition
import com.norlania.dealer.core.utils.internalStartActivity
import com.norlania.marketing.R
import com.norlania.marketing.ad_goods.ADGoodsListFragActivity
import com.norlania.marketing.book.BookInfoActivity
import com.norlania.marketing.core.utils.setVisibility
import com.norlania.marketing.creatfile.AddCreateTipActivity
import com.norlania.marketing.message.MessageCenterActivity
import com.norlania.marketing.models.BaseResponse
import com.norlania.marketing.models.Dict
import com.norlania.marketing.models.HeadNoticeResponse
import com.norlania.marketing.models.HomeResultResponse
import com.norlania.marketing.models.NewBaseResponse
import com.norlania.marketing.models.Plant
import com.norlania.marketing.net.DataManager
import com.norlania.marketing.net.HttpSubscriber
import com.norlania.marketing.newcode.BusinessActivity
import com.norlania.marketing.newcode.DealerListActivity
import com.norlania.marketing.newcode.MaterialOrderActivity
import com.norlania.marketing.newcode.MyTeamListActivity
import com.norlania.marketing.newcode.event.HomeDataBean
import com.norlania.marketing.newcode.event.ScrollEvent
import com.norlania.marketing.newcode.event.TabClickEvent
import com.norlania.marketing.newcode.tool.StringUtils
import com.norlania.marketing.newcode.tool.TextUtil
import com.norlania.marketing.newcode.tool.Tools
import com.norlania.marketing.newcode.wiget.CateXpopup
import com.norlania.marketing.newcode.wiget.ChooseDictListPopup
import com.norlania.marketing.newcode.wiget.InputErcodePopup
import com.norlania.marketing.newcode.wiget.MyLayoutManager
import com.norlania.marketing.newcode.wiget.SearchView
import com.norlania.marketing.order.AddOrderActivity
import com.norlania.marketing.order.MaterialPriceQueryActivity
import com.norlania.marketing.soil_test.SoilTestOrderListActivity
import com.norlania.marketing.tasks.MyPutTaskListActivity
import com.norlania.marketing.tasks.MyTaskListActivity
import com.norlania.marketing.util.AreaUtil
import com.norlania.marketing.util.MyHttpUtil
import com.norlania.marketing.util.RoleUtil
import com.sunfusheng.marqueeview.MarqueeView
import com.xuexiang.xui.widget.statelayout.StatefulLayout
import com.yalantis.taurus.PullToRefreshView
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.jetbrains.anko.bundleOf
import org.jetbrains.anko.support.v4.toast
import org.json.JSONObject

/**
 * Request bodies come from the postbean object, which getInfo fills with the user's login name and
 * token; indexHome and each bind of row 0 serialize it when they run.
 */
class NewHomeFragment : BaseFragment() {
    /**
     * Created in initView and read by the refresh handler, the idle-scroll listener and setScroll,
     * so those paths need initView to have run first or the !! throws.
     */
    private var mLayoutManager: MyLayoutManager? = null
    var pos = 0
    var touch = 0


    /**
     * Event bus handler run on the main thread: it reacts only to events whose from contains
     * "Home", and type 0 turns outer scrolling on while any other type turns it off.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun setScroll(eb: ScrollEvent) {
        if (eb.from.contains("Home")) {
            val canScroll = eb.type == 0
            mLayoutManager!!.setScrollEnabled(canScroll)
        }
    }

    private var tabholder: ViewHolder? = null


    /**
     * Runs each time getInfo succeeds while isRefrsh is false, which includes a retry after the
     * error view, so it may run more than once and then replaces the layout manager and listeners.
     */
    private fun initView() {
        val date = Tools.time
        val week = Tools.weekStringData
        // Shows Tools.time and Tools.weekStringData separated by three spaces, and on the next
        // line the user's name followed by a greeting from TextUtil.
        requireView().findViewById<TextView>(R.id.tvDate).text = "$date   $week"
        requireView().findViewById<TextView>(R.id.tvName).text =
            user!!.name +" , "+ TextUtil.getTodayFlag()
        requireView().findViewById<RelativeLayout>(R.id.msgLay).setOnClickListener { view ->
            internalStartActivity(
                requireActivity(), MessageCenterActivity::class.java, arrayOf()
            )
        }
        // The scan entry is shown only when the user has the "qrcode:scan" right; its click
        // listener is attached either way.
        setVisibility(requireView().findViewById(R.id.scanlLay), RoleUtil.haveRight(activity, "qrcode:scan"))
        // Opens an attach list built from strlList; the callback compares the chosen text against
        // the same literals, so an entry renamed in strlList must also be renamed here.
        requireView().findViewById<RelativeLayout>(R.id.scanlLay)
            .setOnClickListener { view ->

                XPopup.Builder(activity).hasShadowBg(false).isViewMode(true)
                    .isClickThrough(false)
                    .atView(requireView().findViewById(R.id.scanlLay))
                    .asAttachList(strlList, null) { pos, text ->
                        if (text == "扫码追溯") {
                            // The first entry starts a scan with argument 1; the second entry
                            // opens an InputErcodePopup instead.
                            starScan(1)
                        } else if (text == "输入追溯") {
                            XPopup.Builder(activity).asCustom(InputErcodePopup(activity!!)).show()
                        }
                    }.show()
            }



        // The list uses MyLayoutManager so that setScrollEnabled can lock the outer list.
        mLayoutManager = MyLayoutManager(this.requireActivity())

        requireView().findViewById<RecyclerView>(R.id.rvListHome)
            .layoutManager = mLayoutManager
        requireView().findViewById<RecyclerView>(R.id.rvListHome)
            .adapter = adapter
        // A refresh locks scrolling, sets isRefrsh and reruns both requests, then after a fixed
        // 2000 ms stops the spinner and unlocks scrolling whether or not the requests have
        // returned.
        requireView().findViewById<PullToRefreshView>(R.id.mPullToRefreshView)
            .setOnRefreshListener {
                mLayoutManager!!.setScrollEnabled(false)
                // Once this is true, getInfo skips its loading overlay and calls
                // notifyItemChanged(1) instead of initView; nothing in this class sets it back to
                // false.
                isRefrsh = true
                getInfo()
                indexHome()
                val refreshView = requireView().findViewById<PullToRefreshView>(R.id.mPullToRefreshView)
                refreshView
                    .postDelayed({
                        refreshView
                            .setRefreshing(false)
                        mLayoutManager!!.setScrollEnabled(true)
                    }, 2000)
            }
        // Scrolling starts locked; the idle-state listener below or a ScrollEvent with type 0
        // unlocks it.
        mLayoutManager!!.setScrollEnabled(false)
        requireView().findViewById<RecyclerView>(R.id.rvListHome).setOnScrollListener(object :
            RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
            }

            // The cast requires the list's layout manager to be a LinearLayoutManager.
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                val layoutManager = recyclerView.layoutManager as LinearLayoutManager
                // When scrolling stops, both outer scrolling and pull-to-refresh are turned off if
                // the last row is fully visible. With the three rows, itemCount is 3, so a fully
                // visible bottom row (position 2) gives 2 == 3 - 1 and disables both; any other
                // position re-enables them.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    val findLastCompletelyVisibleItemPosition =
                        layoutManager.findLastCompletelyVisibleItemPosition()
                    val totalCount = layoutManager.itemCount
                    mLayoutManager!!.setScrollEnabled(findLastCompletelyVisibleItemPosition != totalCount - 1)
                    requireView().findViewById<PullToRefreshView>(R.id.mPullToRefreshView)
                        .setEnabled(findLastCompletelyVisibleItemPosition != totalCount - 1)
                }
            }
        })
    }

    /**
     * Posts postbean to the message-count endpoint; on status 0 it fills tvmsgNum, reloads notices
     * and either builds or refreshes the view, otherwise it toasts the server message.
     */
    internal fun getInfo() {
        if (!isRefrsh) {
            requireView().findViewById<StatefulLayout>(R.id.ll_stateful_home)
                .showLoading("加载数据中")
        }
        // Copies the user's login name into postbean and its param block, and the token into
        // param, before serializing, so later serializations of postbean carry these values too.
        postbean.loginName = user!!.loginName
        postbean.param.loginName = user!!.loginName
        postbean.param.token = user!!.token
        // Jackson serializes the body here, while indexHome and the row-0 bind use GsonUtils on
        // the same object.
        val jsonStr = ObjectMapper().writeValueAsString(postbean)
        DataManager(requireActivity())
            .loadPostJsonInfoWithJson("https://portal.example/prod-api/app/api/channelDistributionMap/getIndexMessageNum", jsonStr)
            .subscribe(object : HttpSubscriber<String>() {
                override fun onError(e: Throwable) {
                    // Callbacks return early once the fragment has no view, because requireView
                    // would throw.
                    if (view == null) return
                    // The error view retries by calling getInfo again, which on success also calls
                    // initView.
                    requireView().findViewById<StatefulLayout>(R.id.ll_stateful_home)
                        .showError("服务异常，点击重试") { getInfo() }
                }

                override fun onNext(s: String) {
                    if (view == null) return
                    val response = Gson().fromJson(s, NewBaseResponse::class.java)
                    if (response.status == 0) {
                        requireView().findViewById<TextView>(R.id.tvmsgNum).text = response.data
                        // Notices are reloaded in replace mode after every successful count load.
                        load(false)
                        if (!isRefrsh) {
                            requireView().findViewById<StatefulLayout>(R.id.ll_stateful_home)
                                .showContent()
                            initView()
                        } else {
                            requireView().findViewById<StatefulLayout>(R.id.ll_stateful_home)
                                .showContent()
                            // On refresh only the middle row is rebound, so it reads whatever
                            // homeResult holds at that moment.
                            adapter.notifyItemChanged(1)
                        }
                    } else {
                        toast("" + response.msg)
                    }
                }
            })
    }

    var isRefrsh = false
    /**
     * Notices from the last notice load; the marquee click handler indexes this list by marquee
     * position.
     */
    var dataNotice: ArrayList<HeadNoticeResponse.NoticeData>? = null
    /**
     * Titles derived from dataNotice in the same order, so marquee position n maps to
     * dataNotice[n].
     */
    var dataStringNotice: ArrayList<String>? = null

    /**
     * When more is true new notices are appended to dataNotice; when false the list is cleared
     * first. This class calls it only with false.
     */
    private fun load(more: Boolean) {
        try {
            val ob = JSONObject()
            // Inside apply the receiver is the object returned by getJsonObjWithLogin, so
            // toString() below serializes that object, not the fragment.
            MyHttpUtil.getJsonObjWithLogin(requireActivity(), ob).apply {
                DataManager(requireActivity())
                    .loadPostJsonInfoWithJson("https://portal.example/prod-api/app/api/notice/list", toString())
                    .subscribe(object : HttpSubscriber<String>() {
                        override fun onNext(s: String) {
                            if (view == null) return
                            // The body is parsed twice: first as BaseResponse to read the status,
                            // then as HeadNoticeResponse for the notice data.
                            val response = Gson().fromJson(s, BaseResponse::class.java)
                            if (response.status == 0) {

                                val headNoticeResponse =
                                    Gson().fromJson(s, HeadNoticeResponse::class.java)
                                if (more) {
                                    if (null != dataNotice && dataNotice!!.size > 0) {
                                        dataNotice!!.addAll(headNoticeResponse.data)
                                    } else {
                                        dataNotice = ArrayList()
                                        dataNotice!!.addAll(headNoticeResponse.data)
                                    }
                                } else {
                                    // An existing non-empty list is cleared and reused; a null or
                                    // empty one is replaced by a new list.
                                    if (null != dataNotice && dataNotice!!.size > 0) {
                                        dataNotice!!.clear()
                                    } else {
                                        dataNotice = ArrayList()
                                    }
                                    dataNotice!!.addAll(headNoticeResponse.data)
                                }
                                // Non-empty notices show the notice bar and restart the marquee
                                // with their titles; an empty result hides the bar. For three
                                // notices the marquee gets three titles and position 1 opens the
                                // second notice.
                                if (null != dataNotice && dataNotice!!.size > 0) {
                                    requireView().findViewById<LinearLayout>(R.id.ll_notice).visibility = View.VISIBLE
                                    if (dataStringNotice != null && dataStringNotice!!.size > 0) {
                                        dataStringNotice!!.clear()
                                    } else {
                                        dataStringNotice = ArrayList()
                                    }
                                    for (i in dataNotice!!.indices) {
                                        dataStringNotice!!.add(dataNotice!![i].noticeTitle)
                                    }
                                    requireView().findViewById<MarqueeView>(R.id.marqueeView)
                                        .startWithList(dataStringNotice)
                                } else {
                                    requireView().findViewById<LinearLayout>(R.id.ll_notice).visibility = View.GONE
                                }
                                val marqueeView =
                                    requireView().findViewById<MarqueeView>(R.id.marqueeView)
                                // The listener is set on every successful load, even when the bar
                                // is hidden; a click opens BookInfoActivity with the notice's
                                // title, a detail URL built from its noticeId, and the id itself.
                                marqueeView.setOnItemClickListener { position, textView ->
                                    startActivity(
                                        Intent(
                                            activity, BookInfoActivity::class.java
                                        ).putExtra(
                                            "title", dataNotice!![position].noticeTitle
                                        ).putExtra(
                                            "url",
                                            "https://portal.example/outNoticeDetail?id=" + dataNotice!![position].noticeId
                                        ).putExtra(
                                            "id", dataNotice!![position].noticeId
                                        )
                                    )
                                }
                            } else {
                                toast(response.msg)
                            }
                        }

                        // After the base error handling a generic server-error toast is shown.
                        override fun onError(e: Throwable) {
                            super.onError(e)
                            toast(R.string.error_500)
                        }
                    })
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Holds the name label and underline view of a tab layout found through homeTabName and vLine.
     */
    class ViewHolder(tabView: View) {
        var tvTabName: TextView = tabView.findViewById(R.id.homeTabName)
        var vLine: View = tabView.findViewById(R.id.vLine)

    }

    /**
     * Labels of the scan popup, matched by text in initView's callback.
     */
    var strlList = arrayOf("扫码追溯", "输入追溯")
    /**
     * Supplies both the page count and the page titles of MyAdapter.
     */
    var titles = arrayListOf("所有产品", "我的收藏")

    /**
     * Each page is a new ProductListFragment whose second argument is the page index as a string,
     * so page 0 gets "0" and page 1 gets "1".
     */
    private inner class MyAdapter(fm: FragmentManager?) : FragmentPagerAdapter(fm!!) {
        override fun getItem(position: Int): Fragment {
            return ProductListFragment.getNewInstance("", position.toString() + "")
        }

        override fun getCount(): Int {
            return titles.size
        }

        override fun getPageTitle(position: Int): CharSequence? {
            return titles[position]
        }
    }

    companion object {
        @JvmStatic
        fun getNewInstance(data: String, posion: String): NewHomeFragment {
            return NewHomeFragment().apply {
                arguments = bundleOf("data" to data, "pos" to posion)
            }
        }
    }

    /**
     * The adapter below is built over this list, so rows added through addData show up here and
     * indexHome can use its size to tell a first load from a later one.
     */
    private var beans: ArrayList<HomeDataBean> = ArrayList()
    private var adapter: Adapter = Adapter(beans)


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_new_home, container,
            false
        )
    }

    /**
     * indexHome is started before getInfo, so the two requests run side by side and either may
     * finish first.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        AView.setStatusBar(requireActivity(), false)
        indexHome()
        getInfo()
    }

    /**
     * Loads the dashboard counts into homeResult; the first success adds the three rows with item
     * types 0, 1 and 2, and later ones rebind every row through notifyDataSetChanged.
     */
    private fun indexHome() {
        val msg = GsonUtils.toJson(postbean).toString()
        // The loading overlay is shown on every call, refreshes included, unlike getInfo.
        requireView().findViewById<StatefulLayout>(R.id.ll_stateful_home).showLoading()
        DataManager(context)
            .loadPostJsonInfoWithJson("https://portal.example/prod-api/app/api/channelDistributionMap/getIndexData", msg)
            .subscribe(object : HttpSubscriber<String>() {
                // A failure here still switches to the content view, so the screen stays usable
                // without the counts.
                override fun onError(e: Throwable) {
                    super.onError(e)
                    if (view == null) return
                    requireView().findViewById<StatefulLayout>(R.id.ll_stateful_home)
                        .showContent()
                }

                override fun onNext(s: String) {
                    if (view == null) return
                    // Kept for row 1, which reads dealer and business counts from it at bind time.
                    homeResult = Gson().fromJson(s, HomeResultResponse::class.java)
                    if (beans.size == 0) {
                        adapter.addData(HomeDataBean("", 0))
                        adapter.addData(HomeDataBean("", 1))
                        adapter.addData(HomeDataBean("", 2))
                    } else {
                        adapter.notifyDataSetChanged()
                    }
                    requireView().findViewById<StatefulLayout>(R.id.ll_stateful_home)
                        .showContent()
                }
            })
    }

    /**
     * Null until indexHome first succeeds; row 1 leaves its counts untouched while it is null.
     */
    private var homeResult: HomeResultResponse? = null

    /**
     * Maps each HomeDataBean's item type 0, 1 or 2 to its row layout; convert wires listeners and
     * values for whichever type is bound.
     */
    inner class Adapter(beans: ArrayList<HomeDataBean>) : BaseMultiItemQuickAdapter<HomeDataBean, BaseViewHolder>(beans) {
        init {
            addItemType(0, R.layout.holder_item_home_top)
            addItemType(1, R.layout.holder_item_home_midle)
            addItemType(2, R.layout.holder_item_home_bottom)
        }

        /**
         * Runs on every bind, so listeners are set again and row 0 sends a new request each time
         * it is rebound.
         */
        override fun convert(holder: BaseViewHolder, item: HomeDataBean) {
            when (holder.itemViewType) {
                0 -> {
                    val tvTeamAll = holder.getView<TextView>(R.id.tvteamAlL)
                    val tvTeamTask = holder.getView<TextView>(R.id.tvTeamTask)
                    val tvRealex = holder.getView<TextView>(R.id.tvRealex)
                    val tvDaiban = holder.getView<TextView>(R.id.tvDaiban)
                    val my_put_task = holder.getView<LinearLayout>(R.id.my_put_task)
                    val my_task = holder.getView<LinearLayout>(R.id.my_task)
                    val teamLay = holder.getView<LinearLayout>(R.id.teamLay)
                    // Rights are checked when the user taps, not when the row is bound, so the
                    // task entries stay visible without the "task" right and show a toast instead.
                    my_put_task.setOnClickListener {
                        if (RoleUtil.haveRight(activity, "task")) {
                            startActivity(
                                Intent(
                                    activity,
                                    MyPutTaskListActivity::class.java
                                )
                            )
                        } else Toast.makeText(activity, R.string.no_right, Toast.LENGTH_SHORT).show()

                    }
                    my_task.setOnClickListener {
                        if (RoleUtil.haveRight(activity, "task")) {
                            startActivity(
                                Intent(
                                    activity,
                                    MyTaskListActivity::class.java
                                )
                            )
                        } else Toast.makeText(activity, R.string.no_right, Toast.LENGTH_SHORT).show()
                    }
                    teamLay.setOnClickListener {
                        internalStartActivity(
                            requireActivity(), MyTeamListActivity::class.java, arrayOf()
                        )
                    }
                    holder.getView<LinearLayout>(R.id.unsendLay).setOnClickListener {
                        internalStartActivity(
                            requireActivity(), MaterialOrderActivity::class.java, arrayOf()
                        )
                    }
                    // Row 0 fetches its own header counts; the four text views are filled only
                    // when the response has a data block.
                    val s = GsonUtils.toJson(postbean).toString()
                    DataManager(context)
                        .loadPostJsonInfoWithJson("https://portal.example/prod-api/app/api/channelDistributionMap/getIndexHeadData", s)
                        .subscribe(object : HttpSubscriber<String>() {
                            override fun onNext(s: String) {
                                val myTeamResult =
                                    Gson().fromJson(s, HomeResultResponse::class.java)
                                if (myTeamResult.data != null) {
                                    tvTeamAll.text = myTeamResult.data.businessMasterNum
                                    tvTeamTask.text = myTeamResult.data.unVolume
                                    tvRealex.text = myTeamResult.data.giveTask
                                    tvDaiban.text = myTeamResult.data.getTask
                                }
                            }

                        })
                }

                // Shortcut row: the three count entries open DealerListActivity with tab "5", "3"
                // or "4", and tvMorecsu opens it with no tab argument.
                1 -> {
                    val materialOrderLay = holder.getView<LinearLayout>(R.id.materialOrderLay)
                    val formulaLay = holder.getView<LinearLayout>(R.id.formulaLay)
                    val adGoodsLay = holder.getView<LinearLayout>(R.id.adGoodsLay)
                    val addOrderTv = holder.getView<TextView>(R.id.tvAddOrder)
                    val addCusLay = holder.getView<LinearLayout>(R.id.addCusLay)
                    val businessLay = holder.getView<LinearLayout>(R.id.businessLay)
                    val allLay = holder.getView<LinearLayout>(R.id.allLay)
                    allLay.setOnClickListener {
                        //跳转到全部
                        internalStartActivity(
                            requireActivity(), DealerListActivity::class.java, arrayOf(
                                "tab" to "5"
                            )
                        )

                    }

                    holder.getView<LinearLayout>(R.id.unsendLay).setOnClickListener {

                        internalStartActivity(
                            requireActivity(), DealerListActivity::class.java, arrayOf(
                                "tab" to "3"
                            )
                        )

                    }

                    val priceLay = holder.getView<LinearLayout>(R.id.priceLay)
                    holder.getView<LinearLayout>(R.id.sendLay).setOnClickListener {
                        internalStartActivity(
                            requireActivity(), DealerListActivity::class.java, arrayOf(
                                "tab" to "4"
                            )
                        )

                    }
                    // The whole panel is visible only with the "dealer" right; the add-customer
                    // entry also needs the "two-role" role and the "dealer:create:button" right,
                    // and that right is checked again on click.
                    val parentLay = holder.getView<ShadowLayout>(R.id.parentLay)
                    setVisibility(parentLay, RoleUtil.haveRight(activity, "dealer"))
                    setVisibility(
                        addCusLay,
                        RoleUtil.haveRole(activity, "two-role") && RoleUtil.haveRight(activity, "dealer:create:button")
                    )
                    priceLay.setOnClickListener {
                        if (RoleUtil.haveRight(activity, "material:price:select")) {
                            internalStartActivity(
                                requireActivity(),
                                MaterialPriceQueryActivity::class.java,
                                arrayOf()
                            )

                        } else toast(R.string.no_right)
                    }
                    addCusLay.setOnClickListener {
                        if (RoleUtil.haveRight(activity, "dealer:create:button")) startActivity(
                            Intent(
                                activity,
                                AddCreateTipActivity::class.java
                            )
                        ) else Toast.makeText(activity, R.string.no_right, Toast.LENGTH_SHORT).show()
                    }
                    businessLay.setOnClickListener {
                        internalStartActivity(
                            requireActivity(), BusinessActivity::class.java, arrayOf()
                        )

                    }
                    addOrderTv.setOnClickListener {
                        internalStartActivity(
                            requireActivity(), AddOrderActivity::class.java, arrayOf()
                        )
                    }

                    materialOrderLay.setOnClickListener {
                        internalStartActivity(
                            requireActivity(), MaterialOrderActivity::class.java, arrayOf()
                        )

                    }
                    adGoodsLay.setOnClickListener {
                        internalStartActivity(
                            requireActivity(), ADGoodsListFragActivity::class.java, arrayOf()
                        )

                    }
                    formulaLay.setOnClickListener {
                        if (RoleUtil.haveRight(activity, "formula")) internalStartActivity(
                            requireActivity(),
                            SoilTestOrderListActivity::class.java, arrayOf()
                        )
                        else Toast.makeText(activity, R.string.no_right, Toast.LENGTH_SHORT).show()
                    }
                    val tvOrderNum = holder.getView<TextView>(R.id.tvOrderNum)
                    holder.getView<TextView>(R.id.tvMorecsu).setOnClickListener {
                        internalStartActivity(
                            requireActivity(), DealerListActivity::class.java, arrayOf()
                        )
                    }
                    val tvUnsend = holder.getView<TextView>(R.id.tvUnsend)

                    val tvSend = holder.getView<TextView>(R.id.tvSend)

                    val businessNum = holder.getView<TextView>(R.id.businessNum)
                    // Each count falls back to "0" when its field is null, for example a null
                    // dealerNum shows "0".
                    if (null != homeResult) {
                        if (null != homeResult!!.data) {
                            tvOrderNum.text =
                                if (null == homeResult!!.data.dealerNum) "0" else homeResult!!.data.dealerNum
                            tvUnsend.text =
                                if (null == homeResult!!.data.dealerNewNum) "0" else homeResult!!.data.dealerNewNum
                            tvSend.text =
                                if (null == homeResult!!.data.dealerDisableNum) "0" else homeResult!!.data.dealerDisableNum
                            businessNum.text =
                                if (null == homeResult!!.data.businessChance) "0" else homeResult!!.data.businessChance
                        }
                    }
                }

                // Bottom row: it is sized to the screen, hosts the product pager and its tabs, and
                // broadcasts search and filter choices as TabClickEvent messages.
                2 -> {
                    val displayMetrics =
                        resources.displayMetrics //动态获取屏幕高度
                    val height = displayMetrics.heightPixels
                    val lp2 =
                        holder.getView<ShadowLayout>(R.id.xShadowLayout).layoutParams as RelativeLayout.LayoutParams
                    // The row is 80 percent of the screen height, so a 2000-pixel screen gives
                    // 1600; the cast needs the shadow layout's parent to be a RelativeLayout.
                    lp2.height = ((height * 0.8).toInt())
                    holder.getView<ShadowLayout>(R.id.xShadowLayout).layoutParams = lp2
                    var viewPager = holder.getView<ViewPager>(R.id.mviewPager)
                    var tabLayout = holder.getView<TabLayout>(R.id.mtabLayout)
                    // A new pager adapter is set on every bind of the bottom row. It is backed by
                    // this fragment's child fragment manager.
                    viewPager.adapter = MyAdapter(childFragmentManager)
                    tabLayout.setupWithViewPager(viewPager)
                    // Each bind resets the pager to its first page.
                    viewPager.currentItem = 0

                    var searchView = holder.getView<SearchView>(R.id.searchView)
                    var tvSearchFactory = holder.getView<TextView>(R.id.tvSearchFactory)
                    var tvChooseFactory = holder.getView<TextView>(R.id.tvChooseFactory)
                    // Search type 0 posts TabClickEvent(0, 12, text) and type 1 posts
                    // TabClickEvent(0, 14, ""); any other type posts nothing.
                    searchView.setOnSearchClickListener(object : SearchView.OnClick {
                        override fun click(text: String, type: Int) {
                            when (type) {
                                0 -> {
                                    EventBus.getDefault().post(TabClickEvent(0, 12, text))
                                }

                                1 -> {
                                    EventBus.getDefault().post(TabClickEvent(0, 14, ""))
                                }

                            }

                        }

                    })
                    tvSearchFactory.setOnClickListener {
                        getPlants()
                    }
                    // Opens a dictionary picker for "eb_factory"; an empty chosen name puts the
                    // default label back on the button.
                    tvChooseFactory.setOnClickListener {
                        XPopup.Builder(requireActivity()).atView(tvChooseFactory)
                            .moveUpToKeyboard(false).asCustom(
                                ChooseDictListPopup(
                                    requireActivity(),
                                    "eb_factory",
                                    object :
                                        ChooseDictListPopup.IOnConfirmClick {
                                        override fun onConfirmClick(name: String?, code: String?) {
                                            tvChooseFactory.text =
                                                if (StringUtils.isEmpty(name)) "选择工厂" else name
                                            // The chosen code must be non-null here, or the !!
                                            // throws.
                                            EventBus.getDefault().post(TabClickEvent(0, 13, code!!))

                                        }

                                    })
                            ).show()
                    }
                }
            }
        }


    }

    /**
     * Shows a progress dialog, loads the "eb_brand" dictionary and offers it in a CateXpopup under
     * tvAll; a choice updates tvAll and posts TabClickEvent(0, 11, value).
     */
    private fun getPlants() {
        var dialog: Dialog = ProgressUtil.createDialogCancle(activity, "正在加载")
        dialog.show()

        AreaUtil.getDictList(
            requireActivity(),
            "/dict/get_DictList",
            "eb_brand",
            object : AreaUtil.LoadCallback<Dict?> {
                override fun callback(data: List<Dict?>?) {
                    // The dialog is dismissed as soon as the callback runs, before the list is
                    // checked.
                    dialog.dismiss()
                    // A null or empty list only shows a toast; a null element inside a non-empty
                    // list throws at the !!.
                    if (null != data && 0 != data.size) {
                        val plants = ArrayList<Plant>()
                        for (i in data.indices) {
                            val mydict = data[i]
                            val plant = Plant()
                            plant.plant = mydict!!.key
                            plant.plant_value = mydict.value
                            plants.add(plant)
                        }
                        // An entry with an empty value is put at index 0, so two dictionary
                        // entries give a three-item list and picking index 0 posts an empty key.
                        val plant = Plant()
                        plant.plant = "全部"
                        plant.plant_value = ""
                        plants.add(0, plant)
                        XPopup.Builder(activity).atView(
                            requireView().findViewById(
                                R.id.tvAll
                            )
                        ).popupPosition(PopupPosition.Bottom).asCustom(
                            CateXpopup(requireActivity(), plants,
                                CateXpopup.OnSelectedListener { id, name, clickpos ->
                                    var key = plants[clickpos].plant_value
                                    if (name.equals("全部")) {

                                    }
                                    requireView().findViewById<TextView>(R.id.tvAll).text =
                                        name
                                    // The key comes from plants[clickpos].plant_value and must be
                                    // non-null for the !!; the label is taken from the name the
                                    // popup reports.
                                    EventBus.getDefault().post(TabClickEvent(0, 11, key!!))
                                })
                        ).show()
                    } else {
                        toast("没有数据")
                    }
                }


            })
    }
}
