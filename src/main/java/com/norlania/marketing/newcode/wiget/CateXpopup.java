/*
 * Shows a drop-down panel with a partial shadow that lists the given Plant items in a four-column
 * grid and reports which one was tapped. The caller passes the list and a listener to the
 * constructor. onCreate binds the list to the adapter, and a tap hands the position and the
 * plant's text to the listener, then closes the panel.
 */
package com.norlania.marketing.newcode.wiget;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.lxj.xpopup.impl.PartShadowPopupView;
import com.norlania.marketing.R;
import com.norlania.marketing.models.Plant;
import com.norlania.marketing.newcode.adapter.ScreenCateAdapter;
import com.norlania.marketing.newcode.tool.LogHelper;

import java.util.ArrayList;

public class CateXpopup extends PartShadowPopupView {

    ScreenCateAdapter screenAreaAdapter;
    int num;
    int type;
    RecyclerView recycleView;
    /**
     * Starts as an empty list, so the one-argument constructor still produces an empty grid.
     */
    ArrayList<Plant> beans=new ArrayList<>();
    OnSelectedListener onSelectedListener;

    public CateXpopup(Context context) {
        super(context);
    }

    public CateXpopup(Context context, ArrayList<Plant> beans, OnSelectedListener onSelectedListener) {
        super(context);
        this.beans=beans;
        this.onSelectedListener=onSelectedListener;
    }

    @Override
    protected void onCreate() {
        super.onCreate(); //分类筛选*
        recycleView=findViewById(R.id.recycle_view);
        screenAreaAdapter=new ScreenCateAdapter();
        recycleView.setAdapter(screenAreaAdapter);
        recycleView.setLayoutManager(new GridLayoutManager(getContext(),4));
        screenAreaAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                LogHelper.e("sdssd"+beans.size()+"/"+position);
                // Indexes the constructor's list directly. This matches the tapped row because
                // that same list is added to the adapter, in order, at the end of onCreate.
                Plant bean=beans.get(position);
                // The id is the position as a string, so tapping the third item sends "2", that
                // plant's getPLANT() text, and 2.
                onSelectedListener.selected(""+position,bean.getPLANT(),position);
                dismiss();
            }
        });
        screenAreaAdapter.addData(beans);
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.ui_dialog_screen;
    }

    /**
     * Receives the pick; id and num carry the same position, once as text and once as a number.
     */
    public interface OnSelectedListener{
        public void selected(String id, String content,int num);
    }

}
