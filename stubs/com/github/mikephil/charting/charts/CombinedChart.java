// Stand-in for MPAndroidChart's com.github.mikephil.charting.charts.CombinedChart (served only
// from JitPack, which is not reachable here): the order in which the project's combined renderer
// draws its kinds of data, and the per-kind data getters it asks. The stand-in holds one data
// object (see Chart), so the per-kind getters answer null; the values are drawn as bars.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.util.AttributeSet;

public class CombinedChart extends BarChart {
    public enum DrawOrder {
        BAR,
        BUBBLE,
        LINE,
        CANDLE,
        SCATTER
    }

    private final DrawOrder[] drawOrder = {DrawOrder.BAR, DrawOrder.BUBBLE, DrawOrder.LINE, DrawOrder.CANDLE,
            DrawOrder.SCATTER};

    public CombinedChart(Context context) {
        super(context);
    }

    public CombinedChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CombinedChart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public DrawOrder[] getDrawOrder() {
        return drawOrder.clone();
    }

    public Object getLineData() {
        return null;
    }

    public Object getBarData() {
        return null;
    }

    public Object getScatterData() {
        return null;
    }

    public Object getCandleData() {
        return null;
    }

    public Object getBubbleData() {
        return null;
    }
}
