/*
 * Helpers for animation specs: converting a millisecond play time to nanoseconds before querying a
 * spec, clamping a play time into a spec's active window, and building a VectorSpec of
 * AnimationVector3D values. With a source, the spec holds one vector per source index, using the
 * source value as third component; without one, a single vector is returned for every index.
 */
package o;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.collections.IntIterator;
import kotlin.ranges.RangesKt;

public final class AnimationUtils {
    public static final <V extends VectorSource> V getValueAtMillis(AnimationSpec<V> spec, long playTimeMillis, V start, V end, V startVelocity) {
        // Multiplies by 1,000,000 to turn milliseconds into nanoseconds, e.g. 16 becomes
        // 16,000,000.
        return spec.getValueFromNanos(playTimeMillis * 1000000L, start, end, startVelocity);
    }

    public static final VectorSpec of(VectorSource source, float dimension1, float dimension2) {
        return AnimationUtils.build(source, dimension1, dimension2);
    }

    public static final long clampPlayTime(DurationSpec<?> spec, long playTimeNanos) {
        // Subtracts the delay, then clamps into 0 to duration; with delay 100 and duration 300, an
        // input of 50 gives 0, 250 gives 150 and 900 gives 300.
        return RangesKt.coerceIn(playTimeNanos - spec.getDelayMillis(), 0L, spec.getDurationMillis());
    }

    private static final <V extends VectorSource> VectorSpec build(V source, float dimension1, float dimension2) {
        if (source != null) {
            return new VectorSpec() {
                public AnimationVector3D vectorAt(int index) {
                    // The list holds exactly source.getSize() vectors, so an index outside that
                    // range throws IndexOutOfBoundsException.
                    return vectors.get(index);
                }

                @Override
                public AnimationVector get(int i) {
                    return (AnimationVector) vectorAt(i);
                }

                private final List<AnimationVector3D> vectors;

                {
                    // One vector per dimension of the source
                    Iterable<Integer> indices = RangesKt.until(0, source.getSize());
                    Collection<AnimationVector3D> collection = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(indices, 10));
                    Iterator<Integer> iterator = indices.iterator();
                    while (iterator.hasNext()) {
                        int index = ((IntIterator) iterator).nextInt();
                        collection.add(new AnimationVector3D(dimension1, dimension2, source.get(index)));
                    }
                    vectors = (List<AnimationVector3D>) collection;
                }
            };
        }
        return new VectorSpec(){
            private final AnimationVector3D vector;

            public AnimationVector3D vectorAt(int index) {
                return vector;
            }

            @Override
            public AnimationVector get(int i) {
                return (AnimationVector) vectorAt(i);
            }

            {
                // Built once, so vectorAt returns this same instance whatever the index.
                vector = new AnimationVector3D(dimension1, dimension2, 0.0f, 4, null);
            }
        };
    }
}
