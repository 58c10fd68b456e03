/*
 * Lists Plant items in a quick adapter with load-more support, writing each item's PLANT value
 * into the row's text view.
 */
package com.norlania.marketing.newcode.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.norlania.marketing.R;
import com.norlania.marketing.models.Plant;

public class ScreenCateAdapter extends BaseQuickAdapter<Plant, BaseViewHolder> implements LoadMoreModule {

    /**
     * Every row uses the area item layout.
     */
    public ScreenCateAdapter() {
        super(R.layout.ui_item_screen_area);
    }

    @Override
    protected void convert(BaseViewHolder helper, Plant item) {
        helper.setText(R.id.tv_content, item.getPLANT());
    }
}
