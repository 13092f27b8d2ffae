/*
 * Finds the position nearest to a point (x, y) among positions gathered from each layout of the
 * source that reports read() as true. cancelAll turns the point into a rough value through
 * searchFor, and collectCandidates asks each layout for positions at that value. findClosest then
 * keeps one side, LEFT or RIGHT, and closest picks the nearest candidate on it within the source's
 * threshold. The candidates field is cleared and refilled on each search, so a list it returns
 * holds only until the next call.
 */
package o;

import java.util.ArrayList;
import java.util.List;

public class ClosestPositionFinder<T extends isInvalid> implements getLayoutPosition {
    protected T source;
    protected List<getAdapterPosition> candidates = new ArrayList<>();

    public ClosestPositionFinder(T source) {
        this.source = source;
    }

    @Override
    public getAdapterPosition cancelAll(float x, float y) {
        // Only the values field of the search result is kept; the result object itself is passed
        // to linearEqualitySearch.cancel before any candidates are gathered.
        linearEqualitySearch searchResult = searchFor(x, y);
        float rough = (float) searchResult.values;
        linearEqualitySearch.cancel(searchResult);
        return findClosest(rough, x, y);
    }

    protected linearEqualitySearch searchFor(float x, float y) {
        return source.cancel(getDx.cancelAll.LEFT).valueOf(x, y);
    }

    protected getAdapterPosition findClosest(float rough, float x, float y) {
        List<getAdapterPosition> candidates = collectCandidates(rough, x, y);
        if (candidates.isEmpty()) {
            return null;
        }
        // The side whose nearest candidate lies closest to y wins; a tie picks RIGHT, e.g. LEFT 5
        // against RIGHT 5 gives RIGHT, and so does a side with no LEFT candidates, which scores
        // Float.MAX_VALUE.
        getDx.cancelAll side = minDistance(candidates, y, getDx.cancelAll.LEFT) < minDistance(
                candidates, y, getDx.cancelAll.RIGHT)
                ? getDx.cancelAll.LEFT : getDx.cancelAll.RIGHT;
        // The threshold is the starting minimum in closest, so candidates at that distance or
        // farther are never returned.
        float threshold = source.onConnected();
        return closest(candidates, x, y, side, threshold);
    }

    protected float minDistance(List<getAdapterPosition> positions, float y, getDx.cancelAll side) {
        float min = Float.MAX_VALUE;
        for (int i = 0; i < positions.size(); i++) {
            getAdapterPosition position = positions.get(i);
            if (position.INotificationSideChannel() == side) {
                float distance = Math.abs(positionValue(position) - y);
                if (distance < min) {
                    min = distance;
                }
            }
        }
        return min;
    }

    protected float positionValue(getAdapterPosition position) {
        return position.INotificationSideChannel$Stub$Proxy();
    }

    protected List<getAdapterPosition> collectCandidates(float rough, float x, float y) {
        candidates.clear();
        runIfNecessary layoutSource = getLayoutSource();
        if (layoutSource == null) {
            return candidates;
        }
        int size = layoutSource.cancelAll();
        for (int i = 0; i < size; i++) {
            saveOldPosition layout = layoutSource.INotificationSideChannel(i);
            if (layout.read()) {
                candidates.addAll(collectFrom(layout, i, rough,
                        hasTargetScrollPosition.cancelAll.CLOSEST));
            }
        }
        return candidates;
    }

    protected List<getAdapterPosition> collectFrom(saveOldPosition layout, int index, float rough,
                                          hasTargetScrollPosition.cancelAll affinity) {
        List<getAdapterPosition> out = new ArrayList<>();
        List<isMeasuring> calculated =
                layout.values(rough);
        if (calculated.size() == 0) {
            // When nothing lies at the rough value, the layout is asked for a nearby entry using
            // NaN and the given affinity, and the lookup is retried at that entry's asBinder
            // value; a null entry leaves the list empty.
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
                    .cancel(candidate.asBinder(), candidate.valueOf());
            out.add(new getAdapterPosition(
                    candidate.asBinder(),
                    candidate.valueOf(),
                    (float) range.values,
                    (float) range.cancel, index, layout.valueOf()));
        }
        return out;
    }

    /**
     * Keeps the candidate on the given side, or on any side when side is null, whose Euclidean
     * distance to (x, y) is strictly below min, and min shrinks as better ones are found; with min
     * 10 and distances 12, 7, 7 the first 7 wins. Null means none qualified.
     */
    public getAdapterPosition closest(List<getAdapterPosition> candidates, float x, float y, getDx.cancelAll side, float min) {
        int bestIndex = -1;
        for (int i = 0; i < candidates.size(); i++) {
            getAdapterPosition point = candidates.get(i);
            if (side != null && point.INotificationSideChannel() != side) {
                continue;
            }
            float dist = distance(x, y, point.asInterface(), point.INotificationSideChannel$Stub$Proxy());
            if (dist < min) {
                bestIndex = i;
                min = dist;
            }
        }
        if (bestIndex == -1) {
            return null;
        }
        return candidates.get(bestIndex);
    }

    protected float distance(float x1, float y1, float x2, float y2) {
        return (float) Math.hypot(x1 - x2, y1 - y2);
    }

    protected runIfNecessary getLayoutSource() {
        return source.INotificationSideChannel$_Parcel();
    }
}
