/*
 * Shows a large grower's basic details: getNewInstance stores a JSON string in the fragment
 * arguments, onCreateView inflates the bound layout, and onViewCreated parses that JSON into
 * LargeGrowerInfoResponse and binds it.
 */
package com.norlania.marketing.newcode.largegrower

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.blankj.utilcode.util.GsonUtils
import com.norlania.marketing.R
import com.norlania.marketing.databinding.FragmentLargerBasicInfoBinding
import com.norlania.marketing.models.LargeGrowerInfoResponse
import com.norlania.marketing.newcode.event.ScrollEvent
import com.norlania.marketing.newcode.fragment.BaseFragment
import org.greenrobot.eventbus.EventBus
import org.jetbrains.anko.bundleOf

class LargerInfoFragment : BaseFragment() {


    private lateinit var binding: FragmentLargerBasicInfoBinding

    var pos = 0

    companion object {

        @JvmStatic
        fun getNewInstance(data: String, posion: String) = LargerInfoFragment().apply {
            arguments = bundleOf("data" to data, "pos" to posion)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_larger_basic_info, container, false)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The argument is turned into text before Gson reads it, so it has to be the JSON that
        // getNewInstance stored.
        val convertData = GsonUtils.fromJson("${requireArguments().get("data")}", LargeGrowerInfoResponse::class.java)

        // Only "1" picks the first label; any other value, including empty or null, picks the
        // second.
        binding.tvSex.text = if (convertData.data.sex == "1") "男" else "女"

        binding.data = convertData

        // Posts ScrollEvent(0, "") on each touch of the root layout; returning false leaves the
        // touch unconsumed, so child views still get it.
        binding.parentLay.setOnTouchListener { _, popMotionEvent ->


            EventBus.getDefault().post(ScrollEvent(0, ""))
            false
        }

    }
}
