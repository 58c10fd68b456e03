/*
 * Shows one terminal's details: getNewInstance keeps a JSON string in the fragment arguments,
 * onCreateView inflates the bound layout, and onViewCreated parses that JSON into Terminal and
 * binds it.
 */
package com.norlania.marketing.newcode.terminal

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.blankj.utilcode.util.GsonUtils
import com.norlania.marketing.R
import com.norlania.marketing.databinding.FragmentTerminalInfoBinding
import com.norlania.marketing.models.Terminal
import com.norlania.marketing.newcode.event.ScrollEvent
import com.norlania.marketing.newcode.fragment.BaseFragment
import org.greenrobot.eventbus.EventBus
import org.jetbrains.anko.bundleOf

class TerminalInfoFragment : BaseFragment() {


    private lateinit var binding: FragmentTerminalInfoBinding

    var pos = 0

    companion object {

        @JvmStatic
        fun getNewInstance(data: String, posion: String) = TerminalInfoFragment().apply {
            arguments = bundleOf("data" to data, "pos" to posion)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // binding is lateinit and assigned here, which runs before onViewCreated, so later uses
        // find it set.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_terminal_info, container, false)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The argument becomes text through a string template before parsing, so it has to be the
        // JSON stored by getNewInstance.
        val convertData = GsonUtils.fromJson("${requireArguments().get("data")}", Terminal::class.java)

        binding.data = convertData

        // Every touch on the root posts ScrollEvent(0, "") and returns false, which leaves the
        // touch unconsumed.
        binding.parentLay.setOnTouchListener { _, popMotionEvent ->


            EventBus.getDefault().post(ScrollEvent(0, ""))
            false
        }

    }
}
