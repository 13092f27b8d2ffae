/*
 * Position finder that swaps the roles of x and y and measures candidates by vertical gap alone. A
 * found position whose scrap reports getItem() as true is handed on to the inherited four-argument
 * cancelAll. collectFrom gathers positions the way ClosestPositionFinder does, but it asks the
 * range lookup with valueOf and asBinder in the opposite order.
 */
package o;

import java.util.ArrayList;
import java.util.List;

public class DetachedPositionFinder extends flagRemovedAndOffsetPosition {
    public DetachedPositionFinder(isAttachedToTransitionOverlay source) {
        super(source);
    }

    @Override
    public getAdapterPosition cancelAll(float x, float y) {
        RecyclerView$SmoothScroller$ScrollVectorProvider layoutManager = source.cancelAll();
        // Both the search and findClosest get (y, x) rather than (x, y), and the rough value is
        // taken from the result's cancel field.
        linearEqualitySearch searchResult = searchFor(y, x);
        final getAdapterPosition position = findClosest((float) searchResult.cancel, y, x);
        if (position == null) {
            return null;
        }
        isScrap scrap = layoutManager.INotificationSideChannel(position.valueOf());
        // Here the search result is passed to the four-argument cancelAll with both of its fields,
        // instead of going to linearEqualitySearch.cancel below.
        if (scrap.getItem()) {
            return cancelAll(position, scrap,
                    (float) searchResult.cancel, (float) searchResult.values);
        }
        linearEqualitySearch.cancel(searchResult);
        return position;
    }

    @Override
    protected List<getAdapterPosition> collectFrom(saveOldPosition layout, int index, float rough,
                                          hasTargetScrollPosition.cancelAll affinity) {
        List<getAdapterPosition> out = new ArrayList<>();
        List<isMeasuring> calculated =
                layout.values(rough);
        if (calculated.size() == 0) {
            isMeasuring relativeRough = layout.cancelAll(
                    rough, Float.NaN, affinity);
            if (relativeRough != null) {
                calculated = layout.values(
                        relativeRough.asBinder());
            }
        }
        if (calculated.size() == 0) {
            return out;
        }
        for (isMeasuring candidate : calculated) {
            linearEqualitySearch range = source
                    .cancel(layout.valueOf())
                    .cancel(candidate.valueOf(), candidate.asBinder());
            out.add(new getAdapterPosition(
                    candidate.asBinder(),
                    candidate.valueOf(),
                    (float) range.values,
                    (float) range.cancel, index, layout.valueOf()));
        }
        return out;
    }

    /**
     * Ignores the first coordinate of each point entirely, so (0, 5) and (100, 8) are 3 apart.
     */
    @Override
    protected float distance(float x1, float y1, float x2, float y2) {
        return Math.abs(y1 - y2);
    }
}
