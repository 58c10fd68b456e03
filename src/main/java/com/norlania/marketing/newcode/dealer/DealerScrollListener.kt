package com.norlania.marketing.newcode.dealer

import androidx.recyclerview.widget.RecyclerView
import com.norlania.marketing.newcode.event.ScrollEvent
import org.greenrobot.eventbus.EventBus

/**
 * Tells the dealer detail screen which way its tab list scrolls: ScrollEvent(1) down, ScrollEvent(0) up.
 */
class DealerScrollListener : RecyclerView.OnScrollListener() {
    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        super.onScrolled(recyclerView, dx, dy)
        EventBus.getDefault().post(ScrollEvent(if (dy > 0) 1 else 0, ""))
    }
}
