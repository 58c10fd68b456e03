/*
 * Shows a dealer's detail screen. It reads a dealer from the "json" intent extra and posts a
 * request for that dealer's full record by id, then shows both in a RecyclerView with three rows.
 * Row 0 is a header with contact details and labels, and row 1 shows sales figures taken from the
 * intent data. Row 2 is a panel almost as tall as the screen, where a TabLayout drives a ViewPager
 * of five fragments that each receive the response as JSON. The rows are added only after a
 * successful response, because binding them reads result. Scrolling passes from the outer list to
 * the inner pager: the outer list locks once the last row is fully visible, and a ScrollEvent
 * unlocks it.
 */
package com.norlania.marketing.newcode.dealer

import android.graphics.Color
import android.graphics.Typeface
import android.os.Bundle
import android.view.View
import android.widget.ImageView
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
import com.bigtotoro.util.StringUtil
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.StringUtils
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.fasterxml.jackson.databind.ObjectMapper
import com.google.android.material.tabs.TabLayout
import com.google.gson.Gson
import com.gushenge.atools.util.AView
import com.lihang.ShadowLayout
import com.norlania.dealer.core.utils.internalStartActivity
import com.norlania.marketing.R
import com.norlania.marketing.core.utils.setVisibility
import com.norlania.marketing.models.BaseResponse
import com.norlania.marketing.models.Distributor
import com.norlania.marketing.models.DistributorInfoResponse
import com.norlania.marketing.net.DataManager
import com.norlania.marketing.net.HttpSubscriber
import com.norlania.marketing.newcode.BaseActivity
import com.norlania.marketing.newcode.SetTagActivity
import com.norlania.marketing.newcode.adapter.FlowSpecAdapter
import com.norlania.marketing.newcode.event.HomeDataBean
import com.norlania.marketing.newcode.event.ScrollEvent
import com.norlania.marketing.newcode.event.TabClickEvent
import com.norlania.marketing.newcode.tool.TextUtil
import com.norlania.marketing.newcode.wiget.MyLayoutManager
import com.norlania.marketing.newcode.wiget.MySwipeRefreshLayout
import com.norlania.marketing.util.MapUtil
import com.norlania.marketing.util.MyStringUtils
import com.xuexiang.xui.widget.flowlayout.FlowTagLayout
import com.xuexiang.xui.widget.statelayout.StatefulLayout
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class DealerDetailActivity : BaseActivity() {

    var isRefrsh = false
    /**
     * Parsed in onCreate from the "json" extra; only its dealerId is read, when the tag screen is
     * opened.
     */
    private var mdata: Distributor? = null
    /**
     * Replaced on every response whose status is 0. Row binding, initMyLabel and MyAdapter all
     * dereference it with !!, so nothing may read it before the first successful load.
     */
    private var result: DistributorInfoResponse? = null

    /**
     * Points at whichever tab view was styled most recently; each styling step replaces it rather
     * than keeping one holder per tab.
     */
    internal var tabholder: ViewHolder? = null
    var pos: Int = 0
    /**
     * Backing list handed to the adapter; getInfo checks whether it is empty to decide between
     * adding the three rows and refreshing the header.
     */
    private var beans: ArrayList<HomeDataBean> = ArrayList()
    private var mLayoutManager: MyLayoutManager? = null
    private var adapter = Adapter(beans)
    private var itembean: Distributor? = null

    /**
     * Five tab titles; their count and order must match the positions 0–4 that MyAdapter.getItem
     * maps to fragments.
     */
    var titles = arrayListOf<String>("基本信息", "销售动态", "渠道动态", "跟进", "账款信息")
    /**
     * The starting contents are never shown, because initMyLabel clears the list before filling it
     * from the dealer's label.
     */
    var arrayList = arrayListOf<String>("帅气", "委婉", "有涵养")
    var tagAdapter: FlowSpecAdapter? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        AView.setStatusBar(mActivity!!, false)
        setContentView(R.layout.activity_team_detail)
        // Must run before initView, because initView starts the first load and the rows later read
        // dealer fields.
        mdata = GsonUtils.fromJson<Distributor>(intent.getStringExtra("json"), Distributor::class.java)
        initView()
    }

    /**
     * A ScrollEvent whose type is 0 re-enables scrolling of the outer list, and any other type
     * disables it. It needs mLayoutManager, which initView sets.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun setScroll(event: ScrollEvent) {
        mLayoutManager!!.setScrollEnabled(event.type == 0)
    }

    private fun initView() {
        findViewById<ImageView>(R.id.ivSearch).setOnClickListener { finish() }

        // Parsed from the same extra as mdata. Its list-level fields (distance, lastTime, level
        // and sales figures) fill the rows, because the response does not supply them here.
        itembean = GsonUtils.fromJson(intent.getStringExtra("json").toString(), Distributor::class.java)
        mLayoutManager = MyLayoutManager(mActivity)

        findViewById<RecyclerView>(R.id.rvListHome).layoutManager = mLayoutManager

        findViewById<RecyclerView>(R.id.rvListHome).adapter = adapter
        // A pull must travel 300 px before it triggers a refresh.
        findViewById<MySwipeRefreshLayout>(R.id.root).setDistanceToTriggerSync(300)
        findViewById<MySwipeRefreshLayout>(R.id.root).setOnRefreshListener {
            getInfo()

            // The spinner is hidden as soon as the request starts; loading progress is shown by
            // the StatefulLayout inside getInfo instead.
            findViewById<MySwipeRefreshLayout>(R.id.root).setRefreshing(false)
        }
        // First load; onResume skips its first call so that this request is not sent twice.
        getInfo()
        findViewById<RecyclerView>(R.id.rvListHome).setOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)

                val layoutManager = recyclerView.layoutManager
                val manager = layoutManager as LinearLayoutManager
                // Only when scrolling has settled: if the last completely visible position equals
                // the last index, the outer list and pull-to-refresh are both disabled so the
                // pager row receives touches. With three rows, lastVisibleItem 2 against
                // totalItemCount 3 disables them, and 1 leaves them enabled.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    // 获取最后一个完全显示的ItemPosition
                    val lastVisibleItem = manager.findLastCompletelyVisibleItemPosition()
                    val totalItemCount = manager.itemCount
                    mLayoutManager!!.setScrollEnabled(lastVisibleItem != totalItemCount - 1)
                    findViewById<MySwipeRefreshLayout>(R.id.root).setEnabled(lastVisibleItem != totalItemCount - 1)
                }

            }

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
            }
        })
    }

    /**
     * Sends the dealer id from the "id1" extra inside postbean as JSON. On status 0 it stores the
     * parsed DistributorInfoResponse and updates the list, on any other status it shows the
     * returned msg, and on a transport error it shows an error state that retries with a tap.
     */
    internal fun getInfo() {
        // isRefrsh is never set to true here, so every call shows the loading state.
        if (!isRefrsh) {

            findViewById<StatefulLayout>(R.id.ll_stateful_home).showLoading("加载数据中")
        }
        postbean.param.id = intent.getStringExtra("id1").toString()
        val value = ObjectMapper().writeValueAsString(postbean)
        DataManager(mActivity).loadPostJsonInfoWithJson("https://backend.example/prod-api/app/api/dealer/getDealerById", value)
            .subscribe(
                object : HttpSubscriber<String>() {
                    override fun onNext(s: String) {
                        findViewById<StatefulLayout>(R.id.ll_stateful_home).showContent()
                        val baseBean: BaseResponse = Gson().fromJson(s, BaseResponse::class.java)
                        if (baseBean.status == 0) {
                            result = Gson().fromJson(s, DistributorInfoResponse::class.java)

                            // The first successful response with data adds the three rows (types
                            // 0, 1 and 2), which makes convert bind them. Later successes only
                            // rebind row 0. Rows 1 and 2 keep what they showed, and the fragments
                            // keep the JSON they were created with.
                            if (result!!.data != null && beans.size == 0) {
                                adapter.addData(HomeDataBean("", 0))
                                adapter.addData(HomeDataBean("", 1))
                                adapter.addData(HomeDataBean("", 2))
                            } else {
                                adapter.notifyItemChanged(0)
                            }
                        } else {
                            Toast.makeText(mActivity, "" + baseBean.msg, Toast.LENGTH_SHORT).show()
                        }
                    }

                    override fun onError(e: Throwable) {


                        findViewById<StatefulLayout>(R.id.ll_stateful_home).showError("服务异常，点击重试") { getInfo() }
                    }
                }
            )
    }

    /**
     * The first resume after onCreate only counts, since initView has already loaded. Each later
     * resume, for example returning from SetTagActivity, reloads so that the header and labels
     * show fresh data.
     */
    override fun onResume() {
        super.onResume()
        if (resue > 0) {
            getInfo()
        }
        resue = (resue!! + 1).toString().toInt()
    }

    /**
     * Item types 0, 1 and 2 map to the header, sales and tab-pager layouts. Each row has exactly
     * one data item, and the item's text is not read; all content comes from result and itembean.
     */
    inner class Adapter constructor(data: ArrayList<HomeDataBean>) :
        BaseMultiItemQuickAdapter<HomeDataBean, BaseViewHolder>(data) {

        init {
            addItemType(0, R.layout.holder_item_dealerdetail_top)
            addItemType(1, R.layout.holder_item_dealerdetail_midle)
            addItemType(2, R.layout.holder_item_detail_bottom)
        }

        override fun convert(holder: BaseViewHolder, item: HomeDataBean) {
            when (holder.itemViewType) {
                0 -> {
                    val circleHeard = holder.getView<ImageView>(R.id.ivHead)

                    // The avatar is loaded only when qrUrl is non-empty, with a default head image
                    // if loading fails. Otherwise the view keeps whatever image it had.
                    if (!StringUtils.isEmpty(result!!.data.qrUrl))
                        Glide.with(mActivity!!).load(result!!.data.qrUrl)
                            .error(R.mipmap.icon_head_default).into(circleHeard)
                    holder.getView<TextView>(R.id.tvBusiness).text = itembean!!.businessMaster
                    holder.getView<TextView>(R.id.tvAre).text = itembean!!.officeId
                    val tvComnay = holder.getView<TextView>(R.id.tvComnay)
                    val tvAccount = holder.getView<TextView>(R.id.tvAccount)
                    val tvId = holder.getView<TextView>(R.id.tvId)
                    val tagLay = holder.getView<LinearLayout>(R.id.tagLay)
                    // Opens SetTagActivity with the dealer code and the current label string, so
                    // the label can be edited there; the reload in onResume then picks up the
                    // change.
                    tagLay.setOnClickListener {
                        internalStartActivity(this@DealerDetailActivity, SetTagActivity::class.java, arrayOf(
                            "code" to mdata!!.dealerId, "label" to result!!.data!!.label))
                    }
                    val tvContact = holder.getView<TextView>(R.id.tvContact)
                    val tvPart = holder.getView<TextView>(R.id.tvPart)
                    val navaLay = holder.getView<LinearLayout>(R.id.navaLay)
                    val mFlowCheckedLayout = holder.getView<FlowTagLayout>(R.id.mFlowCheckedLayout)

                    // Shows the id with the level in parentheses, for example "D001  (A)".
                    tvId.text = result!!.data.dealerId + "  (" + itembean!!.dealerLevel + ")"
                    tvContact.text = "联系人：" + result!!.data.dealerPerson
                    tvComnay.text = result!!.data.dealerName
                    tvAccount.text = "电话：" + result!!.data.dealerTel

                    val address = MyStringUtils.isNull(result!!.data.dealerPosition, "无")
                    // The distance comes from the intent data and is shown in kilometres next to
                    // the address from the response.
                    tvPart.text = "地址：" + address + "(距您：" + itembean!!.distance + "千米)"
                    navaLay.setOnClickListener {
                        val xyStr = result!!.data.dealerCoordinate
                        // The coordinate is taken as two comma-separated parts, passed to the map
                        // as strings in that order. A missing coordinate or one without two parts
                        // does nothing.
                        val xy = (xyStr ?: "").split(",")
                        if (xy.size > 1 && !StringUtil.isEmpty(xy[0]) && !StringUtil.isEmpty(xy[1])) {

                            MapUtil.navMapPoint(mActivity, xy[0].toString() + "", xy[1].toString() + "")
                        }
                    }
                    initMyLabel(mFlowCheckedLayout)
                    // Tapping the phone line calls the number through TextUtil, reading result
                    // when tapped, so it uses the latest response.
                    tvAccount.setOnClickListener { v -> TextUtil.callPhone(result!!.data.dealerTel) }

                    holder.getView<TextView>(R.id.tvLastVisitTime).text = "最后拜访时间：" + MyStringUtils.isNull(itembean!!.lastTime, "无")
                }
                1 -> {
                    // Each figure falls back to "0" through MyStringUtils.isNull, and the rate
                    // fields get a "%" suffix.
                    holder.getView<TextView>(R.id.tvOrderNum).text = MyStringUtils.isNull(itembean!!.money, "0")
                    holder.getView<TextView>(R.id.moneyRate).text = MyStringUtils.isNull(itembean!!.moneyRate, "0") + "%"
                    holder.getView<TextView>(R.id.tvUnsend).text = MyStringUtils.isNull(itembean!!.salesVolume, "0")
                    holder.getView<TextView>(R.id.tvProduct).text = MyStringUtils.isNull(itembean!!.productSales, "0")
                    holder.getView<TextView>(R.id.tvProRate).text = MyStringUtils.isNull(itembean!!.productRate, "0") + "%"
                    holder.getView<TextView>(R.id.tvThisYear).text = MyStringUtils.isNull(itembean!!.salesRate, "0") + "%"
                }
                2 -> {
                    val dm = resources.displayMetrics
                    val heightPixels = dm.heightPixels
                    val xShadowLayout = holder.getView<ShadowLayout>(R.id.xShadowLayout)
                    val params = xShadowLayout.layoutParams as RelativeLayout.LayoutParams
                    // The panel is sized to 90% of the screen height, for example 2000 px gives
                    // 1800 px, so the tabs and pager fill most of the view once the list locks at
                    // its last row.
                    params.height = (heightPixels.toDouble() * 0.9).toInt()
                    xShadowLayout.layoutParams = params
                    //放置FragmentPager
                    val mviewPager = holder.getView<ViewPager>(R.id.mviewPager)
                    //实例化TabLayout
                    val mtabLayout = holder.getView<TabLayout>(R.id.mtabLayout)
                    // Each bind of this row installs a new MyAdapter on the activity's
                    // supportFragmentManager and rebuilds the tab views.
                    mviewPager.adapter = MyAdapter(supportFragmentManager)
                    //将ViewPager和TabLayout绑定在一起
                    mtabLayout.setupWithViewPager(mviewPager)
                    mtabLayout.tabMode = TabLayout.MODE_SCROLLABLE
                    mviewPager.currentItem = 0
                    // setupWithViewPager creates one tab per page, so getTabAt(i) exists for each
                    // title index. Each tab gets a custom view, and tab 0 is styled as selected
                    // (underline shown, dark bold text) while the rest are styled as unselected.
                    for (i in titles.indices) {
                        val tabAt = mtabLayout.getTabAt(i)!!
                        tabAt.setCustomView(R.layout.home_tab_item)
                        tabholder = ViewHolder(tabAt.customView!!)
                        tabholder!!.tvTabName.text = titles[i]
                        if (i == 0) {
                            setVisibility(tabholder!!.vLine, true)
                            tabholder!!.tvTabName.setTextColor(Color.parseColor("#333333"))
                            tabholder!!.tvTabName.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD))
                        } else {
                            setVisibility(tabholder!!.vLine, false)
                            tabholder!!.tvTabName.setTextColor(Color.parseColor("#999999"))
                            tabholder!!.tvTabName.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL))
                        }
                    }
                    mtabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {

                        // Stores the position and posts a TabClickEvent carrying it, then styles
                        // the new tab as selected. onTabUnselected undoes that styling on the
                        // previous tab, so exactly one tab looks selected.
                        override fun onTabSelected(tab: TabLayout.Tab) {
                            pos = tab.position
                            EventBus.getDefault().post(TabClickEvent(pos, 2, ""))
                            tabholder = ViewHolder(tab.customView!!)
                            setVisibility(tabholder!!.vLine, true)
                            tabholder!!.tvTabName.setTextColor(Color.parseColor("#333333"))
                            tabholder!!.tvTabName.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD))
                        }

                        override fun onTabUnselected(tab: TabLayout.Tab) {
                            tabholder = ViewHolder(tab.customView!!)
                            setVisibility(tabholder!!.vLine, false)
                            tabholder!!.tvTabName.setTextColor(Color.parseColor("#999999"))
                            tabholder!!.tvTabName.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL))
                        }

                        override fun onTabReselected(tab: TabLayout.Tab) {

                        }
                    })
                }
            }

        }
    }

    /**
     * Wraps a tab's custom view inflated from home_tab_item. That layout must contain homeTabName
     * and vLine, or the lookups fail.
     */
    class ViewHolder(tabView: View) {
        var tvTabName: TextView
        var vLine: View

        init {

            tvTabName = tabView.findViewById(R.id.homeTabName)

            vLine = tabView.findViewById(R.id.vLine)
        }
    }

    /**
     * FragmentPagerAdapter calls getItem only when it has no fragment for a position, so each
     * fragment keeps the JSON of result taken when it was created, together with its position as a
     * string.
     */
    private inner class MyAdapter constructor(fm: FragmentManager) : FragmentPagerAdapter(fm) {

        override fun getCount(): Int {
            return titles.size
        }

        override fun getPageTitle(position: Int): CharSequence? {
            return titles[position]
        }

        override fun getItem(position: Int): Fragment {
            when (position) {
                0 -> return DealerInfoFragment.getNewInstance(GsonUtils.toJson(result), position.toString())
                1 -> return DealerSallerFragment.getNewInstance(GsonUtils.toJson(result), position.toString())
                2 -> return DealerChannelFragment.getNewInstance(GsonUtils.toJson(result), position.toString())
                3 -> return DealerFollowListFragment.getNewInstance(GsonUtils.toJson(result), position.toString())
                4 -> return DealerPaymentInfoFragment.getNewInstance(GsonUtils.toJson(result), position.toString())
                else -> return DealerPaymentInfoFragment.getNewInstance(GsonUtils.toJson(result), position.toString())
            }
        }
    }

    /**
     * Splits the label on commas and drops empty parts, so "a,,b" gives tags a and b. A label
     * without a comma becomes one tag when it is non-empty, and a null or empty label gives none.
     * A new FlowSpecAdapter is created on every bind, so tags are not added on top of old ones.
     */
    private fun initMyLabel(flowTagLayout: FlowTagLayout) {
        arrayList.clear()
        if (result!!.data.label != null && result!!.data!!.label.contains(",")) {
            for (srt in result!!.data!!.label.split(",")) {
                if (!StringUtils.isEmpty(srt))
                    arrayList.add(srt)
            }
        } else {
            if (!StringUtils.isEmpty(result!!.data!!.label))
                arrayList.add(result!!.data!!.label)
        }
        tagAdapter = FlowSpecAdapter(mActivity)
        flowTagLayout.adapter = tagAdapter
        flowTagLayout.addTags(arrayList)

    }

}
