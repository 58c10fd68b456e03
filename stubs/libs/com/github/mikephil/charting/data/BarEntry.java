// Stand-in for MPAndroidChart (com.github.mikephil.charting), which is not served: one bar, at x, of height y.
package com.github.mikephil.charting.data;

public class BarEntry extends Entry {
    public BarEntry(float x, float y) {
        super(x, y);
    }
}
