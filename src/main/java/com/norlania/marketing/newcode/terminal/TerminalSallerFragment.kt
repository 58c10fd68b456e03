/*
 * Shows a terminal's sales summary, using a Terminal parsed from the "data" argument set by
 * getNewInstance. The last-year sales labels come from totalCapacity and salesVolume. The buttons
 * open the stock record and sales volume screens, and they open CheckProportioningSalesActivity
 * with a type of 1 or 0. As in the operating fragment, touching the root layout posts a
 * ScrollEvent without consuming the touch.
 */
package com.norlania.marketing.newcode.terminal

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.databinding.DataBindingUtil
import com.blankj.utilcode.util.GsonUtils
import com.norlania.dealer.core.utils.internalStartActivity
import com.norlania.marketing.R
import com.norlania.marketing.databinding.FragmentTerminalSalleBinding
import com.norlania.marketing.models.Terminal
import com.norlania.marketing.newcode.event.ScrollEvent
import com.norlania.marketing.newcode.fragment.BaseFragment
import com.norlania.marketing.sales_volume.SalesVolumeListActivity
import com.norlania.marketing.terminal_dealer.CheckProportioningSalesActivity
import com.norlania.marketing.terminal_dealer.StockRecordActivity
import org.greenrobot.eventbus.EventBus
import org.jetbrains.anko.bundleOf

/**
 *   描述：销售概况
 **/
class TerminalSallerFragment : BaseFragment() {

    /**
     * Set in onCreateView; touching it earlier throws, because it is lateinit.
     */
    private lateinit var binding: FragmentTerminalSalleBinding
    var pos: Int = 0

    companion object {
        @JvmStatic
        fun getNewInstance(data: String, posion: String): TerminalSallerFragment {
            val fm = TerminalSallerFragment()
            fm.arguments = bundleOf("data" to data, "pos" to posion)
            return fm
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding =
            DataBindingUtil.inflate(inflater, R.layout.fragment_terminal_salle, container, false)
        return binding.getRoot()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // requireArguments throws if the fragment was built without getNewInstance or set
        // arguments.
        val data = requireArguments().get("data").toString()
        val terminal = GsonUtils.fromJson(data, Terminal::class.java)

        binding.tvLastYearFu.text = "去年复合肥销量: ${terminal.totalCapacity}"
        binding.tvLastYearTo.text = "去年本品复合肥总销量: ${terminal.salesVolume}"

        // This button is found by id instead of through binding, so the LinearLayout id must stay
        // in fragment_terminal_salle or setOnClickListener fails.
        view.findViewById<LinearLayout>(R.id.btn_stock_recard).setOnClickListener {
            internalStartActivity<StockRecordActivity>("id" to terminal.id)
        }

        binding.btnSaleVolume.setOnClickListener {
            // Uses a plain Intent instead of internalStartActivity, and sends dealerType under the
            // extra name "brandId".
            startActivity(
                Intent(activity, SalesVolumeListActivity::class.java)
                    .putExtra("id", terminal.id)
                    .putExtra("dealerId", terminal.dealerId)
                    .putExtra("name", terminal.contactPerson)
                    .putExtra("dealerName", terminal.dealerName)
                    .putExtra("brand", terminal.brand)
                    .putExtra("brandId", terminal.dealerType)
            )
        }

        binding.btnYear.setOnClickListener {
            // Both this button and the performance review button open the same screen; only the
            // type extra differs, 1 here and 0 below.
            internalStartActivity<CheckProportioningSalesActivity>("type" to 1, "id" to terminal.id)
        }


        binding.btnPerformanceReview.setOnClickListener {
            internalStartActivity<CheckProportioningSalesActivity>("type" to 0, "id" to terminal.id)
        }
        // Returning false keeps the touch unconsumed after the ScrollEvent is posted.
        binding.parentLay.setOnTouchListener { v, event ->
            EventBus.getDefault().post(ScrollEvent(0, ""))
            return@setOnTouchListener false
        }

    }


}
