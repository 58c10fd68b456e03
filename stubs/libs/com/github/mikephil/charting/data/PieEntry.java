// Stand-in for MPAndroidChart (com.github.mikephil.charting), which is not served: one slice of a pie (its value is y).
package com.github.mikephil.charting.data;

public class PieEntry extends Entry {
    private String label;

    public PieEntry(float value, String label) {
        super(0f, value);
        this.label = label;
    }

    public PieEntry(float value, Object data) {
        super(0f, value, data);
    }

    public String getLabel() {
        return label;
    }
}
