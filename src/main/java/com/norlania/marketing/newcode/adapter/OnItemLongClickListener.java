/*
 * Callback receiving a view holder, its adapter position and the touched view.
 */
package com.norlania.marketing.newcode.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * 监听器
 */
public interface OnItemLongClickListener {
    void onItemLongClick(RecyclerView.ViewHolder holder, int position, View v);
}
