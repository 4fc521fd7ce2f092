// Stand-in for MPAndroidChart's LineDataSet (not served): keeps its entries, label and style.
package com.github.mikephil.charting.data;

import com.github.mikephil.charting.formatter.IFillFormatter;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;

import java.util.List;

public class LineDataSet implements ILineDataSet {
    public enum Mode { LINEAR, STEPPED, CUBIC_BEZIER, HORIZONTAL_BEZIER }

    private final List<Entry> entries;
    private final String label;
    private int color = 0xFF000000;
    private float lineWidth = 1f;
    private Mode mode = Mode.LINEAR;
    private ValueFormatter valueFormatter;
    private IFillFormatter fillFormatter;

    public LineDataSet(List<Entry> entries, String label) {
        this.entries = entries;
        this.label = label;
    }

    public List<Entry> getEntries() { return entries; }
    public String getLabel() { return label; }
    /**
     * Circles, fill and value text are never drawn by this stub, so these setters keep nothing,
     * unlike the library.
     */
    public void setDrawCircles(boolean enabled) { }
    public void setColor(int color) { this.color = color; }
    public int getColor() { return color; }
    public void setCircleColor(int color) { }
    public void setDrawCircleHole(boolean enabled) { }
    public void setLineWidth(float width) { lineWidth = width; }
    public float getLineWidth() { return lineWidth; }
    public void setCircleRadius(float radius) { }
    public void setCircleHoleRadius(float radius) { }
    public void setCircleHoleColor(int color) { }
    public void setValueTextSize(float size) { }
    public void setFillColor(int color) { }
    public void setValueFormatter(ValueFormatter formatter) { valueFormatter = formatter; }
    public void setDrawFilled(boolean filled) { }
    public void setFillFormatter(IFillFormatter formatter) { fillFormatter = formatter; }
    /**
     * Kept but unused: the stub chart always joins points with straight lines.
     */
    public void setMode(Mode mode) { this.mode = mode; }
}
