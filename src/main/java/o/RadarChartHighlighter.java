/*
 * Picks the radar-chart highlight closest to a touch. closestHighlight gets one ChartHighlight per
 * data set at the touched entry index from highlightsAtIndex. It turns the touch point into a
 * value, then returns the highlight whose value differs least from it. highlightsAtIndex places
 * each entry on the circle using phaseX, phaseY, sliceAngle and factor, and fills one reused
 * buffer.
 */
package o;

import com.github.mikephil.charting.charts.RadarChart;

import java.util.List;

public class RadarChartHighlighter extends RadialHighlighter<RadarChart> {
    public RadarChartHighlighter(RadarChart radarChart) {
        super(radarChart);
    }

    @Override
    protected ChartHighlight closestHighlight(int i, float f, float f2) {
        List<ChartHighlight> highlights = highlightsAtIndex(i);
        // The distance from chart.setIconSize for (f, f2) is divided by
        // chart.ProtoBufTypeBuilder(). highlightsAtIndex multiplies entry values by that same
        // factor, so the result lands on the entry value scale.
        float distance = chart.setIconSize(f, f2) / chart.ProtoBufTypeBuilder();
        ChartHighlight closest = null;
        // Starting at Float.MAX_VALUE means the first highlight always wins, and an empty list
        // returns null. On ties the earlier data set is kept, since only a strictly smaller gap
        // replaces it.
        float f3 = Float.MAX_VALUE;
        for (int i2 = 0; i2 < highlights.size(); i2++) {
            ChartHighlight highlight = highlights.get(i2);
            float abs = Math.abs(highlight.getValue() - distance);
            if (abs < f3) {
                closest = highlight;
                f3 = abs;
            }
        }
        return closest;
    }

    protected List<ChartHighlight> highlightsAtIndex(int i) {
        // The buffer is cleared and then returned itself, so a list from an earlier call is
        // overwritten by the next one.
        this.highlightBuffer.clear();
        float phaseX = chart.sum_GBYM_sE_2().accessgetALLcp();
        float phaseY = chart.sum_GBYM_sE_2().BuiltInFictitiousFunctionClassFactory();
        float sliceAngle = chart.findIgnoreUnknownProperties();
        float factor = chart.ProtoBufTypeBuilder();
        ChartPoint point = ChartPoint.obtain(0.0f, 0.0f);
        for (int i2 = 0; i2 < chart.HttpsURLConnectionExtension2().ProtoBufTypeBuilder(); i2++) {
            ChartDataSet dataSet = ((RadarChartData) chart.HttpsURLConnectionExtension2()).dataSetAt(i2);
            ChartEntry entry = dataSet.entryAt(i);
            // The radius is (value minus ClassifierNamePolicySHORT()) times factor times phaseY,
            // e.g. value 8, offset 0, factor 10 and phaseY 1 give 80. The angle is sliceAngle
            // times index times phaseX, plus hasFeature().
            ChartGeometry.positionOnCircle(chart.InvitedUserStatusAccepted(), (entry.getValue() - chart.ClassifierNamePolicySHORT()) * factor * phaseY, sliceAngle * ((float) i) * phaseX + chart.hasFeature(), point);
            // point.x and point.y are copied as floats, so reusing point across iterations leaves
            // earlier highlights unchanged.
            this.highlightBuffer.add(new ChartHighlight((float) i, entry.getValue(), point.x, point.y, i2, dataSet.axisDependency()));
        }
        return this.highlightBuffer;
    }
}
