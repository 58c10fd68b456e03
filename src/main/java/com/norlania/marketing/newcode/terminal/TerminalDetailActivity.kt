/*
 * Shows the detail screen for one terminal. It decodes a Terminal from the "json" intent extra,
 * posts its id to the terminal/get endpoint, and on success fills a RecyclerView with three fixed
 * rows: a header, a statistics block and a tabbed pager. The first two rows mix fields from the
 * intent copy (itembean) and the fetched copy (terminal). The pager's fragments receive one of
 * these serialized back to JSON. Scrolling is shared between the outer list and the pager: the
 * list turns off its own scrolling and pull-to-refresh once its last row is fully visible, and a
 * ScrollEvent can switch list scrolling back on or off.
 */
package com.norlania.marketing.newcode.terminal

import android.graphics.Color
import android.graphics.Typeface
import android.os.Bundle
import android.view.View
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
import com.google.android.material.tabs.TabLayout
import com.google.gson.Gson
import com.gushenge.atools.util.AView
import com.lihang.ShadowLayout
import com.norlania.marketing.R
import com.norlania.marketing.core.utils.setVisibility
import com.norlania.marketing.models.BaseResponse
import com.norlania.marketing.models.Terminal
import com.norlania.marketing.models.TerminalInfoResponse
import com.norlania.marketing.net.DataManager
import com.norlania.marketing.net.HttpSubscriber
import com.norlania.marketing.newcode.BaseActivity
import com.norlania.marketing.newcode.event.HomeDataBean
import com.norlania.marketing.newcode.event.ScrollEvent
import com.norlania.marketing.newcode.event.TabClickEvent
import com.norlania.marketing.newcode.tool.TextUtil
import com.norlania.marketing.newcode.wiget.MyLayoutManager
import com.norlania.marketing.util.MapUtil
import com.norlania.marketing.util.MyHttpUtil
import com.norlania.marketing.util.MyStringUtils
import com.norlania.marketing.util.RoleUtil
import kotlinx.android.synthetic.main.activity_team_detail.*
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.json.JSONException
import org.json.JSONObject

class TerminalDetailActivity: BaseActivity() {
    /**
     * Index of the most recently selected tab; it is set in onTabSelected and posted inside
     * TabClickEvent.
     */
    var pos=0
    var isRefrsh=false
    /**
     * Both the pager's page count and the custom tab loop use this list's size. getItem sends
     * every position from 4 up to TerminalBuildFragment, so a new title also needs a matching
     * branch there.
     */
    var titles= arrayListOf<String>("基本信息","经营情况","销售动态","跟进","终端建设")
    private var mLayoutManager: MyLayoutManager? = null
    /**
     * Holder for one tab's custom view. It is replaced each time a tab is styled, so it only
     * refers to the last tab touched.
     */
    var tabholder:ViewHolder?=null
    /**
     * Backing list handed to the adapter below; getTerminalNodeInfo clears it before adding rows.
     */
    private var beans= arrayListOf<HomeDataBean>()
    private var adapter= Adapter(beans)
    /**
     * Terminal decoded from the intent. It supplies the request id, most header and statistics
     * text, the coordinate and phone actions, and the last pager tab.
     */
    private var itembean: Terminal? = null
    /**
     * Terminal returned by the server. It stays null until a successful response, and rows 0 to 2
     * dereference it with !!, so rows are added only after it is set.
     */
    private var terminal: Terminal? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        AView.setStatusBar(mActivity!!, false)
        setContentView(R.layout.activity_team_detail)
        // initView uses the synthetic view references, so it must run after setContentView.
        initView()


    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun setScroll(event: ScrollEvent){
        // A ScrollEvent of type 0 enables scrolling of the outer list; any other type disables it.
        // mLayoutManager is only non-null after initView has run.
        mLayoutManager!!.setScrollEnabled(event.type==0)
    }

