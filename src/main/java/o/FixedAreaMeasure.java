/*
 * AreaMeasure that ignores the rectangle and returns the constant fixed at construction.
 */
package o;

import android.graphics.RectF;

import java.util.Arrays;

public final class FixedAreaMeasure implements AreaMeasure
{
    private final float value;

    public FixedAreaMeasure(final float value) {
        this.value = value;
    }

    @Override
    public float measureArea(final RectF rectF) {
        return this.value;
    }

    @Override
    public boolean equals(final Object o) {
        return this == o || (o instanceof FixedAreaMeasure && this.value == ((FixedAreaMeasure)o).value);
    }

    @Override
    public int hashCode() {
        // Boxes the float into a one-element array, so the hash is 31 plus the boxed Float's hash.
        return Arrays.hashCode(new Object[] { this.value });
    }
}
