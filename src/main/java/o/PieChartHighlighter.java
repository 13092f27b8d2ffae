/*
 * Builds the highlight for a pie chart slice, given the slice index and two floats.
 */
package o;

import com.github.mikephil.charting.charts.PieChart;

public class PieChartHighlighter extends BaseChartHighlighter<PieChart> {
    public PieChartHighlighter(PieChart pieChart) {
        super(pieChart);
    }

    @Override
    protected ChartHighlight getHighlight(int i, float f, float f2) {
        // The entry at index i supplies the value; f and f2 pass through unchanged, followed by 0
        // and the data set's index.
        SliceDataSet dataSet = this.chart.isConnected().dataSet();
        EntryData entry = dataSet.entryAt(i);
        return new ChartHighlight(i, entry.getValue(), f, f2, 0, dataSet.getIndex());
    }
}
