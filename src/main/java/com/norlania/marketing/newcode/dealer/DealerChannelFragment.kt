/*
 * Shows one dealer's channel details through data binding. getNewInstance stores a JSON string and
 * a position string in the arguments. onCreateView inflates the binding, and onViewCreated parses
 * the JSON into a DistributorInfoResponse and binds its data. Touches on the root layout post a
 * ScrollEvent on the default EventBus.
 */
package com.norlania.marketing.newcode.dealer

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.blankj.utilcode.util.GsonUtils
import com.norlania.marketing.R
import com.norlania.marketing.databinding.DealerChannleInfoBinding
import com.norlania.marketing.models.DistributorInfoResponse
import com.norlania.marketing.newcode.event.ScrollEvent
import com.norlania.marketing.newcode.fragment.BaseFragment
import org.greenrobot.eventbus.EventBus
import org.jetbrains.anko.bundleOf

class DealerChannelFragment : BaseFragment() {

    var pos = 0
    private lateinit var binding: DealerChannleInfoBinding



    companion object {
        @JvmStatic
        fun getNewInstance(data: String, posion: String): DealerChannelFragment {
            val fragment = DealerChannelFragment()
            // Keeping the values in arguments means the system can recreate the fragment with the
            // same JSON.
            fragment.arguments = bundleOf("data" to data, "pos" to posion)
            return fragment
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Inflate the layout for this fragment

        binding = DataBindingUtil.inflate(inflater, R.layout.dealer_channle_info, container, false)
        // binding is lateinit, so it must be assigned here before onViewCreated reads it.
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val data = requireArguments().get("data").toString()
        val bean = GsonUtils.fromJson(data, DistributorInfoResponse::class.java)
        binding.data = bean.data
        // The listener posts on every touch event and returns false, so the layout's normal touch
        // handling still runs.
        binding.parentLay.also { it.setOnTouchListener { _, _ ->
            EventBus.getDefault().post(ScrollEvent(0,""))
            false
        } }

    }


}
