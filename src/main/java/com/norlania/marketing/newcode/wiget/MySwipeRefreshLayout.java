/*
 * A swipe-to-refresh container that leaves each move event with its child until the finger has
 * travelled at least mTouchSlop pixels (500 by default) downward from where the touch began. After
 * that, the parent's normal intercept logic decides.
 */
package com.norlania.marketing.newcode.wiget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

/**
 * Description:<br> 下拉距离小于 mTouchSlop 时不拦截触摸事件
 */

public class MySwipeRefreshLayout extends SwipeRefreshLayout {

    public MySwipeRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MySwipeRefreshLayout(Context context) {
        this(context,null);
    }

    private int mTouchSlop = 500;
    private float mInitialDownY;
    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        final int action = ev.getAction();
        switch (action) {
            case MotionEvent.ACTION_DOWN:
                mInitialDownY = ev.getY();
                break;
            case MotionEvent.ACTION_MOVE:
                float dy = ev.getY() - mInitialDownY;
                // For example, touching down at y=100 and moving to y=400 gives dy=300, which is
                // below 500, so the event is not intercepted. At y=700, dy=600 and super decides.
                // Upward moves give a negative dy and are never intercepted here.
                if (dy < mTouchSlop) {
                    return false;
                }
        }
        return super.onInterceptTouchEvent(ev);
    }

    public int getTouchSlop() {
        return mTouchSlop;
    }

    public void setTouchSlop(int touchSlop) {
        mTouchSlop = touchSlop;
    }

}
