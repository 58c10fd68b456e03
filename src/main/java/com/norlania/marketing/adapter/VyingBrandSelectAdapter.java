/*
 * Shows a list of objects as rows with a checkbox image. A row shows the red checkbox when its
 * object is in the public selected list and the white one otherwise. The adapter never adds to or
 * removes from selected itself. Callers edit that list directly, and rows change only when they
 * are rebound.
 */
package com.norlania.marketing.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.norlania.marketing.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 竞品录入
 */
public class VyingBrandSelectAdapter extends BaseAdapter {
    private Activity context;
    private List<Object> data;
    /**
     * Membership is checked with List.contains, so it follows the elements' equals; a duplicate
     * entry has the same effect as a single one.
     */
    public List<Object> selected = new ArrayList<>();
    public VyingBrandSelectAdapter(Activity context, List<Object> data) {
        this.data = data;
        this.context = context;
    }

    @Override
    public int getCount() {
        return data.size();
    }

    @Override
    public Object getItem(int arg0) {
        // getItem gives null for every position; callers must index the data list they supplied.
        return  null;
    }

    @Override
    public long getItemId(int arg0) {
        return 0;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        HolderView holderView = null;
        //观察convertView随ListView滚动情况
        if (convertView == null) {
            holderView = new HolderView();
            convertView = LayoutInflater.from(context).
                    inflate(R.layout.item_vying_brank_select, null);
            holderView.item= convertView.findViewById(R.id.item);
            holderView.check= convertView.findViewById(R.id.check);
            convertView.setTag(holderView);
        } else {
            holderView = (HolderView) convertView.getTag();
        }
        data.get(position);
        // contains scans the whole selected list on each bind, so the cost grows with the number
        // of selected entries.
        if(selected.contains(data.get(position))){
            holderView.check.setImageResource(R.drawable.checkbox_red);
        }else{
            // The white branch resets a recycled row that was last bound to a selected object.
            holderView.check.setImageResource(R.drawable.checkbox_white);
        }
        return convertView;
    }
    class HolderView {
        LinearLayout item;
        ImageView check;
        TextView name;

    }
}
