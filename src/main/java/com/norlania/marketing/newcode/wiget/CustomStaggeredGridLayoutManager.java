/*
 * A staggered grid layout manager that posts ScrollEvent(0, "Home") on the default EventBus each
 * time scrolling comes to rest while the list is at its top.
 */
package com.norlania.marketing.newcode.wiget;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.norlania.marketing.newcode.event.ScrollEvent;

import org.greenrobot.eventbus.EventBus;

/**
 * Description:<br> 处理首页滑动顶部刷新
 */

public class CustomStaggeredGridLayoutManager extends StaggeredGridLayoutManager {
    public CustomStaggeredGridLayoutManager(int spanCount, int orientation) {
        super(spanCount, orientation);
    }
    @Override
    public void onScrollStateChanged(int state) {
        super.onScrollStateChanged(state);
        if (state == RecyclerView.SCROLL_STATE_IDLE) {
            if (isTop()) {
                EventBus.getDefault().post(new ScrollEvent(0, "Home"));
            }
        }
    }

    /**
     * Counts as at top when no child is laid out, or when the first attached child's top edge sits
     * exactly on the top padding; an offset of even one pixel does not count.
     */
    private boolean isTop() {
        View childAt = getChildAt(0);
        if (childAt == null || childAt.getTop() == getPaddingTop()) {
            return true;
        }
        return false;
    }
}
