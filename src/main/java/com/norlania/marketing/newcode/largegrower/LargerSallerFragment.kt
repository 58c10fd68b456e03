/*
 * Shows the selected grower's sales rows, one SaleYearModel each, from a single request. The
 * grower's id comes from the LargeGrowerInfoResponse JSON passed as "data". The reply fills the
 * list only when its status is 0 and it carries data; otherwise the list stays as it was.
 */
package com.norlania.marketing.newcode.largegrower

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.GsonUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.google.gson.Gson
import com.norlania.marketing.R
import com.norlania.marketing.databinding.FragmentLargerSalleBinding
import com.norlania.marketing.databinding.ItemLargerSallerYearBinding
import com.norlania.marketing.models.LargeGrowerInfoResponse
import com.norlania.marketing.models.SaleYearModel
import com.norlania.marketing.models.SaleYearModelListResponse
import com.norlania.marketing.net.DataManager
import com.norlania.marketing.net.HttpSubscriber
import com.norlania.marketing.newcode.fragment.BaseFragment
import com.norlania.marketing.util.MyHttpUtil
import org.jetbrains.anko.bundleOf
import org.json.JSONObject

/**
 *   描述：种植大户销售动态，本季按工艺、配方、品牌与去年同期的销量
 **/
class LargerSallerFragment : BaseFragment() {

    /**
     * Set in onCreateView; reading it earlier throws, since it is lateinit.
     */
    private lateinit var binding: FragmentLargerSalleBinding
    /**
     * Starts with no rows; each row is bound through its layout's data variable.
     */
    private val adapter = object : BaseQuickAdapter<SaleYearModel, BaseDataBindingHolder<ItemLargerSallerYearBinding>>(R.layout.item_larger_saller_year) {
        override fun convert(holder: BaseDataBindingHolder<ItemLargerSallerYearBinding>, item: SaleYearModel) {
            // Throws if the row holder yields no binding.
            holder.dataBinding!!.data = item
        }
    }

    companion object {
        /** "data" is the grower's LargeGrowerInfoResponse as JSON. */
        @JvmStatic
        fun getNewInstance(data: String, posion: String) = LargerSallerFragment().apply {
            arguments = bundleOf("data" to data, "pos" to posion)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_larger_salle, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.findViewById<RecyclerView>(R.id.rvList).adapter = adapter
        // The argument is turned back into text and parsed; only data.id is used from it.
        val info = GsonUtils.fromJson("${requireArguments().get("data")}", LargeGrowerInfoResponse::class.java)
        // The id is wrapped by MyHttpUtil.getJsonObjWithLogin before being posted.
        val json = MyHttpUtil.getJsonObjWithLogin(requireActivity(), JSONObject().put("id", info.data.id))
        DataManager(requireActivity()).loadPostJsonInfoWithJson("https://api.example/prod-api/app/api/bigfarmers/sales/current_sales", json.toString())
            .subscribe(object : HttpSubscriber<String>() {
                override fun onNext(s: String) {
                    val response = Gson().fromJson(s, SaleYearModelListResponse::class.java)
                    // A failed or empty reply leaves the list untouched and shows nothing to the
                    // user.
                    if (response.status == 0 && response.data != null) {
                        adapter.setList(response.data)
                    }
                }
            })
    }
}
