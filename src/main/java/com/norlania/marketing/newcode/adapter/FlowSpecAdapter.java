/*
 * Renders strings as tags in a flow layout, binding each one's text into a row inflated from the
 * tag layout. With isDel set, every tag shows its delete icon and divider, and tapping the icon
 * reports that tag's position through OnDelet. The inflated view serves as its own holder.
 */
package com.norlania.marketing.newcode.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.norlania.marketing.R;
import com.xuexiang.xui.widget.flowlayout.BaseTagAdapter;

import java.util.ArrayList;

public class FlowSpecAdapter extends BaseTagAdapter<String, View> {

    private int lastPosition = 0;
    /**
     * Set only by the two-argument constructor.
     */
    private boolean isDel = false;

    public FlowSpecAdapter(Context context, boolean isDel) {
        super(context);
        this.isDel = isDel;
    }

    public FlowSpecAdapter(Context context) {
        super(context);
    }

    /**
     * Must be set before a delete icon is tapped, as the click handler calls it without a null
     * check.
     */
    OnSelectedListener onSelectedListener;

    public void setOnSelectedListener(OnSelectedListener onSelectedListener) {
        this.onSelectedListener = onSelectedListener;
    }

    public interface OnSelectedListener {

        void OnSelected(int position);

        void OnDelet(int postion);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.adapter_item_tag_speciiication;
    }

    ArrayList<TextView> arrayList = new ArrayList<>();

    @Override
    protected void convert(View holder, String s, final int position) {
        TextView txt = (TextView) holder.findViewById(R.id.tv_tag);
        ImageView dele = (ImageView) holder.findViewById(R.id.iv_del);
        View vline = holder.findViewById(R.id.vline);
        // Only switches the icon and divider on; otherwise they keep the layout's own visibility.
        if (isDel) {
            dele.setVisibility(View.VISIBLE);
            vline.setVisibility(View.VISIBLE);
        }
        txt.setText(s);
        txt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
            }
        });
        dele.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onSelectedListener.OnDelet(position);
            }
        });
        // Each bind appends its TextView here.
        arrayList.add(txt);
    }

    @Override
    protected View newViewHolder(View view) {
        return view;
    }
}
