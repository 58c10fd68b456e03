// Stand-in for MPAndroidChart (com.github.mikephil.charting), which is not served: a y axis of a bar chart.
package com.github.mikephil.charting.components;

public class YAxis extends AxisBase {

    /** Where the labels sit; outside the chart is the only place this stand-in draws them. */
    public enum YAxisLabelPosition {
        OUTSIDE_CHART
    }

    private YAxisLabelPosition mPosition = YAxisLabelPosition.OUTSIDE_CHART;

    public void setPosition(YAxisLabelPosition position) {
        mPosition = position;
    }

    public YAxisLabelPosition getLabelPosition() {
        return mPosition;
    }
}
