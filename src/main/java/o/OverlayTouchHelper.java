package o;

/**
 * Adds stacked-entry handling to the base touch lookup.
 */
public class OverlayTouchHelper extends BaseTouchHelper<OverlayChart> {

    public OverlayTouchHelper(OverlayChart chart) {
        super(chart);
    }

    @Override
    public TouchTarget findTarget(float x, float y) {
        TouchTarget highlight = super.findTarget(x, y);

        if (highlight == null) {
            return null;
        }

        ValuePoint pos = toValuePoint(x, y);

        SeriesSet stackedData = chart.getData().getSet(highlight.getSetIndex());

        // Not stacked: keep the plain target.
        if (!stackedData.isStacked()) {
            // The point is returned to its pool only on this path.
            ValuePoint.recycle(pos);
            return highlight;
        }

        // Try to match stack value.
        float minDist = (float) pos.x;
        float val = (float) pos.y;
        TouchTarget stackHighlight = findTargetWithScrap(highlight, stackedData, minDist, val);

        return stackHighlight;
    }

    public TouchTarget findTargetWithScrap(TouchTarget highlight, SeriesSet stackedData, float minDist, float xVal) {
        // If no entry is found, null is returned and the base target is dropped.
        SeriesEntry minMax = stackedData.findEntry(minDist, xVal);
        if (minMax == null) {
            return null;
        }
        // Exit if this is not a stacked entry.
        if (minMax.getStackValues() == null) {
            return highlight;
        }

        ValueRange[] ranges = minMax.getRanges();
        if (ranges.length > 0) {
            int stackIndex = findIndex(ranges, xVal);

            // Calculate an updated position for the stacked value.
            ValuePoint stackPos = this.chart.getTransformer(stackedData.getAxis())
                .cancel(highlight.getXValue(), ranges[stackIndex].to);

            // Create stack highlight object.
            TouchTarget stackHighlight = new TouchTarget(minMax.getX(), minMax.getY(), (float) stackPos.x,
                (float) stackPos.y, highlight.getSetIndex(), stackIndex, highlight.getAxisSide());
            ValuePoint.recycle(stackPos);

            return stackHighlight;
        }
        // An entry with an empty ranges array yields null.
        return null;
    }

    /**
     * Find the stack index with the given value.
     *
     * @param ranges array of ranges.
     * @param val the target value.
     * @return the index in the stack.
     */
    protected int findIndex(ValueRange[] ranges, float val) {
        // Example: ranges [0,5] and [5,10]. A value of 7 matches index 1. A value of 12 matches
        // nothing and is above 10, so the index is 1. A value of -3 gives 0.
        int stackIndex = 0;
        if (ranges != null && ranges.length != 0) {
            // Find the stack.
            for (ValueRange range : ranges) {
                if (range.contains(val)) {
                    break;
                }
                stackIndex++;
            }
            // Check if the stack was not found.
            if (stackIndex == ranges.length) {
                int topIndex = Math.max(ranges.length - 1, 0);

                // Use the highest stack only if the value is above it.
                stackIndex = val > ranges[topIndex].to ? topIndex : 0;
            }
        }
        return stackIndex;
    }

    @Override
    protected float distance(float x, float y, float xVal, float _y) {
        // Only the horizontal gap counts; both y values are ignored.
        return Math.abs(x - xVal);
    }

    @Override
    protected SeriesData getSeriesData() {
        return this.chart.getData();
    }
}
