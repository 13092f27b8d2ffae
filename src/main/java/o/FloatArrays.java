/*
 * Helpers for float arrays: a linear search over a half-open index range and a list view over a
 * whole array.
 */
package o;

import java.util.Collections;
import java.util.List;

public final class FloatArrays extends ArrayHelper {
    /**
     * Returns the first index from start to end-1 whose value equals target, else -1; with ==, NaN
     * never matches and 0.0f matches -0.0f.
     */
    static int indexOf(final float[] array, final float target, final int start, final int end) {
        for (int i = start; i < end; i++) {
            if (array[i] == target) {
                return i;
            }
        }
        return -1;
    }

    public static List asList(float... backingArray) {
        final int length = backingArray.length;
        if (length == 0) {
            return Collections.emptyList();
        }
        else {
            return new FloatArrayList(backingArray, 0, length);
        }
    }
}
