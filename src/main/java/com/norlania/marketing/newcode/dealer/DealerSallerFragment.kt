/*
 * Reads a dealer from the "data" argument and shows three of its figures with units. It also opens
 * the yearly sales screen, passing on the same dealer as JSON.
 */
package com.norlania.marketing.newcode.dealer

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import com.blankj.utilcode.util.GsonUtils
import com.google.gson.Gson
import com.norlania.marketing.R
import com.norlania.marketing.databinding.FragmentDealerSalleBinding
import com.norlania.marketing.distributor.DistributorYearSaleActivity
import com.norlania.marketing.models.DistributorInfoResponse
import com.norlania.marketing.newcode.event.ScrollEvent
import com.norlania.marketing.newcode.fragment.BaseFragment
import com.norlania.marketing.util.MyStringUtils
import org.greenrobot.eventbus.EventBus
import org.jetbrains.anko.bundleOf

/**
 *   描述：经销商销售动态 (this year's payments and sales of the dealer; its yearly matching sales)
 **/
class DealerSallerFragment : BaseFragment() {

    private lateinit var binding: FragmentDealerSalleBinding

    companion object {
        /**
         * The "data" value must hold a DistributorInfoResponse as JSON, and "pos" is stored
         * alongside it.
         */
        @JvmStatic
        fun getNewInstance(data: String, posion: String): DealerSallerFragment {
            val fm = DealerSallerFragment()
            fm.arguments = bundleOf("data" to data, "pos" to posion)
            return fm
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // binding is set here, before onViewCreated reads binding.root; since it is lateinit,
        // reading it any earlier throws.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_dealer_salle, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // requireArguments throws if the fragment was built without arguments. The whole string is
        // parsed as a DistributorInfoResponse, and only its data object is kept.
        val dealer = GsonUtils.fromJson(requireArguments().get("data").toString(), DistributorInfoResponse::class.java).data
        // The units 万 and 吨 are appended outside MyStringUtils.isNull, so they follow whatever it
        // returns.
        view.findViewById<TextView>(R.id.tvMoney).text = MyStringUtils.isNull("今年来款: ", dealer.money, "0") + "万"
        view.findViewById<TextView>(R.id.tvSalesVolume).text = MyStringUtils.isNull("今年销量: ", dealer.salesVolume, "0") + "吨"
        view.findViewById<TextView>(R.id.tvProductSales).text = MyStringUtils.isNull("核心产品销量: ", dealer.productSales, "0") + "吨"
        view.findViewById<View>(R.id.btnYear).setOnClickListener {
            // The dealer is serialised again with Gson and sent as the "json" extra, not as the
            // original argument string.
            startActivity(Intent(activity, DistributorYearSaleActivity::class.java).putExtra("json", Gson().toJson(dealer)))
        }
        binding.root.setOnTouchListener { _, _ ->
            EventBus.getDefault().post(ScrollEvent(0, ""))
            // Every touch first posts ScrollEvent(0, ""), and returning false leaves the touch
            // unconsumed so it still reaches the views.
            false
        }
    }
}
