/*
 * A vertical stack of five white text lines on a translucent black background, built in code so it
 * can be filled with labelled values and rendered to a bitmap. Each setter adds its own label in
 * front of the value. Lines that are never set stay empty.
 */
package com.norlania.marketing.widget;

import android.content.Context;
import android.graphics.Color;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * The stamp put on field photos: time, place, coordinates and who took it, white on a dark band.
 */
public class WaterMaskView extends LinearLayout {

    private final TextView txtDate;
    private final TextView txtAddress;
    private final TextView txtLat;
    private final TextView txtLon;
    private final TextView txtStationName;

    public WaterMaskView(Context context) {
        super(context);
        setOrientation(VERTICAL);
        // An alpha of 0x99 is about 60% opaque, which lets the photo show through.
        setBackgroundColor(0x99000000);
        // Converts 6 dp to pixels, so density 3 gives 18 px.
        int pad = (int) (6 * context.getResources().getDisplayMetrics().density);
        setPadding(pad, pad, pad, pad);
        txtDate = line(context);
        txtAddress = line(context);
        txtLat = line(context);
        txtLon = line(context);
        txtStationName = line(context);
    }

    /**
     * Each call adds a line below the last one, so the order of calls in the constructor fixes the
     * order of the lines.
     */
    private TextView line(Context context) {
        TextView textView = new TextView(context);
        textView.setTextColor(Color.WHITE);
        textView.setTextSize(12);
        addView(textView);
        return textView;
    }

    public void setInfoDate(String date) {
        txtDate.setText("时间：" + date);
    }

    public void setInfoAddress(String address) {
        txtAddress.setText("地点：" + address);
    }

    public void setInfoLat(String lat) {
        txtLat.setText("纬度：" + lat);
    }

    public void setInfoLon(String lon) {
        txtLon.setText("经度：" + lon);
    }

    public void setInfoStationName(String name) {
        txtStationName.setText("拍摄人：" + name);
    }
}
