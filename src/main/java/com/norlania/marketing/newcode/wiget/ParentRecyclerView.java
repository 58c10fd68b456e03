/*
 * A RecyclerView that offers two checks, whether the list is at its first item and whether it is
 * scrolled fully to its end. Both checks need a LinearLayoutManager or a subclass of it; with any
 * other manager, both return false.
 */
package com.norlania.marketing.newcode.wiget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.norlania.marketing.newcode.tool.LogHelper;

public class ParentRecyclerView extends RecyclerView {
    public ParentRecyclerView(Context context) {
        super(context);
    }

    public ParentRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ParentRecyclerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }


    /**
     * 判断第一个可见条目位置是否为0
     */
    public boolean canPullDown(){
        if (getLayoutManager() instanceof LinearLayoutManager){
            // True as soon as item 0 is even partly visible; its top does not have to be fully
            // shown.
            int firstVisibleItemPosition = ((LinearLayoutManager)getLayoutManager()).findFirstVisibleItemPosition();
            LogHelper.e("sdsdsdsd11111111111122222222zzzz"+firstVisibleItemPosition);
            if (firstVisibleItemPosition == 0){
                return true;
            }
        }
        return false;
    }

    /**
     * 最后一条可见且已滑到底部
     */
    public boolean canPullUp(){
        if (getLayoutManager() instanceof LinearLayoutManager){
            LinearLayoutManager linearLayoutManager = (LinearLayoutManager) getLayoutManager();
            int firstItem = linearLayoutManager.findFirstVisibleItemPosition();
            int lastItem = linearLayoutManager.findLastVisibleItemPosition();
            int total = linearLayoutManager.getItemCount();
            // The child index is the offset from the first visible item; for example, first 5 and
            // last 9 give child 4.
            View view = getChildAt(lastItem-firstItem);
            // Needs the last adapter item to be visible, with its bottom no lower than the
            // measured height. With no items, the last position is -1, which equals total-1, but
            // the child lookup gives null, so the result is false.
            if (lastItem == total -1&&view != null&&view.getBottom() <= getMeasuredHeight()){
                return true;
            }

        }
        return false;
    }


}
