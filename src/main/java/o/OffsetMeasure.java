/*
 * Measures an area with a wrapped AreaMeasure and shifts the result by a fixed offset, clamping it
 * at zero.
 */
package o;

import android.graphics.RectF;

import java.util.Arrays;

public final class OffsetMeasure implements AreaMeasure {
    private final AreaMeasure delegate;
    private final float offset;

    /**
     * Unwrapping nested instances sums their offsets, so clamping happens once on the summed
     * offset. For example, wrapping (offset 2 over inner) with offset 3 yields a single wrapper of
     * offset 5 over inner.
     */
    public OffsetMeasure(float offset, AreaMeasure delegate) {
        // Collapse nested offsets into a single wrapper
        while (delegate instanceof OffsetMeasure) {
            OffsetMeasure nested = (OffsetMeasure) delegate;
            delegate = nested.delegate;
            offset += nested.offset;
        }
        this.delegate = delegate;
        this.offset = offset;
    }

    @Override
    public final float measureArea(RectF area) {
        // Negative totals become 0; for example, a delegate result of 1.5 with offset -4 gives 0.
        return Math.max(0.0f, this.delegate.measureArea(area) + this.offset);
    }

    @Override
    public final boolean equals(Object o) {
        if (this != o) {
            if (o instanceof OffsetMeasure) {
                OffsetMeasure offsetMeasure = (OffsetMeasure) o;
                if (this.delegate.equals(offsetMeasure.delegate) && this.offset == offsetMeasure.offset) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return Arrays.hashCode(new Object[]{this.delegate, Float.valueOf(this.offset)});
    }
}
