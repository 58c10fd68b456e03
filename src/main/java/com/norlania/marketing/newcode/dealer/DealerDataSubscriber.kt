/*
 * Parses each reply twice: first as BaseResponse to check status and message, then as
 * DistributorVisitListReponse for the rows. Results are written into the fragment's p, max, beans
 * and adapter.
 */
package com.norlania.marketing.newcode.dealer

import android.widget.Toast
import com.google.gson.Gson
import com.norlania.marketing.models.BaseResponse
import com.norlania.marketing.models.DistributorVisitListReponse
import com.norlania.marketing.net.HttpSubscriber
import kotlinx.android.synthetic.main.fragment_task_list.*

/**
 * Hands a page of the dealer's visit or check records to its follow-up tab: page 1 replaces the
 * rows, later pages are added, and fewer than 10 rows end the paging.
 */
class DealerDataSubscriber(private val fragment: DealerFollowListFragment) : HttpSubscriber<String>() {

    override fun onNext(s: String) {
        // A null ll_stateful means the fragment's view is gone, so the reply is dropped.
        if (fragment.ll_stateful == null) return
        fragment.ll_stateful.showContent()
        val gson = Gson()
        val response = gson.fromJson(s, BaseResponse::class.java)
        // A non-zero status only shows the message and leaves the rows and paging state unchanged.
        if (response.status != 0) {
            Toast.makeText(fragment.requireActivity(), "" + response.msg, Toast.LENGTH_SHORT).show()
            return
        }
        val reponse = gson.fromJson(s, DistributorVisitListReponse::class.java)
        if (fragment.p == 1) fragment.beans.clear()
        if (fragment.p == 1) fragment.adapter.notifyDataSetChanged()
        if (reponse.data.isNullOrEmpty()) {
            fragment.max = 0
            if (fragment.p == 1) fragment.adapter.notifyDataSetChanged()
        } else {
            fragment.max = reponse.data.size
            fragment.adapter.addData(reponse.data)
            fragment.adapter.loadMoreModule.loadMoreComplete()
        }
        // With 10 rows, max is 10 and load-more stays open; with 7 rows, or an empty page where
        // max is 0, loading ends.
        if (fragment.max < 10) fragment.adapter.loadMoreModule.loadMoreEnd()
    }

    override fun onError(e: Throwable) {
        super.onError(e)
        // Only a failed later page steps p back by one and marks load-more failed; a failed page 1
        // just shows the content.
        if (fragment.p > 1) {
            fragment.p--
            fragment.adapter.loadMoreModule.loadMoreFail()
        }
        if (fragment.ll_stateful != null) fragment.ll_stateful.showContent()
    }
}
