/*
 * Shows a large grower's operating details and opens its sales volume list: the factory keeps a
 * JSON string in the arguments, onViewCreated parses it into LargeGrowerInfoResponse and binds it,
 * and a tap on the sales row passes fields of that bound object to
 * LargeGrowerSalesVolumeListActivity.
 */
package com.norlania.marketing.newcode.largegrower

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.blankj.utilcode.util.GsonUtils
import com.norlania.marketing.R
import com.norlania.marketing.databinding.FragmentLargerOperateInfoBinding
import com.norlania.marketing.large_grower.LargeGrowerSalesVolumeListActivity
import com.norlania.marketing.models.LargeGrowerInfoResponse
import com.norlania.marketing.newcode.event.ScrollEvent
import com.norlania.marketing.newcode.fragment.BaseFragment
import org.greenrobot.eventbus.EventBus
import org.jetbrains.anko.bundleOf

class LargerOperateFragment : BaseFragment() {


    private lateinit var binding: FragmentLargerOperateInfoBinding

    var pos = 0

    companion object {

        @JvmStatic
        fun getNewInstance(data: String, posion: String) = LargerOperateFragment().apply {
            // Both values live in the arguments Bundle, which the platform restores when it
            // rebuilds the fragment, so they need not be passed in again.
            arguments = bundleOf("data" to data, "pos" to posion)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_larger_operate_info, container, false)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val convertData = GsonUtils.fromJson("${requireArguments().get("data")}", LargeGrowerInfoResponse::class.java)


        binding.data = convertData

        // Each touch on the root posts ScrollEvent(0, "") and returns false, so the touch still
        // reaches child views such as the sales row.
        binding.parentLay.setOnTouchListener { _, popMotionEvent ->


            EventBus.getDefault().post(ScrollEvent(0, ""))
            false
        }

        binding.salleLay.setOnClickListener {
            // Fields are read from binding.data at tap time; it is set in onViewCreated before
            // this listener is attached, so the non-null assertions find a value.
            val i = Intent(requireActivity(), LargeGrowerSalesVolumeListActivity::class.java)
                    .putExtra("mBigfarmerID", binding.data!!.data.id)
                    .putExtra("dealerId", binding.data!!.data.kjDealer)
                    .putExtra("dealerName", binding.data!!.data.kjDealerName)
                    .putExtra("brand", binding.data!!.data.dealerType)
                    .putExtra("brandId", binding.data!!.data.dealerTypeValue)
                    .putExtra("name", binding.data!!.data.bigfarmersPerson)

            startActivity(i)
        }

    }
}
