// Stand-in for MPAndroidChart's line data set (not served here): keeps its entries and settings.
package com.github.mikephil.charting.data;

import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;

import java.util.List;

public class LineDataSet implements ILineDataSet {
    private final List<Entry> entries;
    private final String label;
    private int color;
    private int circleColor;
    private int circleHoleColor;
    private float lineWidth;
    private float circleRadius;
    private boolean dashedLine;
    private boolean drawValues = true;

    public LineDataSet(List<Entry> entries, String label) {
        // Keeps the list as given and computes no min or max; a null list makes getEntryCount
        // throw, where the library substitutes an empty list.
        this.entries = entries;
        this.label = label;
    }

    @Override
    public int getEntryCount() {
        return entries.size();
    }

    @Override
    public Entry getEntryForIndex(int index) {
        return entries.get(index);
    }

    public void setColor(int color) {
        this.color = color;
    }

    public void setCircleColor(int color) {
        circleColor = color;
    }

    public void setCircleColorHole(int color) {
        circleHoleColor = color;
    }

    public void setLineWidth(float width) {
        lineWidth = width;
    }

    public void setCircleRadius(float radius) {
        circleRadius = radius;
    }

    public void disableDashedLine() {
        dashedLine = false;
    }

    public void setDrawValues(boolean enabled) {
        drawValues = enabled;
    }
}
