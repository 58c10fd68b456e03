/*
 * Shows the detail screen for one large grower record: getInfo posts the id from the launching
 * intent through DataManager, keeps the parsed LargeGrowerInfoResponse in result, and then fills a
 * three-row multi-type RecyclerView. The top row shows contact details with call and map actions,
 * the middle row shows volume figures, and the bottom row hosts a TabLayout and ViewPager with
 * four fragments. Each fragment receives result serialized to JSON. result must be set before the
 * rows are added, because every bind dereferences it. Outer list scrolling is switched by two
 * things: the scroll listener once the last row is fully visible, and ScrollEvent posts received
 * in setScroll.
 */
package com.norlania.marketing.newcode.largegrower

import android.graphics.Color
import android.graphics.Typeface
import android.os.Bundle
import android.util.DisplayMetrics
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
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.fasterxml.jackson.databind.ObjectMapper
import com.google.android.material.tabs.TabLayout
import com.google.gson.Gson
import com.gushenge.atools.util.AView
import com.lihang.ShadowLayout
import com.norlania.marketing.R
import com.norlania.marketing.core.utils.setVisibility
import com.norlania.marketing.models.BaseResponse
import com.norlania.marketing.models.LargeGrower
import com.norlania.marketing.models.LargeGrowerInfoResponse
import com.norlania.marketing.net.DataManager
import com.norlania.marketing.net.HttpSubscriber
import com.norlania.marketing.newcode.BaseActivity
import com.norlania.marketing.newcode.event.HomeDataBean
import com.norlania.marketing.newcode.event.ScrollEvent
import com.norlania.marketing.newcode.event.TabClickEvent
import com.norlania.marketing.newcode.tool.TextUtil
import com.norlania.marketing.newcode.wiget.MyLayoutManager
import com.norlania.marketing.newcode.wiget.MySwipeRefreshLayout
import com.norlania.marketing.util.MapUtil
import com.norlania.marketing.util.MyStringUtils
import com.xuexiang.xui.widget.statelayout.StatefulLayout
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class LargeGrowerDetailActivity : BaseActivity() {


    /**
     * While false, getInfo covers the screen with the loading state before each request.
     */
    var isRefrsh: Boolean = false
    /**
     * Created in initView. Both setScroll and the scroll listener dereference it with !!, so a
     * ScrollEvent that arrives before initView runs would throw.
     */
    private var mLayoutManager: MyLayoutManager? = null
    /**
     * Holds whichever tab view was styled most recently; it is overwritten on every select and
     * unselect, so it does not track one fixed tab.
     */
    var tabholder: ViewHolder? = null
    /**
     * Index of the tab selected last; the same value is posted in TabClickEvent.
     */
    var pos = 0
    /**
     * Assigned only when the response status is 0. A later failed request leaves the previous
     * value in place.
     */
    private var result: LargeGrowerInfoResponse? = null

    /**
     * Backing list shared with adapter, which holds it as its data; getInfo clears it and refills
     * it through the adapter.
     */
    private val beans = ArrayList<HomeDataBean>()
    private val adapter = Adapter(beans)

    /**
     * The size of this list sets both the pager page count and the number of tabs styled in the
     * bind loop.
     */
    var titles = arrayListOf("基本信息", "经营情况", "销售动态", "跟进")

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        AView.setStatusBar(mActivity!!, false)
        setContentView(R.layout.activity_team_detail)

        initView()
    }


    /**
     * ScrollEvent type 0 enables outer list scrolling; any other type disables it.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun setScroll(event: ScrollEvent) {
        mLayoutManager!!.setScrollEnabled(event.type == 0)
    }

    private fun initView() {
        findViewById<ImageView>(R.id.ivSearch).setOnClickListener { finish() }
        mLayoutManager = MyLayoutManager(mActivity)

        findViewById<RecyclerView>(R.id.rvListHome).layoutManager = mLayoutManager

        findViewById<RecyclerView>(R.id.rvListHome).adapter = adapter
        findViewById<MySwipeRefreshLayout>(R.id.root).setDistanceToTriggerSync(300)

        // getInfo is asynchronous, so the spinner is hidden right after the request starts rather
        // than when data arrives.
        findViewById<MySwipeRefreshLayout>(R.id.root).setOnRefreshListener {
            getInfo()
            findViewById<MySwipeRefreshLayout>(R.id.root).isRefreshing = false
        }
        getInfo()

        findViewById<RecyclerView>(R.id.rvListHome).setOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                val layoutManager = recyclerView.layoutManager as LinearLayoutManager

                // Once the last item is fully visible, stop outer scrolling and pull-to-refresh
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    val lastVisibleItemPosition = layoutManager.findLastCompletelyVisibleItemPosition()
                    val totalItemCount = layoutManager.getItemCount()
                    // With three rows, a last fully visible position of 2 equals 3 - 1, so outer
                    // scrolling and refresh are turned off. A position of -1, when no row is fully
                    // visible, turns them back on.
                    mLayoutManager!!.setScrollEnabled(lastVisibleItemPosition != totalItemCount - 1)
                    findViewById<MySwipeRefreshLayout>(R.id.root).isEnabled = lastVisibleItemPosition != totalItemCount - 1
                }
            }

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)

                if (user != null) {
                    val b = user!!.isSale
                }
            }
        })
    }

    /**
     * Loads the record and rebuilds the list. It is called from initView, from pull-to-refresh and
     * from the error retry click.
     */
    fun getInfo() {
        if (!isRefrsh) {
            findViewById<StatefulLayout>(R.id.ll_stateful_home).showLoading("加载数据中")
        }
        // When the extra is absent, toString on the null value yields the text "null", and that
        // text is sent as the id.
        val id1 = intent.getStringExtra("id1").toString()

        // Sets the id on the inherited postbean and serializes the whole object with Jackson for
        // the JSON body.
        postbean.param.id = id1
        val string = ObjectMapper().writeValueAsString(postbean)
        DataManager(mActivity)
            .loadPostJsonInfoWithJson("https://api.example/prod-api/app/api/bigfarmers/get", string)
            .subscribe(object : HttpSubscriber<String?>() {
                override fun onNext(s: String?) {

                    findViewById<StatefulLayout>(R.id.ll_stateful_home).showContent()
                    // The body is parsed twice: first as BaseResponse to read status, then as the
                    // full LargeGrowerInfoResponse only on success.
                    val blase = Gson().fromJson(s, BaseResponse::class.java)
                    if (blase.status == 0) {
                        result = Gson().fromJson(s, LargeGrowerInfoResponse::class.java)

                        // When the caller passed a LargeGrower as JSON, its thisVolume and
                        // lastVolume replace the server values shown in the middle row.
                        if (intent.hasExtra("json") && result!!.data != null) {
                            val stringExtra = intent.getStringExtra("json").toString()
                            val fromJson = GsonUtils.fromJson(stringExtra, LargeGrower::class.java)
                            result!!.data.thisVolume = fromJson.thisVolume
                            result!!.data.lastVolume = fromJson.lastVolume
                        }

                        // Rows are added only when data is non-null, so convert never runs against
                        // null data. A null data leaves the list empty.
                        adapter.data.clear()
                        adapter.notifyDataSetChanged()
                        if (result!!.data!=null){
                            adapter.addData(HomeDataBean("",0))
                            adapter.addData(HomeDataBean("",1))
                            adapter.addData(HomeDataBean("",2))
                        }
                    } else {
                        // A non-zero status only shows the server message; the previous rows and
                        // result stay as they were.
                        Toast.makeText(mActivity, "" + blase.msg, Toast.LENGTH_SHORT).show()
                    }
                }

                // Replaces the content with the error state; tapping it calls getInfo again.
                override fun onError(e: Throwable) {

                    findViewById<StatefulLayout>(R.id.ll_stateful_home).showError("服务异常，点击重试",
                        object : View.OnClickListener {
                            override fun onClick(v: View?) {
                                getInfo()
                            }
                        })
                }
            })
    }


    /**
     * Page adapter for the bottom row. Every page is built from the current result serialized with
     * GsonUtils, plus its position as a string. Positions 0 to 3 map to info, operation, sales and
     * follow-up fragments, and any other position falls back to the info fragment.
     */
    private inner class MyAdapter(fm: FragmentManager?) : FragmentPagerAdapter(fm!!) {
        override fun getCount(): Int {
            return titles.size
        }

        override fun getItem(position: Int): Fragment {
            when (position) {
                1 -> {
                    val string = GsonUtils.toJson(result)

                    return LargerOperateFragment.getNewInstance(string, position.toString())
                }
                2 -> {
                    val string = GsonUtils.toJson(result)

                    return LargerSallerFragment.getNewInstance(string, position.toString())
                }
                3 -> {
                    val string = GsonUtils.toJson(result)

                    return LargerFollowListFragment.getNewInstance(string, position.toString())
                }
                0 -> {
                    val string = GsonUtils.toJson(result)

                    return LargerInfoFragment.getNewInstance(string, position.toString())
                }
            }
            return LargerInfoFragment.getNewInstance(GsonUtils.toJson(result), position.toString())
        }

        override fun getPageTitle(position: Int): CharSequence? {
            return titles[position]
        }
    }

    /**
     * Wraps a home_tab_item custom view: the tab title text and the underline view toggled on
     * selection.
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
     * Three row types with their layouts. getInfo adds one HomeDataBean for each of the types 0, 1
     * and 2, in that order.
     */
    private inner class Adapter(beans: ArrayList<HomeDataBean>) :
        BaseMultiItemQuickAdapter<HomeDataBean, BaseViewHolder>(beans) {

        init {
            addItemType(0, R.layout.holder_item_largerdetail_top)
            addItemType(1, R.layout.holder_item_largerdetail_midle)
            addItemType(2, R.layout.holder_item_detail_bottom)
        }

        /**
         * Every branch reads result!!.data, which relies on getInfo adding rows only after result
         * is set with non-null data.
         */
        override fun convert(holder: BaseViewHolder, item: HomeDataBean) {

            when (holder.itemViewType) {
                0 -> {
                    val tvBusiness = holder.getView<TextView>(R.id.tvBusiness)
                    val tvAccount = holder.getView<TextView>(R.id.tvAccount)
                    val tvphone = holder.getView<TextView>(R.id.tvphone)
                    val tvPart = holder.getView<TextView>(R.id.tvPart)
                    val navaLay = holder.getView<LinearLayout>(R.id.navaLay)

                    tvBusiness.text = result!!.data.bigfarmersPerson
                    tvAccount.text = "电话：${result!!.data.bigfarmersTel}"
                    tvphone.text = "所属经销商：${result!!.data.kjDealerName}"
                    tvPart.text = "地址：${result!!.data.position}"

                    // Tapping the row splits coordinate on commas and navigates only when the
                    // first two parts are both non-empty. For example, "12,34" splits into two
                    // parts and navigates, while an empty string splits into [""] of size 1 and
                    // does nothing.
                    navaLay.setOnClickListener {
                        var coordinate = result!!.data.coordinate
                        var split = coordinate.split(",")
                        if (split.size > 1 && !StringUtil.isEmpty(split[0]) && !StringUtil.isEmpty(split[1])) {
                            MapUtil.navMapPoint(mActivity, "${split[0]}", "${split[1]}")
                        }
                    }

                    holder.getView<TextView>(R.id.tvBusiness).text = result!!.data!!.businessMaster
                    holder.getView<TextView>(R.id.tvAre).text = result!!.data!!.deptName

                    // Tapping the phone line dials bigfarmersTel through TextUtil.
                    holder.getView<TextView>(R.id.tvAccount).setOnClickListener {
                        TextUtil.callPhone(result!!.data.bigfarmersTel)
                    }
                }
                1 -> {
                    val tvOrderNum: TextView = holder.getView<TextView>(R.id.tvOrderNum)
                    val tvUnsend: TextView = holder.getView<TextView>(R.id.tvUnsend)
                    val tvLastYear: TextView = holder.getView<TextView>(R.id.tvLastYear)
                    val tvTextord: TextView = holder.getView<TextView>(R.id.tvTextord)
                    val tvRate: TextView = holder.getView<TextView>(R.id.tvRate)
                    tvOrderNum.text = MyStringUtils.isNull(result!!.data.plantNum, "0")
                    tvUnsend.text = MyStringUtils.isNull(result!!.data.requirementNum, "0")
                    // lastVolume and thisVolume may come from the intent's json extra rather than
                    // the server, as set in getInfo.
                    tvLastYear.text = MyStringUtils.isNull(result!!.data.lastVolume, "0")
                    tvRate.text = MyStringUtils.isNull(result!!.data.orderRate, "0")
                    tvTextord.text = MyStringUtils.isNull(result!!.data.thisVolume, "0")
                }
                2 -> {
                    // The bottom card is sized to 90% of the screen height; for example, 2000 px
                    // gives 1800. The cast requires the card's parent to be a RelativeLayout.
                    val displayMetrics: DisplayMetrics = resources.displayMetrics
                    val height = displayMetrics.heightPixels
                    val xShadowLayout = holder.getView<ShadowLayout>(R.id.xShadowLayout)
                    val layoutParams = xShadowLayout.layoutParams
                    val layoutParams1 = layoutParams as RelativeLayout.LayoutParams
                    layoutParams.height = (height * 0.9).toInt()
                    xShadowLayout.layoutParams = layoutParams
                    val viewPager = holder.getView<ViewPager>(R.id.mviewPager)
                    val tabLayout = holder.getView<TabLayout>(R.id.mtabLayout)
                    val fm: FragmentManager = getSupportFragmentManager()


                    // A new page adapter is attached each time this row binds, using the
                    // activity's fragment manager.
                    viewPager.adapter = MyAdapter(fm)

                    // Removes listeners left by an earlier bind before setupWithViewPager
                    // registers its own and the styling listener below is added again.
                    tabLayout.clearOnTabSelectedListeners()
                    tabLayout.setupWithViewPager(viewPager)
                    viewPager.setCurrentItem(0)


                    // setupWithViewPager has created one tab per page, so getTabAt returns a tab
                    // for each index below titles.size. Tab 0 gets the selected styling to match
                    // setCurrentItem(0).
                    var i1 = 0
                    var size = titles.size
                    while (i1 < size) {
                        var i = i1 + 1
                        val tabAt = tabLayout.getTabAt(i1)
                        tabAt!!.setCustomView(R.layout.home_tab_item)
                        tabholder = ViewHolder(tabAt.customView!!)

                        tabholder!!.tvTabName.text = (titles.get(i1))
                        if (i1 == 0) {
                            tabholder!!.vLine.setVisibility(true)
                            tabholder!!.tvTabName.setTextColor(Color.parseColor("#333333"))
                            tabholder!!.tvTabName.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD))
                        } else {
                            tabholder!!.vLine.setVisibility(false)
                            tabholder!!.tvTabName.setTextColor(Color.parseColor("#999999"))
                            tabholder!!.tvTabName.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL))
                        }
                        i1 = i
                    }
                    // Selecting a tab records its index, posts TabClickEvent with it, and applies
                    // bold dark text with the underline. Unselecting restores grey normal text
                    // without the underline.
                    tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
                        override fun onTabSelected(tab: TabLayout.Tab) {
                            pos = tab.position
                            EventBus.getDefault().post(TabClickEvent(pos, 2, ""))
                            tabholder = ViewHolder(tab.customView!!)
                            tabholder!!.vLine.setVisibility(true)

                            tabholder!!.tvTabName.setTextColor(Color.parseColor("#333333"))
                            tabholder!!.tvTabName.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD))
                        }

                        override fun onTabUnselected(tab: TabLayout.Tab) {
                            tabholder = ViewHolder(tab.customView!!)

                            tabholder!!.vLine.setVisibility(false)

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


}
