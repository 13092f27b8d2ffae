package o;

import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.charts.PieRadarChartBase;

import java.util.ArrayList;
import java.util.List;

/**
 * A highlighter that supports pie- and radarchart.
 *
 * @param <T> the chart type this highlighter is used for.
 */
public abstract class BaseChartHighlighter<T extends PieRadarChartBase>
        implements PointHighlighter {
    protected T chart;

    protected List<AbstractReceiverParameterDescriptor> highlights = new ArrayList<>();

    public BaseChartHighlighter(T chart) {
        this.chart = chart;
    }

    /**
     * Returns the corresponding object at the given touch position (x and y on screen).
     */
    @Override
    public AbstractReceiverParameterDescriptor findHighlight(float x, float y) {

        // This is the distance of the touch point from the chart center. It is compared against a
        // chart-supplied limit before any slice lookup.
        float touchDistanceToCenter = this.chart.setIconSize(x, y);

        // check if a slice was touched
        if (touchDistanceToCenter > this.chart.updateHead()) {

            // if no slice was touched, highlight nothing
            return null;

        } else {

            float angle = this.chart.BuiltInFictitiousFunctionClassFactory(x, y);

            if (chart instanceof PieChart) {
                // For pie charts, the angle is divided by a chart-supplied factor before the index
                // lookup. Radar charts use the raw angle.
                angle /= chart.sum_GBYM_sE_2().BuiltInFictitiousFunctionClassFactory();
            }

            int index = chart.accessgetALLcp(angle);

            // check if the index could be found
            if (index < 0 || index >= this.chart.HttpsURLConnectionExtension2()
                    .OverwritingInputMerger().isLayoutRequested()) {
                return null;
            } else {
                return createHighlight(index, x, y);
            }
        }
    }

    /**
     * Creates the highlight for the entry at the given index and touch position.
     */
    protected abstract AbstractReceiverParameterDescriptor createHighlight(int index, float x, float y);
}
