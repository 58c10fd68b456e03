/*
 * Shows one distributor's detail screen, built from a Distributor parsed out of the launching
 * intent's JSON extra. A three-row RecyclerView holds the whole page: a profile header, a block of
 * channel statistics fetched from the backend when that row binds, and a tall card with a
 * TabLayout and ViewPager hosting five fragments for that account. Scrolling is shared between the
 * outer list and the inner pages: the outer list locks itself once its last row is fully in view,
 * and a ScrollEvent can turn outer scrolling back on. mdata must be parsed in onCreate before
 * initView adds the rows, because binding reads it.
 */
package com.norlania.marketing.newcode

import android.graphics.Color
import android.graphics.Typeface
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.blankj.utilcode.util.GsonUtils
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.fasterxml.jackson.databind.ObjectMapper
import com.google.android.material.tabs.TabLayout
import com.gushenge.atools.util.AView
import com.lihang.ShadowLayout
import com.norlania.marketing.R
import com.norlania.marketing.core.utils.setVisibility
import com.norlania.marketing.models.Distributor
import com.norlania.marketing.net.DataManager
import com.norlania.marketing.net.HttpSubscriber
import com.norlania.marketing.newcode.event.HomeDataBean
import com.norlania.marketing.newcode.event.ScrollEvent
import com.norlania.marketing.newcode.event.TabClickEvent
import com.norlania.marketing.newcode.event.TeamChannelData
import com.norlania.marketing.newcode.fragment.BusinessListFragment
import com.norlania.marketing.newcode.fragment.PerformanceFragment
import com.norlania.marketing.newcode.fragment.SalleAnalysisFragment
import com.norlania.marketing.newcode.fragment.TaskListFragment
import com.norlania.marketing.newcode.fragment.TravleListFragment
import com.norlania.marketing.newcode.wiget.MyLayoutManager
import com.norlania.marketing.newcode.wiget.MySwipeRefreshLayout
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class TeamDetailActivity : BaseActivity() {

    var isRefrsh = false
    /**
     * Created in initView, so setScroll and the scroll listener depend on initView having run
     * before they fire.
     */
    private var mLayoutManager: MyLayoutManager? = null
    /**
     * Same list instance handed to adapter below, so rows added through the adapter land here.
     */
    private var beans: ArrayList<HomeDataBean> = arrayListOf()
    private var adapter: Adapter = Adapter(beans)
    var pos: Int=0
    /**
     * Tab labels; its size sets the pager's page count and how many tabs get a custom view, so it
     * must match the cases in MyAdapter.getItem.
     */
    var titles: ArrayList<String> = arrayListOf("轨迹", "销量", "绩效", "任务", "商机")
    /**
     * Points at whichever tab view was styled last; it is rebuilt for each tab touched rather than
     * kept per tab.
     */
    var tabholder: ViewHolder? = null
    /**
     * Stays null when the intent has no "json" extra, yet the rows and pages read it with !!, so
     * this screen expects that extra to be supplied.
     */
    private var mdata: Distributor? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        AView.setStatusBar(mActivity!!, false)
        setContentView(R.layout.activity_team_detail)
        if (intent.hasExtra("json")) {
            mdata =
                GsonUtils.fromJson(intent.getStringExtra("json").toString(), Distributor::class.java)
        }
        initView()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun setScroll(event: ScrollEvent) {

        // Outer scrolling is enabled only for type 0; any other type locks the outer list so
        // gestures stay with the inner content.
        mLayoutManager!!.setScrollEnabled(event.type == 0)

    }
    private fun initView() {
        findViewById<ImageView>(R.id.ivSearch).setOnClickListener {
            finish()
        }
        mLayoutManager = MyLayoutManager(mActivity)
        findViewById<RecyclerView>(R.id.rvListHome).layoutManager = mLayoutManager
        findViewById<RecyclerView>(R.id.rvListHome).adapter = adapter
        // Item types 0, 1 and 2 map to the top, middle and bottom layouts registered in Adapter,
        // so this order fixes the page order.
        adapter.addData(HomeDataBean("", 0))
        adapter.addData(HomeDataBean("", 1))
        adapter.addData(HomeDataBean("", 2))

        // Raises how far the user must pull before the refresh callback fires.
        findViewById<MySwipeRefreshLayout>(R.id.root).setDistanceToTriggerSync(300)

        findViewById<MySwipeRefreshLayout>(R.id.root).setOnRefreshListener {
            // The indicator is cleared at once, so the pull gesture ends without reloading any
            // row.
            findViewById<MySwipeRefreshLayout>(R.id.root).isRefreshing = false

        }

        findViewById<RecyclerView>(R.id.rvListHome).setOnScrollListener(object : RecyclerView.OnScrollListener() {
            // Once the last item is fully visible, outer scrolling and pull-to-refresh are turned off
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                val layoutManager =
                    recyclerView.layoutManager as LinearLayoutManager
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    // Checked only when scrolling comes to rest, so a fling is judged by where it
                    // stops.
                    val lastVisibleItem = layoutManager.findLastCompletelyVisibleItemPosition()
                    val totalItemCount = layoutManager.itemCount
                    // With the three rows, itemCount - 1 is 2; when row 2 is fully visible the
                    // comparison is false and scrolling is disabled, while for positions 0, 1 or
                    // -1 it stays on.
                    mLayoutManager!!.setScrollEnabled(lastVisibleItem != totalItemCount - 1)
                    findViewById<MySwipeRefreshLayout>(R.id.root).isEnabled = lastVisibleItem != totalItemCount - 1
                }
            }

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                user?.isSale

            }
        })

    }

    /**
     * Wraps the two views of a custom tab item: the label and the underline shown only on the
     * selected tab.
     */
    class ViewHolder(tabView: View) {
        var tvTabName: TextView = tabView.findViewById(R.id.homeTabName)
        var vLine: View = tabView.findViewById(R.id.vLine)
    }

    /**
     * Hands every page the distributor's userName as account, plus a second string argument chosen
     * per position.
     */
    private inner class MyAdapter(fm: FragmentManager?) :
        FragmentPagerAdapter(fm!!) {
        override fun getCount(): Int {
            return titles.size
        }

        /**
         * Positions 0 to 3 pass their own index as the second argument; position 4 passes "3"
         * instead, and any other position falls back to the same fragment as position 0.
         */
        override fun getItem(position: Int): Fragment {
            val account = mdata!!.userName
            return when (position) {
                0 -> TravleListFragment.getNewInstance(account,"${position}")
                1 -> SalleAnalysisFragment.getNewInstance(account,"${position}")
                2 -> PerformanceFragment.getNewInstance(account,"${position}")
                3 -> TaskListFragment.getNewInstance(account,"${position}")
                4 -> BusinessListFragment.getNewInstance(account, "3")
                else -> TravleListFragment.getNewInstance(account,"${position}")
            }
        }

        override fun getPageTitle(position: Int): CharSequence? {
            return titles[position]
        }
    }

    /**
     * Chooses a layout by each HomeDataBean's item type and fills each row from mdata or from the
     * network when the row is bound.
     */
    inner class Adapter(beans: ArrayList<HomeDataBean>) :
        BaseMultiItemQuickAdapter<HomeDataBean, BaseViewHolder>(beans) {

        init {
            addItemType(0, R.layout.holder_item_detail_top)
            addItemType(1, R.layout.holder_item_detail_midle)
            addItemType(2, R.layout.holder_item_detail_bottom)
        }

        override fun convert(holder: BaseViewHolder, item: HomeDataBean) {
            when (holder.itemViewType) {
                0 -> {
                    // Header row: every text comes straight from mdata, with fixed prefixes before
                    // account, phone and department.
                    holder.getView<TextView>(R.id.tvName).text = mdata!!.nickName
                    holder.getView<TextView>(R.id.tvRoler).text = mdata!!.roleName
                    holder.getView<TextView>(R.id.tvAccount).text = "账号：${mdata!!.userName}"
                    holder.getView<TextView>(R.id.tvphone).text = "电话：${mdata!!.phonenumber}"
                    holder.getView<TextView>(R.id.tvPart).text = "部门：${mdata!!.deptName}"

                }
                1 -> {
                    val tvOrderNum = holder.getView<TextView>(R.id.tvOrderNum)
                    val tvUnsend = holder.getView<TextView>(R.id.tvUnsend)
                    val tvSend = holder.getView<TextView>(R.id.tvSend)
                    val tvEmptyCountry = holder.getView<TextView>(R.id.tvEmptyCountry)
                    val tvThisYear = holder.getView<TextView>(R.id.tvThisYear)
                    val tvFinal = holder.getView<TextView>(R.id.tvFinal)
                    val tvAddOrder = holder.getView<TextView>(R.id.tvAddOrder)
                    val tvCountryCount = holder.getView<TextView>(R.id.tvCountryCount)
                    val tvSalerPercent = holder.getView<TextView>(R.id.tvSalerPercent)
                    val tvTerminalSallerPercent =
                        holder.getView<TextView>(R.id.tvTerminalSallerPercent)
                    val tvTotal = holder.getView<TextView>(R.id.tvTotal)
                    val tvOverPercent = holder.getView<TextView>(R.id.tvOverPercent)
                    // Each bind of this row starts a new request and shows the loading dialog,
                    // which onNext or onError later dismiss.
                    showLoading("加载中")
                    val param = postbean.param
                    // Mutates the shared postbean's param before serializing it, so the request
                    // body carries this distributor's userId as loginName.
                    param.loginName = mdata!!.userId
                    // Jackson writes the whole postbean, not just param, as the JSON body.
                    val json = ObjectMapper().writeValueAsString(postbean)
                    val observable = DataManager(mActivity).loadPostJsonInfoWithJson(
                        "https://backend.example/prod-api/app/api/user/getBusinessMasterChannelData",
                        json
                    )
                    observable.subscribe(object : HttpSubscriber<String?>() {
                        override fun onNext(t: String?) {
                            missLoading()
                            val data = GsonUtils.fromJson(t, TeamChannelData::class.java)
                            // Only status 0 fills the views; any other status leaves the previous
                            // texts while the loading dialog is still dismissed.
                            if (data.status == 0) {
                                // Every count falls back to "0" when the server omits it, so the
                                // views never show null.
                                tvOrderNum.text =
                                    if (data.data.dealerNum != null) data.data.dealerNum else "0"
                                tvUnsend.text =
                                    if (data.data.terminalNum != null) data.data.terminalNum else "0"
                                tvSend.text =
                                    if (data.data.bigfarmersNum != null) data.data.bigfarmersNum else "0"
                                tvEmptyCountry.text =
                                    if (data.data.blankVillageNum != null) data.data.blankVillageNum else "0"
                                tvThisYear.text =
                                    if (data.data.dealerSale != null) data.data.dealerSale else "0"
                                tvFinal.text =
                                    if (data.data.terminalSalesVolume != null) data.data.terminalSalesVolume else "0"
                                tvAddOrder.text =
                                    if (data.data.bigfarmersOrderNum != null) data.data.bigfarmersOrderNum else "0"
                                tvCountryCount.text =
                                    if (data.data.villageNum != null) data.data.villageNum else "0"
                                // Rates get a percent sign appended, e.g. dealerSateRate "12.5"
                                // shows as "12.5%", and a missing rate shows "0%".
                                tvSalerPercent.text =
                                    if (data.data.dealerSateRate != null) "${data.data.dealerSateRate}%" else "0%"
                                tvTerminalSallerPercent.text =
                                    if (data.data.terminalSalesCompare != null) "${data.data.terminalSalesCompare}%" else "0%"
                                tvTotal.text =
                                    if (data.data.bigfarmersRequirementNum != null) data.data.bigfarmersRequirementNum else "0"
                                tvOverPercent.text =
                                    if (data.data.villageCoverRate != null) "${data.data.villageCoverRate}%" else "0%"
                            }

                        }

                        // A failed request only dismisses the loader and shows a short toast; the
                        // views keep whatever text they had.
                        override fun onError(e: Throwable?) {
                            missLoading()
                            Toast.makeText(this@TeamDetailActivity, "加载失败", Toast.LENGTH_SHORT).show()
                        }
                    })

                }
                2 -> {
                    val mctContext = resources.displayMetrics
                    val height = mctContext.heightPixels
                    val shadowLayout = holder.getView<ShadowLayout>(R.id.xShadowLayout)
                    val params = shadowLayout.layoutParams as RelativeLayout.LayoutParams
                    // Sizes the card to 90% of screen height, e.g. 2000 px tall gives
                    // params.height 1800, so the pager occupies almost a full screen under the
                    // other rows.
                    params.height = (height * 0.9).toInt()
                    shadowLayout.layoutParams = params


                    val mviewPager = holder.getView<ViewPager>(R.id.mviewPager)
                    val mtabLayout = holder.getView<TabLayout>(R.id.mtabLayout)
                    // A new pager adapter is attached on every bind of this row, all backed by the
                    // activity's fragment manager.
                    mviewPager.adapter = MyAdapter(supportFragmentManager)
                    // Clearing first keeps a rebind from stacking the styling listener added below
                    // onto one left from an earlier bind.
                    mtabLayout.clearOnTabSelectedListeners()
                    // setupWithViewPager recreates the tabs from the adapter's page titles, so
                    // custom views must be set after this call.
                    mtabLayout.setupWithViewPager(mviewPager)
                    // Page 0 is selected here, which is why the loop below styles index 0 as the
                    // active tab.
                    mviewPager.currentItem = 0
                    titles.forEachIndexed { index, s ->
                        val tabAt = mtabLayout.getTabAt(index)
                        // Swaps each default tab for the custom layout; getTabAt is non-null only
                        // because the tab count equals titles.size.
                        tabAt!!.setCustomView(R.layout.home_tab_item)
                        val customView = tabAt.customView
                        tabholder = ViewHolder(customView!!)
                        tabholder!!.tvTabName.text = s
                        // Initial look: the first tab is bold, dark and underlined, every other
                        // tab plain, grey and without the line.
                        if (index == 0) {

                            tabholder!!.vLine.setVisibility(true)
                            tabholder!!.tvTabName.setTextColor(Color.parseColor("#333333"))
                            tabholder!!.tvTabName.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
                        } else {
                            tabholder!!.vLine.setVisibility(false)
                            tabholder!!.tvTabName.setTextColor(Color.parseColor("#999999"))
                            tabholder!!.tvTabName.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
                        }
                    }

                    mtabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
                        override fun onTabSelected(tab: TabLayout.Tab) {

                            // Remembers the selected index and posts a TabClickEvent with it on
                            // the default EventBus, then restyles the tab as active.
                            pos=tab.position
                            EventBus.getDefault().post(TabClickEvent(pos,2,""))
                            val customView = tab.customView
                            tabholder = ViewHolder(customView!!)
                            tabholder!!.vLine.setVisibility(true)
                            tabholder!!.tvTabName.setTextColor(Color.parseColor("#333333"))
                            tabholder!!.tvTabName.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
                        }

                        // Reverses the active styling, so together with onTabSelected exactly one
                        // tab looks selected after each switch.
                        override fun onTabUnselected(tab: TabLayout.Tab) {
                            val customView = tab.customView
                            tabholder = ViewHolder(customView!!)
                            tabholder!!.vLine.setVisibility(false)
                            tabholder!!.tvTabName.setTextColor(Color.parseColor("#999999"))
                            tabholder!!.tvTabName.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
                        }

                        // Tapping the current tab again leaves its styling and the page unchanged
                        // and posts no event.
                        override fun onTabReselected(tab: TabLayout.Tab) {}
                    })
                }
            }
        }
    }
}
