// Stand-in for MPAndroidChart's AxisBase (not served): keeps the axis settings it is given.
package com.github.mikephil.charting.components;

import com.github.mikephil.charting.formatter.ValueFormatter;

public class AxisBase {
    private boolean enabled = true;
    private float axisMinimum;
    private ValueFormatter valueFormatter;

    public void setEnabled(boolean enabled) { this.enabled = enabled; }
    public boolean isEnabled() { return enabled; }
    /**
     * This and the other setters here, except axis minimum and formatter, keep nothing, since the
     * stub draws no axis.
     */
    public void setDrawGridLines(boolean enabled) { }
    public void setGranularity(float granularity) { }
    public void setDrawAxisLine(boolean enabled) { }
    public void setGridColor(int color) { }
    public void setTextColor(int color) { }
    public void setTextSize(float size) { }
    public void setLabelCount(int count) { }
    public void setAxisMinimum(float min) { axisMinimum = min; }
    public float getAxisMinimum() { return axisMinimum; }
    public void setValueFormatter(ValueFormatter formatter) { valueFormatter = formatter; }
    public ValueFormatter getValueFormatter() { return valueFormatter; }
}
