/*
 * Turns a list of store version records into rows that each show a square image and a name.
 * getView reuses a recycled row when one is passed in, reading its views from the holder kept in
 * the row's tag. Otherwise it inflates a new row. It then loads the record's image with Glide,
 * using the application-wide large-image request options, and sets the version name.
 */
package com.norlania.marketing.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.bigtotoro.widgets.imageview.SquareImageView;
import com.bumptech.glide.Glide;
import com.norlania.marketing.MyApplication;
import com.norlania.marketing.R;
import com.norlania.marketing.models.EbStoreInfoVersion;

import java.util.List;

public class DecorateItemAdapter extends BaseAdapter {
    /**
     * The caller's list is stored as is, so later changes to it reach getCount and getView.
     */
    private List<EbStoreInfoVersion> data;
    Activity context;

    public DecorateItemAdapter(Activity context, List<EbStoreInfoVersion> data,int n) {
        this.data = data;
        this.context = context;
    }


    @Override
    public int getCount() {
        return data.size();
    }

    @Override
    public Object getItem(int position) {
        return data.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Every row reports id 0, so ids cannot tell rows apart.
        return 0;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        HolderView holderView = null;
        //观察convertView随ListView滚动情况
        if (convertView == null) {
            holderView = new HolderView();
            convertView = LayoutInflater.from(context).inflate(R.layout.item_decorate_version, null);
            holderView.siDecorateImg = convertView.findViewById(R.id.decorateImg);
            holderView.tvDecorateName= convertView.findViewById(R.id.decorateName);

            // The holder is stored in the tag so that a recycled row skips the findViewById
            // lookups.
            convertView.setTag(holderView);
        } else {
            holderView = (HolderView) convertView.getTag();
        }
        EbStoreInfoVersion vt=data.get(position);
        // A load runs on every bind, so a recycled row gets this position's image in place of the
        // one it last showed.
        Glide.with(context).applyDefaultRequestOptions(MyApplication.Companion.getInstance().bigImageOptions).load(vt.getVersionImg()).into(holderView.siDecorateImg);
        holderView.tvDecorateName.setText(vt.getVersionName());
        return convertView;
    }

    class HolderView {
        SquareImageView siDecorateImg;
        TextView tvDecorateName;
    }
}
