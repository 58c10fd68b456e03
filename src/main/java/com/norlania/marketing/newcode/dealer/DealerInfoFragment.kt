/*
 * Shows one dealer's basic information, built the same way as the channel fragment: getNewInstance
 * packs a JSON string into the arguments, and onViewCreated parses it and binds bean.data. Two
 * fields need code beyond the binding. terminalProtocol is turned into one of two fixed texts, and
 * the customer-level row is shown only when RoleUtil grants the "twoAuth:terminalStar" right.
 * Touches on the root layout post a ScrollEvent on the default EventBus.
 */
package com.norlania.marketing.newcode.dealer

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.blankj.utilcode.util.GsonUtils
import com.norlania.marketing.R
import com.norlania.marketing.databinding.FragmentDealerBasicInfoBinding
import com.norlania.marketing.models.DistributorInfoResponse
import com.norlania.marketing.newcode.event.ScrollEvent
import com.norlania.marketing.newcode.fragment.BaseFragment
import com.norlania.marketing.util.RoleUtil
import org.greenrobot.eventbus.EventBus
import org.jetbrains.anko.bundleOf

class DealerInfoFragment : BaseFragment() {

    var pos = 0
    private lateinit var binding: FragmentDealerBasicInfoBinding


    companion object {
        @JvmStatic
        fun getNewInstance(data: String, posion: String): DealerInfoFragment {
            val fragment = DealerInfoFragment()
            fragment.arguments = bundleOf("data" to data, "pos" to posion)
            return fragment
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Inflate the layout for this fragment

        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_dealer_basic_info, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val data = requireArguments().get("data").toString()


            val bean = GsonUtils.fromJson(data, DistributorInfoResponse::class.java)
            binding.data = bean.data
        // A missing terminalProtocol is stored as "0" on the bound data, so it renders like any
        // value other than "1".
        if(binding.data!!.terminalProtocol==null){
            binding.data!!.terminalProtocol = "0"
        }
        // Only the exact string "1" picks the first text; for example, "0" or "2" both pick the
        // second.
        binding.tvterminalProtocol.text =  if(binding.data!!.terminalProtocol.equals("1")) "有" else  "无"
        // Without the right, the level row is removed from the layout with GONE, and businessLevel
        // is never written to it.
        if (RoleUtil.haveRight(requireActivity(), "twoAuth:terminalStar")) {
            binding.txtCusLevelLay.visibility = View.VISIBLE
            binding.tvCusLevel.text = binding.data!!.businessLevel
        } else {
            binding.txtCusLevelLay.visibility = View.GONE
        }
        binding.parentLay.also { it.setOnTouchListener { _, _ ->
            EventBus.getDefault().post(ScrollEvent(0,""))
            // Returning false leaves the touch unconsumed, so the layout's normal handling
            // continues after the event is posted.
            false
        } }

    }


}
