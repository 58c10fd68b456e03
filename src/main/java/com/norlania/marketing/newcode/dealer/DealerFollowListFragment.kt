/*
 * Shows one dealer's follow-up records as a paged list, with two tabs: visit records when pos is
 * "0" and check records when pos is "1". The dealer comes from the "data" argument, a JSON
 * DistributorInfoResponse that getData parses on every call to read dealerId. getData posts the
 * page number p and that id as JSON to the endpoint chosen by pos, and passes the response to
 * DealerDataSubscriber along with this fragment. The tabs, pull-to-refresh and load-more all
 * change p or pos before calling getData. The inner Adapter reads pos each time it binds a row, so
 * pos decides both the request and the row layout.
 */
package com.norlania.marketing.newcode.dealer

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import com.bigtotoro.util.StringUtil
import com.blankj.utilcode.util.GsonUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.fasterxml.jackson.databind.ObjectMapper
import com.rxlife.coroutine.RxLifeScope
import com.norlania.marketing.R
import com.norlania.marketing.VisitInfoSimpleActivity
import com.norlania.marketing.core.utils.setVisibility
import com.norlania.marketing.databinding.ItemVisitSimpleBinding
import com.norlania.marketing.distributor.DistributorCheckInfoActivity
import com.norlania.marketing.models.DistributorInfoResponse
import com.norlania.marketing.models.DistributorVisitInfo
import com.norlania.marketing.net.DataManager
import com.norlania.marketing.newcode.event.ScrollEvent
import com.norlania.marketing.newcode.fragment.BaseFragment
import com.norlania.marketing.newcode.wiget.MySwipeRefreshLayout
import com.norlania.marketing.util.MyStringUtils
import com.xuexiang.xui.widget.statelayout.StatefulLayout
import kotlinx.android.synthetic.main.fragment_task_list.*
import org.greenrobot.eventbus.EventBus
import org.jetbrains.anko.bundleOf

class DealerFollowListFragment : BaseFragment() {

