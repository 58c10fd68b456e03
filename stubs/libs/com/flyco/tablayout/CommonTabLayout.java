// Stand-in for FlycoTabLayout's CommonTabLayout (com.flyco.tablayout; the served fork lacks the
// before-select hook): written from the app's callers. A row of equal tabs (title, and an icon
// when icons are visible); the current tab is dark, bold and underlined, the others grey. A tap
// asks the before-select listener, then selects and reports; setCurrentTab only selects.
package com.flyco.tablayout;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectBeforeListener;
import com.flyco.tablayout.listener.OnTabSelectListener;

import java.util.ArrayList;

public class CommonTabLayout extends LinearLayout {
    private static final int SELECTED = Color.parseColor("#333333");
    private static final int UNSELECTED = Color.parseColor("#999999");

    private final ArrayList<CustomTabEntity> tabs = new ArrayList<>();
    private int currentTab;
    private float textSize = 14;
    private boolean iconVisible = true;
    private OnTabSelectListener selectListener;
    private OnTabSelectBeforeListener beforeListener;

    public CommonTabLayout(Context context) {
        this(context, null);
    }

    /**
     * Unlike FlycoTabLayout, which reads its tl_ styling attributes (colors, indicator, text size
     * and so on) from attrs, this stub reads none of them: the colors, underline and icon size are
     * fixed, and the text size comes only from setTextsize.
     */
    public CommonTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
    }

    /**
     * An empty list is accepted here and leaves a layout with no tabs, unlike FlycoTabLayout,
     * which throws IllegalStateException for null or empty tab data.
     */
    public void setTabData(ArrayList<CustomTabEntity> tabData) {
        tabs.clear();
        tabs.addAll(tabData);
        if (currentTab >= tabs.size()) {
            currentTab = 0;
        }
        rebuild();
    }

    public void setTextsize(float textSize) {
        this.textSize = textSize;
        rebuild();
    }

    public void setIconVisible(boolean iconVisible) {
        this.iconVisible = iconVisible;
        rebuild();
    }

    public void setOnTabSelectListener(OnTabSelectListener listener) {
        this.selectListener = listener;
    }

    public void setOnTabSelectBeforeListener(OnTabSelectBeforeListener listener) {
        this.beforeListener = listener;
    }

    public int getCurrentTab() {
        return currentTab;
    }

    public void setCurrentTab(int currentTab) {
        this.currentTab = currentTab;
        rebuild();
    }

    private void onTap(int position) {
        if (position == currentTab) {
            if (selectListener != null) {
                selectListener.onTabReselect(position);
            }
            return;
        }
        if (beforeListener != null && !beforeListener.onBeforeSelector(position)) {
            return;
        }
        setCurrentTab(position);
        if (selectListener != null) {
            selectListener.onTabSelect(position);
        }
    }

    private void rebuild() {
        removeAllViews();
        int pad = dp(8);
        for (int i = 0; i < tabs.size(); i++) {
            final int position = i;
            CustomTabEntity tab = tabs.get(i);
            boolean selected = i == currentTab;
            LinearLayout cell = new LinearLayout(getContext());
            cell.setOrientation(VERTICAL);
            cell.setGravity(Gravity.CENTER);
            cell.setPadding(0, pad, 0, 0);
            if (iconVisible) {
                ImageView icon = new ImageView(getContext());
                icon.setImageResource(selected ? tab.getTabSelectedIcon() : tab.getTabUnselectedIcon());
                cell.addView(icon, new LayoutParams(dp(24), dp(24)));
            }
            TextView title = new TextView(getContext());
            title.setText(tab.getTabTitle());
            title.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSize);
            title.setTextColor(selected ? SELECTED : UNSELECTED);
            title.setTypeface(selected ? Typeface.DEFAULT_BOLD : Typeface.DEFAULT);
            title.setGravity(Gravity.CENTER);
            cell.addView(title, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
            View underline = new View(getContext());
            underline.setBackgroundColor(selected ? SELECTED : Color.TRANSPARENT);
            LayoutParams lineParams = new LayoutParams(dp(24), dp(2));
            lineParams.topMargin = pad / 2;
            cell.addView(underline, lineParams);
            cell.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    onTap(position);
                }
            });
            addView(cell, new LayoutParams(0, LayoutParams.MATCH_PARENT, 1));
        }
    }

    private int dp(int value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value,
                getResources().getDisplayMetrics());
    }
}
