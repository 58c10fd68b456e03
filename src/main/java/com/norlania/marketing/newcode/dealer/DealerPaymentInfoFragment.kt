/*
 * Shows a dealer's bank accounts and payment details on one screen. The "data" argument carries
 * JSON for a DistributorInfoResponse, which onViewCreated parses into mdata. Its banks, when
 * present, fill the list adapter. getInfo then posts that response's dealerId and binds the reply
 * into the layout. The StatefulLayout switches between loading, error-with-retry and content
 * states. Touches on the parent layout post a ScrollEvent on the default EventBus.
 */
package com.norlania.marketing.newcode.dealer

import android.os.Bundle
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.GsonUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.fasterxml.jackson.databind.ObjectMapper
import com.google.gson.Gson
import com.norlania.marketing.R
import com.norlania.marketing.databinding.FragmentDealerPaymentInfoBinding
import com.norlania.marketing.databinding.ItemNewBankinfoListBinding
import com.norlania.marketing.models.Distributor
import com.norlania.marketing.models.DistributorInfoResponse
import com.norlania.marketing.net.DataManager
import com.norlania.marketing.net.HttpSubscriber
import com.norlania.marketing.newcode.event.BasePostBean
import com.norlania.marketing.newcode.event.DealerPaymentInfoData
import com.norlania.marketing.newcode.event.ScrollEvent
import com.norlania.marketing.newcode.fragment.BaseFragment
import com.xuexiang.xui.widget.statelayout.StatefulLayout
import org.greenrobot.eventbus.EventBus
import org.jetbrains.anko.bundleOf

class DealerPaymentInfoFragment: BaseFragment() {
    /**
     * Set only in onViewCreated, and getInfo reads it with !!, so getInfo must not run before that
     * parse.
     */
    private var mdata: DistributorInfoResponse? = null
    private lateinit var binding: FragmentDealerPaymentInfoBinding
    var pos: Int = 0

    private var listMore: ArrayList<Distributor.Banks> = arrayListOf<Distributor.Banks>()
    /**
     * The adapter is built over listMore at construction, so appended rows go through the
     * adapter's own data list.
     */
    private var adapter: Adapter = Adapter(R.layout.item_new_bankinfo_list, listMore)

    companion object {
        @JvmStatic
        fun getNewInstance(data : String, posion: String): DealerPaymentInfoFragment =
            DealerPaymentInfoFragment().apply {
                // Both values are stored as strings, and onViewCreated reads "data" back with
                // toString() before parsing it as JSON.
                arguments = bundleOf("data" to data, "pos" to posion)
            }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        // Inflated with attachToRoot false, because the fragment manager attaches the returned
        // root itself.
        binding = DataBindingUtil.inflate(
            inflater, R.layout.fragment_dealer_payment_info,container, false
        )
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The JSON must decode to a response whose data is non-null, otherwise the !! accesses
        // below throw.
        mdata = GsonUtils.fromJson<DistributorInfoResponse>(requireArguments().get("data").toString(),
            DistributorInfoResponse::class.java)

        // When banks is null the RecyclerView gets no adapter, so its empty view is never shown
        // either.
        if (mdata!!.data.banks != null){
            this.view!!.findViewById<RecyclerView>(R.id.rvList).adapter = adapter
            adapter.setEmptyView(R.layout.new_empty)
            adapter.addData(mdata!!.data.banks)
        }

        // Runs after mdata is assigned, because the request body needs mdata's dealerId.
        getInfo()
        binding.parentLay.setOnTouchListener(object :View.OnTouchListener{
            override fun onTouch(v: View?, event: MotionEvent?): Boolean {
                // Returning false leaves the touch unconsumed, so child views still receive it.
                EventBus.getDefault().post(ScrollEvent(0, ""))
                return false
            }

        })
    }

    fun getInfo(){
        view!!.findViewById<StatefulLayout>(R.id.ll_stateful_home)
            .showLoading("加载数据中")

        postbean.param.dealerId = mdata!!.data.dealerId

        // The request body is serialized with Jackson, while the reply below is parsed with Gson.
        val jsonString: String = ObjectMapper().writeValueAsString(postbean)
        DataManager(requireActivity())
            .loadPostJsonInfoWithJson("https://dealer-api.example/prod-api/app/api/dealer/getdealermoney", jsonString)
            .subscribe(object : HttpSubscriber<String?>() {
                override fun onError(e: Throwable) {
                    // The reply can arrive after the view is destroyed, and then all UI work is
                    // skipped.
                    if (view == null) return
                    view!!.findViewById<StatefulLayout>(R.id.ll_stateful_home)
                        .showError("服务异常，点击重试") { getInfo() }
                }

                override fun onNext(s: String?) {
                    if (view == null) return
                    if (view!!.findViewById<StatefulLayout>(R.id.ll_stateful_home) != null) {
                        view!!.findViewById<StatefulLayout>(R.id.ll_stateful_home).showContent()
                    }

                    val gson: Gson = Gson()
                    val bean: DealerPaymentInfoData? = gson.fromJson(s, DealerPaymentInfoData::class.java)

                    // Status 0 binds the payload into the layout, and any other status shows msg
                    // in a short toast.
                    if (bean!!.status == 0){
                       binding.setData(bean.data)
                    }else{
                        // Concatenating with "" turns a null msg into the text "null" rather than
                        // failing.
                        Toast.makeText(requireActivity(), "" + bean.msg, Toast.LENGTH_SHORT).show()
                    }
                }
            })
    }

    //银行信息列表适配器
    private inner class Adapter(layout: Int, beans: ArrayList<Distributor.Banks>):
        BaseQuickAdapter<Distributor.Banks, BaseDataBindingHolder<ItemNewBankinfoListBinding>>(layout, beans), LoadMoreModule {

        /**
         * Each row binds one Banks item, and when the holder has no binding the row is left
         * unbound.
         */
        override fun convert(holder: BaseDataBindingHolder<ItemNewBankinfoListBinding>, item: Distributor.Banks) {
            val dataBinding = holder.dataBinding
            dataBinding?.setData(item)
        }
    }
}
