/*
 * Builds PointProviders that place points at a fixed x and y. With a series, each point's z is the
 * series value at that index, computed into a list once when the provider is made. With a null
 * series, every index returns one shared point whose z is 0. In both forms positionAt simply
 * forwards to pointAt.
 */
package o;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.collections.IntIterator;
import kotlin.ranges.RangesKt;

public final class PointProviders {
    public static final PointProvider fromSeries(FloatSeries series, float x, float y) {
        return createProvider(series, x, y);
    }

    private static final <V extends FloatSeries> PointProvider createProvider(V series, float x, float y) {
        if (series != null) {
            // One point per series value, all sharing the given x and y.
            return (PointProvider) new PointProvider() {
                private final List<Point3> points;

                {
                    // Iterates from 0 until size, so a series of 3 values gives points for indices
                    // 0, 1 and 2, and an empty series gives an empty list on which any pointAt
                    // call throws IndexOutOfBoundsException.
                    Iterable<Integer> range = RangesKt.until(0, series.size());
                    Collection<Point3> collection = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(range, 10));
                    Iterator<Integer> iterator = range.iterator();
                    while (iterator.hasNext()) {
                        int index = ((IntIterator) iterator).nextInt();
                        // Values are copied here at construction, so later changes to the series
                        // do not reach these points.
                        collection.add(new Point3(x, y, series.valueAt(index)));
                    }
                    this.points = (List<Point3>) collection;
                }

                @Override
                public Position positionAt(int i) {
                    return pointAt(i);
                }

                public Point3 pointAt(int i) {
                    return this.points.get(i);
                }
            };
        }
        // Without a series every index maps to the same point.
        return (PointProvider) new PointProvider() {
            private final Point3 point = new Point3(x, y, 0.0f, 4, null);

            @Override
            public Position positionAt(int i) {
                return pointAt(i);
            }

            public Point3 pointAt(int i) {
                // The index is ignored, so any int, including a negative one, returns this same
                // instance.
                return this.point;
            }
        };
    }
}
