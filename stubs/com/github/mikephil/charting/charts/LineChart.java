// Stand-in for MPAndroidChart's LineChart (not served): a renderer that keeps the data and the
// axis settings it is given and draws the line plainly on a Canvas.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;

public class LineChart extends View {
    private final Description description = new Description();
    private final Legend legend = new Legend();
    private final XAxis xAxis = new XAxis();
    private final YAxis axisLeft = new YAxis();
    private final YAxis axisRight = new YAxis();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private LineData data;
    private String noDataText = "";
    private int gridBackgroundColor = Color.TRANSPARENT;
    private boolean drawGridBackground;

    public LineChart(Context context) {
        super(context);
    }

    public LineChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setNoDataText(String text) { noDataText = text; }
    public void setDrawBorders(boolean enabled) { }
    public Description getDescription() { return description; }
    public Legend getLegend() { return legend; }
    public void setTouchEnabled(boolean enabled) { }
    public void setDrawGridBackground(boolean enabled) { drawGridBackground = enabled; }
    public void setGridBackgroundColor(int color) { gridBackgroundColor = color; }
    public void setDragEnabled(boolean enabled) { }
    public void setScaleEnabled(boolean enabled) { }
    public void setPinchZoom(boolean enabled) { }
    public void setDoubleTapToZoomEnabled(boolean enabled) { }
    public XAxis getXAxis() { return xAxis; }
    public YAxis getAxisLeft() { return axisLeft; }
    public YAxis getAxisRight() { return axisRight; }
    public void setData(LineData data) { this.data = data; }
    public LineData getData() { return data; }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (drawGridBackground) canvas.drawColor(gridBackgroundColor);
        if (data == null || data.getDataSets().isEmpty()) {
            paint.setColor(Color.GRAY);
            canvas.drawText(noDataText, 10, getHeight() / 2f, paint);
            return;
        }
        for (ILineDataSet set : data.getDataSets()) {
            LineDataSet line = (LineDataSet) set;
            // Unlike MPAndroidChart, no axes or labels are drawn and y is not fitted to the axis
            // range: each set scales by its largest y (at least left axis minimum plus 1), 0 at
            // the bottom, so y 0, 5, 10 puts 10 at the top.
            float max = axisLeft.getAxisMinimum() + 1;
            for (Entry e : line.getEntries()) max = Math.max(max, e.getY());
            // x is scaled as if entries ran from 0 to count minus 1.
            int n = Math.max(1, line.getEntries().size() - 1);
            paint.setColor(line.getColor());
            paint.setStrokeWidth(line.getLineWidth());
            Entry prev = null;
            for (Entry e : line.getEntries()) {
                if (prev != null) {
                    canvas.drawLine(prev.getX() * getWidth() / n, getHeight() - prev.getY() * getHeight() / max,
                            e.getX() * getWidth() / n, getHeight() - e.getY() * getHeight() / max, paint);
                }
                prev = e;
            }
        }
    }
}