    /**
     * Page-size guard for load-more: while it is below 10 the list is marked ended instead of
     * fetching.
     */
    var max = 0
    private var searchStr: String = ""
    /**
     * Page number sent with each request; set to 1 by refresh and tab switches, and incremented by
     * load-more.
     */
    var p = 1
    private var jsonData = ""
    /**
     * Tab selector shared by getData and the adapter: "1" means check records and every other
     * value means visit records.
     */
    var pos = "0"

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_task_list, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The same argument is parsed again inside getData.
        jsonData = requireArguments().get("data").toString()
        initUI()
    }

    companion object {
        /**
         * data should hold a DistributorInfoResponse as JSON, because getData deserializes it to
         * read dealerId.
         */
        @JvmStatic
        fun getNewInstance(
            data: String,
            posion:String
        ): DealerFollowListFragment {
            val fragment = DealerFollowListFragment()
            fragment.arguments = bundleOf("data" to data,"pos" to posion)
            return fragment
        }
    }


    var beans: ArrayList<DistributorVisitInfo> = ArrayList()
    /**
     * Built when the fragment is constructed and backed by beans, so changes to that list are what
     * the RecyclerView shows.
     */
    var adapter = Adapter(R.layout.item_visit_simple, beans)
    private fun initUI() {

        rvList.adapter = adapter
        tvLeft.text = "拜访记录"
        tvRight.text = "检核记录"
        adapter.setEmptyView(R.layout.new_empty)
        adapter.loadMoreModule.isEnableLoadMore = true
        adapter.loadMoreModule.isEnableLoadMoreIfNotFullPage = false
        adapter.addFooterView(requireActivity().layoutInflater.inflate(R.layout.foot_empty, null))
        // p is incremented before the check. With max still at 0, for example, p goes 1→2 and
        // loadMoreEnd runs without a request.
        adapter.loadMoreModule.setOnLoadMoreListener {
            p++
            if (max < 10) {
                adapter.loadMoreModule.loadMoreEnd()
            } else {
                getData()
            }
        }
        adapter.addFooterView(layoutInflater.inflate(R.layout.foot_empty, null))
        // Refresh sets the page back to 1 and hides the spinner right away; getData shows its own
        // loading state for page 1.
        root.setOnRefreshListener {

            searchStr = ""
            root.isRefreshing = false
            p = 1
            getData()


        }


        // Each tab resets to page 1 before refetching, so a switch never asks the other endpoint
        // for a later page.
        tvLeft.setOnClickListener {
            p = 1
            pos = "0"
            tvLeft.setBackgroundResource(R.drawable.bg_6dp_half_yellow)
            tvLeft.setTextColor(resources.getColor(R.color.white))
            tvRight.setBackgroundResource(R.drawable.bg_6dp_half_yellow_right_white)
            tvRight.setTextColor(resources.getColor(R.color.colorPrimary))
            getData()

        }

        tvRight.setOnClickListener {
            p = 1
            pos = "1"
            tvRight.setBackgroundResource(R.drawable.bg_6dp_half_yellow_right)
            tvRight.setTextColor(resources.getColor(R.color.white))
            tvLeft.setBackgroundResource(R.drawable.bg_6dp_half_yellow_left_white)
            tvLeft.setTextColor(resources.getColor(R.color.colorPrimary))
            getData()
        }

        rvList.setOnScrollListener(DealerScrollListener())
        // Dragging upwards by more than 40px asks the host screen to hide its UI.
        rvList.setOnTouchListener(object : View.OnTouchListener {
            // Recorded only on ACTION_DOWN, so every move is measured from where the touch began.
            // Every MOVE event after the finger has travelled more than 40px up posts another
            // ScrollEvent.
            private var lastY = 0f
            override fun onTouch(v: View?, event: MotionEvent): Boolean {
                if (event.action == MotionEvent.ACTION_DOWN) {
                    lastY = event.y
                }
                val action = event.action
                when (action) {
                    MotionEvent.ACTION_MOVE -> {
                        val span: Float = lastY - event.y
                        if (span > 40) {
                            EventBus.getDefault().post(ScrollEvent(1, ""))
                        }
                    }
                }
                // Returning false leaves the touch unconsumed, so the RecyclerView still scrolls
                // normally.
                return false
            }
        })

        getData()
    }

    fun getData() {
       // Parsed from the fragment arguments on each call; only dealerId is used from the result.
       var bean = GsonUtils.fromJson<DistributorInfoResponse>(requireArguments().get("data").toString(), DistributorInfoResponse::class.java).data
        root.isRefreshing = false
        // The stateful loading view appears only for the first page; load-more pages rely on the
        // adapter footer.
        if (p == 1) {
            ll_stateful.showLoading("加载数据中")
        }
        // postbean is shared and changed in place before serializing, so the JSON reflects the
        // current p and dealer id.
        postbean.param.PagePageNo = p
        postbean.param.id = bean.dealerId
        // For example, pos "1" sends the request to the check-list path; "0", or any other value,
        // uses the visit-list path.
        val url: String = if (pos == "1") {
            "/dealer/getDealerVisitCheckList"
        } else {
            "/dealer/getDealerVisitList"
        }
        val json = ObjectMapper().writeValueAsString(postbean)

        // The request runs in a coroutine scope, and the subscriber receives this fragment so it
        // can update the list.
        RxLifeScope().launch {
            DataManager(requireActivity()).loadPostJsonInfoWithJson("https://app.example/prod-api/app/api" + url,json)
                .subscribe(DealerDataSubscriber(this@DealerFollowListFragment))
        }
    }



    /**
     * An inner class, so convert reads the fragment's current pos at bind time and rows are drawn
     * for the active tab.
     */
    inner class Adapter(layout: Int, beans: ArrayList<DistributorVisitInfo>) :
        BaseQuickAdapter<DistributorVisitInfo, BaseDataBindingHolder<ItemVisitSimpleBinding>>(
            layout,
            beans
        ),
        LoadMoreModule {
        override fun convert(
            holder: BaseDataBindingHolder<ItemVisitSimpleBinding>,
            item: DistributorVisitInfo
        ) {
            var dataBinding: ItemVisitSimpleBinding = holder.dataBinding!!
            var datalay:LinearLayout = dataBinding.datalay
            // The extra datalay section is shown only for check records.
            if (pos=="1"){
                datalay.setVisibility(true)
            }else{
                datalay.setVisibility(false)
            }
            if (pos == "0") {
                holder.setText(
                    R.id.time,
                    StringUtil.getStr(item.updateTime, item.createTime)
                )
                holder.setText(R.id.tip, MyStringUtils.isNull(item.visitTip, ""))
              holder.dataBinding!!.username.text = item.createByName

                // The image area appears only when visitPhoto is non-null and non-empty.
                holder.dataBinding!!.layoutImg.setVisibility(!(item.visitPhoto == null || item.visitPhoto.length <= 0))
                // The voice area also needs visitVoiceLength, unlike check mode, which tests only
                // checkVoice.
                holder.dataBinding!!.layoutVoice.setVisibility(!(item.visitVoice == null || item.visitVoice.length <= 0 || item.visitVoiceLength.isNullOrEmpty()))

                // A tap opens the visit detail screen and passes this record's time, name, tip,
                // voice and photos as extras.
                holder.dataBinding!!.parentLay.setOnClickListener {
                    startActivity(
                        Intent(requireActivity(), VisitInfoSimpleActivity::class.java)
                            .putExtra(
                                "time",
                                "" + StringUtil.getStr(item.updateTime, item.createTime)
                            )
                            .putExtra(
                                "name",
                                "" + item.createByName
                            )
                            .putExtra("tip", "" + item.visitTip)
                            .putExtra("voice", item.visitVoice)
                            .putExtra("voiceLength", item.visitVoiceLength)
                            .putExtra("photos", item.visitPhoto)
                    )
                }

            }

            if (pos == "1") {
                holder.setText(
                    R.id.time,
                    StringUtil.getStr(item.updateTime, item.createTime)
                )
                holder.setText(
                    R.id.tip,
                    MyStringUtils.isNull(item.checkTip, "")
                )
                holder.dataBinding!!.username.text = item.createByName

                holder.dataBinding!!.layoutImg.setVisibility(!(item.checkPhoto == null || item.checkPhoto.length <= 0))
                holder.dataBinding!!.layoutVoice.setVisibility(!(item.checkVoice == null || item.checkVoice.length <= 0))

                holder.dataBinding!!.parentLay.setOnClickListener {

                    // A check record opens the check detail screen with its id, state and each
                    // check and remark field as text extras.
                    startActivity(
                        Intent(requireActivity(), DistributorCheckInfoActivity::class.java)
                            .putExtra("id", item.id)
                            .putExtra(
                                "time",
                                "" + StringUtil.getStr(item.updateTime, item.createTime)
                            )
                            .putExtra("name", "" + item.createByName)
                            .putExtra("tip", "" + item.checkTip)
                            .putExtra("voice", item.checkVoice)
                            .putExtra("voiceLength", item.checkVoiceLength)
                            .putExtra("photos", item.checkPhoto)
                            .putExtra("date_state", "" + item.dataState)
                            .putExtra("text0", "" + item.chdCheck)
                            .putExtra("text1", "" + item.zcCheck)
                            .putExtra("text2", "" + item.kfCheck)
                            .putExtra("text3", "" + item.sdywyCheck)
                            .putExtra("text4", "" + item.jxphCheck)
                            .putExtra("text5", "" + item.xjwlCheck)
                            .putExtra("text6", "" + item.zcRemark)
                            .putExtra("text7", "" + item.xjwlRemark)
                    )
                }
                // Null or empty dataState shows "-". The value "0" shows the "no" label and any
                // other value shows "yes".
                if (!TextUtils.isEmpty(item.dataState)){
                    holder.setText(R.id.tv_correct, if (item.dataState == "0") "否" else "是")
                }else{
                    holder.setText(R.id.tv_correct, "-")
                }


            }

        }
    }
}
