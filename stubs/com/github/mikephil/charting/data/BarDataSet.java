/* Stand-in for MPAndroidChart's BarDataSet: bar entries with a colour and a value formatter. */
package com.github.mikephil.charting.data;

import com.github.mikephil.charting.formatter.ValueFormatter;

import java.util.ArrayList;
import java.util.List;

public class BarDataSet {

    private final List<BarEntry> yVals;
    private int color = 0xFF8CEAFF;
    private ValueFormatter valueFormatter;

    public BarDataSet(List<BarEntry> yVals, String label) {
        // The label is ignored here, whereas MPAndroidChart keeps it for the legend.
        this.yVals = yVals != null ? yVals : new ArrayList<BarEntry>();
    }

    public List<BarEntry> getYVals() {
        return yVals;
    }

    public void setColor(int color) {
        this.color = color;
    }

    public int getColor() {
        return color;
    }

    public void setValueFormatter(ValueFormatter f) {
        this.valueFormatter = f;
    }

    public ValueFormatter getValueFormatter() {
        return valueFormatter;
    }
}