    private fun initView() {
        ivSearch.setOnClickListener{

            finish()
        }

        // Must be decoded before getTerminalNodeInfo, which reads itembean's id for the request
        // body.
        itembean= GsonUtils.fromJson(intent.getStringExtra("json").toString(), Terminal::class.java);
        mLayoutManager = MyLayoutManager(mActivity)
        rvListHome.layoutManager=mLayoutManager
        rvListHome.adapter=adapter
        adapter.setEmptyView(R.layout.new_empty)
        getTerminalNodeInfo()
        // The trigger distance is in pixels. The refresh listener only hides the indicator and
        // sends no new request.
        root.setDistanceToTriggerSync(300)
        root.setOnRefreshListener {
            root.isRefreshing = false

        }
        rvListHome.setOnScrollListener(object : RecyclerView.OnScrollListener(){
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                //获取最后一个完全显示的ItemPosition
                val layoutManager: RecyclerView.LayoutManager? = recyclerView.layoutManager
                var lastVisibleItemPosition = -1
                // This cast needs rvListHome's manager to be a LinearLayoutManager, so the
                // MyLayoutManager set in initView must extend it.
                val linearManager: LinearLayoutManager = layoutManager as LinearLayoutManager
                // The check runs only when scrolling has stopped, not on every scroll frame.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    lastVisibleItemPosition =
                        linearManager.findLastCompletelyVisibleItemPosition()
                    // When the last row (the pager) is fully visible, outer scrolling and
                    // pull-to-refresh are both disabled so gestures reach the pager. For example,
                    // with 3 rows and position 2 fully visible, both turn off; if only position 1
                    // is fully visible, both turn back on.
                    mLayoutManager!!.setScrollEnabled(!(lastVisibleItemPosition == linearManager.itemCount - 1))
                    root.isEnabled = !(lastVisibleItemPosition == linearManager.itemCount - 1)
                }



            }

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
            }
        })
    }


    /**
     * Wraps itembean's id with MyHttpUtil.getJsonObjWithLogin, shows the loading state and posts
     * the body. The reply is parsed twice: first as BaseResponse to read status and msg, then,
     * when status is 0, as TerminalInfoResponse to get data.
     */
    private fun getTerminalNodeInfo() {
        val obj = JSONObject()
        try{
            obj.put("id", itembean!!.id)

            val jsonObj =
                MyHttpUtil.getJsonObjWithLogin(this, obj)
            ll_stateful_home.showLoading()
            DataManager(this)
                .loadPostJsonInfoWithJson(
                    "https://marketing.example/prod-api/app/api/terminal/get",
                    jsonObj.toString()
                ).subscribe(object : HttpSubscriber<String?>() {
                    override fun onNext(s: String?) {
                        ll_stateful_home.showContent()
                        val baseResponse: BaseResponse =
                            Gson().fromJson(s, BaseResponse::class.java)

                        if (baseResponse.status == 0) {
                            val ployeeListResponse: TerminalInfoResponse =
                                Gson().fromJson(s, TerminalInfoResponse::class.java)
                            // When data is null nothing is added, so the list keeps showing the
                            // empty view.
                            if (ployeeListResponse!!.data != null) {
                                terminal = ployeeListResponse!!.data
                                // Clearing the shared list first stops a repeated call from
                                // stacking a second set of rows. The numbers in the three beans
                                // match the view types registered in Adapter.init, and the string
                                // argument is left empty.
                                beans.clear()
                                adapter.addData(HomeDataBean("",0))
                                adapter.addData(HomeDataBean("",1))
                                adapter.addData(HomeDataBean("",2))
                            }
                        } else {
                            // Any non-zero status only shows the server's msg, and the list stays
                            // as it was.
                            Toast.makeText(
                                this@TerminalDetailActivity,
                                baseResponse.msg,
                                Toast.LENGTH_SHORT
                            ).show()
                        }
                    }

                    override fun onError(e1: Throwable) {
                        // The error state gets an empty retry action, so tapping it does nothing;
                        // a generic error toast follows.
                        ll_stateful_home.showError {  }
                        super.onError(e1)
                        Toast.makeText(
                            this@TerminalDetailActivity,
                            R.string.error_500,
                            Toast.LENGTH_SHORT
                        ).show()
                    }
                })
        } catch (e: JSONException) {
            // Only obj.put can throw JSONException here; network failures go to onError.
            e.printStackTrace()
        }
    }

    /**
     * Multi-type adapter. The view types 0, 1 and 2 map to the header, middle and bottom layouts,
     * and each bean's type decides which layout a row inflates.
     */
    inner class Adapter(beans: ArrayList<HomeDataBean>) :
        BaseMultiItemQuickAdapter<HomeDataBean, BaseViewHolder>(beans) {
        init {
            addItemType(0, R.layout.holder_item_terminaldetail_top)
            addItemType(1, R.layout.holder_item_terminaldetail_midle)
            addItemType(2, R.layout.holder_item_detail_bottom)
        }
        /**
         * Fills each row according to the holder's view type; any other type is left unbound.
         */
        override fun convert(helper: BaseViewHolder, item: HomeDataBean) {
            val viewType=helper.itemViewType
            when(viewType){
                0->{

                    // Users who have the "two-role" role see terminalStar; everyone else sees
                    // terminalStatus.
                    helper.getView<TextView>(R.id.tvStatus).text=if(!RoleUtil.haveRole(mActivity,"two-role")){
                        itembean!!.terminalStatus
                    }else{
                        itembean!!.terminalStar
                    }
                    val tvName=helper.getView<TextView>(R.id.tvName)
                    val tvAccount=helper.getView<TextView>(R.id.tvAccount)
                    val tvSuoshu=helper.getView<TextView>(R.id.tvSuoshu)
                    val tvPart=helper.getView<TextView>(R.id.tvPart)
                    val navaLay=helper.getView<LinearLayout>(R.id.navaLay)
                    tvSuoshu.text="所属经销商："+itembean!!.dealerName
                    tvName.text=itembean!!.contactPerson
                    tvAccount.text="电话："+itembean!!.mobile
                    tvPart.text="地址："+itembean!!.location
                    // Director and department come from the fetched terminal, while the name,
                    // phone, dealer and location above come from the intent copy.
                    helper.getView<TextView>(R.id.tvBusiness).text=terminal!!.director
                    helper.getView<TextView>(R.id.tvAre).text=terminal!!.departmentName
                    navaLay.setOnClickListener {
                        // The coordinate is split on commas, and navigation starts only when there
                        // are at least two parts and neither is empty. For example, "113.2,23.1"
                        // passes "113.2" and "23.1" in that order. An empty coordinate gives one
                        // part, so the tap does nothing.
                        val navas =
                            itembean!!.coordinate.split(",")
                        if (navas.size > 1 && (!StringUtil.isEmpty(navas[0])) && (!StringUtil.isEmpty(navas[1]))) {
                            MapUtil.navMapPoint(
                                mActivity,
                                navas[0] + "",
                                navas[1] + ""
                            )
                        }
                    }
                    tvAccount.setOnClickListener {
                        TextUtil.callPhone(itembean!!.mobile)
                    }
                }
                1->{

                    helper.getView<TextView>(R.id.tvOrderNum).text=terminal!!.meetingNum
                    helper.getView<TextView>(R.id.tvUnsend).text= terminal!!.salesRank
                    helper.getView<TextView>(R.id.tvProduct).text=terminal!!.coverVillageNum
                    // tvProRate reads incrOpportunity from the fetched terminal, while
                    // tvzengChance below reads the same field from the intent copy.
                    helper.getView<TextView>(R.id.tvProRate).text= MyStringUtils.isNull(
                        terminal!!.incrOpportunity, "0")
                    helper.getView<TextView>(R.id.tvThisYear).text="本年销量："+MyStringUtils.isNull(
                        itembean!!.salesCurrent, "0"
                    )
                    helper.getView<TextView>(R.id.tvLastVisitTime).text= "最后拜访时间："+MyStringUtils.isNull(
                        itembean!!.lastVisit, "0"
                    )
                    helper.getView<TextView>(R.id.tvDealerType).text= "当季拜访次数："+ MyStringUtils.isNull(
                        itembean!!.quarterTimes, "0"
                    )
                    helper.getView<TextView>(R.id.tvzengChance).text="增量机会："+  MyStringUtils.isNull(
                        itembean!!.incrOpportunity, "0"
                    )

                    helper.getView<TextView>(R.id.tvrongLiang).text="终端容量："+MyStringUtils.isNull(
                        itembean!!.totalCapacity, "0"
                    )
                    helper.getView<TextView>(R.id.tvTongqi).text=  "同期销量："+MyStringUtils.isNull(
                        itembean!!.tqNum, "0"
                    )
                    // The percent sign is added after the isNull result, so a missing value with
                    // "0" as the fallback still shows a "%".
                    helper.getView<TextView>(R.id.tvTongbi).text= "销量同比："+MyStringUtils.isNull(
                        itembean!!.salesCompare, "0")+"%"

                    helper.getView<TextView>(R.id.tvHexin).text= "核心销量："+MyStringUtils.isNull(
                        itembean!!.salesCore, "0"
                    )
                    helper.getView<TextView>(R.id.tvVisitNum).text=  "拜访次数："+MyStringUtils.isNull(
                        itembean!!.visitTimes, "0"
                    )

                    helper.getView<TextView>(R.id.tvdanyueVisitNum).text=  "单月拜访次数："+MyStringUtils.isNull(
                        itembean!!.monthTimes, "0"
                    )
                }
                2->{
                    // The bottom card is sized to 90% of the screen height. For example, a 2000 px
                    // screen gives (2000 * 0.9).toInt() = 1800 px. The cast requires the card's
                    // parent to be a RelativeLayout.
                    val dm = resources.displayMetrics
                    val screenHeight = dm.heightPixels
                    val xShadowLayout=helper.getView<ShadowLayout>(R.id.xShadowLayout)
                    var layoutParams=xShadowLayout.layoutParams as RelativeLayout.LayoutParams
                    layoutParams.height = (screenHeight * 0.9).toInt()
                    xShadowLayout.layoutParams=layoutParams
                    val viewPager=helper.getView<ViewPager>(R.id.mviewPager)
                    val tablayout=helper.getView<TabLayout>(R.id.mtabLayout)
                    // A new pager adapter is built each time this row is bound, using the
                    // activity's fragment manager.
                    val pagerAdapter = MyAdapter(supportFragmentManager)
                    viewPager.adapter = pagerAdapter
                    // Old listeners are removed before setupWithViewPager, so repeated binds do
                    // not stack custom selection listeners. The custom listener is added again
                    // below.
                    tablayout.clearOnTabSelectedListeners()
                    tablayout.setupWithViewPager(viewPager)
                    tablayout.tabMode = TabLayout.MODE_SCROLLABLE
                    viewPager.currentItem = 0



                    // Each tab gets the home_tab_item custom view. Tab 0 starts dark and bold with
                    // its line shown, matching currentItem 0, and the other tabs start grey and
                    // normal.
                    val tabCount = titles.size
                    for (i in 0 until tabCount) {
                        val tab = tablayout.getTabAt(i)
                        tab!!.setCustomView(R.layout.home_tab_item)
                        val customView = tab.customView
                        tabholder = ViewHolder(customView!!)
                        tabholder!!.tvTabName!!.text = titles[i] //赋值动态变化，可以根据i的值进行轮询
                        if (i == 0) {
                            setVisibility(tabholder!!.vLine!!, true)
                            tabholder!!.tvTabName!!.setTextColor(Color.parseColor("#333333"))
                            tabholder!!.tvTabName!!.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
                        } else {
                            setVisibility(tabholder!!.vLine!!, false)
                            tabholder!!.tvTabName!!.setTextColor(Color.parseColor("#999999"))
                            tabholder!!.tvTabName!!.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
                        }
                    }

                    tablayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
                        override fun onTabSelected(tab: TabLayout.Tab) {
                            pos=tab.position

                            // The position of the newly selected tab is broadcast so other
                            // listeners can react to the tab change.
                            EventBus.getDefault().post(TabClickEvent(pos,2,""))

                            // Depends on the custom view set in the loop above; a tab without one
                            // would fail the !! check.
                            tabholder = ViewHolder(tab.customView!!)
                            setVisibility(tabholder!!.vLine!!, true)
                            tabholder!!.tvTabName!!.setTextColor(Color.parseColor("#333333"))
                            tabholder!!.tvTabName!!.typeface = Typeface.defaultFromStyle(Typeface.BOLD)

                        }

                        override fun onTabUnselected(tab: TabLayout.Tab) {
                            tabholder = ViewHolder(tab.customView!!)
                            setVisibility(tabholder!!.vLine!!, false)
                            tabholder!!.tvTabName!!.setTextColor(Color.parseColor("#999999"))
                            tabholder!!.tvTabName!!.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
                        }

                        override fun onTabReselected(tab: TabLayout.Tab) {}
                    })

                }
            }
        }
    }



    /**
     * The fragment manager passed in must not be null. Each page receives a fresh JSON copy of the
     * data, built at the moment getItem is called.
     */
    private inner class MyAdapter(fm: FragmentManager?) :
        FragmentPagerAdapter(fm!!) {
        override fun getCount(): Int {
            return titles.size
        }
        /**
         * Positions 0 to 3 get the fetched terminal, and every other position gets the intent's
         * itembean. Each page also gets its own position as a string.
         */
        override fun getItem(position: Int): Fragment {
            // 在getItem中创建Fragment对象
            return when (position) {
                0 -> {
                    return TerminalInfoFragment.getNewInstance(GsonUtils.toJson(terminal), position.toString())
                }
                1 -> {
                    return TerminalOperateFragment.getNewInstance(GsonUtils.toJson(terminal), position.toString())
                }
                2 ->{
                   return TerminalSallerFragment.getNewInstance(GsonUtils.toJson(terminal), position.toString())
                }
                3 ->{
                    return TerminnalRecordListFragment.getNewInstance(GsonUtils.toJson(terminal), position.toString())
                }
                else -> {
                    return TerminalBuildFragment.getNewInstance(GsonUtils.toJson(itembean), position.toString())
                }
            }

        }

        /**
         * Valid for positions 0 to 4, the same range that getCount reports.
         */
        override fun getPageTitle(position: Int): CharSequence? { // 在getPageTitle中决定标题
            return titles[position]
        }

    }
    /**
     * Looks up the title text and indicator line inside a tab's custom view. The casts fail if the
     * view lacks homeTabName or vLine.
     */
    class ViewHolder(tabView: View) {
        var tvTabName: TextView = tabView.findViewById<View>(R.id.homeTabName) as TextView
        var vLine: View

        init {
            vLine = tabView.findViewById<View>(R.id.vLine) as View
        }
    }

}
