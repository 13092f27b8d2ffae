/*
 * A fixed-size List of boxed Floats over the slice [start, end) of a float array, with no copy:
 * set writes through to the array, and array changes show in the view. Searches, hashing and
 * equality read the array directly. subList returns another view on the same array, or an empty
 * list for an empty range. Because of that, views are never empty, which the hard-coded isEmpty
 * and toString rely on.
 */
package o;

import java.io.Serializable;
import java.util.Collections;
import java.util.RandomAccess;

final class FloatArrayView extends java.util.AbstractList implements RandomAccess, Serializable {
    final float[] array;
    final int start;
    final int end;

    @Override
    public final boolean contains(Object obj) {
        // Searches only the slice; any argument that is not a Float, including null, gives false.
        return (obj instanceof Float) && FloatSearch.indexOf(this.array, ((Float) obj).floatValue(), this.start, this.end) != -1;
    }

    @Override
    public final boolean isEmpty() {
        return false;
    }

    FloatArrayView(float[] fArr, int i, int i2) {
        this.array = fArr;
        this.start = i;
        this.end = i2;
    }

    @Override
    public final int size() {
        // Half-open range, so start 2 and end 5 give a size of 3.
        return this.end - this.start;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        // Two views are compared element by element as Float.equals would, so 0.0 differs from
        // -0.0 and NaN matches NaN. Other lists use the general list comparison.
        if (obj instanceof FloatArrayView) {
            FloatArrayView floatArrayView = (FloatArrayView) obj;
            int size = size();
            if (floatArrayView.size() != size) {
                return false;
            }
            for (int i = 0; i < size; i++) {
                if (Float.compare(this.array[this.start + i], floatArrayView.array[floatArrayView.start + i]) != 0) {
                    return false;
                }
            }
            return true;
        }
        return super.equals(obj);
    }

    @Override
    public final int hashCode() {
        int i = 1;
        for (int i2 = this.start; i2 < this.end; i2++) {
            // Follows the List hashCode formula on the boxed values, so a view and an ArrayList
            // holding equal Floats hash alike.
            i = (i * 31) + Float.valueOf(this.array[i2]).hashCode();
        }
        return i;
    }

    @Override
    public final int indexOf(Object obj) {
        int index;
        if ((obj instanceof Float) && (index = FloatSearch.indexOf(this.array, ((Float) obj).floatValue(), this.start, this.end)) >= 0) {
            // FloatSearch returns a position in the whole array, so start is subtracted; a hit at
            // array index 7 in a view starting at 5 yields 2.
            return index - this.start;
        }
        return -1;
    }

    @Override
    public final int lastIndexOf(Object obj) {
        float[] fArr;
        int i;
        if (obj instanceof Float) {
            float floatValue = ((Float) obj).floatValue();
            fArr = this.array;
            int i2 = this.start;
            int i3 = this.end;
            // Walks backward from end - 1 down to start. The == test never matches NaN and treats
            // 0.0 and -0.0 as equal.
            while (true) {
                i3--;
                if (i3 < i2) {
                    i = -1;
                    break;
                } else if (fArr[i3] == floatValue) {
                    i = i3;
                    break;
                }
            }
            if (i >= 0) {
                // Converts the array position back to a view index, as in indexOf.
                return i - this.start;
            }
        }
        return -1;
    }

    @Override
    public final Object get(int i) {
        // Bounds are checked against the view size, not the array length, so an index past the
        // slice fails even if the array is longer.
        IndexChecks.checkElementIndex(i, size(), "index");
        return Float.valueOf(this.array[this.start + i]);
    }

    @Override
    public final java.util.List subList(int i, int i2) {
        IndexChecks.checkPositionIndexes(i, i2, size());
        // An empty range yields Collections.emptyList instead of a view, which keeps every view
        // non-empty.
        if (i == i2) {
            return Collections.emptyList();
        }
        // Offsets are relative to this view, so nested sublists add this start to reach array
        // positions.
        return new FloatArrayView(this.array, this.start + i, this.start + i2);
    }

    @Override
    public final Object set(int i, Object obj) {
        Float f = (Float) obj;
        IndexChecks.checkElementIndex(i, size(), "index");
        float[] fArr = this.array;
        int i2 = this.start + i;
        float f2 = fArr[i2];
        // A null value fails here, before the array slot is overwritten.
        f.getClass();
        fArr[i2] = f.floatValue();
        return Float.valueOf(f2);
    }

    @Override
    public final String toString() {
        // Reserves about twelve characters per element to limit buffer growth.
        StringBuilder sb = new StringBuilder(size() * 12);
        sb.append('[');
        // The first element is appended before the loop so separators fall only between elements.
        // This read requires a non-empty view.
        sb.append(this.array[this.start]);
        int i = this.start;
        while (true) {
            i++;
            if (i >= this.end) {
                return sb.append(']').toString();
            }
            sb.append(", ");
            sb.append(this.array[i]);
        }
    }
}
