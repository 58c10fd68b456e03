// Stand-in for MPAndroidChart (com.github.mikephil.charting), which is not served: turns an entry's value into the text drawn on the chart.
package com.github.mikephil.charting.formatter;

import com.github.mikephil.charting.data.Entry;

public interface IValueFormatter {
    String getFormattedValue(float value, Entry entry);
}
