// Stand-in for MPAndroidChart's com.github.mikephil.charting.charts.Chart (served only from
// JitPack, which is not reachable here): the base of the chart views. It keeps the data object it
// is given (see ChartValues for what gets drawn), the description and legend switches and the
// tap-highlight switch, and shows a "no data" text while there is nothing to draw. The callers
// come in several namings of the same members, all served: the data getter (getData,
// HttpsURLConnectionExtension2, isConnected), the description (getDescription,
// getNameOrBuilderList, search), the legend (getLegend, getFavicon, onConnectionSuspended) and
// "data changed" (notifyDataSetChanged, setCollection, getExtras).
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.ViewGroup;

public abstract class Chart extends ViewGroup {
    private final ChartComponent description = new ChartComponent(this);
    private final ChartComponent legend = new ChartComponent(this);
    private final Paint noDataPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private Object data;
    private boolean highlightPerTapEnabled = true;
    private String noDataText = "No chart data available.";

    public Chart(Context context) {
        super(context);
        init();
    }

    public Chart(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public Chart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    private void init() {
        setWillNotDraw(false);
        noDataPaint.setColor(Color.rgb(247, 189, 51));
        noDataPaint.setTextAlign(Paint.Align.CENTER);
        noDataPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 12f,
                getResources().getDisplayMetrics()));
    }

    public void setData(Object data) {
        this.data = data;
        notifyDataSetChanged();
    }

    public Object getData() {
        return data;
    }

    public Object HttpsURLConnectionExtension2() {
        return data;
    }

    public Object isConnected() {
        return data;
    }

    /** The data as drawable values, or null when the data is not ChartValues or has no values. */
    protected ChartValues values() {
        return data instanceof ChartValues && ((ChartValues) data).getValueCount() > 0 ? (ChartValues) data : null;
    }

    public void notifyDataSetChanged() {
        invalidate();
    }

    public void setCollection() {
        notifyDataSetChanged();
    }

    public void getExtras() {
        notifyDataSetChanged();
    }

    public ChartComponent getDescription() {
        return description;
    }

    public ChartComponent getNameOrBuilderList() {
        return description;
    }

    public ChartComponent search() {
        return description;
    }

    public ChartComponent getLegend() {
        return legend;
    }

    public ChartComponent getFavicon() {
        return legend;
    }

    public ChartComponent onConnectionSuspended() {
        return legend;
    }

    public void setHighlightPerTapEnabled(boolean enabled) {
        highlightPerTapEnabled = enabled;
    }

    public boolean isHighlightPerTapEnabled() {
        return highlightPerTapEnabled;
    }

    public void setNoDataText(String text) {
        noDataText = text;
        invalidate();
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).layout(left, top, right, bottom);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        ChartValues values = values();
        if (values == null) {
            if (data == null && noDataText != null && !noDataText.isEmpty()) {
                canvas.drawText(noDataText, getWidth() / 2f, getHeight() / 2f, noDataPaint);
            }
            return;
        }
        drawValues(canvas, values);
    }

    /** Draws the chart's values inside the view's padding. */
    protected abstract void drawValues(Canvas canvas, ChartValues values);

    protected float contentLeft() {
        return getPaddingLeft();
    }

    protected float contentTop() {
        return getPaddingTop();
    }

    protected float contentWidth() {
        return Math.max(0, getWidth() - getPaddingLeft() - getPaddingRight());
    }

    protected float contentHeight() {
        return Math.max(0, getHeight() - getPaddingTop() - getPaddingBottom());
    }
}
