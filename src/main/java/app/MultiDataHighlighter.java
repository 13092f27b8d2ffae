/*
 * Finds highlight points across every data group of a combined chart. Groups of one special kind
 * go to a secondary highlighter that works from the touch position. All other groups are searched
 * series by series for the entry closest to the x value. Each point found is tagged with the index
 * of its group.
 */
package app;

import java.util.List;

import o.RecyclerView$SmoothScroller$ScrollVectorProvider;

public class MultiDataHighlighter extends BaseHighlighter<ChartProvider>
{
    /**
     * Stays null when the sub-chart provider has no sub data. In that case every group, even the
     * special kind, takes the per-series path.
     */
    protected SubChartHighlighter subHighlighter;
    
    public MultiDataHighlighter(final ChartProvider chartProvider, final SubChartProvider subChartProvider) {
        super(chartProvider);
        boolean b;
        if (subChartProvider.getSubData() == null) {
            b = true;
        }
        else {
            b = false;
        }
        this.subHighlighter = (b ? null : new SubChartHighlighter(subChartProvider));
    }
    
    @Override
    protected List<HighlightPoint> getHighlights(final float xValue, final float x, final float y) {
        // The buffer is a field that is cleared on each call, so a list returned earlier is
        // emptied and refilled by the next call.
        this.highlightBuffer.clear();
        final List<TypedDataGroup> groups = super.chart.getData().getAllData();
        for (int i = 0; i < groups.size(); ++i) {
            final DataGroup dataGroup = groups.get(i);
            // This group kind uses the pixel position (x, y) instead of xValue, and adds at most
            // one point.
            if (this.subHighlighter != null && dataGroup instanceof RecyclerView$SmoothScroller$ScrollVectorProvider) {
                final HighlightPoint highlight = this.subHighlighter.getHighlight(x, y);
                if (highlight != null) {
                    highlight.setDataIndex(i);
                    this.highlightBuffer.add(highlight);
                }
            }
            else {
                for (int seriesCount = dataGroup.getSeriesCount(), j = 0; j < seriesCount; ++j) {
                    final DataSeries series = groups.get(i).getSeries(j);
                    // Series with highlighting disabled add nothing. Each enabled series may add
                    // several points from the closest-entry search.
                    if (series.isHighlightEnabled()) {
                        for (final HighlightPoint objectToAppendOrClosestMatch : this.buildHighlights(series, j, xValue, EntrySearch.Rounding.CLOSEST)) {
                            objectToAppendOrClosestMatch.setDataIndex(i);
                            this.highlightBuffer.add(objectToAppendOrClosestMatch);
                        }
                    }
                }
            }
        }
        return this.highlightBuffer;
    }
}
