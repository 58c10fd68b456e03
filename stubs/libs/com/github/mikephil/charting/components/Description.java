// Stand-in for MPAndroidChart (com.github.mikephil.charting), which is not served: the chart's description label.
package com.github.mikephil.charting.components;

public class Description extends ComponentBase {
    private String text = "";

    public Description() {
    }

    public String getText() {
        return text;
    }
}
