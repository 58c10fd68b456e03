// Stand-in for MPAndroidChart (com.github.mikephil.charting), which is not served: the data of a pie chart (one data set).
package com.github.mikephil.charting.data;

import com.github.mikephil.charting.formatter.IValueFormatter;

public class PieData {
    private final PieDataSet mDataSet;

    public PieData(PieDataSet dataSet) {
        mDataSet = dataSet;
    }

    public PieDataSet getDataSet() {
        return mDataSet;
    }

    public void setValueFormatter(IValueFormatter formatter) {
        mDataSet.setValueFormatter(formatter);
    }

    public void setValueTextColor(int color) {
        mDataSet.setValueTextColor(color);
    }

    public void setValueTextSize(float sizeDp) {
        mDataSet.setValueTextSize(sizeDp);
    }

    public void setDrawValues(boolean enabled) {
        mDataSet.setDrawValues(enabled);
    }

    /** Sum of the slices' values, the whole of the pie. */
    public float getYValueSum() {
        float sum = 0f;
        for (int i = 0; i < mDataSet.getEntryCount(); i++) {
            sum += Math.abs(mDataSet.getEntryForIndex(i).getY());
        }
        return sum;
    }
}
