/*
 * A ViewPager that keeps one page on each side of the current one and takes its own page-change
 * listener type, adapting it to ViewPager's listener. Setting a listener removes every listener
 * already attached, so only one is active at a time.
 */
package com.norlania.marketing.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.viewpager.widget.ViewPager;

/**
 * A pager that keeps only the pages next to the shown one, with its own page-change listener.
 */
public class LazyViewPager extends ViewPager {

    public interface OnPageChangeListener {
        void onPageScrolled(int position, float positionOffset, int positionOffsetPixels);

        void onPageSelected(int position);

        void onPageScrollStateChanged(int state);
    }

    public LazyViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        // 1 is ViewPager's minimum. The neighbouring pages stay built, so a swipe shows them at
        // once.
        setOffscreenPageLimit(1);
    }

    public void setOnPageChangeListener(OnPageChangeListener listener) {
        // Removes all listeners, including any added directly through addOnPageChangeListener.
        clearOnPageChangeListeners();
        addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                listener.onPageScrolled(position, positionOffset, positionOffsetPixels);
            }

            @Override
            public void onPageSelected(int position) {
                listener.onPageSelected(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                listener.onPageScrollStateChanged(state);
            }
        });
    }
}
