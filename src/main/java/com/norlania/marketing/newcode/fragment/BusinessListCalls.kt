/*
 * Network callbacks for the business list. DataSubscriber loads a page into BusinessListFragment,
 * and BusinessRowAction posts one row's JSON to a path under a fixed base. Both first parse the
 * reply as BaseResponse and read status and msg from it.
 */
package com.norlania.marketing.newcode.fragment

import com.blankj.utilcode.util.GsonUtils
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.google.gson.Gson
import com.norlania.marketing.R
import com.norlania.marketing.databinding.ItemBusinessListBinding
import com.norlania.marketing.models.BaseResponse
import com.norlania.marketing.models.DistributorListResponse
import com.norlania.marketing.net.DataManager
import com.norlania.marketing.net.HttpSubscriber
import com.xuexiang.xui.widget.statelayout.StatefulLayout
import kotlinx.coroutines.CoroutineScope
import org.jetbrains.anko.toast

/**
 * The business-chance list's answer: page 1 replaces the rows, later pages append; a page of
 * fewer than 10 rows ends loading more.
 */
class DataSubscriber(private val fragment: BusinessListFragment) : HttpSubscriber<String>() {
    override fun onNext(t: String?) {
        // When the fragment has no view, or its ll_stateful is missing, the reply is dropped
        // without touching p or max.
        val stateful = fragment.view?.findViewById<StatefulLayout>(R.id.ll_stateful) ?: return
        stateful.showContent()
        val response = Gson().fromJson(t, BaseResponse::class.java)
        if (response.status != 0) {
            fragment.requireActivity().toast("" + response.msg)
            return
        }
        val list = Gson().fromJson(t, DistributorListResponse::class.java)
        // On page 1, listMore is cleared and the adapter is notified at once, so the old rows
        // vanish even if the new page is empty.
        if (fragment.p == 1) fragment.listMore.clear()
        if (fragment.p == 1) fragment.adapter.notifyDataSetChanged()
        if (list.data.isNullOrEmpty()) {
            fragment.max = 0
            if (fragment.p == 1) fragment.adapter.notifyDataSetChanged()
        } else {
            fragment.max = list.data.size
            fragment.adapter.addData(list.data)
            fragment.adapter.loadMoreModule.loadMoreComplete()
        }
        if (fragment.max < 10) fragment.adapter.loadMoreModule.loadMoreEnd()
    }

    override fun onError(e: Throwable) {
        super.onError(e)
        // As in the dealer list, only a failed later page rolls p back and marks load-more failed.
        if (fragment.p > 1) {
            fragment.p--
            fragment.adapter.loadMoreModule.loadMoreFail()
        }
        fragment.view?.findViewById<StatefulLayout>(R.id.ll_stateful)?.showContent()
    }
}

/** Posts a row's delete or follow call; on success the row leaves this tab's list. */
open class BusinessRowAction(
    private val fragment: BusinessListFragment,
    private val url: String,
    private val json: String,
    private val adapter: BusinessListFragment.Adapter,
    private val holder: BaseDataBindingHolder<ItemBusinessListBinding>
) : suspend CoroutineScope.() -> Unit {
    /**
     * As a suspend CoroutineScope.() -> Unit, an instance can be handed to a coroutine builder;
     * invoke returns once subscribe does, and the reply is handled in the subscriber.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        // The row is captured by reference now, because holder.adapterPosition may be -1 or stale
        // later; getOrNull turns a bad position into null.
        val item = adapter.data.getOrNull(holder.adapterPosition)
        DataManager(fragment.requireActivity())
            .loadPostJsonInfoWithJson("https://backend.example/prod-api/app/api$url", json)
            .subscribe(object : HttpSubscriber<String>() {
                override fun onNext(t: String?) {
                    fragment.missLoading()
                    val response = GsonUtils.fromJson(t, BaseResponse::class.java)
                    fragment.activity?.toast("" + response.msg)
                    // The row is found again by identity at reply time. If it sat at 3 and the row
                    // at 1 was removed meanwhile, index is 2; a row already gone gives -1, and
                    // nothing is removed.
                    val index = adapter.data.indexOfFirst { it === item }
                    if (response.status == 0 && index >= 0) {
                        adapter.removeAt(index)
                    }
                }

                override fun onError(e: Throwable) {
                    super.onError(e)
                    // The loading indicator is hidden on failure as well, but the row stays in the
                    // list.
                    fragment.missLoading()
                }
            })
    }
}

/**
 * Adds nothing to BusinessRowAction and differs only by type; the url and json passed in decide
 * what the call does.
 */
class DeleteBusinessAction(
    fragment: BusinessListFragment, url: String, json: String,
    adapter: BusinessListFragment.Adapter, holder: BaseDataBindingHolder<ItemBusinessListBinding>
) : BusinessRowAction(fragment, url, json, adapter, holder)

class FollowBusinessAction(
    fragment: BusinessListFragment, url: String, json: String,
    adapter: BusinessListFragment.Adapter, holder: BaseDataBindingHolder<ItemBusinessListBinding>
) : BusinessRowAction(fragment, url, json, adapter, holder)
