/*
 * Maps a touch point on a circular chart to the entry under it. findHighlight rejects points past
 * a distance bound read from the chart, turns the point into an angle, looks up an index for that
 * angle and hands index and point to a subclass-built highlight.
 */
package app;

import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.charts.PieRadarChartBase;

import java.util.ArrayList;
import java.util.List;

public abstract class AbstractChartHighlighter<T extends PieRadarChartBase> implements ChartHighlighter {
    protected T chart;
    protected List<ChartHighlight> highlights = new ArrayList<>();

    /**
     * Called only after findHighlight has checked that index lies between 0 and the upper bound
     * read from the chart.
     */
    protected abstract ChartHighlight createHighlight(int index, float x, float y);

    public AbstractChartHighlighter(T chart) {
        this.chart = chart;
    }

    @Override
    public ChartHighlight findHighlight(float x, float y) {
        if (this.chart.valueOf(x, y) > this.chart.getInterfaceDescriptor()) {
            return null;
        }
        float angle = this.chart.INotificationSideChannel(x, y);
        T chart = this.chart;
        if (chart instanceof PieChart) {
            // Only for a PieChart, the angle is divided by a value read from the chart before the
            // index lookup.
            angle /= chart.getSessionToken().INotificationSideChannel();
        }
        int index = this.chart.cancel(angle);
        if (index < 0 || index >= this.chart.isConnected().asInterface().AudioAttributesImplApi26Parcelizer()) {
            return null;
        }
        return createHighlight(index, x, y);
    }
}
