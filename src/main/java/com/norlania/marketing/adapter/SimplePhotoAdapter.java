/*
 * Supplies rows for a list of any element type, each inflated from a layout holding one square
 * image view. getView reuses a recycled row when given one and takes its holder from the row's
 * tag; otherwise it inflates a new row and stores a fresh holder there.
 */
package com.norlania.marketing.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.bigtotoro.widgets.imageview.SquareImageView;
import com.norlania.marketing.R;

import java.util.List;

/**
 * 简单图片填充
 */
public class SimplePhotoAdapter<T> extends BaseAdapter {

    /**
     * The list is kept by reference; a null list makes getCount throw NullPointerException.
     */
    private List<T> data;
    Activity context;

    public SimplePhotoAdapter(Activity context, List<T> data) {
        this.data = data;
        this.context = context;
    }

    @Override
    public int getCount() {
        return data.size();
    }

    @Override
    public Object getItem(int arg0) {
        return data.get(arg0);
    }

    @Override
    public long getItemId(int arg0) {
        // A constant id of 0 is given for every position.
        return 0;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        HolderView holderView = null;
        if (convertView == null) {
            holderView = new HolderView();
            convertView = LayoutInflater.from(context).inflate(R.layout.item_simple_photo, null);
            holderView.simplePhoto = convertView.findViewById(R.id.simplePhoto);
            // Tagging the holder lets a recycled row skip the view lookup on later binds.
            convertView.setTag(holderView);
        } else {
            holderView = (HolderView) convertView.getTag();
        }
        T t = data.get(position);
        return convertView;
    }

    class HolderView {
        SquareImageView simplePhoto;
    }
}
